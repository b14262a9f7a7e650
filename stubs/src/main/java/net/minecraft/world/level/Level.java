package net.minecraft.world.level;

// Stands in for the game's world: the side it runs on.
public record Level(boolean isClientSide) {
}
