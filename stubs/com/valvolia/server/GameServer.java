package com.valvolia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the maker's game servers, which can't be had here: a small HTTP server on this
 * machine. /rank keeps the scores RankUtil sends, one entry per device hash for each tag and
 * level, and answers its tags, get, getw and set requests; /push answers the push check with the
 * message it was given.
 */
public final class GameServer {
	private static final long WEEK = 7L * 24 * 3600 * 1000;
	/** 1970-01-05, the first Monday after the epoch: weeks start on Monday, UTC. */
	private static final long MONDAY = 4L * 24 * 3600 * 1000;
	private static HttpServer server;
	private static final Map<String, String> tags = new LinkedHashMap<String, String>();
	private static final Map<String, Map<String, Entry>> boards = new HashMap<String, Map<String, Entry>>();
	private static String push = "{}";

	private static final class Entry {
		String name;
		long best;
		long weekBest;
		long week;
	}

	private GameServer() {
	}

	public static synchronized void start(int port) throws IOException {
		if (server == null) {
			server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
			server.createContext("/rank", GameServer::rank);
			server.createContext("/push", exchange -> reply(exchange, push));
			server.start();
		}
	}

	public static void stop() {
		HttpServer running;
		synchronized (GameServer.class) {
			running = server;
			server = null;
		}
		if (running != null) {
			running.stop(0);
		}
	}

	public static synchronized void setTag(String tag, String title) {
		tags.put(tag, title);
	}

	public static synchronized void setPushMessage(int version, String title, String content) {
		push = new JSONObject(Map.of("version", version, "title", title, "content", content)).toString();
	}

	private static void rank(HttpExchange exchange) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int eq = pair.indexOf('=');
			params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
		}
		String answer;
		synchronized (GameServer.class) {
			String action = String.valueOf(params.get("a"));
			String board = params.get("tag") + "#" + params.get("l");
			long now = System.currentTimeMillis();
			long week = (now - MONDAY) / WEEK;
			if (action.equals("tags")) {
				answer = new JSONObject(tags).toString();
			} else if (action.equals("set")) {
				String[] token = params.get("v").split("\\$");
				long score = Long.parseLong(params.get("s"));
				Entry entry = boards.computeIfAbsent(board, k -> new HashMap<String, Entry>())
						.computeIfAbsent(token[2], k -> new Entry());
				entry.best = entry.name == null || score > entry.best ? score : entry.best;
				entry.name = token[0] + "$" + token[1];
				entry.weekBest = entry.week != week || score > entry.weekBest ? score : entry.weekBest;
				entry.week = week;
				answer = "ok";
			} else {
				boolean weekly = action.equals("getw");
				List<Map.Entry<String, Entry>> ranked = new ArrayList<Map.Entry<String, Entry>>();
				for (Map.Entry<String, Entry> e : boards.getOrDefault(board, Map.of()).entrySet()) {
					if (!weekly || e.getValue().week == week) {
						ranked.add(e);
					}
				}
				ranked.sort((x, y) -> Long.compare(value(y.getValue(), weekly), value(x.getValue(), weekly)));
				if (params.containsKey("v")) {
					String hash = params.get("v").split("\\$")[2];
					answer = "";
					for (int i = 0; i < ranked.size(); i++) {
						if (ranked.get(i).getKey().equals(hash)) {
							answer = (i + 1) + "|" + value(ranked.get(i).getValue(), weekly);
						}
					}
				} else {
					int start = Integer.parseInt(params.get("s"));
					int size = Integer.parseInt(params.get("e"));
					JSONArray list = new JSONArray();
					for (int i = start; i < Math.min(ranked.size(), start + size); i++) {
						list.put(ranked.get(i).getValue().name).put(value(ranked.get(i).getValue(), weekly));
					}
					answer = weekly ? new JSONObject(Map.of("lt", (week + 1) * WEEK + MONDAY - now,
							"lst", list)).toString() : list.toString();
				}
			}
		}
		reply(exchange, answer);
	}

	private static long value(Entry entry, boolean weekly) {
		return weekly ? entry.weekBest : entry.best;
	}

	private static void reply(HttpExchange exchange, String body) throws IOException {
		byte[] bytes = body.getBytes("UTF-8");
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
