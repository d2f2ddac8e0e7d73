/*
 * Queries a Minecraft server over TCP with the legacy server-list ping and reads single fields
 * from its reply. Each getter opens its own socket, sends the same two-byte request, decodes the
 * reply, splits it on NUL characters and picks one field by index. Try-with-resources closes the
 * socket each time. On any exception each getter returns a fallback value instead of throwing.
 */
package net.velmetia.VelmetiaLib.Network;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.Charset;

public class MinecraftServer {

	private String server;
	private int port;

	public MinecraftServer(String ip, int port) {
		this.server = ip;
		this.port = port;
	}

	public MinecraftServer(String ip) {
		this.server = ip;
		// Defaults to 25565, the standard Minecraft server port.
		this.port = 25565;
	}

	public String getMotd() {

		try (Socket s = new Socket(this.server, this.port)) {

			InputStream is = s.getInputStream();
			OutputStream outputStream = s.getOutputStream();

			outputStream.write(new byte[] { (byte) 0xfe, (byte) 0x01 });

			// After the packet id 0xFF, the reply is UTF-16BE text whose first char is the length
			// of the rest.
			is.read();
			InputStreamReader inputStreamReader = new InputStreamReader(is, Charset.forName("UTF-16BE"));
			// A closed stream yields -1 here, so the array allocation throws and the catch returns
			// the fallback.
			int length = inputStreamReader.read();
			
			final char[] c = new char[length];
			inputStreamReader.read(c, 0, length);

			System.out.println(new String(c));

			String[] data = new String(c).split("\0");
			
			// Index 3 is the fourth NUL-separated field; a reply with fewer fields throws
			// ArrayIndexOutOfBoundsException, which the catch turns into the fallback.
			return data[3];
		} catch (Exception e) {

			e.printStackTrace();

			return "§4N/A";
		}

	}

	public int getOnlinePlayers() {

		try (Socket s = new Socket(this.server, this.port)) {

			InputStream is = s.getInputStream();
			OutputStream outputStream = s.getOutputStream();

			outputStream.write(new byte[] { (byte) 0xfe, (byte) 0x01 });

			is.read();
			InputStreamReader inputStreamReader = new InputStreamReader(is, Charset.forName("UTF-16BE"));
			int length = inputStreamReader.read();
			
			final char[] c = new char[length];
			inputStreamReader.read(c, 0, length);

			String[] data = new String(c).split("\0");
			
			// A non-numeric fifth field throws NumberFormatException, which the catch turns into 0
			// after logging.
			return Integer.parseInt(data[4]);
		} catch (Exception e) {
			
			System.out.println("[VelmetiaLib] An error occured while trying to recieve data from: "
					+ this.server + ":" + this.port + ", invalid information?");	
			System.out.println(e.getMessage());
			return 0;
		}

	}

	public int getMaxPlayers() {
		try (Socket s = new Socket(this.server, this.port)) {
			InputStream is = s.getInputStream();
			OutputStream outputStream = s.getOutputStream();
			
			outputStream.write(new byte[] { (byte) 0xfe, (byte) 0x01 });

			is.read();
			InputStreamReader inputStreamReader = new InputStreamReader(is, Charset.forName("UTF-16BE"));
			int length = inputStreamReader.read();
			
			final char[] c = new char[length];
			inputStreamReader.read(c, 0, length);

			String[] data = new String(c).split("\0");
			
			return Integer.parseInt(data[5]);
		} catch (Exception e) {
			
			// Unlike the other getters, failures here return 0 without any logging.
			return 0;
		}
	}

}
