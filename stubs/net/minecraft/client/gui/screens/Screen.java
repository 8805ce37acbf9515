// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public int f_96543_, f_96544_;
    protected Object f_96547_;
    protected final Component f_96539_;
    public final List<Object> widgets = new ArrayList<>();
    protected Screen(Component title) { f_96539_ = title; }
    /**
     * Leaves the font null and keeps old widgets, unlike the game.
     */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        m_7856_();
    }
    protected void m_7856_() {}
    protected <T> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public void m_7379_() { Minecraft.m_91087_().m_91152_(null); }
    public void m_280273_(GuiGraphics graphics) {}
    /**
     * Base render draws no widgets.
     */
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}
    /**
     * Clicks reach Buttons only.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) { return widgets.stream().anyMatch(w -> w instanceof Button b && b.clicked(mouseX, mouseY)); }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public boolean m_7043_() { return true; }
}
