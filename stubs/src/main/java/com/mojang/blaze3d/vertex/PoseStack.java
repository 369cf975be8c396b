// Stand-in for Minecraft (Mojang Blaze3D), not its code.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public float scale = 1.0F;

    public void m_85841_(float x, float y, float z) {
        scale *= x;
    }
}
