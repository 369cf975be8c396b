/*
 * Torments the player returned by level.m_8890_() by playing PULSATION_SOUND in the PLAYERS
 * source, showing a red message and applying STRANGLE_EFFECT; when there is no player, nothing
 * happens.
 */
package fr.lannebex.theentitymod.events;

import fr.lannebex.theentitymod.ModSoundsManager;
import fr.lannebex.theentitymod.effects.ModEffects;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;

public class StranglePlayerEvent extends Event {

    public StranglePlayerEvent(String pName, int pWeight, int pDuration) {
        super(pName, pWeight, pDuration);
    }

    @Override
    public void execute(ServerLevel level) {
        ServerPlayer playerTarget = level.m_8890_();

        if(playerTarget == null) return;

        playerTarget.m_6330_(ModSoundsManager.PULSATION_SOUND.get(), SoundSource.PLAYERS, 2, 1);
        playerTarget.m_5661_(Component.m_237113_("Something is strangling you").m_130940_(ChatFormatting.RED), true);
        // The effect lasts getDuration() ticks at amplifier 0, the lowest level.
        playerTarget.m_7292_(new MobEffectInstance(ModEffects.STRANGLE_EFFECT.get(), getDuration(), 0));
    }
}
