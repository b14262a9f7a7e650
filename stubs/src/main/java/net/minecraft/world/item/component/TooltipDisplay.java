package net.minecraft.world.item.component;

// Stands in for the game's choice of shown tooltip parts.
public final class TooltipDisplay {
}
