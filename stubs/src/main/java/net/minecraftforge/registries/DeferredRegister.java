package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;

// Stands in for Forge's deferred register: it hands on to NeoForge's.
public class DeferredRegister<T> {
	private final net.neoforged.neoforge.registries.DeferredRegister<T> register;

	private DeferredRegister(String registry, String modid) {
		register = net.neoforged.neoforge.registries.DeferredRegister.create(registry, modid);
	}

	public static <T> DeferredRegister<T> create(String registry, String modid) {
		return new DeferredRegister<>(registry, modid);
	}

	public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
		// No check for duplicate names or late calls, which Forge rejects.
		return register.add(new RegistryObject<>(), name, supplier);
	}

	public void register(IEventBus bus) {
		register.register(bus);
	}
}
