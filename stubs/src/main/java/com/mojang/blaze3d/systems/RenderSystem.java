// Stand-in for Minecraft (Mojang Blaze3D), not its code.
package com.mojang.blaze3d.systems;

// Blending does nothing here.
public class RenderSystem {
    public static void enableBlend() {
    }

    public static void disableBlend() {
    }
}
