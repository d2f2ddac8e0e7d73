package org.bukkit.plugin;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.Event;

/**
 * Stand-in for the Bukkit API's plugin manager: it keeps and prints each event it is handed.
 */
public class PluginManager {

	public final List<Event> events = new CopyOnWriteArrayList<Event>();

	public void callEvent(Event event) {
		events.add(event);
		System.out.println("[Server] event " + event.getClass().getSimpleName());
	}
}
