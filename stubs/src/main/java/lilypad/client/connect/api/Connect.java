package lilypad.client.connect.api;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lilypad.client.connect.api.request.impl.RedirectRequest;

/**
 * Stand-in for the LilyPad Connect API's client: it keeps and prints each redirect it is asked for,
 * as there is no LilyPad network to send it to.
 */
public class Connect {

	public final List<RedirectRequest> redirects = new CopyOnWriteArrayList<RedirectRequest>();

	public void request(RedirectRequest request) {
		redirects.add(request);
		System.out.println("[Connect] redirect " + request.getPlayer() + " to " + request.getServer());
	}
}
