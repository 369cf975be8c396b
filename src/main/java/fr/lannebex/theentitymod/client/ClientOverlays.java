/*
 * Adds the three HUD overlays when Forge asks for GUI overlays on the client mod bus. Each is
 * placed above all existing layers. Each overlay checks its own condition and draws nothing when
 * that condition is false.
 */
package fr.lannebex.theentitymod.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theentitymod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientOverlays {

    @SubscribeEvent
    public static void register(RegisterGuiOverlaysEvent event) {
        event.registerAboveAll("hunt_overlay", HuntOverlay.HUD);
        event.registerAboveAll("strangle_overlay", StrangleOverlay.HUD);
        event.registerAboveAll("screamer_overlay", ScreamerOverlay.HUD);
    }
}
