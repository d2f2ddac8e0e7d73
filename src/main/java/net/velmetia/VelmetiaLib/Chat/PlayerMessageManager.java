/*
 * Builds chat strings by joining a fixed prefix, a color chosen by message kind, and the text. The
 * prefix and the four colors are set once, at construction.
 */
package net.velmetia.VelmetiaLib.Chat;

import org.bukkit.ChatColor;

public class PlayerMessageManager {
	
	private String prefix;
	
	private ChatColor warning;
	private ChatColor informative;
	private ChatColor broadcast;
	private ChatColor private_message;
	
	public PlayerMessageManager(String prefixMsg, ChatColor w, ChatColor info, ChatColor bc, ChatColor pm){
		this.prefix = prefixMsg;
		this.warning = w;
		this.informative = info;
		this.broadcast = bc;
		this.private_message = pm;
	}
	
	/**
	 * Each known kind uses its own color, so WARNING with prefix "[S] " and red gives "[S] ", then
	 * red's formatting code, then the text. Every constant is handled, so the last branch is
	 * reached only for a null kind, and it adds no color.
	 */
	public String message(MessageType messageType, String message){
		
		if(messageType == MessageType.WARNING){
			return this.prefix + this.warning + message;
		}else{
			
			if(messageType == MessageType.INFORMATIVE){
				return this.prefix + this.informative + message;
			}else{
				
				if(messageType == MessageType.BROADCAST){
					return this.prefix + this.broadcast + message;
				}else{
					
					if(messageType == MessageType.PRIVATE_MESSAGE){
						return this.prefix + this.private_message + message;
					}else{
						return this.prefix + message;
					}
					
				}
				
			}
			
		}
		
	}

}
