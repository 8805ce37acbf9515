// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public final List<String> chat = new ArrayList<>();
    public ServerPlayer(MinecraftServer server, String name) {
        super(name);
        f_8924_ = server;
    }
    public ServerLevel m_284548_() { return f_8924_.level; }
    /**
     * Messages are stored as text, not sent.
     */
    public void m_213846_(Component message) { chat.add(message.getString()); }
}
