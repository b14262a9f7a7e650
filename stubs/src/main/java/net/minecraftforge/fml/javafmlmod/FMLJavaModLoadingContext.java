package net.minecraftforge.fml.javafmlmod;

import net.neoforged.bus.api.IEventBus;

// Stands in for Forge's Java mod context: it hands out the launcher's bus.
public class FMLJavaModLoadingContext {
	public static IEventBus modEventBus;

	public static FMLJavaModLoadingContext get() {
		return new FMLJavaModLoadingContext();
	}

	public IEventBus getModEventBus() {
		return modEventBus;
	}
}
