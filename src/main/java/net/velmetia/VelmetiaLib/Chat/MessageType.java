/*
 * Names the four message kinds that PlayerMessageManager colors differently.
 */
package net.velmetia.VelmetiaLib.Chat;

public enum MessageType {
	
	WARNING,
	INFORMATIVE,
	BROADCAST,
	PRIVATE_MESSAGE;

}
