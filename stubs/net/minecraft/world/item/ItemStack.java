// Minecraft stand-in.
package net.minecraft.world.item;

/**
 * No count is kept.
 */
public record ItemStack(Item item) {
    public static final ItemStack EMPTY = new ItemStack(new Item(new Item.Properties()));
    public boolean m_150930_(Item other) { return item == other; }
}
