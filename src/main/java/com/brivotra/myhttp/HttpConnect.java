/*
 * Runs one form POST for a Bbs_Type_Abst and, on HTTP 200, hands the UTF-8 body to its parse; on
 * any other outcome answered is not set.
 */
package com.brivotra.myhttp;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import com.brivotra.info.Bbs_Type_Abst;

public class HttpConnect {

	/**
	 * Milliseconds, applied to the connect and to the read separately.
	 */
	private static final int TIMEOUT = 15000;

	/** Posts the request's form and hands the reply to it; blocks, so call it off the main thread. */
	public static void postStringRequest(Bbs_Type_Abst abst) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(abst.getUrl()).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(abst.getForm().getBytes(StandardCharsets.UTF_8));
			}
			// A non-200 status returns without parsing, so the caller sees the same state as a
			// network failure.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK)
				return;
			try (InputStream in = conn.getInputStream()) {
				abst.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		} catch (Exception e) {
			// Failures are only logged; the request object is how the caller learns the result.
			e.printStackTrace();
		} finally {
			if (conn != null)
				conn.disconnect();
		}
	}
}
