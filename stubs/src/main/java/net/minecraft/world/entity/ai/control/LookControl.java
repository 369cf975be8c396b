// Stand-in for Minecraft, not its code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

// Records where the mob wants to look.
public class LookControl {
    private Vec3 wanted;

    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        wanted = entity.getEyePosition();
    }

    public double getWantedX() {
        return wanted.f_82479_;
    }
}
