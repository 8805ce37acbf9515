// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();
    public void m_280653_(Object font, Component text, int x, int y, int colour) { m_280137_(font, text.getString(), x, y, colour); }
    /**
     * Records "x,y text" instead of drawing.
     */
    public void m_280137_(Object font, String text, int x, int y, int colour) { drawn.add(x + "," + y + " " + text); }
    /**
     * Returns x, not the text's end.
     */
    public int m_280488_(Object font, String text, int x, int y, int colour) { m_280137_(font, text, x, y, colour); return x; }
    public int m_280430_(Object font, Component text, int x, int y, int colour) { return m_280488_(font, text.getString(), x, y, colour); }
    public void m_280509_(int x1, int y1, int x2, int y2, int colour) {}
    public void m_280588_(int x1, int y1, int x2, int y2) {}
    public void m_280618_() {}
}
