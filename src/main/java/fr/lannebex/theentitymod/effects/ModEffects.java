/*
 * Holds the deferred registry of mob effects under the theentitymod namespace, with the strangle
 * effect as its one entry. register() attaches the registry to the mod event bus so the entry is
 * created during registration.
 */
package fr.lannebex.theentitymod.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEffects {
        public static final DeferredRegister<MobEffect> EFFECTS =
                DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "theentitymod");


        /**
         * The supplier runs only when registration happens, so get() on this object cannot be used
         * before then.
         */
        public static final RegistryObject<MobEffect> STRANGLE_EFFECT =
                EFFECTS.register("strangle_effect", () -> new StrangleEffect());
        public static void register() {
                EFFECTS.register(FMLJavaModLoadingContext.get().getModEventBus());
        }
}
