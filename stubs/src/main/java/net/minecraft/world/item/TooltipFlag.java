package net.minecraft.world.item;

// Stands in for the game's tooltip detail setting.
public interface TooltipFlag {
}
