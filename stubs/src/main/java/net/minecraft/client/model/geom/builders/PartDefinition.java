// Stand-in for Minecraft, not its code.
package net.minecraft.client.model.geom.builders;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    private final List<String> cubes;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    PartDefinition(List<String> cubes) {
        this.cubes = cubes;
    }

    /**
     * The pose is ignored here, while Minecraft keeps it and applies it when baking.
     */
    public PartDefinition addOrReplaceChild(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes.cubes);
        children.put(name, child);
        return child;
    }

    public ModelPart bake(int textureWidth, int textureHeight) {
        Map<String, ModelPart> baked = new LinkedHashMap<>();
        children.forEach((name, child) -> baked.put(name, child.bake(textureWidth, textureHeight)));
        return new ModelPart(cubes, baked);
    }
}
