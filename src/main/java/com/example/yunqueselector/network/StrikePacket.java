/*
 * Client-to-server request to hit one player, named by UUID, with a given damage. The handler runs
 * its work on the server thread through enqueueWork and checks in order: a sender exists, the
 * sender carries the selector stick, the damage is finite and within 0 to 2048, and the UUID
 * resolves to an online player. Each failed check sends the sender a translated message and stops;
 * when all pass, StrikeHandler.summonAnvil takes over.
 */
package com.example.yunqueselector.network;

import com.example.yunqueselector.events.StrikeHandler;

import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public class StrikePacket {
    private final UUID target;
    private final float damage;

    public StrikePacket(UUID target, float damage) {
        this.target = target;
        this.damage = damage;
    }

    /**
     * The write order, UUID then float, must match the read order in decode.
     */
    public static void encode(StrikePacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.target);
        buf.writeFloat(msg.damage);
    }

    public static StrikePacket decode(FriendlyByteBuf buf) {
        return new StrikePacket(buf.m_130259_(), buf.readFloat());
    }

    public static void handle(StrikePacket msg, Supplier<NetworkEvent.Context> supplier) {
        NetworkEvent.Context ctx = supplier.get();
        ctx.enqueueWork(() -> {
            ServerPlayer sender = ctx.getSender();
            if (sender == null) {
                return;
            }

            if (!ModNetwork.hasSelectorStick(sender)) {
                sender.m_213846_(Component.m_237115_("message.yunque_selector.missing_stick"));
                return;
            }

            // The float arrives straight from the client, so the screen's range check is repeated
            // here.
            if (!Float.isFinite(msg.damage) || msg.damage < 0.0F || msg.damage > 2048.0F) {
                sender.m_213846_(Component.m_237115_("message.yunque_selector.invalid_damage"));
                return;
            }

            ServerPlayer targetPlayer = sender.f_8924_.m_6846_().m_11259_(msg.target);
            if (targetPlayer == null) {
                sender.m_213846_(Component.m_237115_("message.yunque_selector.target_unavailable"));
                return;
            }

            StrikeHandler.summonAnvil(targetPlayer, msg.damage);
        });
        // Marked handled right away; the queued work runs afterwards.
        ctx.setPacketHandled(true);
    }
}
