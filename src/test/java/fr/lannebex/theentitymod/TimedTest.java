/*
 * Checks what the mod does as time passes and when the player tries to sleep. sleep posts a
 * PlayerSleepInBedEvent on the Forge bus and returns the problem a handler set, which is null when
 * no handler refused.
 */
package fr.lannebex.theentitymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import fr.lannebex.theentitymod.entity.Stalker.StalkerEntity;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;

class TimedTest extends HostTest {

    Player.BedSleepingProblem sleep() {
        PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player);
        MinecraftForge.EVENT_BUS.post(event);
        return event.getResultStatus();
    }

    @Test
    void dayOneWarningReachesThePlayerOnce() throws Throwable {
        ticks(1);
        // 23998 plus 200 ticks crosses the start of day 1, and the jumpscare sound and the warning
        // must each appear exactly once.
        level.setDayTime(23998);
        String screen = ticks(200);
        assertEquals(1, screen.split("theentitymod:jumpscare1 to Player", -1).length - 1);
        assertEquals(1, screen.split("\\[actionbar\\] \\(red\\) You feel in danger!", -1).length - 1);
    }

    @Test
    void eventsFromTheRegistryRunAsTicksPass() throws Throwable {
        // (?s) lets .* span lines, so one [EXECUTING] line for any registered event anywhere in
        // 6000 ticks passes.
        assertTrue(ticks(6000).matches("(?s).*\\[EXECUTING\\]: (strangle|sign|spawnEntity|breakTorches|hit|steal|hunt)\n.*"));
    }

    @Test
    void refusedSleepBlocksLaterTriesAndSpawnsAStalker() throws Throwable {
        // Night of day 1 is 24000 + 14000 = 38000; sleep is retried up to 200 times until a
        // handler refuses.
        level.setDayTime(24000 + 14000);
        for (int i = 0; i < 200 && sleep() == null; i++) ;
        long until = player.getPersistentData().m_128454_("no_sleep_until");
        // The block must end between 1000 and just under 11000 ticks after 38000, and one stalker
        // must appear within 45 blocks.
        assertTrue(until >= 38000 + 1000 && until < 38000 + 11000);
        assertEquals(1, level.m_45976_(StalkerEntity.class, player.m_20191_().m_82400_(45)).size());

        // A later try is refused with OTHER_PROBLEM and the message.
        String screen = screen(() -> assertEquals(Player.BedSleepingProblem.OTHER_PROBLEM, sleep()));
        assertTrue(screen.contains("[actionbar] (red) I still feel too bad to sleep..."));
    }

    @Test
    void dayZeroAndDaytimeLeaveSleepAlone() {
        // 14000 is day 0 and 30000 is daytime on day 1; fifty tries at each must pass, and
        // no_sleep_until stays at the tag's default of 0.
        for (long time : new long[] { 14000, 24000 + 6000 }) {
            level.setDayTime(time);
            for (int i = 0; i < 50; i++) assertNull(sleep());
        }
        assertEquals(0, player.getPersistentData().m_128454_("no_sleep_until"));
    }
}
