/*
 * Declares one no-argument, no-result hook for updating configuration.
 */
package com.mellavio.idm.core.helper;

public interface ConfigUpdate {
     public void updateConfig();
}
