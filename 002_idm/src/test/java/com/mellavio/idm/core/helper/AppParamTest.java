/*
 * Reads settings through AppParam.getParam: UserRequest.batch.wait gives "300", and an unknown key
 * throws MissingResourceException.
 */
package com.mellavio.idm.core.helper;

import static org.junit.Assert.assertEquals;

import java.util.MissingResourceException;

import org.junit.Test;

public class AppParamTest {

	@Test
	public void readsTheBatchWait() throws Exception {
		assertEquals("300", AppParam.getParam("UserRequest.batch.wait", true));
	}

	/**
	 * The flag is false here, and the missing key still throws.
	 */
	@Test(expected = MissingResourceException.class)
	public void unknownKeyThrows() throws Exception {
		AppParam.getParam("no.such.key", false);
	}
}
