package dev.samir.xpcanister;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Common config. Right now it only holds the storing/retrieval loss percent;
 * the per-tier capacities are set where the items are registered.
 */
public final class XpCanisterConfig {

	/** Percent of XP lost in either direction (store or retrieve). */
	public static final ModConfigSpec.IntValue XP_LOSS_PERCENT;

	public static final ModConfigSpec SPEC;

	static {
		ModConfigSpec.Builder b = new ModConfigSpec.Builder();
		// Range 0 to 100. At 0, the default, every point is kept; at 100, afterLoss returns 0, so
		// moved XP vanishes.
		XP_LOSS_PERCENT = b.comment("Percent of XP lost when storing or retrieving.").defineInRange("xpLossPercent", 0, 0, 100);
		SPEC = b.build();
	}

	private XpCanisterConfig() {
	}
}
