/*
 * Refuses some night-time sleep attempts on the server and can spawn a Stalker near the player. A
 * refusal stores an absolute level time in the player's persistent data under NO_SLEEP_TAG. Until
 * that time, sleep is always refused; after it, each new night attempt has a fresh chance of
 * starting another refusal.
 */
package fr.lannebex.theentitymod.occEvents;

import fr.lannebex.theentitymod.entity.ModEntities;
import fr.lannebex.theentitymod.entity.Stalker.StalkerEntity;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class NoSleepOccEvent {

    private static Random random = new Random();

    private static final String NO_SLEEP_TAG = "no_sleep_until";

    @SubscribeEvent
    public static void onPlayerSleep(PlayerSleepInBedEvent event) {
        Player player = event.getEntity();
        Level level = player.m_9236_();
        long dayCount = level.m_46468_() / 24000L;
        // Integer division makes dayCount 0 for any time below 24000, so nothing happens during
        // the whole first day.
        if(level.f_46443_ || dayCount < 1L) return;

        long time = level.m_46468_();
        long dayTime = time % 24000L;
        long blockedUntil = player.getPersistentData().m_128454_(NO_SLEEP_TAG);


        // Both bounds are inclusive; at time 37000, dayTime is 13000 and the checks continue.
        if(dayTime < 13000L || dayTime > 23000L){
            return;
        }

        // blockedUntil holds an absolute time rather than a remaining length, so it is compared
        // with the current time directly.
        if(time < blockedUntil) {
            player.m_5661_(Component.m_237113_("I still feel too bad to sleep...").m_130940_(ChatFormatting.RED), true);
            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);
            return;
        }

        // The refusal is only started when this draw is 0.
        if(player.m_217043_().m_188503_(7) < 1) {
            // With a draw of 0 to 9999, the block lasts 1000 to 10999 ticks; at time 30000 with a
            // draw of 2000, the stored value is 33000.
            long duration = 1_000 + player.m_217043_().m_188503_(10_000);
            player.getPersistentData().m_128356_(NO_SLEEP_TAG, time + duration);

            event.setResult(Player.BedSleepingProblem.OTHER_PROBLEM);

            if(player.m_217043_().m_188503_(4) == 1) {
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 200, 1));
            }
            spawnStalkerNearPlayer(player);
        }

    }

    public static BlockPos getSpawnPosition(Player player, Level level) {
        Random random = new Random();
        // Distance is 10 to 39 blocks and the angle covers a full circle, so the point lies on a
        // ring around the player.
        double distance = 10 + random.nextInt(30);
        double angle = random.nextDouble() * Math.PI * 2;
        double x = player.m_20185_() + Math.cos(angle) * distance;
        double z = player.m_20189_() + Math.sin(angle) * distance;
        int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z);
        // The int casts truncate toward zero, so an x of -3.7 becomes -3.
        return new BlockPos((int) x, y, (int) z);
    }

    public static boolean isValidSpawn(Level level, BlockPos pos) {
        // Needs both the position and the block above it to pass m_46859_, and the block below to
        // pass m_280296_.
        return level.m_46859_(pos) && level.m_46859_(pos.m_7494_()) && level.m_8055_(pos.m_7495_()).m_280296_();
    }

    private static void spawnStalkerNearPlayer(Player player) {
        int spawn_attempts = 0;
        boolean spawnPossible = false;
        Level level = player.m_9236_();

        // The loop stops at the first valid position or after 10 rejected ones; if none fit, no
        // Stalker appears.
        while(spawn_attempts < 10 && !spawnPossible) {
            BlockPos pos = getSpawnPosition(player, level);
            if(!isValidSpawn(level, pos)) {
                spawn_attempts++;
                continue;
            }

            StalkerEntity entity = ModEntities.STALKER.get().m_20615_(level);
            if (entity != null) {
                entity.m_20035_(pos, 0.0F, 0.0F);

                System.out.println("ENTITY STALKER SPAWNED AT: " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_());

                spawnPossible = true;
                level.m_7967_(entity);
            }
        }

    }
}
