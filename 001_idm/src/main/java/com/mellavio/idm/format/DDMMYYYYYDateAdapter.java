/*
 * Converts dates to and from two-digit day, two-digit month, four-digit year text for fields
 * annotated with this JAXB adapter.
 */
package com.mellavio.idm.format;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DDMMYYYYYDateAdapter extends XmlAdapter<String, Date> {

	private final SimpleDateFormat dateFormat;

	public DDMMYYYYYDateAdapter() {
		this("ddMMyyyy");
	}

	/**
	 * For adapters that read and write another pattern in the same way.
	 */
	protected DDMMYYYYYDateAdapter(String pattern) {
		dateFormat = new SimpleDateFormat(pattern);
	}

	@Override
	public String marshal(Date v) throws Exception {
		// Locks the formatter because SimpleDateFormat keeps mutable state and one adapter
		// instance may serve several threads.
		synchronized (dateFormat) {
			return dateFormat.format(v);
		}
	}

	@Override
	public Date unmarshal(String v) throws Exception {
		// Parsing is lenient by default, so day 32 rolls into the next month; unparseable text
		// throws ParseException to the JAXB caller.
		synchronized (dateFormat) {
			return dateFormat.parse(v);
		}
	}
	
}
