/*
 * Occasionally flashes a full-screen screamer texture with a jumpscare sound, with all logic
 * inside the HUD lambda. The lambda runs every frame, but the random roll happens only when the
 * player's tick value changes. The result is cached in the static rolledTick and scream fields.
 * The texture is drawn on every frame of that tick, while the sound plays only on the first.
 */
package fr.lannebex.theentitymod.client;

import com.mojang.blaze3d.systems.RenderSystem;

import fr.lannebex.theentitymod.ModSoundsManager;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theentitymod", value = Dist.CLIENT)
public class ScreamerOverlay {

    static Random random = new Random();
    /**
     * Starting at -1 makes the first frame differ from any non-negative tick value and so trigger
     * a roll.
     */
    static int rolledTick = -1;    // last tick rolled
    static boolean scream = false; // what that roll gave
    private static final ResourceLocation OVERLAY = new ResourceLocation("theentitymod", "textures/gui/screamer.png");

    // Every 12000 player ticks, one chance in four (rolled once per tick) to flash the screamer
    public static final IGuiOverlay HUD = (gui, graphics, partialTick, width, height) -> {
        Minecraft mc = Minecraft.m_91087_();
        boolean firstFrame = rolledTick != mc.f_91074_.f_19797_;
        if (firstFrame) {
            rolledTick = mc.f_91074_.f_19797_;
            // Example: at tick 12000, 12000 % 12000 == 0 and the tick is non-zero, so a scream
            // happens if nextInt(4) returns 0; tick 0 and tick 11999 never scream.
            scream = mc.f_91074_.f_19797_ % 12000 == 0 && mc.f_91074_.f_19797_ != 0 && random.nextInt(4) == 0;
        }
        if (scream) {
            RenderSystem.enableBlend();
            graphics.m_280163_(OVERLAY, 0, 0, 0, 0,  width, height, width, height);
            // Several frames can render within one tick, so the sound is limited to the frame that
            // rolled.
            if (firstFrame)
                mc.f_91074_.m_6330_(ModSoundsManager.JUMPSCARE2.get(), SoundSource.HOSTILE, 1.0f, 1.0f);
            RenderSystem.disableBlend();
        }
    };
}
