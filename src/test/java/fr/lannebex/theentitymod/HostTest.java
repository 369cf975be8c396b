package fr.lannebex.theentitymod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.function.Executable;

import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

// Each test gets a new world on the mod that the host loads once.
abstract class HostTest {
    MinecraftServer server;
    ServerLevel level;
    ServerPlayer player;

    @BeforeEach
    void start() throws Exception {
        server = Main.load();
        level = server.m_129783_();
        player = level.m_8890_();
    }

    // What the host prints while the action runs.
    String screen(Executable action) throws Throwable {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            action.execute();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    String run(String command) throws Throwable {
        return screen(() -> server.getCommands().getDispatcher().execute(command, server.createCommandSourceStack()));
    }
}
