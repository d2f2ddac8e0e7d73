/*
 * Checks that PlayerMessageManager puts the colour given for each message type between the fixed
 * prefix and the text, and adds no colour when the type is null.
 */
package net.velmetia.VelmetiaLib.Chat;

import static org.junit.Assert.assertEquals;

import org.bukkit.ChatColor;
import org.junit.Test;

public class ChatTest {

	/**
	 * The colours are paired with WARNING, INFORMATIVE, BROADCAST and PRIVATE_MESSAGE in that
	 * order, as the assertions below expect red, green, gold and aqua codes.
	 */
	private final PlayerMessageManager manager = new PlayerMessageManager("[S] ", ChatColor.RED, ChatColor.GREEN,
			ChatColor.GOLD, ChatColor.AQUA);

	@Test
	public void eachTypePutsItsColourBetweenPrefixAndText() {
		assertEquals("[S] \u00A7chi", manager.message(MessageType.WARNING, "hi"));
		assertEquals("[S] \u00A7ahi", manager.message(MessageType.INFORMATIVE, "hi"));
		assertEquals("[S] \u00A76hi", manager.message(MessageType.BROADCAST, "hi"));
		assertEquals("[S] \u00A7bhi", manager.message(MessageType.PRIVATE_MESSAGE, "hi"));
	}

	@Test
	public void nullTypeGivesNoColour() {
		assertEquals("[S] hi", manager.message(null, "hi"));
	}
}
