package net.velmetia.VelmetiaLib;

import org.bukkit.plugin.java.JavaPlugin;

public class VelmetiaLib extends JavaPlugin{
	
	public void onEnable(){
	}
	
	/**
	 * Writes to standard output with a fixed "[VelmetiaLib] " prefix instead of the plugin logger.
	 */
	public static void print(String message){
		System.out.println("[VelmetiaLib] " + message);
	}
	
}
