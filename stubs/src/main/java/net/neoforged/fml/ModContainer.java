package net.neoforged.fml;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

// Stands in for NeoForge's mod container: it loads the mod's config.
public class ModContainer {
	public void registerConfig(ModConfig.Type type, ModConfigSpec spec, String fileName) {
		spec.load(fileName);
	}
}
