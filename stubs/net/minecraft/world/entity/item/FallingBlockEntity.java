// Minecraft stand-in.
package net.minecraft.world.entity.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks.Block;

public class FallingBlockEntity {
    public final Block block;
    public double x, y, z;
    private FallingBlockEntity(Block block) { this.block = block; }
    /**
     * Adds to the level list; no block is removed.
     */
    public static FallingBlockEntity m_201971_(Level level, BlockPos pos, Block state) {
        FallingBlockEntity entity = new FallingBlockEntity(state);
        entity.m_6034_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
        level.entities.add(entity);
        return entity;
    }
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    public void m_272001_() {}
}
