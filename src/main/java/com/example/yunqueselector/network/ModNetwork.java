/*
 * Owns the mod's one SimpleChannel and registers its three messages: player requests and strikes
 * go from client to server, and the player list goes from server to client. Both ends must report
 * version "1" to connect. hasSelectorStick is the server-side gate that StrikePacket checks before
 * any strike runs.
 */
package com.example.yunqueselector.network;

import com.example.yunqueselector.YunqueSelectorMod;

import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    private static final String VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation(YunqueSelectorMod.MODID, "main"),
            () -> VERSION,
            v -> VERSION.equals(v),
            v -> VERSION.equals(v));

    /**
     * Increased on each registration, so ids are 0, 1 and 2 in registration order; register must
     * run once on each side.
     */
    private static int id = 0;

    private ModNetwork() {
    }

    public static void register() {
        CHANNEL.registerMessage(id++, RequestPlayersPacket.class, RequestPlayersPacket::encode, RequestPlayersPacket::decode, RequestPlayersPacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
        CHANNEL.registerMessage(id++, PlayerListPacket.class, PlayerListPacket::encode, PlayerListPacket::decode, PlayerListPacket::handle, Optional.of(NetworkDirection.PLAY_TO_CLIENT));
        CHANNEL.registerMessage(id++, StrikePacket.class, StrikePacket::encode, StrikePacket::decode, StrikePacket::handle, Optional.of(NetworkDirection.PLAY_TO_SERVER));
    }

    /**
     * Returns true if any of three checks finds the stick; the last one searches the inventory
     * with a fresh one-item stack of it.
     */
    public static boolean hasSelectorStick(ServerPlayer player) {
        Item selector = YunqueSelectorMod.SELECTOR_STICK.get();
        return player.m_21205_().m_150930_(selector)
                || player.m_21206_().m_150930_(selector)
                || player.m_150109_().m_36063_(new ItemStack(selector));
    }
}
