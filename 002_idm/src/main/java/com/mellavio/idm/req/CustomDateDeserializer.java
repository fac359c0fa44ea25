/*
 * Jackson date deserializer that parses with a pattern fixed at construction; subclasses such as
 * JsonDateDesDD_MM_YYYY pass their own pattern.
 */
package com.mellavio.idm.req;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.DeserializationContext;
import org.codehaus.jackson.map.JsonDeserializer;

/**
 * Reads a request date written as "yyyy-MM-dd HH:mm"; other text fails the read.
 */
public class CustomDateDeserializer extends JsonDeserializer<Date> {

	/**
	 * One formatter serves every call on this instance, and SimpleDateFormat is not thread-safe,
	 * so deserialize locks on it.
	 */
	private final SimpleDateFormat dateFormat;

	public CustomDateDeserializer() {
		this("yyyy-MM-dd HH:mm");
	}

	protected CustomDateDeserializer(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	@Override
	public Date deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
		String text = parser.getText();
		synchronized (dateFormat) {
			try {
				return dateFormat.parse(text);
			} catch (ParseException e) {
				// A ParseException becomes Jackson's weird-string exception, naming the expected
				// pattern.
				throw ctxt.weirdStringException(Date.class, "expected " + dateFormat.toPattern());
			}
		}
	}
}
