package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;

// Stands in for the game's chat text, shown untranslated as colour, key and arguments.
public record Component(String key, Object[] args, ChatFormatting style) {
	public static Component translatable(String key, Object... args) {
		return new Component(key, args, null);
	}

	public static Component m_237115_(String key) {
		return translatable(key);
	}

	public Component copy() {
		return this;
	}

	public Component withStyle(ChatFormatting style) {
		return new Component(key, args, style);
	}

	@Override
	public String toString() {
		return (style == null ? "" : style + " ") + key + Arrays.toString(args);
	}
}
