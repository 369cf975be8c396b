// Stand-in for Minecraft, not its code.
package net.minecraft.world.effect;

import net.minecraft.world.entity.LivingEntity;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private final int amplifier;

    public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() {
        return effect;
    }

    public int getDuration() {
        return duration;
    }

    // One tick: applies the effect when it says so, then runs the duration down. False once it ends.
    public boolean tick(LivingEntity entity) {
        if (effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
        return --duration > 0;
    }

    @Override
    public String toString() {
        return effect + " for " + duration + " ticks, amplifier " + amplifier;
    }
}
