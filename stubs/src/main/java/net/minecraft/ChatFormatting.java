package net.minecraft;

// Stands in for the game's text colours.
public enum ChatFormatting {
	GREEN
}
