// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

// Health from its type's attributes; effects tick down each tick.
public class LivingEntity extends Entity {
    private float health;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        health = (float) getAttributeValue(Attributes.f_22276_);
    }

    public double getAttributeValue(String attribute) {
        if (getType().attributes == null) throw new IllegalStateException("No attributes for " + getType());
        return getType().attributes.getValue(attribute);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        effects.values().removeIf(effect -> !effect.tick(this));
    }

    public float m_21223_() {
        return health;
    }

    @Override
    public boolean m_6084_() {
        return super.m_6084_() && health > 0;
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        // Damage comes straight off health, with no armour, invulnerability time or death handling
        // as in Minecraft.
        health = Math.max(0, health - amount);
        System.out.printf("[hurt] %s took %.1f (%s), health %.1f%n", m_7755_().getString(), amount, source.getMsgId(), health);
        return true;
    }

    public boolean m_7292_(MobEffectInstance effect) {
        // Replaces any current instance of the same effect outright; Minecraft merges the two,
        // keeping the stronger or longer.
        effects.put(effect.getEffect(), effect);
        System.out.println("[effect] " + m_7755_().getString() + ": " + effect);
        return true;
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.containsKey(effect);
    }

    public boolean m_7327_(Entity target) {
        return false;
    }

    // A ray between the eyes that no solid block stops.
    public boolean m_142582_(Entity other) {
        Vec3 from = getEyePosition();
        Vec3 ray = other.getEyePosition().m_82546_(from);
        // Samples the ray every tenth of a block. Minecraft traces it exactly and gives false
        // beyond 128 blocks.
        int steps = (int) Math.ceil(ray.length() * 10);
        for (int i = 1; i < steps; i++) {
            Vec3 point = from.m_82520_(ray.f_82479_ * i / steps, ray.f_82480_ * i / steps, ray.f_82481_ * i / steps);
            if (m_9236_().m_8055_(BlockPos.containing(point.f_82479_, point.f_82480_, point.f_82481_)).m_280296_()) return false;
        }
        return true;
    }
}
