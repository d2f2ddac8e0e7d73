package org.bukkit;

/**
 * Stand-in for the Bukkit API's world: the project only hands it on from one location to another.
 */
public interface World {
}
