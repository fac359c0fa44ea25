/*
 * Builds a JAXBContext for a class given by its fully qualified name and keeps one Marshaller and
 * one Unmarshaller for it in static maps. The synchronized getters create the maps on first use,
 * and the first miss for either kind fills both entries.
 */
package com.mellavio.idm.core.helper;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

/**
 * Caches one JAXB Marshaller and Unmarshaller per class name. The static maps are guarded by the
 * class lock, but Marshaller instances are not thread-safe.
 */
public class MarsHelper {

	private static Map<String,Marshaller> marsMap;
	private static Map<String,Unmarshaller> unmarsMap;

	private static void initMap() {
		if ( marsMap == null ) {
			marsMap = new HashMap<>();
			unmarsMap = new HashMap<>();
		}

	}

	/**
	 * Any failure, such as an unknown class name, is printed and leaves both maps without the
	 * entry, so the getter returns null and the next call tries again.
	 */
	private static void loadClass(String fullName) {

		try {
			Class cclass = MarsHelper.class.getClassLoader().loadClass(fullName);
			JAXBContext jaxbContext = JAXBContext.newInstance(cclass);
			Marshaller mars =  jaxbContext.createMarshaller();
			// Output is a single line without indentation.
			mars.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, false);
			Unmarshaller unmars = jaxbContext.createUnmarshaller();
			marsMap.put(fullName, mars);
			unmarsMap.put(fullName, unmars);

		}
		catch ( Exception e ) {
			e.printStackTrace();
		}

	}

	public static synchronized Marshaller getMarshaller(String fullName) {
		if ( marsMap == null ) {
			initMap();
		}

		Marshaller ret = marsMap.get(fullName);

		if ( ret == null ) {
			loadClass(fullName);
			ret = marsMap.get(fullName);
		}

		return ret;
	}

	public static synchronized Unmarshaller getUnmarshaller(String fullName) {
		if ( unmarsMap == null ) {
			initMap();
		}

		Unmarshaller ret = unmarsMap.get(fullName);

		if ( ret == null ) {
			loadClass(fullName);
			ret = unmarsMap.get(fullName);
		}

		return ret;
	}

}
