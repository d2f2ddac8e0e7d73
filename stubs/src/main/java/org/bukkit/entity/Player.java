package org.bukkit.entity;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for a player on the host stand-in: it keeps and prints the chat and plugin messages it
 * is sent.
 */
public class Player {

	private final String name;
	public final List<String> messages = new CopyOnWriteArrayList<String>();
	public final List<Map.Entry<String, byte[]>> pluginMessages = new CopyOnWriteArrayList<Map.Entry<String, byte[]>>();

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		messages.add(message);
		System.out.println("[" + name + "] chat: " + message);
	}

	public void sendPluginMessage(Plugin source, String channel, byte[] message) {
		pluginMessages.add(new AbstractMap.SimpleEntry<String, byte[]>(channel, message));
		System.out.println("[" + name + "] plugin message from " + source.getName() + " on " + channel + ": "
				+ message.length + " bytes");
	}
}
