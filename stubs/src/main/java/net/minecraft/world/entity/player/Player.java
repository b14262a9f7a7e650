package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

// Stands in for the game's player: its XP, its held stack and whether it sneaks.
public class Player {
	public int experienceLevel;
	public float experienceProgress;
	private ItemStack mainHand;
	private boolean shiftKeyDown;

	public ItemStack getItemInHand(InteractionHand hand) {
		// Null until a stack is set; the game gives an empty stack.
		return mainHand;
	}

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		mainHand = stack;
	}

	public boolean isShiftKeyDown() {
		return shiftKeyDown;
	}

	public void setShiftKeyDown(boolean shiftKeyDown) {
		this.shiftKeyDown = shiftKeyDown;
	}

	public int getXpNeededForNextLevel() {
		if (experienceLevel >= 30)
			return 9 * experienceLevel - 158;
		if (experienceLevel >= 15)
			return 5 * experienceLevel - 38;
		return 2 * experienceLevel + 7;
	}

	public void giveExperiencePoints(int points) {
		// Rounds progress to whole points, unlike the game.
		points += Math.round(experienceProgress * getXpNeededForNextLevel());
		while (points < 0 && experienceLevel > 0) {
			experienceLevel--;
			points += getXpNeededForNextLevel();
		}
		while (points >= getXpNeededForNextLevel()) {
			points -= getXpNeededForNextLevel();
			experienceLevel++;
		}
		experienceProgress = Math.max(0, points) / (float) getXpNeededForNextLevel();
	}
}
