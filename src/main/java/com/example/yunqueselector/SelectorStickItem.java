/*
 * Item that, when used on the client side, opens the selector screen and asks the server for the
 * player list; on the server side the use does nothing more.
 */
package com.example.yunqueselector;

import com.example.yunqueselector.client.ClientHooks;
import com.example.yunqueselector.network.ModNetwork;
import com.example.yunqueselector.network.RequestPlayersPacket;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SelectorStickItem extends Item {
    public SelectorStickItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        if (level.f_46443_) {
            ClientHooks.openSelector();
            ModNetwork.CHANNEL.sendToServer(new RequestPlayersPacket());
        }
        // Hands back the held stack unchanged, with the client-side flag passed along.
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
