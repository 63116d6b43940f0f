/*
 * Stand-in for the Ximad ad server (the banner's BANNER_URL and OPENRTB_URL hosts) and for the ad
 * mediation's analytics server (AdStatistics' ANALYTICS_URL host): a plain HTTPS server on loopback
 * that answers each request, GET or an RTB POST, with a small HTML ad that has a link, and records
 * the request line (with the RTB body). start() makes it the JVM's HTTPS proxy
 * (https.proxyHost/https.proxyPort): it takes the proxy's CONNECT and then serves TLS itself, with
 * a certificate for those hosts that keytool makes at start and that the JVM's HTTPS connections
 * are made to trust; stop() undoes both.
 */
package server;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public final class AdServer {
	public static final String CLICK_URL = "https://ads.example/click/1";
	private static final String HOSTS = "SAN=dns:ads.example,dns:rtb.example,dns:analytics.example";
	private static final char[] PASSWORD = "stand-in".toCharArray();

	private final ServerSocket mSocket;
	private final SSLContext mContext;
	private final SSLSocketFactory mClientFactory;
	private final List<String> mReceived = new CopyOnWriteArrayList<>();

	private AdServer() throws Exception {
		File dir = Files.createTempDirectory("adserver").toFile();
		File store = new File(dir, "ad.p12");
		Process keytool = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/keytool").getPath(),
				"-genkeypair", "-alias", "ad", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=ads.example",
				"-ext", HOSTS, "-storetype", "PKCS12", "-keystore", store.getPath(),
				"-storepass", new String(PASSWORD), "-keypass", new String(PASSWORD))
				.redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
		if (keytool.waitFor() != 0) {
			throw new IOException("keytool failed");
		}
		KeyStore keys = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(store)) {
			keys.load(in, PASSWORD);
		}
		store.delete();
		dir.delete();
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(keys, PASSWORD);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(keys);
		mContext = SSLContext.getInstance("TLS");
		mContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		mClientFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
		mSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
	}

	public static AdServer start() throws Exception {
		final AdServer server = new AdServer();
		Thread accept = new Thread(() -> {
			while (!server.mSocket.isClosed()) {
				try {
					Socket socket = server.mSocket.accept();
					new Thread(() -> server.serve(socket)).start();
				} catch (IOException e) {
					return;
				}
			}
		}, "AdServer");
		accept.setDaemon(true);
		accept.start();
		HttpsURLConnection.setDefaultSSLSocketFactory(server.mContext.getSocketFactory());
		System.setProperty("https.proxyHost", "127.0.0.1");
		System.setProperty("https.proxyPort", String.valueOf(server.mSocket.getLocalPort()));
		return server;
	}

	/** The requests received so far: "GET https://ads.example/internal/?..." or "POST https://...\n{json}". */
	public List<String> received() {
		return new ArrayList<>(mReceived);
	}

	public void stop() throws IOException {
		System.clearProperty("https.proxyHost");
		System.clearProperty("https.proxyPort");
		HttpsURLConnection.setDefaultSSLSocketFactory(mClientFactory);
		mSocket.close();
	}

	private void serve(Socket plain) {
		try (Socket socket = plain) {
			String[] connect = readHead(socket.getInputStream()).get(0).split(" ");
			OutputStream out = socket.getOutputStream();
			out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
			out.flush();
			String host = connect[1].endsWith(":443") ? connect[1].substring(0, connect[1].length() - 4) : connect[1];
			try (SSLSocket tls = (SSLSocket) mContext.getSocketFactory().createSocket(socket, host, 443, false)) {
				tls.setUseClientMode(false);
				InputStream in = tls.getInputStream();
				List<String> head = readHead(in);
				if (head.isEmpty()) {
					return; // closed before its request line
				}
				String[] request = head.get(0).split(" ");
				int length = 0;
				for (String line : head) {
					if (line.toLowerCase().startsWith("content-length:")) {
						length = Integer.parseInt(line.substring(15).trim());
					}
				}
				String body = new String(in.readNBytes(length), StandardCharsets.UTF_8);
				mReceived.add(request[0] + " https://" + host + request[1] + (length > 0 ? "\n" + body : ""));
				byte[] ad = ("<html><body style=\"margin:0\"><!-- {\"network\":\"XimadHouse\"} -->"
						+ "<a href=\"" + CLICK_URL + "\"><div style=\"background:#2060c0;color:#ffffff\">Ad</div></a>"
						+ "</body></html>").getBytes(StandardCharsets.UTF_8);
				OutputStream tlsOut = tls.getOutputStream();
				tlsOut.write(("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + ad.length
						+ "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
				tlsOut.write(ad);
				tlsOut.flush();
			}
		} catch (IOException | RuntimeException e) {
			System.err.println("AdServer: " + e);
		}
	}

	/** The request line and headers, up to the empty line. */
	private static List<String> readHead(InputStream in) throws IOException {
		List<String> lines = new ArrayList<>();
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1; ) {
			if (b == '\n') {
				String text = line.toString(StandardCharsets.US_ASCII).trim();
				if (text.isEmpty()) break;
				lines.add(text);
				line.reset();
			} else {
				line.write(b);
			}
		}
		return lines;
	}
}
