/*
 * Stand-in for the ad stats server (AdStatistics' STATS_URL host; AdServer serves the HTTPS
 * analytics host): a plain HTTP server on loopback that answers every request with 200 and records
 * its request line.
 * start() also makes it the JVM's HTTP proxy (http.proxyHost/http.proxyPort), so the library's
 * own URLs reach it unchanged; stop() undoes that.
 */
package server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StatsServer {
	private final HttpServer mServer;
	private final List<String> mReceived = new CopyOnWriteArrayList<>();

	private StatsServer() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.createContext("/", exchange -> {
			mReceived.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
			byte[] body = "OK".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
	}

	public static StatsServer start() throws IOException {
		StatsServer server = new StatsServer();
		server.mServer.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.mServer.getAddress().getPort()));
		return server;
	}

	/** The request lines received so far, for example "GET http://opt.example/sdk/click/?...". */
	public List<String> received() {
		return new ArrayList<>(mReceived);
	}

	public void stop() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		mServer.stop(0);
	}
}
