/*
 * Asks a public status service whether a given Minecraft service is up, first mapping an enum
 * constant to the hostname the service reports on. Inside this file, the nested MinecraftServer
 * enum shadows the Network.MinecraftServer class.
 */
package net.velmetia.VelmetiaLib.Network;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class MojangServer {
	
	@SuppressWarnings("unused")
	public enum MinecraftServer {
		
		LOGIN,
		ACCOUNT,
		SESSION,
		SESSION_MOJANG,
		AUTH,
		AUTH_SERVER,
		SKINS,
		WEBSITE;
			
	}
	
	public static boolean serverCheck(MinecraftServer minecraftserver) throws Exception {	
		URL url = new URL("http://status.mojang.com/check?service=" + serverToString(minecraftserver));
		try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()))) {
			JSONParser parser = new JSONParser();
			Object object = parser.parse(br);
			// The parsed reply must be a JSON object keyed by that hostname. A missing key makes
			// get return null, so the equals call throws. Any value other than "green" counts as
			// down.
			if(((JSONObject) object).get(serverToString(minecraftserver)).equals("green")){
				return true;
			}else{
				return false;
			}
		}
	}
	
	@SuppressWarnings("unused")
	private static String serverToString(MinecraftServer minecraftserver){
		if(minecraftserver == MinecraftServer.LOGIN){
			return "login.minecraft.net";
		}else if(minecraftserver == MinecraftServer.ACCOUNT){
			return "account.mojang.com";
		}else if(minecraftserver == MinecraftServer.SESSION){
			return "session.minecraft.net";
		}else if(minecraftserver == MinecraftServer.SESSION_MOJANG){
			return "sessionserver.mojang.com";
		}else if(minecraftserver == MinecraftServer.AUTH){
			return "auth.mojang.com";
		}else if(minecraftserver == MinecraftServer.AUTH_SERVER){
			return "authserver.mojang.com";
		}else if(minecraftserver == MinecraftServer.SKINS){
			return "skins.minecraft.net";
		}else if(minecraftserver == MinecraftServer.WEBSITE){
			return "minecraft.net";
		}else{
			// Every constant is handled above, so only a null argument reaches this string.
			return "null";
			}	
	}

}
