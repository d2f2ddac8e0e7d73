package net.velmetia.VelmetiaLib.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.util.List;
import java.util.Map;

import lilypad.client.connect.api.Connect;
import net.velmetia.VelmetiaLib.PlayerServerChangeEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.junit.Before;
import org.junit.Test;

import standin.Host;

public class ProxyServerTest {

	private ProxyServer proxy;
	private final Player player = new Player("Steve");

	@Before
	public void startServer() throws Exception {
		// Host.load reads plugin.yml from the compiled classes, so the main code must be built
		// before these tests run.
		proxy = new ProxyServer(Host.load(new File("target/classes")));
	}

	private List<Event> events() {
		return Bukkit.getServer().getPluginManager().events;
	}

	private void assertEvent(ProxyServer.ServerProxy via) {
		assertEquals(1, events().size());
		PlayerServerChangeEvent event = (PlayerServerChangeEvent) events().get(0);
		assertSame(player, event.getPlayer());
		assertEquals("lobby", event.getServer());
		assertEquals(via, event.getProxy());
	}

	@Test
	public void bungeeSendsConnectOnTheBungeeCordChannel() throws Exception {
		proxy.setProxy(ProxyServer.ServerProxy.BUNGEE);
		assertTrue(proxy.transferPlayer(player, "lobby"));
		assertEvent(ProxyServer.ServerProxy.BUNGEE);
		// BungeeCord's Connect message is two writeUTF strings on the BungeeCord channel, the word
		// Connect and the target server, with no bytes after them.
		Map.Entry<String, byte[]> message = player.pluginMessages.get(0);
		assertEquals("BungeeCord", message.getKey());
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(message.getValue()));
		assertEquals("Connect", in.readUTF());
		assertEquals("lobby", in.readUTF());
		assertEquals(0, in.available());
	}

	@Test
	public void lilypadRedirectsThroughTheRegisteredConnect() throws Exception {
		Connect connect = new Connect();
		// Without this registration the transfer throws NullPointerException, as the next test
		// shows.
		Bukkit.getServer().getServicesManager().register(Connect.class, connect);
		proxy.setProxy(ProxyServer.ServerProxy.LILYPAD);
		assertTrue(proxy.transferPlayer(player, "lobby"));
		assertEvent(ProxyServer.ServerProxy.LILYPAD);
		assertEquals(1, connect.redirects.size());
		assertEquals("lobby", connect.redirects.get(0).getServer());
		assertEquals("Steve", connect.redirects.get(0).getPlayer());
	}

	@Test
	public void lilypadWithoutConnectThrows() {
		proxy.setProxy(ProxyServer.ServerProxy.LILYPAD);
		// With no Connect registered the services manager gives null, and the transfer throws
		// instead of returning false.
		assertThrows(NullPointerException.class, () -> proxy.transferPlayer(player, "lobby"));
	}

	@Test
	public void noProxyTransfersNothing() throws Exception {
		// A fresh ProxyServer starts at NONE, under which transferPlayer returns false and fires
		// no event.
		assertEquals(ProxyServer.ServerProxy.NONE, proxy.getProxy());
		assertFalse(proxy.transferPlayer(player, "lobby"));
		assertTrue(events().isEmpty());
	}
}
