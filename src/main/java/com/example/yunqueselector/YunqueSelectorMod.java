/*
 * Registers the mod's one item, the selector stick, through a deferred item register, offers it in
 * one creative tab, and sets up the network messages. The constructor has to attach the register
 * to the mod event bus, or SELECTOR_STICK can never be resolved.
 */
package com.example.yunqueselector;

import com.example.yunqueselector.network.ModNetwork;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(YunqueSelectorMod.MODID)
public class YunqueSelectorMod {
    public static final String MODID = "yunque_selector";

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);

    /**
     * The RegistryObject only resolves after the register has run on the mod bus;
     * ModNetwork.hasSelectorStick calls get() on it when a strike packet arrives.
     */
    public static final RegistryObject<Item> SELECTOR_STICK =
            ITEMS.register("selector_stick", () -> new SelectorStickItem(new Item.Properties().m_41487_(1)));

    public YunqueSelectorMod() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(modBus);
        modBus.addListener(this::addCreative);
        // The constructor runs on client and server alike, so both assign the same message ids in
        // the same order.
        ModNetwork.register();
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        // The tab key is compared by identity, and the stick is added to this one tab only.
        if (event.getTabKey() == CreativeModeTabs.f_256869_) {
            event.accept(SELECTOR_STICK);
        }
    }
}
