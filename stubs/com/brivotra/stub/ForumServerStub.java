package com.brivotra.stub;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the forum server at URLApiInfo's host, which cannot be had here. It answers the
 * forum_thread request (mod=forum_thread, form fid=N) with the thread types of forum N, read on each
 * request from the data file named by the setting forum.stub.data (default stubs/forums.properties).
 * The app reaches it through http.proxyHost=127.0.0.1 and http.proxyPort=its port.
 */
public class ForumServerStub {

	public static final String DATA = "forum.stub.data";

	private final HttpServer server;

	private ForumServerStub(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** Starts the stub on the port (0 for a free one). */
	public static ForumServerStub start(int port) throws IOException {
		return new ForumServerStub(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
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
