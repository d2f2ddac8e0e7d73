package org.bukkit.plugin;

/**
 * Stand-in for the Bukkit API's plug-in: the name it was loaded under.
 */
public interface Plugin {

	String getName();
}
