package net.velmetia.VelmetiaLib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Test;

import standin.Host;

public class StartTest {

	@Test
	public void hostEnablesThePluginUnderItsPluginYmlName() throws Exception {
		JavaPlugin plugin = Host.load(new File("target/classes"));
		assertTrue(plugin instanceof VelmetiaLib);
		assertEquals("VelmetiaLib", plugin.getName());
		assertTrue(plugin.isEnabled());
	}

	@Test
	public void printPrefixesTheText() {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// System.out is swapped for a buffer and restored in finally, so a failing print cannot
		// leave later output going into the buffer.
		System.setOut(new PrintStream(printed, true));
		try {
			VelmetiaLib.print("text");
		} finally {
			System.setOut(out);
		}
		assertEquals("[VelmetiaLib] text" + System.lineSeparator(), printed.toString());
	}
}
