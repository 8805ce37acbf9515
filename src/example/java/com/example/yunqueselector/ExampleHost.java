// Example host: does the game's part around the stand-in in stubs/: loads the mod, plays typed commands.
package com.example.yunqueselector;

import com.example.yunqueselector.events.StrikeHandler;
import java.util.*;
import java.util.stream.IntStream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.*;
import net.minecraftforge.event.TickEvent.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ExampleHost {
    /**
     * Tools-tab event posted once on the mod bus when the class loads; main prints its items and
     * the constructor gives the first one to the client player.
     */
    static final BuildCreativeModeTabContentsEvent TOOLS = new BuildCreativeModeTabContentsEvent(CreativeModeTabs.f_256869_);

    static {
        // Built before the post so whatever the mod adds to the bus can fill TOOLS; if nothing
        // does, TOOLS.items.get(0) later throws.
        new YunqueSelectorMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(TOOLS);
    }

    final MinecraftServer server = new MinecraftServer();
    final Minecraft client = Minecraft.m_91087_();

    ExampleHost(String... names) {
        for (String name : names) {
            ServerPlayer player = new ServerPlayer(server, name);
            // Places players 4 apart on x by list size at insertion: Steve, alex and Bob get x 0,
            // 4 and 8.
            player.m_6034_(server.m_11314_().size() * 4, 64, 0);
            server.m_11314_().add(player);
        }
        client.player = server.m_11314_().get(0);
        client.player.mainHand = new ItemStack(TOOLS.items.get(0));
        // No screen at start, so click, scroll and type are refused until use opens one.
        client.m_91152_(null);
    }

    public static void main(String[] args) {
        System.out.println("Tools & Utilities: " + TOOLS.items.stream().map(item -> item.getClass().getSimpleName()).toList());
        ExampleHost host = new ExampleHost(args);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            System.out.print(host.run(in.nextLine()));
        }
    }

    String run(String line) {
        // Strips the command word and one space: "scroll 99 70 -1" gives "99 70 -1", and a bare
        // "type" gives an empty string.
        String text = line.replaceFirst("^\\S+ ?", "");
        Scanner number = new Scanner(text);
        // Lines that don't match in full get the usage text and change nothing.
        if (!line.matches("use|drop|tick \\d+|leave .+" + (client.f_91080_ == null ? "" : "|click( -?\\d+){2}|scroll( -?\\d+){3}|type( .*)?"))) {
            return "commands: use | click X Y | scroll X Y D | type TEXT | tick N | drop | leave NAME\n";
        }
        switch (line.split(" ")[0]) {
            // Runs the held item's use on a new client-side level, then on the server level.
            case "use" -> List.of(new Level(true), server.level).forEach(level -> client.player.mainHand.item().m_7203_(level, client.player, InteractionHand.MAIN_HAND));
            case "click" -> client.f_91080_.m_6375_(number.nextInt(), number.nextInt(), 0);
            case "scroll" -> client.f_91080_.m_6050_(number.nextInt(), number.nextInt(), number.nextInt());
            case "type" -> ((EditBox) client.f_91080_.widgets.get(0)).m_94144_(text);
            // Posts 2N events alternating START and END straight to the handler: tick 2 sends
            // START, END, START, END.
            case "tick" -> IntStream.range(0, number.nextInt() * 2).forEach(i -> StrikeHandler.onServerTick(new ServerTickEvent(Phase.values()[i % 2])));
            case "drop" -> client.player.mainHand = client.player.offHand = ItemStack.EMPTY;
            // Only leave reaches here; every player whose name equals the text is removed.
            default -> server.m_11314_().removeIf(player -> player.m_6302_().equals(text));
        }
        GuiGraphics screen = new GuiGraphics();
        Optional.ofNullable(client.f_91080_).ifPresent(shown -> shown.m_88315_(screen, -1, -1, 0));
        StringBuilder out = new StringBuilder();
        screen.drawn.forEach(drawn -> out.append("  " + drawn + "\n"));
        for (ServerPlayer player : server.m_11314_()) {
            player.chat.forEach(chat -> out.append(player.m_6302_() + " hears: " + chat + "\n"));
            // Cleared so each chat line prints once, after the command that caused it.
            player.chat.clear();
            out.append(player.m_6302_() + " health " + player.health + "\n");
        }
        // Falling blocks stay in the level list, so each one is printed again after every later
        // command.
        server.level.entities.forEach(e -> out.append(e.block.name() + " at " + e.x + " " + e.y + " " + e.z + "\n"));
        return out.toString();
    }
}
