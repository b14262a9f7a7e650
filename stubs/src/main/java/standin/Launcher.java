package standin;

import java.util.ArrayList;
import java.util.Map;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.RegisterEvent;

// Stands in for the game: loads a mod, prints its creative tabs and plays one server-side player
// through the words.
public final class Launcher {
	public static void main(String[] args) throws ReflectiveOperationException {
		Map<String, Object> entries = load(args[0]);
		entries.forEach((id, entry) -> {
			if (entry instanceof CreativeModeTab tab) {
				System.out.print(id + " " + tab.getDisplayName() + ":");
				tab.getDisplayItems().forEach(stack -> entries.forEach((itemId, item) -> System.out.print(item == stack.getItem() ? " " + itemId : "")));
				System.out.println();
			}
		});
		Player player = new ServerPlayer();
		for (int i = 1; i < args.length; i++) {
			System.out.println(args[i] + ": " + play(player, args[i], entries));
		}
	}

	public static Map<String, Object> load(String modClass) throws ReflectiveOperationException {
		IEventBus bus = BusBuilder.builder().build();
		Class<?> mod = Class.forName(modClass);
		if (mod.isAnnotationPresent(Mod.class)) {
			// Only this exact constructor is tried; NeoForge also accepts constructors taking
			// fewer of these arguments.
			mod.getConstructor(IEventBus.class, ModContainer.class).newInstance(bus, new ModContainer());
		} else {
			FMLJavaModLoadingContext.modEventBus = bus;
			ModLoadingContext.modId = mod.getAnnotation(net.minecraftforge.fml.common.Mod.class).value();
			mod.getConstructor().newInstance();
		}
		// Posts one RegisterEvent for all registries; the game posts one per registry.
		return bus.post(new RegisterEvent()).entries;
	}

	public static String play(Player player, String word, Map<String, Object> entries) {
		ItemStack held = player.getItemInHand(InteractionHand.MAIN_HAND);
		if (word.matches("\\d+")) {
			player.experienceLevel = Integer.parseInt(word);
			player.experienceProgress = 0;
		} else if (entries.get(word) instanceof Item item) {
			player.setItemInHand(InteractionHand.MAIN_HAND, held = new ItemStack(item));
		} else if (held != null && word.matches("use|sneak")) {
			player.setShiftKeyDown(word.equals("sneak"));
			// The returned result is dropped, which the game acts on.
			held.getItem().use(new Level(false), player, InteractionHand.MAIN_HAND);
		} else {
			return "unknown word or id, or nothing in hand";
		}
		String shown = "level " + player.experienceLevel + " + " + Math.round(player.experienceProgress * player.getXpNeededForNextLevel());
		if (held != null) {
			Item item = held.getItem();
			var tooltip = new ArrayList<>();
			item.appendHoverText(held, null, null, tooltip::add, null);
			shown += " " + tooltip + (item.isBarVisible(held) ? " bar " + item.getBarWidth(held) + " " + Integer.toHexString(item.getBarColor(held)) : "");
		}
		return shown;
	}
}
