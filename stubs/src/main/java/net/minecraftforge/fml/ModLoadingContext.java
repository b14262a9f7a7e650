package net.minecraftforge.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

// Stands in for Forge's loading context: it loads the config of the launcher's mod.
public class ModLoadingContext {
	public static String modId;

	public static ModLoadingContext get() {
		return new ModLoadingContext();
	}

	public void registerConfig(ModConfig.Type type, ModConfigSpec spec) {
		spec.load(modId + "-" + type.name().toLowerCase() + ".toml");
	}
}
