/*
 * Server-to-client packet with each player's UUID and name: encode writes the count and then id,
 * name pairs, decode reads them back in that order, and handle passes the list to the client
 * hooks.
 */
package com.example.yunqueselector.network;

import com.example.yunqueselector.client.ClientHooks;

import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record PlayerListPacket(List<PlayerInfo> players) {
    public static void encode(PlayerListPacket msg, FriendlyByteBuf buf) {
        // The count comes first because decode reads it to know how many pairs follow.
        buf.m_130130_(msg.players.size());
        for (PlayerInfo player : msg.players) {
            buf.m_130077_(player.id());
            buf.m_130070_(player.name());
        }
    }

    public static PlayerListPacket decode(FriendlyByteBuf buf) {
        return new PlayerListPacket(IntStream.range(0, buf.m_130242_())
                .mapToObj(i -> new PlayerInfo(buf.m_130259_(), buf.m_130277_()))
                .toList());
    }

    public static void handle(PlayerListPacket msg, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        // The hand-off to the client hooks runs as queued work, not directly inside the network
        // handler.
        ctx.enqueueWork(() -> ClientHooks.setPlayers(msg.players));
        ctx.setPacketHandled(true);
    }

    public record PlayerInfo(UUID id, String name) {
    }
}
