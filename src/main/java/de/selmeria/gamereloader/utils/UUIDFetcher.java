/*
 * Resolves a player name to a dashed id via the profile API; read, shared with GameProfileBuilder,
 * GETs a URL and parses a JSON object, throwing IOException on a non-200 status.
 */
package de.selmeria.gamereloader.utils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class UUIDFetcher {

	public static String getUUID(String name) throws IOException {
		// Dashes go after characters 8, 12, 16 and 20, so a 32-character id becomes 8-4-4-4-12.
		return read(System.getProperty("gamereloader.api", "https://api.mojang.com") + "/users/profiles/minecraft/" + name).get("id").getAsString().replaceFirst("(\\w{8})(\\w{4})(\\w{4})(\\w{4})", "$1-$2-$3-$4-");
	}

	static JsonObject read(String url) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		if (connection.getResponseCode() != 200) {
			throw new IOException(url);
		}
		try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
			return new JsonParser().parse(in).getAsJsonObject();
		}
	}

}
