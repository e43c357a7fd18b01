// Stand-in for the game: a literal or translated text; a key is translated from its namespace's en_us.json, formatting is not drawn.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

public class class_2561 {
	private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
	private final String text;
	private final boolean translated;

	private class_2561(String text, boolean translated) {
		this.text = text;
		this.translated = translated;
	}

	public static class_2561 method_43470(String literal) {
		return new class_2561(literal, false);
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key, true);
	}

	/**
	 * The game keeps this formatting; the stub drops it.
	 */
	public class_2561 method_27692(class_124 format) {
		return this;
	}

	public class_2561 method_27695(class_124... formats) {
		return this;
	}

	public String getString() {
		if (!translated) return text;
		String[] parts = text.split("\\.");
		// Only the key's second dot part picks a lang file; the game searches all loaded ones.
		return LANGUAGES.computeIfAbsent(parts.length > 1 ? parts[1] : "", class_2561::load).getOrDefault(text, text);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, String> load(String namespace) {
		InputStream in = class_2561.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in == null) return Map.of();
		try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			return new Gson().fromJson(reader, Map.class);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
