/*
 * JPA entity keyed by the string loginid, holding a login's NPP, name, office and two integer
 * values idminit and idmapprove. One constructor fills the office and those two values, the other
 * the identity fields, and toString prints everything but the office.
 */
package com.mellavio.idm.core.bean;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.Id;

@Entity
public class IdmLogin implements Serializable {

	private static final long serialVersionUID = -3971036283684827354L;

	@Id
	private String loginid;
	private String npp;
	private String name;
	private Integer idminit;
	private Integer idmapprove;

	public IdmLogin() {

	}

	/**
	 * Leaves npp and name null; it is the counterpart of the three-argument constructor below.
	 */
	public IdmLogin(String _loginid, Integer _accOffice, Integer _idminit, Integer _idmapprove) {
		loginid = _loginid;
		accOffice = _accOffice;
		idminit = _idminit;
		idmapprove = _idmapprove;
	}

	/**
	 * The login, NPP and name that the login queries select; the other fields stay null.
	 */
	public IdmLogin(String _loginid, String _npp, String _name) {
		loginid = _loginid;
		npp = _npp;
		name = _name;
	}

	private Integer accOffice;

	public String getLoginid() {
		return loginid;
	}

	public void setLoginid(String loginid) {
		this.loginid = loginid;
	}

	public String getNpp() {
		return npp;
	}

	public void setNpp(String npp) {
		this.npp = npp;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Null Integers print as null under %d, so new IdmLogin("u1","N1","A") gives
	 * "(u1)(N1)(A)(null)(null)"; accOffice is never included.
	 */
	@Override
	public String toString() {
		return String.format("(%s)(%s)(%s)(%d)(%d)", loginid, npp, name, idminit, idmapprove);
	}

	public Integer getIdminit() {
		return idminit;
	}

	public void setIdminit(Integer idminit) {
		this.idminit = idminit;
	}

	public Integer getIdmapprove() {
		return idmapprove;
	}

	public void setIdmapprove(Integer idmapproval) {
		this.idmapprove = idmapproval;
	}

	public Integer getAccOffice() {
		return accOffice;
	}

	public void setAccOffice(Integer accOffice) {
		this.accOffice = accOffice;
	}
}
