/*
 * Transfers players between servers through BungeeCord plugin messaging or LilyPad, chosen by a
 * per-instance proxy setting that starts as NONE. The constructor's plugin is stored statically,
 * so the last instance built supplies it for logging and for BungeeCord sends.
 */
package net.velmetia.VelmetiaLib.Server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import net.velmetia.VelmetiaLib.PlayerServerChangeEvent;
import net.velmetia.VelmetiaLib.VelmetiaLib;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class ProxyServer {
	
	public enum ServerProxy{
		BUNGEE,
		LILYPAD,
		NONE;
	}
	
	private static Plugin pl = null;
	
	public ProxyServer(Plugin plugin){
		pl = plugin;
	}
	
	private ServerProxy proxy = ServerProxy.NONE;
	
	public void setProxy(ServerProxy proxy){
		this.proxy = proxy;
		VelmetiaLib.print(pl.getName() + " proxy transfer set to " + proxy);
	}
	
	public ServerProxy getProxy(){
		return this.proxy;
	}
	
	public boolean transferPlayer(Player player, String server) throws Exception{
		if(this.proxy == ServerProxy.BUNGEE){
			bungeeTransfer(player, server);
			return true;
		}else{
			if(this.proxy == ServerProxy.LILYPAD){
				LilypadTransfer.lilypadTransfer(player, server);
				return true;
			}else{
				// With NONE, no event fires and nothing is sent.
				return false;
			}
		}
	}
	
	private static void bungeeTransfer(Player player, String server) throws IOException{
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(b);
		// The event fires before the message is built. The payload is two writeUTF strings,
		// "Connect" then the target name, each with a two-byte length prefix. It is sent on the
		// BungeeCord channel, which the plugin must have registered for outgoing messages.
		Bukkit.getServer().getPluginManager().callEvent(new PlayerServerChangeEvent(player, server, ServerProxy.BUNGEE));
		out.writeUTF("Connect");
		out.writeUTF(server); // Target Server name as defined within BungeeCord
		player.sendPluginMessage(pl, "BungeeCord", b.toByteArray());
	}

}
