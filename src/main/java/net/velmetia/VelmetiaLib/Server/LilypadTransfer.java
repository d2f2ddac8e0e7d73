/*
 * Sends a player to another server through the LilyPad Connect service.
 */
package net.velmetia.VelmetiaLib.Server;

import lilypad.client.connect.api.Connect;
import lilypad.client.connect.api.request.impl.RedirectRequest;

import net.velmetia.VelmetiaLib.PlayerServerChangeEvent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class LilypadTransfer {
	
	public static void lilypadTransfer(Player player, String server) throws Exception{
		// The event fires first, so listeners see it even when the lookup or request below fails.
		// getRegistration returns null when no Connect provider is registered, which throws here.
		Bukkit.getServer().getPluginManager().callEvent(new PlayerServerChangeEvent(player, server, ProxyServer.ServerProxy.LILYPAD));
		Connect connect = Bukkit.getServer().getServicesManager().getRegistration(Connect.class).getProvider();
		connect.request(new RedirectRequest(server, player.getName()));
	}
	
}
