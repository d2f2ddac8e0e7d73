package net.velmetia.VelmetiaLib.Network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;

import net.velmetia.VelmetiaLib.Util.TwitchChannel;

import org.junit.BeforeClass;
import org.junit.Test;

import standin.PingServer;
import standin.WebServer;

public class NetworkTest {

	private static WebServer web;

	@BeforeClass
	public static void pointHttpAtTheWebStandIn() throws Exception {
		// Port 0 lets the system pick a free port, read back with getPort.
		web = new WebServer(0);
		System.setProperty("http.proxyHost", "localhost");
		System.setProperty("http.proxyPort", String.valueOf(web.getPort()));
	}

	@Test
	public void pingReadsMotdAndPlayerCounts() throws Exception {
		MinecraftServer server = new MinecraftServer("localhost", new PingServer(0, "Velmetia Hub", 12, 100).getPort());
		assertEquals("Velmetia Hub", server.getMotd());
		assertEquals(12, server.getOnlinePlayers());
		assertEquals(100, server.getMaxPlayers());
	}

	@Test
	public void pingOfAClosedPortGivesNothing() throws Exception {
		int port;
		// The socket is closed as soon as its port is read, so nothing listens there and the ping
		// fails.
		try (ServerSocket closed = new ServerSocket(0)) {
			port = closed.getLocalPort();
		}
		MinecraftServer server = new MinecraftServer("localhost", port);
		// A failed ping gives the dark red N/A motd and zero counts instead of an exception.
		assertEquals("\u00A74N/A", server.getMotd());
		assertEquals(0, server.getOnlinePlayers());
		assertEquals(0, server.getMaxPlayers());
	}

	@Test
	public void serverCheckIsTrueOnlyForGreen() throws Exception {
		// Only green counts as up, so SKINS, mapped to red, checks false.
		web.colours.put("session.minecraft.net", "green");
		web.colours.put("skins.minecraft.net", "red");
		assertTrue(MojangServer.serverCheck(MojangServer.MinecraftServer.SESSION));
		assertFalse(MojangServer.serverCheck(MojangServer.MinecraftServer.SKINS));
	}

	@Test
	public void twitchChannelReadsALiveStream() {
		web.putStream("velmetia", "Building a castle", "NL", 42, 9001, true);
		TwitchChannel channel = new TwitchChannel("velmetia");
		assertTrue(channel.isOnline());
		assertEquals("Building a castle", channel.getTitle());
		assertEquals("NL", channel.getLocation());
		assertEquals(42, channel.getCurrentViewers());
		assertEquals(9001, channel.getTotalViews());
		assertTrue(channel.canSubscribe());
	}

	@Test
	public void twitchChannelFollowsUpdates() {
		// A channel with no stream entry reads as offline with an empty title.
		TwitchChannel channel = new TwitchChannel("nobody");
		assertFalse(channel.isOnline());
		assertEquals("", channel.getTitle());
		web.putStream("nobody", "Live now", "US", 1, 2, false);
		// update fetches again and returns whether the channel is live; after the entry is removed
		// it gives false and the viewer count drops back to 0.
		assertTrue(channel.update());
		assertEquals("Live now", channel.getTitle());
		web.streams.remove("nobody");
		assertFalse(channel.update());
		assertFalse(channel.isOnline());
		assertEquals(0, channel.getCurrentViewers());
	}
}
