/*
 * Shared mob behaviour, written as default methods: a presence check for a player, straight-line
 * distance between block positions, a brute-force scan for the nearest door block, and breaking of
 * the six face neighbours of a position. AttackerEntity calls these from its tick, so the cost of
 * the scan adds up there.
 */
package fr.lannebex.theentitymod.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockState;

public interface MobTool {

    /**
     * Half-width of the door scan. Each axis runs from centre minus 30 inclusive to centre plus 30
     * exclusive, giving 60 positions per axis and 216,000 block reads per call.
     */
    int SEARCH_RADIUS = 30;

    /**
     * A null player returns false before any method is called on it.
     */
    default boolean isAliveAndPresent(Level level, Player player) {
        return player != null && player.m_6084_() && level.m_6907_().contains(player) && !player.m_5833_();
    }

    /**
     * Calcule la distance entre deux positions 3D.
     */
    default double distance(BlockPos pos1, BlockPos pos2) {
        // Example: (0,64,0) and (3,68,0) give sqrt(9 + 16 + 0) = 5.
        return Math.sqrt(Math.pow(pos1.m_123341_() - pos2.m_123341_(), 2)
                + Math.pow(pos1.m_123342_() - pos2.m_123342_(), 2)
                + Math.pow(pos1.m_123343_() - pos2.m_123343_(), 2));
    }

    /**
     * Cherche la porte la plus proche d'une position.
     */
    default BlockPos searchDoorTowardPlayer(BlockPos playerPos, Level level) {
        BlockPos closestDoor = null;
        double closestDistance = Double.MAX_VALUE;

        int px = playerPos.m_123341_();
        int py = playerPos.m_123342_();
        int pz = playerPos.m_123343_();

        // The loops go x, then z, then y. Because the comparison uses strict <, a tie keeps the
        // door found first in that order.
        for (int i = px - SEARCH_RADIUS; i < px + SEARCH_RADIUS; i++) {
            for (int j = pz - SEARCH_RADIUS; j < pz + SEARCH_RADIUS; j++) {
                for (int k = py - SEARCH_RADIUS; k < py + SEARCH_RADIUS; k++) {
                    BlockPos pos = new BlockPos(i, k, j);
                    BlockState state = level.m_8055_(pos);
                    if (isDoor(state)) {
                        double dist = distance(pos, playerPos);
                        if (dist < closestDistance) {
                            closestDistance = dist;
                            closestDoor = pos;
                        }
                    }
                }
            }
        }

        // Null when no door block lies inside the scanned cube.
        return closestDoor;
    }

    /**
     * Destruction des blocs autour d'une position : portes et autres blocs cassables.
     */
    default void breakBlocksAround(BlockPos pos, Level level) {
        // Parcourt les 6 directions autour du bloc central
        Direction[] directions = {
                Direction.NORTH,
                Direction.SOUTH,
                Direction.EAST,
                Direction.WEST,
                Direction.UP,
                Direction.DOWN
        };

        // Only the six face neighbours are checked; diagonals and the centre block itself are
        // never broken.
        for (Direction dir : directions) {
            BlockPos checkPos = pos.m_121945_(dir);
            BlockState state = level.m_8055_(checkPos);

            // Si c'est une porte ou un bloc cassable, le détruire
            if (isDoor(state) || isBreakableBlock(state)) {
                level.m_46961_(checkPos, false);
            }
        }
    }

    /**
     * Vérifie si le bloc peut être cassé.
     */
    private boolean isBreakableBlock(BlockState state) {
        // Returns true on the first tag or block test that matches, otherwise false. Being
        // private, it can be called only from this interface's own methods.
        Block block = state.m_60734_();

        if (state.m_204336_(BlockTags.f_13035_)) return true;
        if (state.m_204336_(BlockTags.f_13090_)) return true;
        if (state.m_204336_(BlockTags.f_13098_) || state.m_204336_(BlockTags.f_13039_)) return true;
        if (state.m_204336_(BlockTags.f_198156_)) return true;
        if (state.m_204336_(BlockTags.f_13030_) || state.m_204336_(BlockTags.f_144279_)) return true;
        if (block == Blocks.f_50652_ || block == Blocks.f_50069_) return true;
        if (state.m_60713_(Blocks.f_50033_)) return true;

        return false;
    }

    /**
     * Vérifie si un bloc est une porte.
     */
    default boolean isDoor(BlockState state) {
        // Uses instanceof, so any subclass of DoorBlock also counts as a door.
        return state.m_60734_() instanceof DoorBlock;
    }
}
