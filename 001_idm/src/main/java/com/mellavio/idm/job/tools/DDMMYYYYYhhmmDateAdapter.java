package com.mellavio.idm.job.tools;

import com.mellavio.idm.format.DDMMYYYYYDateAdapter;

/**
 * Day, month, year and a 24-hour time of day, as "dd-MM-yyyy HH:mm".
 */
public class DDMMYYYYYhhmmDateAdapter extends DDMMYYYYYDateAdapter {

	public DDMMYYYYYhhmmDateAdapter() {
		// HH is the 0-23 hour, so 15:30 is written as 15:30, not 03:30.
		super("dd-MM-yyyy HH:mm");
	}
}
