/*
 * Returns string settings by key, loading the bundle on the first call and keeping it in a static
 * field.
 */
package com.mellavio.idm.core.helper;

import java.util.ResourceBundle;

/**
 * Reads application settings from the com.mellavio.idm.appParam resource bundle.
 */
public class AppParam {
  private static ResourceBundle appParams = null;

  public static String getParam(String key, boolean isMandatory) throws Exception {
	  if ( appParams == null ) {
		  appParams = ResourceBundle.getBundle("com.mellavio.idm.appParam");
	  }

	  // ResourceBundle.getString throws MissingResourceException for an absent key.
	  String ret = appParams.getString(key);
	  if ( ret == null ) {
		  throw new Exception(String.format("Parameter(%s) is null",key));
	  }

	  return ret;
  }
}
