package net.minecraft.world;

// Stands in for the game's outcome of using an item.
public enum InteractionResult {
	SUCCESS, SUCCESS_SERVER
}
