package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

// Stands in for NeoForge's config spec: int values read from config/ under the game directory.
public class ModConfigSpec {
	private final List<Consumer<Config>> loaders = new ArrayList<>();

	/** A value missing, not an integer or out of range reads as its default. */
	public void load(String fileName) {
		Config config = new TomlParser().parse(Path.of("config", fileName), FileNotFoundAction.READ_NOTHING);
		loaders.forEach(loader -> loader.accept(config));
	}

	public static class Builder {
		protected ModConfigSpec spec = new ModConfigSpec();

		public Builder comment(String comment) {
			return this;
		}

		public IntValue defineInRange(String path, int defaultValue, int min, int max) {
			IntValue value = new IntValue();
			spec.loaders.add(config -> value.value = config.get(path) instanceof Integer i && i >= min && i <= max ? i : defaultValue);
			return value;
		}

		public ModConfigSpec build() {
			return spec;
		}
	}

	public static class IntValue {
		private int value;

		public Integer get() {
			return value;
		}
	}
}
