/*
 * Serves two JSON endpoints from two maps that callers fill directly, in tests or from main's
 * arguments; each handler reads one query parameter and answers 200 with a newline-ended body. The
 * maps are concurrent because the HttpServer's threads read them while tests change them.
 */
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.simple.JSONObject;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the service status and stream web services, reached through the JVM's
 * http.proxyHost/http.proxyPort settings. GET /check?service=H answers {"H":"colour"} ({} for an
 * unknown H); GET /api/stream/list.json?...&channel=N answers [{...}] on one line for a live
 * channel N, [] for any other.
 * Run: WebServer port [service:H=colour]... [channel:N=title|geo|viewers|views|subscribe]...
 */
public class WebServer {

	/**
	 * Service host to colour word, read by /check.
	 */
	public final Map<String, String> colours = new ConcurrentHashMap<String, String>();
	/**
	 * Channel name to the stream object putStream built; removing an entry makes that channel
	 * offline.
	 */
	public final Map<String, JSONObject> streams = new ConcurrentHashMap<String, JSONObject>();
	private final HttpServer server;

	public WebServer(int port) throws IOException {
		// Bound to loopback only; a backlog of 0 leaves the system default.
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/check", exchange -> {
			String service = parameter(exchange, "service");
			JSONObject status = new JSONObject();
			// An unknown service leaves the object empty, so the answer is {}.
			if (colours.containsKey(service)) {
				status.put(service, colours.get(service));
			}
			answer(exchange, status.toJSONString());
		});
		server.createContext("/api/stream/list.json", exchange -> {
			// A channel with no entry answers an empty array.
			JSONObject stream = streams.get(parameter(exchange, "channel"));
			answer(exchange, stream == null ? "[]" : "[" + stream.toJSONString() + "]");
		});
		server.start();
		System.out.println("[WebServer] listening on port " + getPort());
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/**
	 * Makes channel N live with these figures, in the fields the stream API names.
	 */
	@SuppressWarnings("unchecked")
	public void putStream(String name, String title, String geo, long viewers, long views, boolean subscribe) {
		// views_count sits in a nested channel object while the other figures are on the stream
		// itself, e.g. {"title":"Live now","channel":{"views_count":2},...}.
		JSONObject channel = new JSONObject();
		channel.put("views_count", views);
		JSONObject stream = new JSONObject();
		stream.put("title", title);
		stream.put("geo", geo);
		stream.put("channel_count", viewers);
		stream.put("channel_subscription", subscribe);
		stream.put("channel", channel);
		streams.put(name, stream);
	}

	/**
	 * Returns the raw value of the first name=value pair, without URL decoding, or null when the
	 * query lacks it; the = in the prefix keeps channel from matching a longer name such as
	 * channels.
	 */
	private static String parameter(HttpExchange exchange, String name) {
		String query = exchange.getRequestURI().getQuery();
		for (String pair : (query == null ? "" : query).split("&")) {
			if (pair.startsWith(name + "=")) {
				return pair.substring(name.length() + 1);
			}
		}
		return null;
	}

	private static void answer(HttpExchange exchange, String body) throws IOException {
		// The length is taken from the encoded bytes, not the string, since sendResponseHeaders
		// needs the exact byte count of a fixed-length body.
		byte[] bytes = (body + "\n").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	public static void main(String[] args) throws Exception {
		WebServer web = new WebServer(Integer.parseInt(args[0]));
		for (int i = 1; i < args.length; i++) {
			// Split at the first = only, so a value may itself hold =.
			String[] entry = args[i].split("=", 2);
			if (entry[0].startsWith("service:")) {
				// Drops the 8-character service: prefix.
				web.colours.put(entry[0].substring(8), entry[1]);
			} else {
				// Any argument not starting with service: is read as a channel and loses its first
				// 8 characters as channel:; its figures are title|geo|viewers|views|subscribe.
				String[] figures = entry[1].split("\\|");
				web.putStream(entry[0].substring(8), figures[0], figures[1], Long.parseLong(figures[2]),
						Long.parseLong(figures[3]), Boolean.parseBoolean(figures[4]));
			}
		}
		// Joining its own thread blocks main forever, keeping the JVM alive for the server's
		// threads.
		Thread.currentThread().join();
	}
}
