package com.mellavio.idm.req;

/**
 * Writes a date as "dd-MM-yyyy", the pattern of UserAddReq.dformat.
 */
public class JsonDateSerDD_MM_YYYY extends CustomDateSerializer {

	public JsonDateSerDD_MM_YYYY() {
		// The time of day is dropped, so 15:30 on 5 March 2024 is written as 05-03-2024.
		super("dd-MM-yyyy");
	}
}
