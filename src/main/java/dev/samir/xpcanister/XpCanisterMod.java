/*
 * Sets up the mod at load time: deferred registers collect three canister items and one creative
 * tab, and a common config holds an XP loss percentage. The constructor attaches both registers to
 * the mod event bus, which creates their entries later during registration, and it registers a
 * config spec. The tab's icon and contents call get() on the item objects lazily, so they rely on
 * the items being registered by then.
 */
package dev.samir.xpcanister;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(XpCanisterMod.MOD_ID)
public class XpCanisterMod {
    public static final String MOD_ID = "xpcanister";
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> TABS = DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * Each item is built inside a supplier, so construction waits until the registry event runs;
     * only the integer passed to the constructor differs between the three canisters.
     */
    public static final RegistryObject<Item> XP_CANISTER = ITEMS.register("xp_canister", () -> new XpCanisterItem(new Item.Properties(), 1395));
    public static final RegistryObject<Item> ENCHANTED_XP_CANISTER = ITEMS.register("enchanted_xp_canister", () -> new XpCanisterItem(new Item.Properties(), 30970));
    public static final RegistryObject<Item> ANCIENT_XP_CANISTER = ITEMS.register("ancient_xp_canister", () -> new XpCanisterItem(new Item.Properties(), 0));

    public static final RegistryObject<CreativeModeTab> MAIN_TAB = TABS.register("main", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("itemGroup.xpcanister.main"))
        .m_257737_(() -> new ItemStack(XP_CANISTER.get()))
        .m_257501_((params, output) -> {
            output.m_246326_(XP_CANISTER.get());
            output.m_246326_(ENCHANTED_XP_CANISTER.get());
            output.m_246326_(ANCIENT_XP_CANISTER.get());
        })
        .m_257652_());

    public static final ForgeConfigSpec.IntValue XP_LOSS_PERCENT;
    public static final ForgeConfigSpec COMMON_CONFIG;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // The setting must be defined before build() so that it becomes part of the finished spec;
        // it accepts 0 to 100 and defaults to 0, meaning no loss.
        XP_LOSS_PERCENT = builder
            .comment("Percent of XP lost when storing or retrieving.")
            .defineInRange("xpLossPercent", 0, 0, 100);
        COMMON_CONFIG = builder.build();
    }

    public XpCanisterMod() {
        // Both registers must be attached to the mod bus here, or none of their entries are
        // created and every get() on them fails.
        ITEMS.register(FMLJavaModLoadingContext.get().getModEventBus());
        TABS.register(FMLJavaModLoadingContext.get().getModEventBus());
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, XpCanisterConfig.SPEC);
    }
}
