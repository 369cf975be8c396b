/*
 * While the local player has STRANGLE_EFFECT, draws the altered-vision texture across the whole
 * screen. Its transparency rises and falls smoothly with the player's tick value.
 */
package fr.lannebex.theentitymod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.lannebex.theentitymod.effects.ModEffects;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theentitymod", value = Dist.CLIENT)
public class StrangleOverlay {

    private static final ResourceLocation OVERLAY = ResourceLocation.fromNamespaceAndPath("theentitymod", "textures/gui/altered_vision.png");

    public static final IGuiOverlay HUD = (gui, graphics, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        if (mc != null) {
            if (mc.f_91074_.m_21023_(ModEffects.STRANGLE_EFFECT.get())) {
                // Alpha pulses between 0 and 1 over time
                float time = mc.f_91074_.f_19797_ * 0.2f;
                float alpha = (float) ((Math.cos(time) + 1) / 2);

                RenderSystem.enableBlend();
                // Alpha goes in as the fourth argument. The call after the draw restores 1,1,1,1
                // so the fading does not carry into later drawing.
                graphics.m_280246_(1,1,1,alpha);
                graphics.m_280163_(OVERLAY, 0, 0, 0, 0,  width, height, width, height);
                graphics.m_280246_(1,1,1,1);
                RenderSystem.disableBlend();
            }
        }
    };
}
