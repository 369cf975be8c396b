/*
 * Hooks the mod's entity visuals into the client mod bus. It registers the baked model layer for
 * The_Entity and binds a renderer factory to each of the three entity types.
 */
package fr.lannebex.theentitymod.client;

import fr.lannebex.theentitymod.entity.Attacker.AttackerRenderer;
import fr.lannebex.theentitymod.entity.ModEntities;
import fr.lannebex.theentitymod.entity.Stalker.StalkerRenderer;
import fr.lannebex.theentitymod.entity.The_Entity;
import fr.lannebex.theentitymod.entity.Watcher.WatcherRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "theentitymod", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
public class ClientRenderers {

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Registering the layer definition here lets a renderer look up The_Entity.LAYER_LOCATION
        // when it is constructed.
        event.registerLayerDefinition(The_Entity.LAYER_LOCATION, The_Entity::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The get() calls need the entity types to be registered already. Each constructor
        // reference must accept the renderer context that Forge passes to the factory.
        event.registerEntityRenderer(ModEntities.WATCHER.get(), WatcherRenderer::new);
        event.registerEntityRenderer(ModEntities.STALKER.get(), StalkerRenderer::new);
        event.registerEntityRenderer(ModEntities.ATTACKER.get(), AttackerRenderer::new);
    }
}
