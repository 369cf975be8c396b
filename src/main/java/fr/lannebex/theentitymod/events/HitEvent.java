/*
 * Deals 3 points of damage to a player chosen through the level, using a damage source from the
 * player's own damage sources.
 */
package fr.lannebex.theentitymod.events;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class HitEvent extends Event{
	
	public HitEvent(String pName, int pWeight, int pduration) {
		super(pName, pWeight, pduration);
	}

	@Override
	public void execute(ServerLevel level) {
		ServerPlayer playerTarget = level.m_8890_();
		
		// The damage goes through the player's normal damage handling, with the source from
		// m_269425_.
		playerTarget.m_6469_(playerTarget.m_269291_().m_269425_(), 3F);
	}
}
