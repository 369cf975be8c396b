/*
 * Places a sign with a taunt two blocks behind the player returned by level.m_8890_(). The sign
 * goes there only when the block at that spot is Blocks.f_50016_ and the block below it is not.
 * Its text is a random pick from twelve messages, several of which include the player's name.
 */
package fr.lannebex.theentitymod.events;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SpawnSignEvent extends Event {

    public SpawnSignEvent(String pName, int pWeight, int pduration) {
        super(pName, pWeight, pduration);
    }

    int RANGE = 10;

    @Override
    public void execute(ServerLevel level) {
        ServerPlayer playerTarget = level.m_8890_();
        if(playerTarget == null) return;

        Random random = new Random();

        // The messages are built on every call because several embed the current target's name;
        // one is picked uniformly, so each has a 1 in 12 chance.
        String[] messages = {playerTarget.m_7755_().getString() + "...",
                            "go away !",
                            "go away " + playerTarget.m_7755_().getString() + " !",
                            "I'm gonna kill you !",
                            "I'm gonna kill you " + playerTarget.m_7755_().getString(),
                            "é(è_-à(ç'('41^ù*",
                            "You can't escape me...",
                            "You can't escape me..." + playerTarget.m_7755_().getString(),
                            "I am dangerous",
                            "I am dangerous," + playerTarget.m_7755_().getString(),
                            "I am angry !",
                            "I'm gonna come"
        };

        // Two blocks behind the player
        BlockPos pos = playerTarget.m_20183_().m_5484_(playerTarget.m_6350_().m_122424_(), 2);

        BlockState state = level.m_8055_(pos);
        Block block = state.m_60734_();
        // Both checks must pass; if either fails, nothing is placed and execute just ends.
        if (block == Blocks.f_50016_ && level.m_8055_(new BlockPos(pos.m_123341_(), pos.m_123342_()-1, pos.m_123343_())).m_60734_() != Blocks.f_50016_) {
            level.m_7731_(pos, Blocks.f_50095_.m_49966_(), 3);
            // The block entity is looked up only after the block is set, so it belongs to the
            // newly placed block.
            BlockEntity be = level.m_7702_(pos);

            // Text is written only when level.f_46443_ is false and the placed block holds a
            // SignBlockEntity; the message goes to line index 0.
            if(!level.f_46443_ && be instanceof SignBlockEntity sign) {
                sign.m_277073_(text -> text.m_276913_(0, Component.m_237113_(messages[random.nextInt(messages.length)])), true);
                // nextInt(100) yields 0 to 99, so values 0 to 29 play the sound: a 30 in 100
                // chance per sign.
                if(random.nextInt(100) < 30) {
                    playOneAmbientSound(playerTarget);
                }
                sign.m_6596_();
                level.m_7260_(sign.m_58899_(), sign.m_58900_(), sign.m_58900_(), 3);
            }
            return;
        }
    }
}
