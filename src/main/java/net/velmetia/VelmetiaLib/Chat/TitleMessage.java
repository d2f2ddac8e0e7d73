/*
 * Declares TitleMessage with one static, parameterless method, setTitle.
 */
package net.velmetia.VelmetiaLib.Chat;

public class TitleMessage {
	
	public static void setTitle(){
	}

}
