/*
 * Runs each entityTest subcommand as the console and checks its printed output and its effect on
 * the level and player. run returns what the host printed while the command ran, so tests match
 * lines such as [sound], [actionbar] or [hurt]. World state is read back through the level's block
 * and entity queries, and health through the player.
 */
package fr.lannebex.theentitymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import fr.lannebex.theentitymod.effects.ModEffects;
import fr.lannebex.theentitymod.entity.ModEntities;
import fr.lannebex.theentitymod.entity.Attacker.AttackerEntity;
import fr.lannebex.theentitymod.entity.Watcher.WatcherEntity;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.phys.AABB;

class CommandsTest extends HostTest {

    /**
     * The player's bounding box grown by range on every side, used to find mobs near the player.
     */
    AABB around(double range) {
        return player.m_20191_().m_82400_(range);
    }

    @Test
    void strangleHurtsEachTickWhileHealthIsAboveTwo() throws Throwable {
        String screen = run("entityTest strangle");
        assertTrue(screen.contains("[sound] theentitymod:pulsation_sound"));
        assertTrue(screen.contains("[actionbar] (red) Something is strangling you"));
        assertTrue(screen.contains("theentitymod:strangle_effect for 300 ticks"));
        // Ten ticks under the effect must take health from the starting 20 to 19.
        ticks(10);
        assertEquals(19.0F, player.m_21223_(), 0.01F);
        assertTrue(player.m_21023_(ModEffects.STRANGLE_EFFECT.get()));

        // Six hits of 3 bring health from 19 to 1; the next ten ticks must leave it at 1, because
        // the strangle only hurts while health is above two.
        for (int i = 0; i < 6; i++) run("entityTest hit");
        ticks(10);
        assertEquals(1.0F, player.m_21223_(), 0.01F);
    }

    @Test
    void signIsPlacedBehindThePlayerUnlessTheSpotIsTaken() throws Throwable {
        // The sign goes at 0 64 -2 and must get non-empty front text on its first line.
        assertTrue(run("entityTest sign").contains("[sign] 0 64 -2: "));
        String line = ((SignBlockEntity) level.m_7702_(new BlockPos(0, 64, -2))).getFrontText().getMessage(0, false).getString();
        assertFalse(line.isEmpty());

        // With a block now filling that spot, the command must print nothing at all.
        level.m_7731_(new BlockPos(0, 64, -2), Blocks.f_50652_.m_49966_(), 3);
        assertEquals("", run("entityTest sign"));
    }

    @Test
    void spawnEntityPutsAWatcherTenToFortyBlocksAway() throws Throwable {
        run("entityTest spawnEntity");
        List<WatcherEntity> watchers = level.m_45976_(WatcherEntity.class, around(45));
        assertEquals(1, watchers.size());
        double distance = watchers.get(0).m_20182_().m_82546_(player.m_20182_()).length();
        // (int) on the spot's x and z can bring a 10-block roll to just over 8 blocks.
        assertTrue(distance >= 8 && distance <= 40, "distance " + distance);
    }

    @Test
    void breakTorchesRemovesAtMostTwentyWithinFiveBlocks() throws Throwable {
        // Builds two rows of eleven blocks each over x -5..5, 22 in all, plus one at x 6, outside
        // the five-block reach.
        for (int x = -5; x <= 5; x++) {
            level.m_7731_(new BlockPos(x, 64, 3), Blocks.f_50081_.m_49966_(), 3);
            level.m_7731_(new BlockPos(x, 65, -3), Blocks.f_50082_.m_49966_(), 3);
        }
        level.m_7731_(new BlockPos(6, 64, 0), Blocks.f_50081_.m_49966_(), 3);
        assertTrue(run("entityTest breakTorches").contains("[sound] theentitymod:strange_evenement"));
        int left = 0;
        for (int x = -5; x <= 5; x++) {
            if (!level.m_46859_(new BlockPos(x, 64, 3))) left++;
            if (!level.m_46859_(new BlockPos(x, 65, -3))) left++;
        }
        // A present block reads false from m_46859_, so this counts what survived: 22 placed minus
        // at most 20 removed leaves 2, and the block at x 6 must stay.
        assertEquals(2, left);
        assertFalse(level.m_46859_(new BlockPos(6, 64, 0)));
    }

    @Test
    void hitDealsThreeMagicDamage() throws Throwable {
        // One hit takes 3 from the starting 20, giving 17.
        assertTrue(run("entityTest hit").contains("[hurt] Player took 3.0 (magic), health 17.0"));
        assertEquals(17.0F, player.m_21223_());
    }

    @Test
    void stealTakesFromTheFirstFoodStackOnly() throws Throwable {
        ItemStack chicken = new ItemStack(Items.COOKED_CHICKEN, 64);
        ItemStack apples = new ItemStack(Items.f_42410_, 64);
        ItemStack bread = new ItemStack(Items.f_42406_, 64);
        player.m_150109_().add(chicken);
        player.m_150109_().add(apples);
        player.m_150109_().add(bread);
        // Five steals must take some, but not all, of the second stack and leave the first and
        // third at 64.
        for (int i = 0; i < 5; i++) run("entityTest steal");
        assertEquals(64, chicken.m_41613_());
        assertTrue(apples.m_41613_() < 64 && apples.m_41613_() > 0);
        assertEquals(64, bread.m_41613_());
    }

    @Test
    void huntSpawnsAnAttackerNearbyUnlessAWatcherIsThere() throws Throwable {
        // With no watcher around, the hunt warns and spawns one attacker within 12 blocks.
        assertTrue(run("entityTest hunt").contains("[actionbar] (white) RUN !!!"));
        assertEquals(1, level.m_45976_(AttackerEntity.class, around(12)).size());

        spawn(ModEntities.WATCHER.get(), 30, 30);
        // With a watcher at 30 30, the second run prints no RUN and the attacker count stays at
        // one.
        assertFalse(run("entityTest hunt").contains("RUN"));
        assertEquals(1, level.m_45976_(AttackerEntity.class, around(12)).size());
    }

    @Test
    void entityTestNeedsPermissionLevelTwo() {
        // A source at permission level 1 fails the subcommand's requirement, so the dispatcher
        // throws and health stays at 20.
        assertThrows(CommandSyntaxException.class,
                () -> server.getCommands().getDispatcher().execute("entityTest hit", new CommandSourceStack(server, 1)));
        assertEquals(20.0F, player.m_21223_());
    }
}
