// Stand-in for Minecraft, not its code.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<String> cubes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    /**
     * Ignores the origin, which Minecraft's builder keeps.
     */
    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth) {
        cubes.add((int) width + "x" + (int) height + "x" + (int) depth);
        return this;
    }
}
