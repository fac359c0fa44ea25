/*
 * Declares storing and reading an object by group, parameter name and type.
 */
package com.mellavio.idm.core.helper;

public interface ParamRepo {
	public void storeParam(String group, String paramName, String type, Object obj);
	public Object retriveParam(String group, String paramName, String type);
}
