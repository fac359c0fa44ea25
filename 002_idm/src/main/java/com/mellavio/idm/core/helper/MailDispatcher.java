/*
 * Declares a single method, dummy, which takes no arguments and returns nothing.
 */
package com.mellavio.idm.core.helper;

public interface MailDispatcher {
      public void dummy() ;
}
