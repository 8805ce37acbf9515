// Forge stand-in.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkEvent;

public class SimpleChannel {
    private final Map<Class<?>, BiConsumer<Object, ServerPlayer>> deliveries = new HashMap<>();
    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> handler, Optional<NetworkDirection> direction) {
        // Delivers at once via encode and decode; index and direction ignored.
        deliveries.put(type, (message, sender) -> {
            FriendlyByteBuf buf = new FriendlyByteBuf();
            encoder.accept(type.cast(message), buf);
            handler.accept(decoder.apply(buf), () -> new NetworkEvent.Context(sender));
        });
    }
    public void sendToServer(Object message) { deliveries.get(message.getClass()).accept(message, Minecraft.m_91087_().player); }
    public void send(Supplier<?> target, Object message) {
        // Only messages aimed at the client's player arrive.
        if (target.get() == Minecraft.m_91087_().player) deliveries.get(message.getClass()).accept(message, null);
    }
}
