// Minecraft stand-in.
package net.minecraft.client.gui.components;

import java.awt.Rectangle;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
    private final Consumer<Button> onPress;
    private Rectangle bounds;
    private Button(Consumer<Button> onPress) { this.onPress = onPress; }
    /**
     * Builder folded into Button; message ignored.
     */
    public static Button m_253074_(Component message, Consumer<Button> onPress) { return new Button(onPress); }
    public Button m_252987_(int x, int y, int width, int height) { bounds = new Rectangle(x, y, width, height); return this; }
    public Button m_253136_() { return this; }
    public boolean clicked(double mouseX, double mouseY) {
        boolean over = bounds.contains(mouseX, mouseY);
        if (over) onPress.accept(this);
        return over;
    }
}
