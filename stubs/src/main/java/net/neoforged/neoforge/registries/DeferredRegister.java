package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

// Stands in for NeoForge's deferred register, filled by a RegisterEvent on its bus.
public class DeferredRegister<T> {
	private final String modid;
	private final List<Consumer<RegisterEvent>> entries = new ArrayList<>();

	DeferredRegister(String modid) {
		this.modid = modid;
	}

	public static <T> DeferredRegister<T> create(String registry, String modid) {
		// Drops the registry key; NeoForge fills only the event for that registry.
		return new DeferredRegister<>(modid);
	}

	public static Items createItems(String modid) {
		return new Items(modid);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		return add(new DeferredHolder<>(), name, supplier);
	}

	public <I, H extends DeferredHolder<?, I>> H add(H holder, String name, Supplier<? extends I> supplier) {
		// Duplicate names overwrite silently; NeoForge throws on a duplicate registration.
		entries.add(event -> event.entries.put(modid + ":" + name, holder.value = supplier.get()));
		return holder;
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> entries.forEach(entry -> entry.accept(event)));
	}

	public static class Items extends DeferredRegister<Item> {
		Items(String modid) {
			super(modid);
		}

		@Override
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
			return add(new DeferredItem<>(), name, supplier);
		}
	}
}
