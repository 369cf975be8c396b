// Stand-in for Minecraft, not its code.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19604_ = new MobEffect(MobEffectCategory.HARMFUL, 0x551D4A);

    static {
        ForgeRegistries.MOB_EFFECTS.put("minecraft:nausea", f_19604_);
    }
}
