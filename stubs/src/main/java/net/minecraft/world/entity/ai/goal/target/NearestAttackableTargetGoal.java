// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.function.Predicate;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> targetConditions;

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
        this(mob, targetType, mustSee, target -> true);
    }

    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee, Predicate<LivingEntity> targetConditions) {
        this.mob = mob;
        this.targetType = targetType;
        this.targetConditions = targetConditions;
    }

    // True when a living target of its type within follow range meets its conditions.
    public boolean canUse() {
        double range = mob.getAttributeValue(Attributes.f_22277_);
        return mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range),
                target -> target.m_6084_() && targetConditions.test(target)).size() > 0;
    }
}
