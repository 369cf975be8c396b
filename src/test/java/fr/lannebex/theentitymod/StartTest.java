/*
 * Checks what loading the mod registers: nine sounds in its namespace, the strangle effect, three
 * entity types that each create a mob, and seven events whose names must match the subcommands
 * under entityTest.
 */
package fr.lannebex.theentitymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraftforge.registries.ForgeRegistries;

class StartTest extends HostTest {

    @Test
    void loadRegistersSoundsEffectEntitiesEventsAndCommands() {
        assertEquals(9, ForgeRegistries.SOUND_EVENTS.keySet().stream().filter(k -> k.startsWith("theentitymod:")).count());
        assertNotNull(ForgeRegistries.MOB_EFFECTS.get("theentitymod:strangle_effect"));
        for (String name : List.of("watcher", "attacker", "stalker")) {
            assertNotNull(ForgeRegistries.ENTITY_TYPES.get("theentitymod:" + name).m_20615_(level));
        }
        List<String> names = List.of("strangle", "sign", "spawnEntity", "breakTorches", "hit", "steal", "hunt");
        assertEquals(names, TheEntityMod.eventManager.getRegistry().getAllEvents().stream().map(e -> e.getName()).toList());
        // The stub's children map keeps insertion order, so subcommands must be registered in the
        // event registry's order.
        assertEquals(names, List.copyOf(server.getCommands().getDispatcher().getRoot().getChildren().get("entityTest").getChildren().keySet()));
    }
}
