/*
 * Empty client-to-server request; the server's handler answers only the sender, with a
 * PlayerListPacket of every player on its server when ModNetwork.hasSelectorStick passes, or
 * otherwise with a missing_stick chat message.
 */
package com.example.yunqueselector.network;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class RequestPlayersPacket {
    /**
     * Carries no data, so nothing is written and decode just builds a new instance.
     */
    public static void encode(RequestPlayersPacket msg, FriendlyByteBuf buf) {
    }

    public static RequestPlayersPacket decode(FriendlyByteBuf buf) {
        return new RequestPlayersPacket();
    }

    public static void handle(RequestPlayersPacket msg, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            // Work with no sending player is dropped without a reply.
            if (sender == null) {
                return;
            }

            if (!ModNetwork.hasSelectorStick(sender)) {
                sender.m_213846_(Component.m_237115_("message.yunque_selector.missing_stick"));
                return;
            }

            // Entries follow the order of the server's player list, the sender included.
            ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sender), new PlayerListPacket(sender.f_8924_.m_6846_().m_11314_().stream()
                    .map(player -> new PlayerListPacket.PlayerInfo(player.m_20148_(), player.m_6302_()))
                    .toList()));
        });
        ctx.setPacketHandled(true);
    }
}
