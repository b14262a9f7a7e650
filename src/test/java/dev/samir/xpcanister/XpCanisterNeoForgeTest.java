/*
 * Each test loads the mod through Launcher and plays words on one player kept for the whole test:
 * a number sets the level, an id puts that item in hand, and use or sneak uses it. Every play call
 * reloads the mod, so a config file written before a call applies to it, and removeConfig deletes
 * that file after each test.
 */
package dev.samir.xpcanister;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import standin.Launcher;

public class XpCanisterNeoForgeTest {
	static final Path CONFIG = Path.of("config/xpcanister-common.toml");
	static final String STORED = " [GREEN tooltip.xpcanister.stored[";
	final Player player = new ServerPlayer();
	Class<?> mod = XpCanisterNeoForge.class;
	Map<String, Object> entries;

	String play(String... words) throws Exception {
		entries = Launcher.load(mod.getName());
		String shown = null;
		for (String word : words) {
			shown = Launcher.play(player, word, entries);
		}
		return shown;
	}

	@After
	public void removeConfig() throws Exception {
		Files.deleteIfExists(CONFIG);
	}

	@Test
	public void registersCanistersAndTab() throws Exception {
		play();
		CreativeModeTab tab = (CreativeModeTab) entries.remove("xpcanister:main");
		// After the tab is removed only items remain, and the tab lists them in registration
		// order.
		assertEquals(List.copyOf(entries.values()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
		// 30,970 points, the total for level 100, fills this canister, and the tooltip shows it as
		// 100.0 levels.
		assertEquals("level 179 + 1433" + STORED + "30,970, 100.0]] bar 13 55ff33", play("200", "xpcanister:enchanted_xp_canister", "use"));
		// This canister takes all 149,720 points of level 200.
		assertEquals("level 0 + 0 [GREEN tooltip.xpcanister.unlimited[149,720]]", play("200", "xpcanister:ancient_xp_canister", "use"));
	}

	@Test
	public void storeMovesWhatFitsButNotWhenFullOrOnTheClientSide() throws Exception {
		play("30", "xpcanister:xp_canister");
		// Client-side use leaves the 30 levels untouched.
		player.getItemInHand(InteractionHand.MAIN_HAND).getItem().use(new Level(true), player, InteractionHand.MAIN_HAND);
		assertEquals(30, player.experienceLevel);
		// Of level 31's 1,507 points, 1,395 fit, which leaves level 8's 112.
		assertEquals("level 8 + 0" + STORED + "1,395, 30.0]] bar 13 55ff33", play("31", "use"));
		assertEquals("level 8 + 0" + STORED + "1,395, 30.0]] bar 13 55ff33", play("use"));
	}

	@Test
	public void retrieveFinishesTheCurrentLevel() throws Exception {
		play("10", "xpcanister:xp_canister", "use");
		player.experienceProgress = 3 / 7F;
		// Sneaking adds the 4 points missing from 3 of 7, so the 160 stored becomes 156.
		assertEquals("level 1 + 0" + STORED + "156, 9.8]] bar 1 55ff33", play("sneak"));
		assertEquals("level 1 + 0" + STORED + "0, 0.0]]", play("xpcanister:xp_canister", "sneak"));
	}

	@Test
	public void configuredLossAppliesBothWays() throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, "xpLossPercent = 10");
		// With 10% loss, level 3's 27 points are stored as 24; taking 7 back gives the player 6.
		assertEquals("level 0 + 0" + STORED + "24, 2.7]] bar 0 55ff33", play("3", "xpcanister:xp_canister", "use"));
		assertEquals("level 0 + 6" + STORED + "17, 2.1]] bar 0 55ff33", play("sneak"));
	}

	@Test
	public void tooltipShowsLevelsAndBarShowsFill() throws Exception {
		player.experienceLevel = 20;
		player.experienceProgress = 0.5F;
		// Level 20 and a half is 581 points, and 581 of 1,395 gives a bar of 5 out of 13.
		assertEquals("level 0 + 0" + STORED + "581, 20.5]] bar 5 55ff33", play("xpcanister:xp_canister", "use"));
	}
}
