package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

// Stands in for the game's NBT compound: named ints.
public class CompoundTag {
	/**
	 * Ints only; the game's compound holds any tag.
	 */
	private final Map<String, Integer> ints = new HashMap<>();

	public void putInt(String key, int value) {
		ints.put(key, value);
	}

	public Optional<Integer> getInt(String key) {
		return Optional.ofNullable(ints.get(key));
	}

	public CompoundTag copy() {
		CompoundTag copy = new CompoundTag();
		copy.ints.putAll(ints);
		return copy;
	}
}
