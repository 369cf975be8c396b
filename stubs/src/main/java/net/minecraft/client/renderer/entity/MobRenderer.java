// Stand-in for Minecraft, not its code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

// Records the texture, the pose's scale and the cubes the model draws.
public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    protected final M model;

    public MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        this.model = model;
    }

    public abstract ResourceLocation m_5478_(T entity);

    /**
     * Records one text line instead of drawing. Limb swing and head pitch are always 0 here, while
     * Minecraft's renderer computes them from the entity.
     */
    public void m_7392_(T entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        VertexConsumer consumer = new VertexConsumer();
        model.setupAnim(entity, 0.0F, 0.0F, entity.f_19797_ + partialTicks, entityYaw, 0.0F);
        model.renderToBuffer(poseStack, consumer, packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        ResourceLocation texture = m_5478_(entity);
        buffer.drawn.add(String.format("%s: %s scale %.1f cubes %s", entity.getType(), texture, poseStack.scale, consumer.cubes)
                + (Minecraft.hasResource(texture) ? "" : " (missing texture)"));
    }
}
