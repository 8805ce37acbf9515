/*
 * Static entry points on the client: one opens a fresh SelectorScreen, the other hands a received
 * player list to that screen, and drops the list if a different screen is showing.
 */
package com.example.yunqueselector.client;

import com.example.yunqueselector.network.PlayerListPacket;

import java.util.List;

import net.minecraft.client.Minecraft;

public final class ClientHooks {
    private ClientHooks() {
    }

    public static void openSelector() {
        Minecraft.m_91087_().m_91152_(new SelectorScreen());
    }

    public static void setPlayers(List<PlayerListPacket.PlayerInfo> players) {
        if (Minecraft.m_91087_().f_91080_ instanceof SelectorScreen screen) {
            screen.setPlayers(players);
        }
    }
}
