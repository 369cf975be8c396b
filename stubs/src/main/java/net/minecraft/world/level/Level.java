// Stand-in for Minecraft, not its code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

// A flat world: stone at y <= 63, air above, unless a block was set.
public class Level {
    public final boolean f_46443_;
    private long dayTime;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();

    protected Level(boolean isClientSide) {
        f_46443_ = isClientSide;
    }

    public long m_46468_() {
        return dayTime;
    }

    /**
     * Day time and game time share one counter here, whereas Minecraft keeps them apart.
     */
    public long m_8044_() {
        return dayTime;
    }

    public void setDayTime(long time) {
        dayTime = time;
    }

    public void tickTime() {
        dayTime++;
    }

    public List<Player> m_6907_() {
        return entities.stream().filter(e -> e instanceof Player).map(e -> (Player) e).toList();
    }

    public List<Entity> getAllEntities() {
        return new ArrayList<>(entities);
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        System.out.println("[entity] added " + entity);
        return true;
    }

    public void removeEntity(Entity entity) {
        if (entities.remove(entity)) System.out.println("[entity] removed " + entity);
    }

    /**
     * A negative distance finds no player here, whereas in Minecraft it means no distance limit.
     */
    public Player m_45930_(Entity entity, double distance) {
        Player nearest = null;
        for (Player player : m_6907_()) {
            double dist = player.m_20182_().m_82546_(entity.m_20182_()).length();
            if (!player.m_5833_() && dist <= distance) {
                nearest = player;
                distance = dist;
            }
        }
        return nearest;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, entity -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast)
                .filter(entity -> entity.m_20191_().intersects(box) && filter.test(entity)).toList();
    }

    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return (pos.m_123342_() <= 63 ? Blocks.f_50069_ : Blocks.f_50016_).m_49966_();
    }

    /**
     * The flags are ignored, so none of Minecraft's neighbour updates or client sync happen.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60713_(Blocks.f_50095_)) blockEntities.put(pos, new SignBlockEntity(pos, state));
        System.out.println("[block] " + pos + " " + state.m_60734_());
        return true;
    }

    /**
     * The dropBlock argument is ignored and nothing drops, unlike Minecraft.
     */
    public boolean m_46961_(BlockPos pos, boolean dropBlock) {
        return !m_46859_(pos) && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_46859_(BlockPos pos) {
        return m_8055_(pos).m_60713_(Blocks.f_50016_);
    }

    // One above the highest solid block.
    public int m_6924_(Heightmap.Types type, int x, int z) {
        // The heightmap type is ignored, so every type gives the same height.
        int y = 320;
        while (y > -64 && !m_8055_(new BlockPos(x, y - 1, z)).m_280296_()) y--;
        return y;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    // Sends a sign's text to the client.
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        if (blockEntities.get(pos) instanceof SignBlockEntity sign) {
            System.out.println("[sign] " + pos + ": "
                    + sign.getFrontText().getMessage(0, false).getString());
        }
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        System.out.println("[sound] " + sound + " at " + pos);
    }
}
