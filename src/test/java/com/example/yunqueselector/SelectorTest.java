/*
 * Tests the mod through the example host with Steve, alex and Bob, Steve holding the stick:
 * scripted commands are played and the last output is matched against a regex, and separate checks
 * cover the tools-tab entry and the server's refusal of out-of-range damage and of list requests
 * without a stick.
 */
package com.example.yunqueselector;

import static org.junit.jupiter.api.Assertions.*;

import com.example.yunqueselector.client.ClientHooks;
import com.example.yunqueselector.network.*;
import java.util.List;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class SelectorTest extends ExampleHost {
    SelectorTest() {
        super("Steve", "alex", "Bob");
    }

    /**
     * Only the output of the last command is matched; (?s) lets a dot span lines.
     */
    boolean shows(String commands, String shown) {
        String out = "";
        for (String line : commands.split(";")) out = run(line);
        return out.matches("(?s)" + shown);
    }

    @Test
    void stickStacksToOneInToolsTabOnly() {
        BuildCreativeModeTabContentsEvent combat = new BuildCreativeModeTabContentsEvent("combat");
        FMLJavaModLoadingContext.get().getModEventBus().post(combat);
        // TOOLS was filled once when the host class loaded; the combat tab posted here stays
        // empty.
        assertEquals(List.of(YunqueSelectorMod.SELECTOR_STICK.get()), TOOLS.items);
        assertEquals(1, TOOLS.items.get(0).maxStackSize);
        assertEquals(List.of(), combat.items);
    }

    /**
     * For example, typing 4 and clicking leaves alex at 20.0 after 25 ticks with an anvil listed,
     * and at 16.0 after 26 ticks.
     */
    @ParameterizedTest
    @CsvSource(delimiter = '|', textBlock = """
        use | .*> alex\\n.*   Bob\\n.*
        use;click 99 90;scroll 99 70 -1;scroll 99 70 -1;scroll 99 70 1;scroll 99 70 1 | .*   alex\\n.*> Bob\\n.*
        use;click 213 210 | Steve.*
        use;type 2,5;type abc;click 213 185 | Steve[^>]*alex hears: .*strike_started.2.5.*
        use;type 4;click 213 185;tick 25 | .*alex health 20.0.*anvil at 4.0 73.0 0.0\\n
        use;type 4;click 213 185;tick 26 | .*alex health 16.0.*
        use;type;click 213 185;type 3000;click 213 185 | .*screen.yunque_selector.invalid_damage.*
        use;leave alex;click 213 185 | Steve hears: .*target_unavailable[^:]*h 20.0\\n
        use;drop;click 213 185 | Steve hears: .*missing_stick[^:]*h 20.0\\n
        """)
    void playsJobsAndRefusals(String commands, String shown) {
        assertTrue(shows(commands, shown));
    }

    @Test
    void refusesNoPlayerOutOfRangeDamageAndRequestWithoutStick() {
        // Sent straight on the channel, skipping the screen, so the refusal of 3000 comes back
        // only as chat to Steve.
        ModNetwork.CHANNEL.sendToServer(new StrikePacket(client.player.m_20148_(), 3000));
        assertTrue(shows("drop", "Steve hears: .*invalid_damage[^:]*h 20.0\\n"));
        ClientHooks.openSelector();
        ModNetwork.CHANNEL.sendToServer(new RequestPlayersPacket());
        assertTrue(shows("click 213 185", ".*select_player.*Steve hears: .*missing_stick[^:]*h 20.0\\n"));
    }
}
