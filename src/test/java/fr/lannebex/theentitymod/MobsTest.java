/*
 * Checks the three mobs' behaviour tick by tick. Each test spawns a mob at a fixed spot, ticks the
 * host, and reads its look control, path target, alive flag and the printed sounds. wall builds a
 * row of blocks 7 wide (x -3..3) and 3 high (y 64..66) at a given z to hide the player. m_46859_
 * true at a spot means the block there is gone.
 */
package fr.lannebex.theentitymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import fr.lannebex.theentitymod.entity.ModEntities;
import fr.lannebex.theentitymod.entity.Attacker.AttackerEntity;
import fr.lannebex.theentitymod.entity.Stalker.StalkerEntity;
import fr.lannebex.theentitymod.entity.Watcher.WatcherEntity;

import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

class MobsTest extends HostTest {

    void wall(int z) {
        for (int x = -3; x <= 3; x++) {
            for (int y = 64; y <= 66; y++) level.m_7731_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_(), 3);
        }
    }

    @Test
    void watcherWatchesThePlayerUntilLookedAt() throws Throwable {
        WatcherEntity watcher = spawn(ModEntities.WATCHER.get(), 10, 10);
        ticks(1);
        // After one tick the watcher is alive and its look control aims at the player's x.
        assertTrue(watcher.m_6084_());
        assertEquals(player.m_20185_(), watcher.m_21563_().getWantedX());

        // Once the player looks at the watcher, the next tick must remove it.
        Main.look(player, watcher.m_20182_());
        ticks(1);
        assertFalse(watcher.m_6084_());
    }

    @Test
    void attackerChasesAVisiblePlayerThenLeavesAfter600Ticks() throws Throwable {
        AttackerEntity attacker = spawn(ModEntities.ATTACKER.get(), 0, 8);
        // The first tick plays the hunt sound at the attacker's spot and sets its path target to
        // the player's block.
        assertTrue(ticks(1).contains("[sound] theentitymod:entity_hunt at 0 64 8"));
        assertEquals(player.m_20183_(), attacker.m_21573_().getTargetPos());

        // hidden now: the last seen spot is kept until reached, whatever door is near
        wall(3);
        level.m_7731_(new BlockPos(3, 64, 20), Blocks.OAK_DOOR.m_49966_(), 3);
        ticks(2);
        assertEquals(player.m_20183_(), attacker.m_21573_().getTargetPos());

        // 1 + 2 + 596 ticks make 599, so the attacker must still be alive; tick 600 plays the cave
        // sound at its spot and removes it.
        ticks(596);
        assertTrue(attacker.m_6084_());
        assertTrue(ticks(1).contains("[sound] minecraft:ambient.cave at 0 64 8"));
        assertFalse(attacker.m_6084_());
    }

    @Test
    void hiddenPlayerMakesTheAttackerBreakTheDoorItReaches() throws Throwable {
        wall(3);
        level.m_7731_(new BlockPos(1, 64, 8), Blocks.OAK_DOOR.m_49966_(), 3);
        AttackerEntity attacker = spawn(ModEntities.ATTACKER.get(), 0, 8);
        ticks(1);
        // One tick with the player hidden must clear the door beside the attacker.
        assertTrue(level.m_46859_(new BlockPos(1, 64, 8)));

        // With f_19862_ set and a block south of the attacker, one tick must clear that block and
        // set the f_82480_ part of its motion to 0.5.
        attacker.f_19862_ = true;
        level.m_7731_(new BlockPos(0, 64, 9), Blocks.f_50652_.m_49966_(), 3);
        ticks(1);
        assertTrue(level.m_46859_(new BlockPos(0, 64, 9)));
        assertEquals(0.5D, attacker.m_20184_().f_82480_);
    }

    @Test
    void mobToolBreaksOnlyBreakableBlocksAndDoors() {
        AttackerEntity attacker = spawn(ModEntities.ATTACKER.get(), 0, 8);
        BlockPos north = new BlockPos(0, 64, 7);
        // Each listed block, placed north of the attacker, must be cleared by one
        // breakBlocksAround call.
        for (Block block : List.of(Blocks.OAK_LEAVES, Blocks.OAK_PLANKS, Blocks.OAK_FENCE, Blocks.TERRACOTTA, Blocks.OAK_STAIRS,
                Blocks.SNOW_BLOCK, Blocks.f_50652_, Blocks.f_50069_, Blocks.f_50033_, Blocks.OAK_DOOR)) {
            level.m_7731_(north, block.m_49966_(), 3);
            attacker.breakBlocksAround(attacker.m_20183_(), level);
            assertTrue(level.m_46859_(north), block.toString());
        }
        // This one block type must survive the same call.
        level.m_7731_(north, Blocks.f_50081_.m_49966_(), 3);
        attacker.breakBlocksAround(attacker.m_20183_(), level);
        assertFalse(level.m_46859_(north));
    }

    @Test
    void stalkerObservesThenHuntsWhenThePlayerLooksAwayAndLeavesByDay() throws Throwable {
        // The stalker is spawned at day time 14000, and the first tick must play the gong and show
        // the warning.
        level.setDayTime(14000);
        StalkerEntity stalker = spawn(ModEntities.STALKER.get(), 0, 8);
        String screen = ticks(1);
        assertTrue(screen.contains("[sound] theentitymod:gong to Player"));
        assertTrue(screen.contains("[actionbar] (red) You are being watched"));

        // Yaw 180 maps to NORTH through Direction.fromYRot (floor(2.5) & 3 = 2), facing away from
        // the stalker at z 8, and within two ticks the hunt must start on the player's block.
        player.setYRot(180);
        assertTrue(ticks(2).contains("[sound] theentitymod:entity_hunt2"));
        assertEquals(player.m_20183_(), stalker.m_21573_().getTargetPos());
        wall(3);
        level.m_7731_(new BlockPos(3, 64, 20), Blocks.OAK_DOOR.m_49966_(), 3);
        ticks(2);
        // Behind the wall, the target stays on the player's block, as it does for the attacker.
        assertEquals(player.m_20183_(), stalker.m_21573_().getTargetPos());

        // At day time 24000 the stalker must be gone after one tick.
        level.setDayTime(24000);
        ticks(1);
        assertFalse(stalker.m_6084_());
    }
}
