// Stand-in for Forge, not its code.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;

// Each registry: "namespace:name" -> value.
public class ForgeRegistries {
    /**
     * Plain maps, where Forge exposes IForgeRegistry objects.
     */
    public static final Map<String, SoundEvent> SOUND_EVENTS = new LinkedHashMap<>();
    public static final Map<String, MobEffect> MOB_EFFECTS = new LinkedHashMap<>();
    public static final Map<String, EntityType<?>> ENTITY_TYPES = new LinkedHashMap<>();
}
