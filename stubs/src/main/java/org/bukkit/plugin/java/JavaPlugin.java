package org.bukkit.plugin.java;

import org.bukkit.plugin.Plugin;

/**
 * Stand-in for the Bukkit API's plug-in base class: the host stand-in gives it its plugin.yml name
 * and enables it.
 */
public abstract class JavaPlugin implements Plugin {

	private String name;
	private boolean enabled;

	/**
	 * Called by the host stand-in once the plug-in's main class is created.
	 */
	public final void enable(String name) {
		this.name = name;
		this.enabled = true;
		onEnable();
	}

	public void onEnable() {
	}

	public String getName() {
		return name;
	}

	public boolean isEnabled() {
		return enabled;
	}
}
