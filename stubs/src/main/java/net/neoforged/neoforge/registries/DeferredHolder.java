package net.neoforged.neoforge.registries;

import java.util.Objects;

// Stands in for NeoForge's registry holder.
public class DeferredHolder<R, T> {
	T value;

	public T get() {
		return Objects.requireNonNull(value);
	}
}
