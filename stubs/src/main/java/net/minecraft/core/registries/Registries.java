package net.minecraft.core.registries;

// Stands in for the game's registry keys.
public final class Registries {
	public static final String CREATIVE_MODE_TAB = "minecraft:creative_mode_tab";
	public static final String f_279569_ = CREATIVE_MODE_TAB;
}
