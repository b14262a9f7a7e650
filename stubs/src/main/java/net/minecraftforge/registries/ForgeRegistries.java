package net.minecraftforge.registries;

// Stands in for Forge's registry keys.
public class ForgeRegistries {
	public static final String ITEMS = "minecraft:item";
}
