// Minecraft stand-in.
package net.minecraft.world;

public record InteractionResultHolder<T>(T value) {
    /**
     * Result type dropped; only the value kept.
     */
    public static <T> InteractionResultHolder<T> m_19092_(T value, boolean clientSide) { return new InteractionResultHolder<>(value); }
}
