package lilypad.client.connect.api.request.impl;

/**
 * Stand-in for the LilyPad Connect API's request to move a player to another server.
 */
public class RedirectRequest {

	private final String server;
	private final String player;

	public RedirectRequest(String server, String player) {
		this.server = server;
		this.player = player;
	}

	public String getServer() {
		return server;
	}

	public String getPlayer() {
		return player;
	}
}
