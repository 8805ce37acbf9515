// Minecraft stand-in, Entity folded in; the inventory is the hands, the damage source the falling block.
package net.minecraft.world.entity.player;

import java.util.UUID;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.item.ItemStack;

public class Player {
    private final String name;
    private double x, y, z;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public float health = 20;
    public Player(String name) { this.name = name; }
    /**
     * UUID comes from the name's bytes, so equal names share it.
     */
    public UUID m_20148_() { return UUID.nameUUIDFromBytes(name.getBytes()); }
    public String m_6302_() { return name; }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public ItemStack m_21205_() { return mainHand; }
    public ItemStack m_21206_() { return offHand; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? mainHand : offHand; }
    public Player m_150109_() { return this; }
    public boolean m_36063_(ItemStack stack) { return mainHand.m_150930_(stack.item()) || offHand.m_150930_(stack.item()); }
    public Player m_269291_() { return this; }
    public FallingBlockEntity m_269230_(FallingBlockEntity fallingBlock) { return fallingBlock; }
    public boolean m_6084_() { return health > 0; }
    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
    /**
     * Always succeeds; no armour, invulnerability or death handling.
     */
    public boolean m_6469_(FallingBlockEntity source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }
}
