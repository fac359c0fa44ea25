/*
 * Checked exception carrying only a message, so callers must catch or declare it.
 */
package com.mellavio.idm.exception;

public class MailException extends Exception {


	
	public MailException(String message) {
		super(message);
	}

}
