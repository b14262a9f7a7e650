package net.minecraftforge.registries;

import net.neoforged.neoforge.registries.DeferredHolder;

// Stands in for Forge's registry object: NeoForge's holder under its Forge name.
public class RegistryObject<T> extends DeferredHolder<T, T> {
}
