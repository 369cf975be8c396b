// Stand-in for Minecraft, not its code.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only long values, unlike Minecraft's.
 */
public class CompoundTag {
    private final Map<String, Long> longs = new HashMap<>();

    public void m_128356_(String key, long value) {
        longs.put(key, value);
    }

    public long m_128454_(String key) {
        return longs.getOrDefault(key, 0L);
    }
}
