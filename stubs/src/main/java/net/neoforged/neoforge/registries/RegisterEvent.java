package net.neoforged.neoforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.neoforged.bus.api.Event;

// Stands in for NeoForge's registry event.
public class RegisterEvent extends Event {
	public final Map<String, Object> entries = new LinkedHashMap<>();
}
