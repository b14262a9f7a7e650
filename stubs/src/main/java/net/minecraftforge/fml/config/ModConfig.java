package net.minecraftforge.fml.config;

// Stands in for Forge's mod config: NeoForge's, with its types.
public class ModConfig extends net.neoforged.fml.config.ModConfig {
}
