/*
 * Holds four two-character fields that parse cuts from one string and toString joins back in the
 * same order.
 */
package com.mellavio.idm.daotype;

public class BancPriv {
	public String secData;
	public String userType;
	public String capability;
	public String groupTrx;


	@Override
	public String toString() {
		return new StringBuilder(String.valueOf(groupTrx)).append(capability)
				.append(userType).append(secData).toString();
	}
	
	/**
	 * Input 01020304 gives groupTrx 01, capability 02, userType 03 and secData 04; input shorter
	 * than eight characters throws StringIndexOutOfBoundsException.
	 */
	public void parse(String val) {
		groupTrx = val.substring(0,2);
		capability= val.substring(2,4);
		userType = val.substring(4,6);
		secData = val.substring(6,8);
		
	}
}
