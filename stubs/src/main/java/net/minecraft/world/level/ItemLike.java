package net.minecraft.world.level;

import net.minecraft.world.item.Item;

// Stands in for the game's things that give an item.
public interface ItemLike {
	Item asItem();
}
