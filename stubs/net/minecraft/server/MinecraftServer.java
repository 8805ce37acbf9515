// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;

public class MinecraftServer {
    public final ServerLevel level = new ServerLevel();
    private final List<ServerPlayer> players = new ArrayList<>();
    /**
     * Server doubles as its own player list.
     */
    public MinecraftServer m_6846_() { return this; }
    public List<ServerPlayer> m_11314_() { return players; }
    public ServerPlayer m_11259_(UUID id) { return players.stream().filter(p -> p.m_20148_().equals(id)).findFirst().orElse(null); }
}
