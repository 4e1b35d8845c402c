/*
 * Setting up installs the TLS context as the JVM-wide default for HttpsURLConnection, so any HTTPS
 * client in the process trusts the generated key. Each proxied connection takes two pool jobs, one
 * copy per direction, and stop closes both sockets and interrupts the running jobs. A query other
 * than mod=forum_thread gets an empty 404, and a missing or non-numeric fid gets code 1 with an
 * empty list.
 */
package com.brivotra.stub;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

/**
 * Stand-in for the forum server at URLApiInfo's host, which cannot be had here. It answers the
 * forum_thread request (mod=forum_thread, form fid=N) with the thread types of forum N, read on each
 * request from the data file named by the setting forum.stub.data (default stubs/forums.properties).
 * It speaks HTTPS with a certificate for the forum's host, made by keytool on start, which the
 * running JVM is set to trust. The app reaches it through https.proxyHost=127.0.0.1 and
 * https.proxyPort=its port: it takes the CONNECT and tunnels it to its HTTPS server.
 */
public class ForumServerStub {

	public static final String DATA = "forum.stub.data";

	private final HttpsServer server;
	private final ServerSocket proxy;
	private final ExecutorService jobs = Executors.newCachedThreadPool();

	private ForumServerStub(int port) throws Exception {
		File keys = File.createTempFile("forum-stub", ".p12");
		keys.delete();
		keys.deleteOnExit();
		char[] pass = "forum-stub".toCharArray();
		new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
				"-genkeypair", "-keyalg", "RSA", "-dname", "CN=bbs.forum.example", "-ext", "san=dns:bbs.forum.example",
				"-keystore", keys.getPath(), "-storetype", "PKCS12", "-storepass", new String(pass))
				.inheritIO().start().waitFor();
		java.security.KeyStore store = java.security.KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keys)) {
			store.load(in, pass);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(store, pass);
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(store);
		SSLContext tls = SSLContext.getInstance("TLS");
		tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
		HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
		server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(tls));
		server.createContext("/", this::handle);
		server.start();
		proxy = new ServerSocket(port, 50, java.net.InetAddress.getByName("127.0.0.1"));
		jobs.submit(() -> {
			while (true)
				tunnel(proxy.accept());
		});
	}

	/** Answers the CONNECT head up to its blank line, then pipes the client to the HTTPS server both ways. */
	private void tunnel(Socket client) throws IOException {
		Socket https = new Socket("127.0.0.1", server.getAddress().getPort());
		InputStream in = client.getInputStream();
		for (int ends = 0, b; ends < 4 && (b = in.read()) >= 0;)
			ends = b == '\r' || b == '\n' ? ends + 1 : 0;
		client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
		jobs.submit(() -> {
			try (client; https) {
				return https.getInputStream().transferTo(client.getOutputStream());
			}
		});
		jobs.submit(() -> in.transferTo(https.getOutputStream()));
	}

	/** Starts the stub on the port (0 for a free one). */
	public static ForumServerStub start(int port) throws Exception {
		return new ForumServerStub(port);
	}

	public int port() {
		return proxy.getLocalPort();
	}

	public void stop() throws IOException {
		proxy.close();
		server.stop(0);
		jobs.shutdownNow();
	}

	private void handle(HttpExchange ex) throws IOException {
		byte[] body = new byte[0];
		int status = 404;
		if ("forum_thread".equals(form(ex.getRequestURI().getRawQuery()).get("mod"))) {
			try (InputStream in = ex.getRequestBody()) {
				body = threadTypes(form(new String(in.readAllBytes(), StandardCharsets.UTF_8)).get("fid"))
						.getBytes(StandardCharsets.UTF_8);
			}
			status = 200;
			ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		}
		ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(body);
		}
	}

	private static String threadTypes(String fid) throws IOException {
		if (fid == null || !fid.matches("\\d+"))
			return "{\"code\":1,\"errMsg\":\"fid is missing or not a number\",\"data\":[]}";
		Properties forums = new Properties();
		try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty(DATA, "stubs/forums.properties")))) {
			forums.load(in);
		}
		StringBuilder data = new StringBuilder();
		for (String type : forums.getProperty(fid, "").split(",")) {
			if (type.trim().isEmpty())
				continue;
			data.append(data.length() == 0 ? "\"" : ",\"")
					.append(type.trim().replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
		}
		return "{\"code\":0,\"errMsg\":\"\",\"data\":[" + data + "]}";
	}

	private static Map<String, String> form(String text) {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : text == null ? new String[0] : text.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return form;
	}
}
