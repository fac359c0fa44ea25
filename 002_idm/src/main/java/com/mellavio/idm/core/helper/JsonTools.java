package com.mellavio.idm.core.helper;

import java.io.IOException;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

/**
 * JSON text for the columns that hold maps and objects.
 */
public class JsonTools {
	/**
	 * One shared mapper; Jackson's ObjectMapper can be used from many threads as long as nothing
	 * reconfigures it, and nothing here does.
	 */
	private static ObjectMapper mapper = new ObjectMapper();

	public static String mapToString(Map<String, Integer> map) {
		try {
			return mapper.writeValueAsString(map);
		} catch (IOException e) {
			// Wrapped so that callers need not handle a checked exception.
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Null for a null text; text that is not a JSON map throws IllegalArgumentException.
	 */
	public static Map<String, Integer> getMap(String str) {
		if (str == null) {
			return null;
		}
		try {
			return mapper.readValue(str, new TypeReference<Map<String, Integer>>() {});
		} catch (IOException e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Throws on a null text as on text that is not JSON.
	 */
	public static <T> T getObject(String str, Class<T> type) throws IOException {
		return mapper.readValue(str, type);
	}
}
