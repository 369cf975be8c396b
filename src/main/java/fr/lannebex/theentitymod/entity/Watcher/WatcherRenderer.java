/*
 * Draws WatcherEntity on the client with the The_Entity model and the same texture path as
 * StalkerRenderer, scaled three times. The texture field is public and static, so other code can
 * read the path without an instance.
 */
package fr.lannebex.theentitymod.entity.Watcher;

import com.mojang.blaze3d.vertex.PoseStack;

import fr.lannebex.theentitymod.entity.The_Entity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WatcherRenderer extends MobRenderer<WatcherEntity, The_Entity<WatcherEntity>> {

	public static final ResourceLocation TEXTURE = new ResourceLocation("theentitymod",
			"textures/entity/entity.png");

	public WatcherRenderer(EntityRendererProvider.Context context) {
		// The model comes from the layer baked at The_Entity.LAYER_LOCATION, and 0.5f is the
		// shadow radius given to MobRenderer.
		super(context, new The_Entity<>(context.m_174023_(The_Entity.LAYER_LOCATION)), 0.5f);
	}

	@Override
    public void m_7392_(WatcherEntity entity, float entityYaw, float partialTicks,
                        PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        poseStack.m_85841_(3.0F, 3.0F, 3.0F); // Agrandit le modèle x3
        // The scale must be pushed before this call, because the superclass draws the model
        // through this same pose stack.
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
	
	@Override
	public ResourceLocation m_5478_(WatcherEntity entity) {
		// The same location is returned for every Watcher.
		return TEXTURE;
	}
}
