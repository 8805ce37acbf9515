// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    public final int maxStackSize;
    public Item(Properties properties) { maxStackSize = properties.stacksTo; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return new InteractionResultHolder<>(player.m_21120_(hand));
    }
    public static class Properties {
        private int stacksTo = 64;
        public Properties m_41487_(int size) {
            stacksTo = size;
            return this;
        }
    }
}
