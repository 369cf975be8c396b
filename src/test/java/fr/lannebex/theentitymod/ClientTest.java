/*
 * Checks what the client draws and plays. Tests spawn mobs or run commands through HostTest, tick
 * the host once, then read the text lines that Main.frame returns for the server: blit lines for
 * gui textures with their size and alpha, and model lines for each mob. The last test checks
 * resources. It scans the main sources for texture paths and the sound registry for keys, and
 * requires each of them to have its resource file.
 */
package fr.lannebex.theentitymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

import fr.lannebex.theentitymod.entity.ModEntities;

import net.minecraft.client.main.Main;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest extends HostTest {

    /**
     * Matches by prefix, so a caller may pass just the file name or add the size and alpha to pin
     * those too.
     */
    boolean drawn(String texture) {
        return Main.frame(server).stream().anyMatch(line -> line.startsWith("blit theentitymod:textures/gui/" + texture));
    }

    @Test
    void huntOverlayShowsOnlyWithAMobNear() {
        // The overlay must stay off with a watcher at z -15 and come on at full alpha once a
        // second watcher stands at z -5.
        spawn(ModEntities.WATCHER.get(), 0, -15);
        Main.tick(server);
        assertFalse(drawn("hunt_overlay.png"));
        spawn(ModEntities.WATCHER.get(), 0, -5);
        Main.tick(server);
        assertTrue(drawn("hunt_overlay.png 854x480 alpha 1.00"));
    }

    @Test
    void strangleOverlayPulsesOnlyUnderTheEffect() throws Throwable {
        assertFalse(drawn("altered_vision.png"));
        run("entityTest strangle");
        Main.tick(server);
        // The expected alpha follows the player's tick count through (cos(t*0.2)+1)/2, which is
        // always in 0..1; for example, t 0 gives 1.00, and %.2f rounds it as the drawn line does.
        float alpha = (float) ((Math.cos(player.f_19797_ * 0.2f) + 1) / 2);
        assertTrue(drawn(String.format("altered_vision.png 854x480 alpha %.2f", alpha)));
    }

    @Test
    void screamerIsRolledOncePerTickAndShownOnEachFrameOfIt() throws Throwable {
        player.f_19797_ = 12000;
        List<Boolean> shown = new ArrayList<>();
        String heard = screen(() -> {
            for (int i = 0; i < 40; i++) shown.add(drawn("screamer.png"));
        });
        // All 40 draws inside the same tick must agree, so the screamer roll cannot change between
        // frames.
        assertEquals(1, shown.stream().distinct().count());
        // split with limit -1 keeps trailing empty parts, so parts minus one counts occurrences;
        // for example, "a jumpscare2" splits into 2 parts, which is 1 occurrence.
        assertEquals(shown.get(0) ? 1 : 0, heard.split("jumpscare2", -1).length - 1);
    }

    @Test
    void eachMobRendersTheModelWithItsTextureAtScaleThree() {
        spawn(ModEntities.WATCHER.get(), 0, -20);
        spawn(ModEntities.STALKER.get(), 3, -20);
        spawn(ModEntities.ATTACKER.get(), 6, -20);
        // Lines not starting with blit are model lines, in spawn order, with the mob name before
        // the first colon.
        List<String> mobs = Main.frame(server).stream().filter(line -> !line.startsWith("blit")).toList();
        assertEquals(List.of("watcher", "stalker", "attacker"), mobs.stream().map(line -> line.split(":")[0]).toList());
        for (String line : mobs) {
            // All three mobs must share one texture, scale 3.0 and a single 3x10x3 cube.
            assertTrue(line.endsWith(": theentitymod:textures/entity/entity.png scale 3.0 cubes [3x10x3]"), line);
        }
    }

    @Test
    void everyTextureAndSoundOfTheModIsInItsResources() throws Exception {
        Pattern texture = Pattern.compile("textures/[a-z_/]+\\.png");
        try (Stream<Path> sources = Files.walk(Path.of("src/main/java"))) {
            // Every textures/...png literal in the main sources must exist under
            // /assets/theentitymod on the classpath.
            for (Path source : sources.filter(Files::isRegularFile).toList()) {
                Matcher found = texture.matcher(Files.readString(source));
                while (found.find()) assertNotNull(getClass().getResource("/assets/theentitymod/" + found.group()), found.group());
            }
        }
        String sounds = new String(getClass().getResourceAsStream("/assets/theentitymod/sounds.json").readAllBytes());
        for (String key : ForgeRegistries.SOUND_EVENTS.keySet()) {
            // substring drops as many characters as the namespace prefix has, so each key is
            // expected to carry that prefix.
            String name = key.substring("theentitymod:".length());
            assertTrue(sounds.contains("\"" + name + "\": { \"sounds\": [\"" + key + "\"] }"), name);
            assertNotNull(getClass().getResource("/assets/theentitymod/sounds/" + name + ".ogg"), name);
        }
    }
}
