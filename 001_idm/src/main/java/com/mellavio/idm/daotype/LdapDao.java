/*
 * Pairs an AccountDao and a BNIAppsDao under root element ldapDao, marshalled as child elements
 * ldapAccount and ldapApps after its field names. Either part may be null and is then left out of
 * the XML.
 */
package com.mellavio.idm.daotype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="ldapDao")
public class LdapDao extends MasterDao{
	
	private AccountDao ldapAccount;
	private BNIAppsDao ldapApps;
	
	
	
	public LdapDao() {
		super();
	}

	

	public AccountDao getLdapAccount() {
		return ldapAccount;
	}



	public void setLdapAccount(AccountDao ldapAccount) {
		this.ldapAccount = ldapAccount;
	}



	public BNIAppsDao getLdapApps() {
		return ldapApps;
	}



	public void setLdapApps(BNIAppsDao ldapApps) {
		this.ldapApps = ldapApps;
	}



	


}
