package net.velmetia.VelmetiaLib.Util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.junit.Test;

import standin.Host;

public class UtilTest {

	@Test
	public void cooldownStartsOnFirstCheckAndEnds() throws Exception {
		Cooldown cooldown = new Cooldown(2330);
		// The first check starts the cooldown and returns false; the second finds it running.
		assertFalse(cooldown.hasCooldown("p"));
		assertTrue(cooldown.hasCooldown("p"));
		// The second argument is the number of decimal places: with about 2330 ms left, 0 places
		// gives 2.0 and 1 gives 2.3.
		assertEquals(2.0, cooldown.getCooldown("p", 0), 0);
		assertEquals(2.3, cooldown.getCooldown("p", 1), 0);
		// At 2 places the value holds whole hundredths and lies just under 2.33, as a little time
		// has passed.
		double hundredths = cooldown.getCooldown("p", 2) * 100;
		assertEquals(Math.round(hundredths), hundredths, 1e-9);
		assertTrue(hundredths > 228 && hundredths <= 233);
		cooldown.removeCooldown("p");
		assertFalse(cooldown.hasCooldown("p"));
		cooldown.clearCooldowns();
		assertFalse(cooldown.hasCooldown("p"));

		// setCooldown starts a cooldown without the false first check; after 50 ms a 30 ms
		// cooldown has ended.
		cooldown.setCooldownTime(30);
		cooldown.setCooldown("q");
		assertTrue(cooldown.hasCooldown("q"));
		Thread.sleep(50);
		assertFalse(cooldown.hasCooldown("q"));
	}

	@Test
	public void chargesAreSpentAndRecharge() throws Exception {
		Charge charge = new Charge(40, 3);
		// Three charges while none are spent; each cooldownAdd spends one, and after 60 ms the 40
		// ms recharges have all come back.
		assertEquals(3, charge.cooldownCheck("p"));
		charge.cooldownAdd("p");
		charge.cooldownAdd("p");
		assertEquals(1, charge.cooldownCheck("p"));
		Thread.sleep(60);
		assertEquals(3, charge.cooldownCheck("p"));

		charge.cooldownAdd("p");
		charge.cooldownAdd("p");
		// cooldownRemoveFirst returns one spent charge, cooldownClear all of one key's, and
		// clearCooldowns those of every key.
		charge.cooldownRemoveFirst("p");
		assertEquals(2, charge.cooldownCheck("p"));
		charge.cooldownClear("p");
		assertEquals(3, charge.cooldownCheck("p"));
		charge.cooldownAdd("p");
		charge.clearCooldowns();
		assertEquals(3, charge.cooldownCheck("p"));
	}

	@Test
	public void scrollMessageMovesRightAndStartsOver() {
		// A 3-wide window: each call drops the first character, then shows a blank window, then
		// starts over.
		ScrollMessage scroll = new ScrollMessage("hi", 3);
		for (String window : new String[] { "hi ", "i  ", "   ", "hi ", "i  " }) {
			assertEquals(window, scroll.getMessage());
		}
	}

	@Test
	public void animatedMessageSendsEachFrameThenStops() throws Exception {
		Plugin plugin = Host.load(new File("target/classes"));
		Player player = new Player("Steve");
		new AnimatedMessage(1, 1, 1, "abc").startMessage(plugin, player);
		// Waits up to 2 s for the nine expected messages, then 200 ms more so any extra message
		// would appear in the list.
		for (int wait = 0; wait < 40 && player.messages.size() < 9; wait++) {
			Thread.sleep(50);
		}
		Thread.sleep(200);
		// Each frame is sent as blank, text, blank, and the text loses its first character per
		// frame until none is left.
		assertEquals(Arrays.asList(" ", "abc", " ", " ", "bc", " ", " ", "c", " "), player.messages);
	}
}
