/*
 * Groups a uid with eight further string values, each written as a child element named after its
 * field under root element ldapApps, since binding goes through fields. When LdapDao nests it, the
 * element name comes from LdapDao's field, not from this root name. Every field starts null, and a
 * null field produces no element when marshalled.
 */
package com.mellavio.idm.daotype;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name="ldapApps")
@XmlAccessorType(XmlAccessType.FIELD)
public class BNIAppsDao extends MasterDao {

	private String uid;
	private String forum;
	private String f1m;
	private String ska;
	private String sec;
	private String psn;
	private String internet;
	private String ims;
	private String eis;

	public String getForum() {
		return forum;
	}

	public void setForum(String forum) {
		this.forum = forum;
	}

	public String getF1m() {
		return f1m;
	}

	public void setF1m(String f1m) {
		this.f1m = f1m;
	}

	public String getSka() {
		return ska;
	}

	public void setSka(String ska) {
		this.ska = ska;
	}

	public String getSec() {
		return sec;
	}

	public void setSec(String sec) {
		this.sec = sec;
	}

	public String getPsn() {
		return psn;
	}

	public void setPsn(String psn) {
		this.psn = psn;
	}

	public String getInternet() {
		return internet;
	}

	public void setInternet(String internet) {
		this.internet = internet;
	}

	public String getIms() {
		return ims;
	}

	public void setIms(String ims) {
		this.ims = ims;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getEis() {
		return eis;
	}

	public void setEis(String eis) {
		this.eis = eis;
	}

}
