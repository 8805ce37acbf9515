// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.network.chat.Component;

public class EditBox {
    private String value = "";
    private Predicate<String> filter = v -> true;
    private Consumer<String> responder = v -> {};
    /**
     * Position, size and message are ignored.
     */
    public EditBox(Object font, int x, int y, int width, int height, Component message) {}
    public void m_94144_(String v) {
        if (filter.test(v)) responder.accept(value = v);
    }
    public void m_94153_(Predicate<String> filter) { this.filter = filter; }
    public void m_94151_(Consumer<String> responder) { this.responder = responder; }
    public String m_94155_() { return value; }
}
