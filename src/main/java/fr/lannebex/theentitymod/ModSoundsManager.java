/*
 * Declares the mod's sound events in a deferred register under the "theentitymod" namespace. Each
 * registry name matches the path of the ResourceLocation its supplier builds, for example
 * "jumpscare1". The suppliers run only once the register has been attached to the mod event bus
 * through register and Forge's registration phase has run. A RegistryObject's get() does not
 * resolve before that.
 */
package fr.lannebex.theentitymod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSoundsManager {

    /**
     * Sound events added here are registered under the theentitymod namespace.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "theentitymod");
    
    /**
     * The lambda delays creating the SoundEvent until Forge registers it, rather than creating it
     * when the class loads.
     */
    public static final RegistryObject<SoundEvent> GHOST_LAUGHING_SOUND = SOUND_EVENTS.register("ghost_laughing", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "ghost_laughing")));
    public static final RegistryObject<SoundEvent> PULSATION_SOUND = SOUND_EVENTS.register("pulsation_sound", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "pulsation_sound")));
    public static final RegistryObject<SoundEvent> STRANGE_EVENEMENT_SOUND = SOUND_EVENTS.register("strange_evenement", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "strange_evenement")));
    public static final RegistryObject<SoundEvent> PSST_SOUND = SOUND_EVENTS.register("psst", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "psst")));
    /**
     * Played by EventManager to every player at the first-day announcement.
     */
    public static final RegistryObject<SoundEvent> JUMPSCARE_1 = SOUND_EVENTS.register("jumpscare1", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "jumpscare1")));
    public static final RegistryObject<SoundEvent> ENTITY_HUNT = SOUND_EVENTS.register("entity_hunt", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "entity_hunt")));
    public static final RegistryObject<SoundEvent> ENTITY_HUNT2 = SOUND_EVENTS.register("entity_hunt2", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "entity_hunt2")));
    public static final RegistryObject<SoundEvent> GONG = SOUND_EVENTS.register("gong", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "gong")));
    /**
     * Played by ScreamerOverlay on the first frame of a scream.
     */
    public static final RegistryObject<SoundEvent> JUMPSCARE2 = SOUND_EVENTS.register("jumpscare2", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("theentitymod", "jumpscare2")));

    /**
     * Must be called with the mod event bus during mod construction, before registration events
     * fire; otherwise none of the entries above are created.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
