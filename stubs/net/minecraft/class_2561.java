// Stand-in for the game's text: shown as the mod's en_us translation of its key, or the key itself.
package net.minecraft;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public record class_2561(String key, Object... args) {
	private static final Map<String, String> LANG = new HashMap<>();

	static {
		try (InputStream in = class_2561.class.getResourceAsStream("/assets/randomeffecttimer/lang/en_us.json")) {
			Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes()));
			while (m.find()) {
				LANG.put(m.group(1), m.group(2));
			}
		} catch (Exception e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public static class_2561 method_43471(String key) {
		return new class_2561(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	@Override
	public String toString() {
		// Gives the translated text, whereas the game's text toString prints its structure, not
		// the translation.
		return String.format(LANG.getOrDefault(key, key), args);
	}
}
