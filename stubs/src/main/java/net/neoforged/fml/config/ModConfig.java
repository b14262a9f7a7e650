package net.neoforged.fml.config;

// Stands in for NeoForge's mod config: its types.
public class ModConfig {
	public enum Type {
		COMMON
	}
}
