// Stand-in for Minecraft, not its code.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffect {
    /**
     * Category and color are ignored here, where Minecraft keeps them.
     */
    public MobEffect(MobEffectCategory category, int color) {
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
    }

    public boolean m_6584_(int duration, int amplifier) {
        return false;
    }

    // Its registry name.
    @Override
    public String toString() {
        return ForgeRegistries.MOB_EFFECTS.entrySet().stream().filter(e -> e.getValue() == this)
                .map(e -> e.getKey()).findFirst().orElse("?");
    }
}
