package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

// Stands in for the game's data component types.
public final class DataComponents<T> {
	public static final DataComponents<CustomData> CUSTOM_DATA = new DataComponents<>();
}
