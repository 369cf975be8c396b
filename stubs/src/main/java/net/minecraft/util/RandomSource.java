// Stand-in for Minecraft, not its code.
package net.minecraft.util;

import java.util.Random;

/**
 * A class here; Minecraft's RandomSource is an interface.
 */
public class RandomSource {
    private final Random random = new Random();

    public static RandomSource create() {
        return new RandomSource();
    }

    public int m_188503_(int bound) {
        return random.nextInt(bound);
    }

}
