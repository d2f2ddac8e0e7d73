/*
 * Bukkit event fired just before a player is sent to another server. It carries the player, the
 * target server name and the proxy that performs the transfer.
 */
package net.velmetia.VelmetiaLib;

import net.velmetia.VelmetiaLib.Server.ProxyServer;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class PlayerServerChangeEvent extends Event{
	
	private Player player;
	private String server;
	private ProxyServer.ServerProxy proxy;
	
	public PlayerServerChangeEvent(Player player, String server, ProxyServer.ServerProxy proxy){
		this.player = player;
		this.server = server;
		this.proxy = proxy;
	}
	
	public Player getPlayer(){
		return this.player;
	}
	
	public String getServer(){
		return this.server;
	}
	
	public ProxyServer.ServerProxy getProxy(){
		return this.proxy;
	}
	
	/**
	 * One static HandlerList is shared by all instances; Bukkit reaches it through the static
	 * getHandlerList to register listeners.
	 */
	private static final HandlerList handlers = new HandlerList();

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}

}
