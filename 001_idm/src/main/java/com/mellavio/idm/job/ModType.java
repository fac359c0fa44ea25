/*
 * Holds two optional start and end date pairs, imm and param, bound to XML element modtype. With
 * no accessor annotation, JAXB binds the public fields, each through DDMMYYYYYhhmmDateAdapter.
 */
package com.mellavio.idm.job;

import com.mellavio.idm.job.tools.DDMMYYYYYhhmmDateAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlRootElement(name = "modtype")
public class ModType {
	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	public Date immDateStart = null;

	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	public Date immDateEnd = null;
	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	public Date paramDateStart = null;
	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	public Date paramDateEnd = null;

	/**
	 * Static, so JAXB does not bind it.
	 */
	private static SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
	@Override
	public String toString() {
		// Only non-null dates are appended, each with a leading space, so setting only
		// immDateStart yields " i-start(dd-MM-yyyy HH:mm:ss)" and all four null yield an empty
		// string.
		StringBuffer sb = new StringBuffer();
		if (immDateStart != null)
			sb.append(String.format(" i-start(%s)", format.format(immDateStart)));
		if (immDateEnd != null)
			sb.append(String.format(" i-end(%s)",  format.format(immDateEnd)));
		if (paramDateStart != null)
			sb.append(String.format(" p-start(%s)",  format.format(paramDateStart)));
		if (paramDateEnd != null)
			sb.append(String.format(" p-end(%s)",  format.format(paramDateEnd)));
		return sb.toString();
	}
}
