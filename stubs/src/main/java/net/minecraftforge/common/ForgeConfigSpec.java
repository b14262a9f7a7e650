package net.minecraftforge.common;

import net.neoforged.neoforge.common.ModConfigSpec;

// Stands in for Forge's config spec: NeoForge's stand-in under its Forge name.
public class ForgeConfigSpec extends ModConfigSpec {
	public static class Builder extends ModConfigSpec.Builder {
		{
			spec = new ForgeConfigSpec();
		}

		@Override
		public ForgeConfigSpec build() {
			return (ForgeConfigSpec) spec;
		}
	}
}
