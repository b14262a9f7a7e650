package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

// Stands in for the game's item: the hooks that an item overrides.
public abstract class Item implements ItemLike {
	/**
	 * Props are ignored here, unlike in the game.
	 */
	public Item(Properties props) {
	}

	@Override
	public Item asItem() {
		return this;
	}

	public abstract InteractionResult use(Level level, Player player, InteractionHand hand);

	public abstract void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag);

	public abstract boolean isBarVisible(ItemStack stack);

	public abstract int getBarWidth(ItemStack stack);

	public abstract int getBarColor(ItemStack stack);

	public static class Properties {
		/**
		 * Size is ignored; the game caps stacks with it.
		 */
		public Properties stacksTo(int maxStackSize) {
			return this;
		}
	}

	public interface TooltipContext {
	}
}
