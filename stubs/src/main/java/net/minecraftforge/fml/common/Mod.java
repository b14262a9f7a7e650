package net.minecraftforge.fml.common;

// Stands in for Forge's mark of a mod's start class.
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface Mod {
	String value();
}
