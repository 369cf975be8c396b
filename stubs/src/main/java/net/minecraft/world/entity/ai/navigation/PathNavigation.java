// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.core.BlockPos;

// Records the target and speed; nothing moves the mob.
public class PathNavigation {
    private BlockPos targetPos;
    private double speedModifier;

    public boolean m_26519_(double x, double y, double z, double speed) {
        targetPos = BlockPos.containing(x, y, z);
        speedModifier = speed;
        return true;
    }

    public BlockPos getTargetPos() {
        return targetPos;
    }

    public double getSpeedModifier() {
        return speedModifier;
    }
}
