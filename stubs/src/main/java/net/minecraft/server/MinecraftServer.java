// Stand-in for Minecraft, not its code.
package net.minecraft.server;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final Commands commands = new Commands();

    public MinecraftServer(ServerLevel overworld) {
        this.overworld = overworld;
    }

    public ServerLevel m_129783_() {
        return overworld;
    }

    public Commands getCommands() {
        return commands;
    }

    // The console: permission level 4.
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, 4);
    }
}
