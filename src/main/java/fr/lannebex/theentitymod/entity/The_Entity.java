/*
 * Defines an entity model made of one static box. createBodyLayer describes the mesh for a 16x16
 * texture, and the constructor takes the baked child named body from the root part. renderToBuffer
 * draws that part with whatever light, overlay and colour the renderer passes in. The part name
 * must be the same in both places, or getChild finds nothing.
 */
package fr.lannebex.theentitymod.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

// Placeholder model: one box about the mob's size (drawn 3 times bigger by the renderers)
public class The_Entity<T extends Entity> extends EntityModel<T> {
	/**
	 * Layer key theentitymod:the_entity with layer main. Whatever bakes this model must ask for
	 * the same key to get the part tree built by createBodyLayer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("theentitymod", "the_entity"), "main");
	private final ModelPart body;

	public The_Entity(ModelPart root) {
		this.body = root.getChild("body");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.getRoot();

		// In model space y points down and 24 is ground level, so the box spans y 14 to 24. That
		// is 10 pixels, or 0.625 blocks, about 1.9 blocks once the renderers scale it by 3.
		partdefinition.addOrReplaceChild("body", CubeListBuilder.create().addBox(-1.5F, -10.0F, -1.5F, 3.0F, 10.0F, 3.0F), PartPose.offset(0.0F, 24.0F, 0.0F));

		// With the default UV origin, a 3x10x3 box takes a 12 by 13 texel area (2*(3+3) wide, 3+10
		// tall), which fits inside 16x16.
		return LayerDefinition.create(meshdefinition, 16, 16);
	}

	/**
	 * Left empty, so the box never moves or turns, whatever the entity does.
	 */
	@Override
	public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	@Override
	public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		body.render(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
