package com.mellavio.idm.core.helper;

import com.mellavio.idm.format.DDMMYYYYYDateAdapter;

/**
 * Dates in XML as "dd/MM/yyyy", the pattern the same fields use for form binding.
 */
public class DateAdapter extends DDMMYYYYYDateAdapter {

	public DateAdapter() {
		// Day comes before month, with slashes, so 2 February 2024 is written as 02/02/2024.
		super("dd/MM/yyyy");
	}
}
