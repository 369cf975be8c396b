// Stand-in for Minecraft (Mojang Blaze3D), not its code.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

// Records the cubes drawn into it.
public class VertexConsumer {
    public final List<String> cubes = new ArrayList<>();
}
