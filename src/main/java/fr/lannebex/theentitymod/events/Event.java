/*
 * Base class for the timed events: each subclass carries a name, a weight and a duration and
 * defines its effect in execute, which receives the server level. A subclass may call
 * playOneAmbientSound to play one of two ambient sounds to a player.
 */
package fr.lannebex.theentitymod.events;

import fr.lannebex.theentitymod.ModSoundsManager;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;

public abstract class Event {
	
	public int WEIGHT;
	public String NAME;
	
	public int DURATION;
	
	public Event(String pName, int pWeight, int pduration) {
		NAME = pName;
		WEIGHT = pWeight;
		DURATION = pduration;
	}
	
	public abstract void execute(ServerLevel level);
	
	protected void playOneAmbientSound(ServerPlayer player) {
		Random random = new Random();
		// The array is rebuilt on each call from the sound holders, and one entry is drawn
		// uniformly, so each sound has a 1 in 2 chance.
		SoundEvent[] AmbientSounds = {
			ModSoundsManager.PSST_SOUND.get(),
			ModSoundsManager.PULSATION_SOUND.get()
		};
		
		SoundEvent sound = AmbientSounds[random.nextInt(AmbientSounds.length)];
		System.out.println(sound);
		// The sound plays at volume 2 and pitch 1.
		player.m_6330_(sound, SoundSource.PLAYERS, 2.0F, 1.0F);
	}
	
	public int getWeight() {
        return WEIGHT;
    }
	
	public int getDuration() {
        return DURATION;
    }

    public String getName() {
        return NAME;
    }

}
