/*
 * Makes one HTTP GET or POST with HttpURLConnection and hands the whole body, or an error text, to
 * a ResponseCallback. request only picks the thread. fetch builds the URL-encoded query from
 * alternating name/value arguments and sends it as query string or form body. It reads the
 * response only when the status is 200, with both timeouts set to PluginConfig.LOAD_TIME_OUT.
 */
package com.valvolia.utils;

import com.valvolia.define.PluginConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public final class HttpUtil {
	private HttpUtil() {
	}

	/**
	 * Asks url with the name/value pairs and answers the callback with the body, or onError with
	 * why. synchronous: on the caller's thread, else on a new thread; post: the pairs as a form
	 * body, else as the query.
	 */
	public static void request(final boolean synchronous, final String url,
			final ResponseCallback callback, final boolean post, final String... pairs) {
		Runnable task = new Runnable() {
			public void run() {
				byte[] body;
				try {
					// Any failure, including a timeout or a status other than 200, goes to onError
					// with the url prepended, and onResponse is then skipped.
					body = fetch(url, post, pairs);
				} catch (Exception e) {
					callback.onError(url + " : " + e);
					return;
				}
				callback.onResponse(body);
			}
		};
		if (synchronous) {
			task.run();
		} else {
			// Each asynchronous request gets its own thread named HttpUtil; callbacks run there,
			// not on the UI thread.
			new Thread(task, "HttpUtil").start();
		}
	}

	static byte[] fetch(String url, boolean post, String... pairs) throws Exception {
		StringBuilder query = new StringBuilder();
		// i + 1 < length drops a trailing name without a value: ("id", "7", "platform") gives
		// "id=7". Only values are URL-encoded; names go in as given.
		for (int i = 0; i + 1 < pairs.length; i += 2) {
			query.append(query.length() > 0 ? "&" : "").append(pairs[i]).append('=')
					.append(URLEncoder.encode(pairs[i + 1], "UTF-8"));
		}
		String target = post || query.length() == 0 ? url
				: url + (url.indexOf('?') < 0 ? "?" : "&") + query;
		HttpURLConnection connection = (HttpURLConnection) new URL(target).openConnection();
		connection.setConnectTimeout(PluginConfig.LOAD_TIME_OUT);
		connection.setReadTimeout(PluginConfig.LOAD_TIME_OUT);
		try {
			if (post) {
				// A POST always writes a body, an empty one when there are no pairs.
				connection.setDoOutput(true);
				OutputStream out = connection.getOutputStream();
				out.write(query.toString().getBytes("UTF-8"));
				out.close();
			}
			// Only 200 is accepted; a 404, for instance, becomes the exception "HTTP 404".
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + connection.getResponseCode());
			}
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// read returns -1 at end of stream, which ends the loop.
			for (int n; (n = in.read(buffer)) > 0;) {
				body.write(buffer, 0, n);
			}
			in.close();
			return body.toByteArray();
		} finally {
			// disconnect runs in finally, after a thrown status or read error as well as on
			// success.
			connection.disconnect();
		}
	}
}
