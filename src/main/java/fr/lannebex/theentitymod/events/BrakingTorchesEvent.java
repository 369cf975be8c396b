/*
 * Picks a player through the level, plays a sound to them, and clears up to maxRemove blocks of
 * two matched types from a cube around them. The radius and maxRemove fields set the cube size and
 * the cap, and removed counts the blocks cleared during one call.
 */
package fr.lannebex.theentitymod.events;

import fr.lannebex.theentitymod.ModSoundsManager;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BrakingTorchesEvent  extends Event {
	
	int radius = 5;
	int maxRemove = 20; //Si beaucoup de torches
	int removed = 0;
	
	public BrakingTorchesEvent(String pName, int pWeight, int pduration) {
		super(pName, pWeight, pduration);
	}


	@Override
	public void execute(ServerLevel level) {
		ServerPlayer playerTarget = level.m_8890_();
		// Without a player there is no centre for the scan, so nothing happens.
		if (playerTarget == null) return;
		// removed lives on the instance, so it is reset here; otherwise a second call after a run
		// that cleared 20 blocks would stop at once.
		removed = 0;
		playerTarget.m_6330_(ModSoundsManager.STRANGE_EVENEMENT_SOUND.get(), SoundSource.PLAYERS, 2.0F, 1.0F);
		BlockPos center = playerTarget.m_20183_();
		
        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                	// The return ends the whole scan, not just the z loop. With radius 5 the cube
                	// holds 11×11×11 = 1331 positions, visited with x, then y, then z ascending.
                	if(removed >= maxRemove) return;
                    BlockPos pos = center.m_7918_(x, y, z);
                    BlockState state = level.m_8055_(pos);

                    if (state.m_60713_(Blocks.f_50081_) ||
                        state.m_60713_(Blocks.f_50082_)) {

                        // The block is replaced with the default state of Blocks.f_50016_, using
                        // update flag 2.
                        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
                        removed++;
                    }
                }
            }
        }
	}
}
