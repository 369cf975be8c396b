/*
 * Spawns a WatcherEntity 10 to 39 blocks from a player, at a ground position outside their view.
 * execute calls trySpawn, which draws random positions through getSpawnPosition and spawns at the
 * first one that passes isValidSpawn and isOutOfView. After a spawn, the player gets a sound and a
 * message only one time in four.
 */
package fr.lannebex.theentitymod.events;

import fr.lannebex.theentitymod.ModSoundsManager;
import fr.lannebex.theentitymod.entity.ModEntities;
import fr.lannebex.theentitymod.entity.Watcher.WatcherEntity;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;

public class ShortSpawnEvent extends Event {

	public ShortSpawnEvent(String pName, int pWeight, int pduration) {
		super(pName, pWeight, pduration);
	}

	/**
	 * Only execute uses this field; getSpawnPosition makes its own Random on each call.
	 */
	private Random random = new Random();

	public BlockPos getSpawnPosition(Player player, Level level) {
		Random random = new Random();

		// nextInt(30) gives 0 to 29, so the distance is 10 to 39 whole blocks. This keeps the
		// Watcher farther away than the Attacker spawned by DangerousSpawnEvent, which uses 1 to
		// 10.
		double distance = 10 + random.nextInt(30); // 10 à 39 blocs
		double angle = random.nextDouble() * Math.PI * 2;

		double x = player.m_20185_() + Math.cos(angle) * distance;
		double z = player.m_20189_() + Math.sin(angle) * distance;

		// Récupération du sol via heightmap
		int y = level.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) x, (int) z);

		return new BlockPos((int) x, y, (int) z);
	}

	/**
	 * The Watcher needs its own block and the one above it empty, and the block below must pass
	 * the m_280296_ check.
	 */
	public boolean isValidSpawn(Level level, BlockPos pos) {
		// Vérifie l'espace pour le Watcher
		return level.m_46859_(pos) && level.m_46859_(pos.m_7494_()) && // deux blocs libres
				level.m_8055_(pos.m_7495_()).m_280296_();
	}

	public boolean isOutOfView(Player player, Vec3 pos) {
		Vec3 look = player.m_20154_().m_82541_();
		Vec3 toPos = pos.m_82546_(player.m_20182_()).m_82541_();

		double dot = look.m_82526_(toPos);
		// The cutoff is a cosine of 0.5, so the spot must be more than 60° off the player's view
		// direction.
		return dot < 0.5; // Le joueur ne regarde pas vers cette zone
	}

	public boolean trySpawn(Level level, Player player, int maxAttempts) {
		int spawn_attempts = 0;
		boolean spawnPossible = false;

		// Unlike DangerousSpawnEvent, this loop does not check for a Watcher already nearby, so
		// repeated calls can leave several Watchers around the player.
		while (spawn_attempts < maxAttempts && !spawnPossible) {
			BlockPos pos = getSpawnPosition(player, level);
			Vec3 vec = Vec3.m_82512_(pos);

			if (isValidSpawn(level, pos) && isOutOfView(player, vec)) {
				WatcherEntity entity = ModEntities.WATCHER.get().m_20615_(level);
				if (entity != null) {
					entity.m_20035_(pos, 0, 0);
					System.out.println(
							"ENTITY WATCHER SPAWNED AT: " + pos.m_123341_() + ", " + pos.m_123342_() + ", " + pos.m_123343_());
					level.m_7967_(entity);
					return true;
				}
				continue;
			}
			spawn_attempts++;
		}
		return false;
	}

	@Override
	public void execute(ServerLevel level) {
		ServerPlayer playerTarget = level.m_8890_();
		// The || keeps the order: trySpawn always runs first, and the draw from nextInt(4) happens
		// only after a spawn. Only a draw of 0 (1 in 4) goes on to the warning, so on average
		// three of four spawns happen in silence.
		if (!trySpawn(level, playerTarget, 50) || random.nextInt(4) != 0)
			return;
		playerTarget.m_6330_(ModSoundsManager.STRANGE_EVENEMENT_SOUND.get(), SoundSource.PLAYERS, 2.0F, 1.0F);
		playerTarget.m_5661_(Component.m_237113_("You feel observated...").m_130940_(ChatFormatting.WHITE), true);
	}
}
