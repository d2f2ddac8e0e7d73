package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Stand-in for a Minecraft server's legacy server-list ping: to 0xFE 0x01 it answers 0xFF, a char
 * count and the UTF-16BE fields §1, protocol, version, motd, online and max, then closes.
 * Run: PingServer port motd online max (port 0 takes a free one)
 */
public class PingServer implements Runnable {

	private final ServerSocket socket;
	private final String reply;

	public PingServer(int port, String motd, int online, int max) throws IOException {
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		reply = "\u00A71\0" + "5\0" + "1.7.10\0" + motd + "\0" + online + "\0" + max;
		Thread thread = new Thread(this, "ping server");
		thread.setDaemon(true);
		thread.start();
		System.out.println("[PingServer] listening on port " + getPort());
	}

	public int getPort() {
		return socket.getLocalPort();
	}

	public void run() {
		while (true) {
			try (Socket client = socket.accept()) {
				DataInputStream in = new DataInputStream(client.getInputStream());
				if (in.readUnsignedByte() != 0xFE || in.readUnsignedByte() != 0x01) {
					continue;
				}
				ByteArrayOutputStream packet = new ByteArrayOutputStream();
				DataOutputStream out = new DataOutputStream(packet);
				out.writeByte(0xFF);
				out.writeShort(reply.length());
				out.writeChars(reply);
				client.getOutputStream().write(packet.toByteArray());
			} catch (IOException e) {
				System.out.println("[PingServer] " + e);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		new PingServer(Integer.parseInt(args[0]), args[1], Integer.parseInt(args[2]), Integer.parseInt(args[3]));
		Thread.currentThread().join();
	}
}
