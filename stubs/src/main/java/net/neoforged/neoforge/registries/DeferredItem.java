package net.neoforged.neoforge.registries;

import net.minecraft.world.item.Item;

// Stands in for NeoForge's item holder.
public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
}
