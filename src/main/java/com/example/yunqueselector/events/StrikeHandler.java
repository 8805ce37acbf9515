/*
 * Server-side strike scheduling: summonAnvil spawns a falling block entity nine blocks above a
 * target player, messages the target and queues a PendingStrike. onServerTick counts each queued
 * entry down once per tick, then damages the target using a damage source built from that entity.
 * The static PENDING list is shared by both methods; StrikePacket calls summonAnvil from work it
 * has enqueued.
 */
package com.example.yunqueselector.events;

import com.example.yunqueselector.YunqueSelectorMod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.FallingBlockEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = YunqueSelectorMod.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class StrikeHandler {
    private static final List<PendingStrike> PENDING = new ArrayList<>();

    private StrikeHandler() {
    }

    public static void summonAnvil(ServerPlayer target, float damage) {
        ServerLevel level = target.m_284548_();
        double x = target.m_20185_();
        // Nine blocks above the target's position; the entity is also kept in the queued entry for
        // the damage source.
        double y = target.m_20186_() + 9.0D;
        double z = target.m_20189_();
        FallingBlockEntity anvil = FallingBlockEntity.m_201971_(level, BlockPos.m_274561_(x, y, z), Blocks.f_50322_.m_49966_());
        anvil.m_6034_(x, y, z);
        anvil.m_272001_();
        // The damage is applied after a fixed delay of 26 ticks rather than on impact.
        PENDING.add(new PendingStrike(target, anvil, damage, 26));
        target.m_213846_(Component.m_237110_("message.yunque_selector.strike_started", damage));
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        // Only the END phase counts down, so each entry loses exactly one per server tick;
        // counting both phases would halve the delay.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        // Removing through the iterator drops finished entries while walking the list without a
        // ConcurrentModificationException.
        Iterator<PendingStrike> it = PENDING.iterator();
        while (it.hasNext()) {
            PendingStrike p = it.next();
            // An entry queued with 26 reaches 0 on the 26th END phase after it was added.
            p.ticks--;
            if (p.ticks <= 0) {
                // If this check on the target fails, no damage is dealt; the entry is removed
                // either way, so a strike is never retried.
                if (p.target.m_6084_()) {
                    p.target.m_6469_(p.target.m_269291_().m_269230_(p.anvil), p.damage);
                }
                it.remove();
            }
        }
    }

    private static class PendingStrike {
        final ServerPlayer target;
        final FallingBlockEntity anvil;
        final float damage;
        /**
         * The only mutable field: a countdown that onServerTick decrements.
         */
        int ticks;

        PendingStrike(ServerPlayer target, FallingBlockEntity anvil, float damage, int ticks) {
            this.target = target;
            this.anvil = anvil;
            this.damage = damage;
            this.ticks = ticks;
        }
    }
}
