/*
 * Moves experience between a player and a single-item stack, keeping the stored total as an
 * integer in the stack's custom data. use sends server-side clicks to store, or to retrieve when
 * sneaking. Both directions convert between levels and raw points with xpAtLevel and getPlayerXp,
 * and pass amounts through afterLoss. The tooltip and durability bar read the same stored value,
 * and a capacity of zero or less selects the unlimited tooltip and hides the bar.
 */
package dev.samir.xpcanister;

import java.text.NumberFormat;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * An XP canister. Right-click stores as much of the player's XP as the
 * canister has room for. Sneak+right-click pulls back out just enough XP to
 * reach the player's next level. A max XP of 0 means unlimited capacity.
 * Both directions apply the configured loss percent.
 */
public class XpCanisterItem extends Item {
	private static final String STORED_XP = "StoredXp";
	/**
	 * Capacity in raw XP points; zero or negative means unlimited.
	 */
	private final int maxXp;

	public XpCanisterItem(Item.Properties props, int maxXp) {
		// Stack size is forced to one so each stack carries its own stored total.
		super(props.stacksTo(1));
		this.maxXp = maxXp;
	}

	@Override
	public InteractionResult use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		// Transfers run only for the server player; the client side only reports success.
		if (!level.isClientSide() && player instanceof ServerPlayer sp) {
			if (player.isShiftKeyDown()) {
				retrieve(sp, stack);
			} else {
				store(sp, stack);
			}
		}
		return level.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.SUCCESS_SERVER;
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext ctx, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
		int xp = getStoredXp(stack);
		Component line;
		if (this.maxXp <= 0) {
			line = Component.translatable("tooltip.xpcanister.unlimited", fmt(xp));
		} else {
			line = Component.translatable("tooltip.xpcanister.stored", fmt(xp), xpToLevelDecimal(xp));
		}
		tooltip.accept(line.copy().withStyle(ChatFormatting.GREEN));
	}

	@Override
	public boolean isBarVisible(ItemStack stack) {
		return this.maxXp > 0 && getStoredXp(stack) > 0;
	}

	@Override
	public int getBarWidth(ItemStack stack) {
		// Scales the total to a 13-pixel bar: with capacity 1395 and 700 stored, 13*700/1395 =
		// 6.52 rounds to 7. The division depends on maxXp > 0, which isBarVisible requires.
		return Math.round(13.0F * getStoredXp(stack) / this.maxXp);
	}

	@Override
	public int getBarColor(ItemStack stack) {
		return 0x55FF33;
	}

	private void store(ServerPlayer player, ItemStack stack) {
		int stored = getStoredXp(stack);
		// For unlimited canisters the room is MAX_VALUE minus stored, so stored + transfer cannot
		// overflow.
		int space = this.maxXp <= 0 ? Integer.MAX_VALUE - stored : this.maxXp - stored;
		int playerXp = getPlayerXp(player);
		int transfer = Math.min(playerXp, space);
		if (transfer <= 0)
			return;
		// The player pays the full amount, but the canister gains only the post-loss amount.
		player.giveExperiencePoints(-transfer);
		setStoredXp(stack, stored + afterLoss(transfer));
	}

	private void retrieve(ServerPlayer player, ItemStack stack) {
		int stored = getStoredXp(stack);
		if (stored <= 0)
			return;
		// Returns only enough XP to reach the next level, capped by what is stored. The canister
		// drops by the full amount while the player receives it after loss, so with a loss set the
		// player ends short of that level.
		int transfer = Math.min(stored, xpForNextLevel(player));
		setStoredXp(stack, stored - transfer);
		player.giveExperiencePoints(afterLoss(transfer));
	}

	private int afterLoss(int xp) {
		int percent = XpCanisterConfig.XP_LOSS_PERCENT.get();
		// Loss is rounded to the nearest point: with 10% and 100 XP, 100 - round(10.0) = 90.
		return Math.max(0, xp - Math.round(xp * percent / 100.0F));
	}

	private static int getStoredXp(ItemStack stack) {
		CustomData custom = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
		// A missing key reads as 0, and negative values are clamped to 0.
		return Math.max(0, custom.copyTag().getInt(STORED_XP).orElse(0));
	}

	private static void setStoredXp(ItemStack stack, int xp) {
		// Edits a copy of the existing tag and writes it back as a new component, keeping any
		// other custom keys.
		CompoundTag tag = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag();
		tag.putInt(STORED_XP, Math.max(0, xp));
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
	}

	private static int getPlayerXp(Player player) {
		// Total points are the cost of reaching the current level plus the progress fraction of
		// the current level's cost.
		return xpAtLevel(player.experienceLevel) + Math.round(player.experienceProgress * player.getXpNeededForNextLevel());
	}

	private static int xpForNextLevel(Player player) {
		int needed = player.getXpNeededForNextLevel();
		int current = Math.round(player.experienceProgress * needed);
		// At least 1, so a retrieve always moves something even when rounding makes current equal
		// needed.
		return Math.max(1, needed - current);
	}

	/**
	 * Piecewise quadratic total XP to reach a level; level 30 gives 2.5*900 - 40.5*30 + 360 =
	 * 1395.
	 */
	private static int xpAtLevel(int level) {
		if (level <= 16)
			return level * level + 6 * level;
		if (level <= 31)
			return (int) (2.5D * level * level - 40.5D * level + 360.0D);
		return (int) (4.5D * level * level - 162.5D * level + 2220.0D);
	}

	private static String xpToLevelDecimal(int xp) {
		int level = 0;
		// Climbs levels while the next one is affordable; 100 XP stops at level 7 (91), and
		// (100-91)/(112-91) formats as 7.4.
		while (xpAtLevel(level + 1) <= xp) {
			level++;
		}
		int into = xp - xpAtLevel(level);
		int needed = Math.max(1, xpAtLevel(level + 1) - xpAtLevel(level));
		return String.format("%.1f", level + (double) into / needed);
	}

	private static String fmt(int value) {
		return NumberFormat.getIntegerInstance().format(value);
	}

}
