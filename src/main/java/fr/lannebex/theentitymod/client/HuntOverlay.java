/*
 * Shows a full-screen hunt texture while a mob implementing MobTool is within range of the local
 * player. The client tick handler recomputes the static SHOW flag, and the HUD lambda only reads
 * that flag to decide whether to draw.
 */
package fr.lannebex.theentitymod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.lannebex.theentitymod.entity.MobTool;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theentitymod", value = Dist.CLIENT)
public class HuntOverlay {

    /**
     * Written by onClientTick and read by HUD.
     */
    public static boolean SHOW = false;

    private static final ResourceLocation OVERLAY = new ResourceLocation("theentitymod", "textures/gui/hunt_overlay.png");

    // Shows the overlay while one of the mod's mobs is near the player
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        // Both values are dereferenced below, so the check is skipped until they exist; SHOW keeps
        // its last value meanwhile.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        double range = 10.0D;

        // The range is applied through m_82400_ to the player's box; the predicate keeps only mobs
        // that are MobTool instances.
        List<Mob> mobs = mc.f_91073_.m_6443_(Mob.class, mc.f_91074_.m_20191_().m_82400_(range),
            mob -> mob instanceof MobTool
        );

        SHOW = !mobs.isEmpty();
    }

    public static final IGuiOverlay HUD = (gui, graphics, partialTick, width, height) -> {
        if (!SHOW) return;

        RenderSystem.enableBlend();
        // The texture is stretched to the full screen size. Blending lets its transparent parts
        // show the world beneath.
        graphics.m_280163_(OVERLAY, 0, 0, 0, 0, width, height, width, height);
        RenderSystem.disableBlend();
    };
}
