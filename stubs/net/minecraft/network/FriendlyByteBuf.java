// Minecraft stand-in: keeps the values written, not their bytes.
package net.minecraft.network;

import java.util.*;

public class FriendlyByteBuf {
    /**
     * Nothing is encoded, so sizes and length limits don't apply.
     */
    private final Deque<Object> values = new ArrayDeque<>();
    public void writeFloat(float v) { values.add(v); }
    public float readFloat() { return (float) values.remove(); }
    public void m_130077_(UUID id) { values.add(id); }
    public UUID m_130259_() { return (UUID) values.remove(); }
    public void m_130130_(int v) { values.add(v); }
    public int m_130242_() { return (int) values.remove(); }
    public void m_130070_(String s) { values.add(s); }
    public String m_130277_() { return (String) values.remove(); }
}
