/*
 * A harmful mob effect, tinted 0x3A0A0A, that on each tick deals small damage and damps the
 * entity's motion.
 */
package fr.lannebex.theentitymod.effects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

public class StrangleEffect extends MobEffect {
    public StrangleEffect() {
        super(MobEffectCategory.HARMFUL, 0x3A0A0A);
    }

    /**
     * Damage is 0.1 plus the amplifier and applies only while m_21223_() exceeds 2 plus the
     * amplifier. At amplifier 0 that is 0.1 while the value is above 2; at amplifier 1 it is 1.1
     * while the value is above 3.
     */
    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // dégâts progressifs

            if (entity.m_21223_() > 2F + amplifier)
                entity.m_6469_(entity.m_269291_().m_269425_(), 0.1f + amplifier);
        // ralentissement visuel/physique
        Vec3 motion = entity.m_20184_();
        // Scales motion by 0.3, then adds 0.02 upward. For example, (1, -0.5, 0) becomes (0.3,
        // -0.13, 0), which slows both falling and running.
        entity.m_20256_(motion.m_82490_(0.3).m_82520_(0, 0.02, 0));
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // appliqué à chaque tick
        return true;

    }
}
