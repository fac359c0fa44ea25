/*
 * Carries one account's string attributes plus an isOid flag, bound to XML element ldapAccount
 * through its fields rather than its getters. LdapDao holds it next to a BNIAppsDao, and it is
 * serializable through MasterDao. The accessors for uid, cn, sn and userPassword are synchronized
 * on the instance while the rest are not, so only reads and writes of those four are ordered
 * against each other across threads.
 */
package com.mellavio.idm.daotype;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="ldapAccount")
public class AccountDao extends MasterDao implements Serializable{
	
	private static final long serialVersionUID = 9081527761576640803L;
	private String uid;
	private String cn;
	private String sn;
	private String userPassword;
	private String unitcode;
	private String mail;
	private String posCode;
	private String uamCode;
	private String title;
	private String mode;
	private boolean isOid;
	
	
	

	public AccountDao() {
		super();
	}
	
	/**
	 * Sets only the flag; every string field starts null and the no-argument superclass
	 * constructor still runs implicitly.
	 */
	public AccountDao(boolean _isOid) {
		this.isOid = _isOid;
	}

	public final synchronized String getUid() {
		return uid;
	}

	public final synchronized void setUid(String uid) {
		this.uid = uid;
	}

	public final synchronized String getCn() {
		return cn;
	}

	public final synchronized void setCn(String cn) {
		this.cn = cn;
	}

	public final synchronized String getSn() {
		return sn;
	}

	public final synchronized void setSn(String sn) {
		this.sn = sn;
	}

	

	public final synchronized String getUserPassword() {
		return userPassword;
	}

	public final synchronized void setUserPassword(String userPassword) {
		this.userPassword = userPassword;
	}
	
	

	public String getUnitcode() {
		return unitcode;
	}

	public void setUnitcode(String unitcode) {
		this.unitcode = unitcode;
	}

	public String getMail() {
		return mail;
	}

	public void setMail(String mail) {
		this.mail = mail;
	}

	public String getPosCode() {
		return posCode;
	}

	public void setPosCode(String posCode) {
		this.posCode = posCode;
	}

	public String getUamCode() {
		return uamCode;
	}

	public void setUamCode(String uamCode) {
		this.uamCode = uamCode;
	}

	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Returns the fixed serialization version constant; JAXB does not bind it because static
	 * fields are never mapped.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	

	public boolean isOid() {
		return isOid;
	}

	public void setOid(boolean isOid) {
		this.isOid = isOid;
	}

	/**
	 * Lists each non-null field from uid through title and leaves out mode and isOid. The first
	 * four end in a comma and a space, the rest in a bare comma, so uid u1 and mail m give User
	 * [uid=u1, mail=m,], and all fields null give User [].
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("User [");
		if(uid!=null){
			builder.append("uid=");
			builder.append(uid);
			builder.append(", ");
		}
		if(cn!=null){
			builder.append("cn=");
			builder.append(cn);
			builder.append(", ");
		}
		if(sn!=null){
			builder.append("sn=");
			builder.append(sn);
			builder.append(", ");
		}
		if(userPassword!=null){
			builder.append("userPassword=");
			builder.append(userPassword);
			builder.append(", ");
		}
		if(mail!=null){
			builder.append(String.format("mail=%s,", mail));
		}
		if(unitcode!=null){
			builder.append(String.format("unitCode=%s,", unitcode));
		}
		if(posCode!=null){
			builder.append(String.format("posCode=%s,", posCode));
		}
		if(uamCode!=null){
			builder.append(String.format("uamCode=%s,", uamCode));
		}
		if(title!=null){
			builder.append(String.format("title=%s,", title));
		}
		
		builder.append("]");
		return builder.toString();
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	
	

}
