/*
 * Declares one call that runs a named operation with properties and returns a raw Map.
 */
package com.mellavio.idm.core.helper;

import java.util.Map;
import java.util.Properties;

public interface TargetManager {
	public Map targetMgm(String operation,Properties prop);
}
