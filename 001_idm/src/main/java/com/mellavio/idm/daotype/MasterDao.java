/*
 * Common serializable base for AccountDao, BNIAppsDao and LdapDao; holds no state.
 */
package com.mellavio.idm.daotype;

import java.io.Serializable;

public class MasterDao implements Serializable {

	public MasterDao() {
		super();
	}

}
