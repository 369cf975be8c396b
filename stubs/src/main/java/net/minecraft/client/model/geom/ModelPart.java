// Stand-in for Minecraft, not its code.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

// Its cubes are drawn as their sizes.
public class ModelPart {
    private final List<String> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<String> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /**
     * Ignores pose, light and colour and only lists cube sizes, while Minecraft's part draws
     * transformed vertices.
     */
    public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        buffer.cubes.addAll(cubes);
        children.values().forEach(child -> child.render(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
    }
}
