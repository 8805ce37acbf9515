// Minecraft stand-in.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block f_50322_ = new Block("anvil");
    /**
     * Block and state are one record.
     */
    public record Block(String name) {
        public Block m_49966_() { return this; }
    }
}
