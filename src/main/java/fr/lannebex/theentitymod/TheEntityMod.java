/*
 * Sets up the mod when Forge constructs it under the id theentitymod. The constructor hooks the
 * sound and entity registers to the mod bus, calls ModEffects.register, and fills an EventRegistry
 * with seven named events, each with a weight and a duration. It then builds a single EventManager
 * from that registry and subscribes it to the game-wide Forge bus. The same instance also
 * subscribes there, so that the debug commands are added whenever commands are registered. Other
 * classes reach the manager through the static field, which stays null until this constructor has
 * run.
 */
package fr.lannebex.theentitymod;

import fr.lannebex.theentitymod.commands.DebugCommands;
import fr.lannebex.theentitymod.effects.ModEffects;
import fr.lannebex.theentitymod.entity.ModEntities;
import fr.lannebex.theentitymod.events.BrakingTorchesEvent;
import fr.lannebex.theentitymod.events.DangerousSpawnEvent;
import fr.lannebex.theentitymod.events.EventRegistry;
import fr.lannebex.theentitymod.events.HitEvent;
import fr.lannebex.theentitymod.events.ShortSpawnEvent;
import fr.lannebex.theentitymod.events.SpawnSignEvent;
import fr.lannebex.theentitymod.events.StealFoodEvent;
import fr.lannebex.theentitymod.events.StranglePlayerEvent;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("theentitymod")
public class TheEntityMod {

    /**
     * Static so other classes can reach the one manager; it is null until the constructor below
     * has assigned it.
     */
    public static EventManager eventManager;

    public TheEntityMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModSoundsManager.register(modBus);
        ModEffects.register();
        ModEntities.ENTITIES.register(modBus);

        // Name, weight, duration in ticks
        EventRegistry registry = new EventRegistry();
        // Weights here add up to 90 (10+20+15+15+10+15+5). Durations are in game ticks at 20 per
        // second, so 300 is 15 seconds and 600 is 30 seconds.
        registry.register(new StranglePlayerEvent("strangle", 10, 300));
        registry.register(new SpawnSignEvent("sign", 20, 1));
        registry.register(new ShortSpawnEvent("spawnEntity", 15, 600));
        registry.register(new BrakingTorchesEvent("breakTorches", 15, 1));
        registry.register(new HitEvent("hit", 10, 1));
        registry.register(new StealFoodEvent("steal", 15, 1));
        registry.register(new DangerousSpawnEvent("hunt", 5, 600));

        eventManager = new EventManager(registry);
        // Both objects go on the game-wide Forge bus, not the mod bus. Their @SubscribeEvent
        // methods, including onRegisterCommands below, are only called because of these two
        // registrations.
        MinecraftForge.EVENT_BUS.register(eventManager);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * Runs each time a command tree is built and adds the debug commands to that event's
     * dispatcher.
     */
    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        DebugCommands.register(event.getDispatcher());
    }
}
