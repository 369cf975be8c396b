/*
 * Draws StalkerEntity on the client with the The_Entity model and one fixed texture, scaled up
 * three times. The game calls the render override to draw each frame and the texture override for
 * the skin; neither reads any state from the entity.
 */
package fr.lannebex.theentitymod.entity.Stalker;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.lannebex.theentitymod.entity.The_Entity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class StalkerRenderer extends MobRenderer<StalkerEntity, The_Entity<StalkerEntity>> {

    private static final ResourceLocation TEXTURE =
        new ResourceLocation("theentitymod", "textures/entity/entity.png");

    public StalkerRenderer(EntityRendererProvider.Context context) {
        // The model is built from the layer baked at The_Entity.LAYER_LOCATION, and 0.5f is the
        // shadow radius passed to MobRenderer.
        super(context, new The_Entity<>(context.m_174023_(The_Entity.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public void m_7392_(StalkerEntity entity, float entityYaw, float partialTicks,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // Scaling the pose stack before delegating makes everything the superclass draws three
        // times larger on every axis.
        poseStack.m_85841_(3.0F, 3.0F, 3.0F);
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }

    @Override
    public ResourceLocation m_5478_(StalkerEntity entity) {
        // Every Stalker gets the same texture, whatever its state.
        return TEXTURE;
    }
}
