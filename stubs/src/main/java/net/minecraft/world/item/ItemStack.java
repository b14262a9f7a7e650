package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.ItemLike;

// Stands in for the game's item stack: its item and its data components.
public class ItemStack {
	private final Item item;
	private final Map<DataComponents<?>, Object> components = new HashMap<>();

	public ItemStack(ItemLike item) {
		this.item = item.asItem();
	}

	public Item getItem() {
		return item;
	}

	public <T> T getOrDefault(DataComponents<T> type, T fallback) {
		return (T) components.getOrDefault(type, fallback);
	}

	public <T> void set(DataComponents<T> type, T value) {
		components.put(type, value);
	}
}
