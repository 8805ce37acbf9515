/*
 * Client screen that lists players by name, lets the user pick one and enter a damage value, then
 * sends a StrikePacket to the server. The list comes in through setPlayers, which may run before
 * or after init, so both sort case-insensitively by name and pick the first player when nothing is
 * selected. Drawing, clicking and scrolling all recompute the panel width as min(300, width - 24)
 * and map a visible row to players[scrollOffset + row].
 */
package com.example.yunqueselector.client;

import com.example.yunqueselector.network.ModNetwork;
import com.example.yunqueselector.network.PlayerListPacket;
import com.example.yunqueselector.network.StrikePacket;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SelectorScreen extends Screen {
    /**
     * Empty until setPlayers runs; while it is empty, a loading message is drawn in place of rows.
     */
    private List<PlayerListPacket.PlayerInfo> players = List.of();
    /**
     * Held as a UUID rather than an index, so the choice survives re-sorting and list refreshes.
     */
    private UUID selected;
    private EditBox damageField;
    private String errorMessage;
    private int listLeft;
    private int listTop;
    private int listBottom;
    /**
     * Each row is 22 pixels tall, and the bottom 2 are left undrawn as a gap.
     */
    private int rowHeight = 22;
    private int scrollOffset;

    public SelectorScreen() {
        super(Component.m_237115_("screen.yunque_selector.title"));
    }

    @Override
    protected void m_7856_() {
        // Sorted again here because setPlayers may already have stored a list before init runs.
        players = players.stream()
                .sorted(Comparator.comparing(PlayerListPacket.PlayerInfo::name, String.CASE_INSENSITIVE_ORDER))
                .toList();
        if (selected == null && !players.isEmpty()) {
            selected = players.get(0).id();
        }

        int panelW = Math.min(300, this.f_96543_ - 24);
        int left = (this.f_96543_ - panelW) / 2;
        listLeft = left;
        listTop = 64;
        // Leaves 116 pixels for the label, field and buttons; max keeps the list height from going
        // negative on short windows. For a height of 240 the list spans 64 to 124, giving 60 / 22
        // = 2 visible rows.
        listBottom = Math.max(listTop, this.f_96544_ - 116);

        damageField = new EditBox(this.f_96547_, left, this.f_96544_ - 88, panelW, 20, Component.m_237115_("screen.yunque_selector.damage_label"));
        // Each run of init builds a new field reset to 10, so text typed earlier is not kept.
        damageField.m_94144_("10");
        // Accepts up to five digits, then an optional '.' or ',' with up to two decimals, such as
        // "12,5". Empty text also passes and is rejected later in launch.
        damageField.m_94153_(s -> s.matches("\\d{0,5}([.,]\\d{0,2})?"));
        // Any edit clears a shown error.
        damageField.m_94151_(value -> errorMessage = null);
        this.m_142416_(damageField);

        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.yunque_selector.launch"), b -> launch())
                .m_252987_(left, this.f_96544_ - 60, panelW, 20)
                .m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.yunque_selector.close"), b -> this.m_7379_())
                .m_252987_(left, this.f_96544_ - 34, panelW, 20)
                .m_253136_());
    }

    public void setPlayers(List<PlayerListPacket.PlayerInfo> players) {
        this.players = players.stream()
                .sorted(Comparator.comparing(PlayerListPacket.PlayerInfo::name, String.CASE_INSENSITIVE_ORDER))
                .toList();
        // Keeps the current choice if that player is still listed; otherwise it falls back to the
        // first name, or to null for an empty list.
        if (selected == null || this.players.stream().noneMatch(player -> player.id().equals(selected))) {
            selected = this.players.isEmpty() ? null : this.players.get(0).id();
        }
        // Clamped so a shorter list cannot leave the view scrolled past its end.
        scrollOffset = Math.min(scrollOffset, maxScrollOffset());
    }

    /**
     * On success the screen closes; on any error it stays open and shows the message.
     * StrikePacket.handle checks the same 0 to 2048 range again on the server.
     */
    private void launch() {
        errorMessage = null;
        if (selected == null) {
            errorMessage = Component.m_237115_("screen.yunque_selector.select_player").getString();
            return;
        }
        try {
            // The comma becomes a dot, so "12,5" parses as 12.5, while "", "." or "," throw
            // NumberFormatException.
            float damage = Float.parseFloat(damageField.m_94155_().replace(',', '.'));
            // The input filter allows values up to 99999.99, so this check is what turns away a
            // value such as 3000.
            if (!Float.isFinite(damage) || damage < 0.0F || damage > 2048.0F) {
                errorMessage = Component.m_237115_("screen.yunque_selector.invalid_damage").getString();
                return;
            }
            ModNetwork.CHANNEL.sendToServer(new StrikePacket(selected, damage));
            this.m_7379_();
        } catch (NumberFormatException ignored) {
            errorMessage = Component.m_237115_("screen.yunque_selector.invalid_damage").getString();
        }
    }

    private int visibleRows() {
        return Math.max(0, (listBottom - listTop) / rowHeight);
    }

    private int maxScrollOffset() {
        // With 10 players and 2 visible rows the offset tops out at 8, which shows players 8 and
        // 9.
        return Math.max(0, players.size() - visibleRows());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(graphics);
        graphics.m_280653_(this.f_96547_, this.f_96539_, this.f_96543_ / 2, 20, 0xFFFFFF);
        graphics.m_280653_(this.f_96547_, Component.m_237115_("screen.yunque_selector.subtitle"), this.f_96543_ / 2, 40, 0xBBBBBB);

        if (!players.isEmpty()) {
            graphics.m_280588_(listLeft, listTop, listLeft + Math.min(300, this.f_96543_ - 24), listBottom);
            for (int row = 0; row < visibleRows(); row++) {
                int index = scrollOffset + row;
                if (index >= players.size()) {
                    break;
                }
                PlayerListPacket.PlayerInfo player = players.get(index);
                int y = listTop + row * rowHeight;
                boolean isSelected = player.id().equals(selected);
                boolean hovered = mouseX >= listLeft && mouseX < listLeft + Math.min(300, this.f_96543_ - 24) && mouseY >= y && mouseY < y + rowHeight;
                // The selected colour takes priority over the hover colour.
                int background = isSelected ? 0xAA476B45 : hovered ? 0xAA555555 : 0xAA222222;
                graphics.m_280509_(listLeft, y, listLeft + Math.min(300, this.f_96543_ - 24), y + rowHeight - 2, background);
                String prefix = isSelected ? "> " : "  ";
                graphics.m_280488_(this.f_96547_, prefix + player.name(), listLeft + 6, y + 6, 0xFFFFFF);
            }
            graphics.m_280618_();
        } else {
            graphics.m_280653_(this.f_96547_, Component.m_237115_("screen.yunque_selector.loading"), this.f_96543_ / 2, listTop + 8, 0xFFCC66);
        }

        if (errorMessage != null) {
            // The error message is drawn where the damage label would go, so only one of them
            // shows.
            graphics.m_280137_(this.f_96547_, errorMessage, this.f_96543_ / 2, this.f_96544_ - 106, 0xFF7777);
        } else {
            graphics.m_280430_(this.f_96547_, Component.m_237115_("screen.yunque_selector.damage_label"), listLeft, this.f_96544_ - 106, 0xFFFFFF);
        }

        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // Left clicks only, inside the same bounds used to draw the rows.
        if (button == 0 && mouseX >= listLeft && mouseX < listLeft + Math.min(300, this.f_96543_ - 24) && mouseY >= listTop && mouseY < listBottom) {
            // With listTop at 64, a click at y 100 gives row 1, and so index scrollOffset + 1. A
            // click in a row's 2-pixel gap still counts for that row.
            int row = (int) (mouseY - listTop) / rowHeight;
            int index = scrollOffset + row;
            // In a short list, clicks below the last player fall through to super.
            if (index >= 0 && index < players.size()) {
                selected = players.get(index).id();
                errorMessage = null;
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        if (mouseX >= listLeft && mouseX < listLeft + Math.min(300, this.f_96543_ - 24) && mouseY >= listTop && mouseY < listBottom) {
            // Moves one row per notch whatever the delta's size; a positive delta lowers the
            // offset, and the result stays within 0 to maxScrollOffset.
            scrollOffset = Math.max(0, Math.min(maxScrollOffset(), scrollOffset - (int) Math.signum(delta)));
            return true;
        }
        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }
}
