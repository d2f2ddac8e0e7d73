package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's event: each event names the handler list of its class.
 */
public abstract class Event {

	public abstract HandlerList getHandlers();
}
