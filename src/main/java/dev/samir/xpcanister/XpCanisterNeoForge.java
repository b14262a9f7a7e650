/*
 * Mod entry point defining three canister tiers that differ only in capacity, a creative tab
 * listing them, and the common config. The items and the tab are declared as deferred entries
 * whose suppliers are not built until the constructor hands the registers to the mod event bus.
 */
package dev.samir.xpcanister;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod(XpCanisterNeoForge.MOD_ID)
public final class XpCanisterNeoForge {
	public static final String MOD_ID = "xpcanister";

	public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MOD_ID);
	public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MOD_ID);

	/** Holds the XP of 30 levels (1395). */
	public static final DeferredItem<Item> XP_CANISTER = ITEMS.register("xp_canister", () -> new XpCanisterItem(new Item.Properties(), 1395));
	/** Holds the XP of 100 levels (30,970). */
	public static final DeferredItem<Item> ENCHANTED_XP_CANISTER = ITEMS.register("enchanted_xp_canister", () -> new XpCanisterItem(new Item.Properties(), 30970));
	/** Unlimited XP canister. */
	public static final DeferredItem<Item> ANCIENT_XP_CANISTER = ITEMS.register("ancient_xp_canister", () -> new XpCanisterItem(new Item.Properties(), 0));

	/**
	 * The icon and contents call get() on the item holders inside suppliers, so they read the
	 * registered items rather than resolving them when the class loads.
	 */
	public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = TABS.register("main",
			() -> CreativeModeTab.builder().title(Component.translatable("itemGroup.xpcanister.main")).icon(() -> new ItemStack(XP_CANISTER.get())).displayItems((params, output) -> {
				output.accept(XP_CANISTER.get());
				output.accept(ENCHANTED_XP_CANISTER.get());
				output.accept(ANCIENT_XP_CANISTER.get());
			}).build());

	/**
	 * Both registers must be attached here, during construction, or none of their entries are
	 * registered.
	 */
	public XpCanisterNeoForge(IEventBus modBus, ModContainer container) {
		ITEMS.register(modBus);
		TABS.register(modBus);
		// Registers XpCanisterConfig.SPEC as a COMMON config under this file name; it backs the
		// loss percent that afterLoss reads.
		container.registerConfig(ModConfig.Type.COMMON, XpCanisterConfig.SPEC, "xpcanister-common.toml");
	}
}
