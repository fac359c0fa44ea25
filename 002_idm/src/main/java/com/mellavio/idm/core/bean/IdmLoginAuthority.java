/*
 * JPA entity keyed by an Integer loginid, unlike the String key of IdmLogin, holding init and
 * accOffice values behind plain accessors.
 */
package com.mellavio.idm.core.bean;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class IdmLoginAuthority {

	@Id
	Integer loginid;
	Integer init;
	Integer accOffice;

	public Integer getLoginid() {
		return loginid;
	}

	public void setLoginid(Integer loginid) {
		this.loginid = loginid;
	}

	public Integer getInit() {
		return init;
	}

	public void setInit(Integer init) {
		this.init = init;
	}

	public Integer getAccOffice() {
		return accOffice;
	}

	public void setAccOffice(Integer accOffice) {
		this.accOffice = accOffice;
	}

}
