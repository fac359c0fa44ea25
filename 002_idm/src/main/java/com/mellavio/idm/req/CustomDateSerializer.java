/*
 * Jackson date serializer that formats with a pattern fixed at construction; JsonDateSerDD_MM_YYYY
 * passes dd-MM-yyyy.
 */
package com.mellavio.idm.req;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Writes a request date as "yyyy-MM-dd HH:mm", the pattern of ChgPosReq.dformat.
 */
public class CustomDateSerializer extends JsonSerializer<Date> {

	/**
	 * All calls on this instance share this formatter, which is not thread-safe, hence the lock in
	 * serialize.
	 */
	private final SimpleDateFormat dateFormat;

	public CustomDateSerializer() {
		this("yyyy-MM-dd HH:mm");
	}

	protected CustomDateSerializer(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	@Override
	public void serialize(Date value, JsonGenerator gen, SerializerProvider provider) throws IOException {
		synchronized (dateFormat) {
			// The text is written in the JVM default time zone, since the formatter is given no
			// other.
			gen.writeString(dateFormat.format(value));
		}
	}
}
