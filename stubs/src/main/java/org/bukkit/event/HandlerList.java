package org.bukkit.event;

/**
 * Stand-in for the Bukkit API's handler list: the host stand-in registers no listeners, so it holds
 * none.
 */
public class HandlerList {
}
