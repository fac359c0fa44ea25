package com.mellavio.idm.req;

/**
 * Reads a date written as "dd-MM-yyyy"; other text fails the read.
 */
public class JsonDateDesDD_MM_YYYY extends CustomDateDeserializer {

	public JsonDateDesDD_MM_YYYY() {
		// There is no time part, so a date that is read falls at midnight in the default time
		// zone.
		super("dd-MM-yyyy");
	}
}
