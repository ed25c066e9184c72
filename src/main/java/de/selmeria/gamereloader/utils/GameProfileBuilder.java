/*
 * Builds an authlib profile for a player id: it fetches that id's profile JSON from the session
 * server, then copies the name and every listed property into the profile, with each property's
 * signature when the reply has one.
 */
package de.selmeria.gamereloader.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import java.io.IOException;
import java.util.UUID;

public class GameProfileBuilder {

	public static GameProfile fetch(UUID uuid, boolean signed) throws IOException {
		// Dashes are stripped from the id to form the path, and the gamereloader.sessionserver
		// system property replaces the base URL when set.
		JsonObject json = UUIDFetcher.read(System.getProperty("gamereloader.sessionserver", "https://sessionserver.mojang.com") + "/session/minecraft/profile/" + uuid.toString().replace("-", "") + "?unsigned=" + !signed);
		GameProfile profile = new GameProfile(uuid, json.get("name").getAsString());
		for (JsonElement element : json.getAsJsonArray("properties")) {
			JsonObject property = element.getAsJsonObject();
			String name = property.get("name").getAsString();
			// A property without a signature gets null.
			profile.getProperties().put(name, new Property(name, property.get("value").getAsString(), property.has("signature") ? property.get("signature").getAsString() : null));
		}
		return profile;
	}

}
