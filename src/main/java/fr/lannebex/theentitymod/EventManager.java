/*
 * Runs on every server tick to drive the mod's scare events. Once the value read from the level
 * divided by 24000 first reaches 1, it plays a jumpscare sound and shows a red warning to every
 * player in that level. Separately, it counts ticks up to a random cooldown and then starts one
 * event from the registry, picked at random by weight. The counter, the cooldown and the
 * announcement flag persist between ticks, so the handler needs an instance subscribed on the
 * event bus.
 */
package fr.lannebex.theentitymod;

import fr.lannebex.theentitymod.events.Event;
import fr.lannebex.theentitymod.events.EventRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventManager {

    private static final Random random = new Random();
    private final int MIN_COOLDOWN = 600;
    private final int MAX_COOLDOWN = 6000;
    private int counter = 0;
    /**
     * nextInt(5400) + 600 gives 600 to 5999 ticks inclusive, so MAX_COOLDOWN itself is never
     * drawn.
     */
    private int nextEventCooldown = random.nextInt(MAX_COOLDOWN - MIN_COOLDOWN) + MIN_COOLDOWN;
    private final EventRegistry registry;
    private boolean firstEventTriggered;

    public EventManager(EventRegistry registry) {
        this.registry = registry;
    }

    @SubscribeEvent
    public void onServerTick(TickEvent.ServerTickEvent event) {
        // Forge fires this event in both START and END phases, so filtering to END keeps the
        // counter advancing once per tick.
        if (event.phase != TickEvent.Phase.END) return;

        ServerLevel level = event.getServer().m_129783_();
        
        // A Minecraft day lasts 24000 ticks
        long dayCount = level.m_46468_() / 24000L;

        // If the value drops back under 24000, the flag clears so the announcement can happen
        // again once it reaches 1.
        if (dayCount == 0) {
            firstEventTriggered = false;
        }

        // The flag starts false, so on a level already past day 0 the announcement fires on the
        // first END tick.
        if (!firstEventTriggered && dayCount >= 1) {
            System.out.println("[ACTIVATION] The Enitity is coming !");
            firstEventTriggered = true;

            for (Player player : level.m_6907_()) {
                player.m_6330_(ModSoundsManager.JUMPSCARE_1.get(), SoundSource.PLAYERS, 1.0f, 1.0f);
                player.m_5661_(Component.m_237113_("You feel in danger!")
                    .m_130940_(ChatFormatting.RED), true);
            }
        }

        counter++;

        // The cooldown is reset and redrawn before the registry is checked, so an empty registry
        // or all-zero weights still use up the wait.
        if (counter < nextEventCooldown) return;
        counter = 0;
        nextEventCooldown = random.nextInt(MAX_COOLDOWN - MIN_COOLDOWN) + MIN_COOLDOWN;

        List<Event> events = registry.getAllEvents();
        if (events.isEmpty()) return;

        Event eventToStart = pullOneEvent(events);
        if (eventToStart != null) {
            System.out.println("[EXECUTING]: " + eventToStart.NAME);
            eventToStart.execute(level);
        }
    }

    // Picks an event at random, each one weighted by its getWeight()
    private Event pullOneEvent(List<Event> listEvent) {
        // Example: weights 3 and 1 give a total of 4 and a draw in 0..3; draws 0 to 2 return the
        // first event and 3 returns the second.
        int maxWeight = 0;
        for (Event e : listEvent) maxWeight += e.getWeight();
        // A total of zero or less makes nextInt throw, so no event is picked.
        if (maxWeight <= 0) return null;

        int weightPulled = random.nextInt(maxWeight);
        int weightSum = 0;
        for (Event e : listEvent) {
            weightSum += e.getWeight();
            if (weightPulled < weightSum) return e;
        }

        return null;
    }

    public EventRegistry getRegistry() {
        return registry;
    }
}
