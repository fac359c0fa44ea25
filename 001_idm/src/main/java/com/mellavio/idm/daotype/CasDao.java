/*
 * Holds one user's string, number, flag and date values for XML binding under root element cas,
 * read and written through its fields. Only execon goes through DDMMYYYYYhhmmDateAdapter; the
 * other Date fields use JAXB's default date-time form. Unlike the account classes it neither
 * extends MasterDao nor implements Serializable.
 */
package com.mellavio.idm.daotype;

import com.mellavio.idm.job.tools.DDMMYYYYYhhmmDateAdapter;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="cas")
public class CasDao {

	String npp;
	String email;
	String name;
	/**
	 * Bound as element DOB, since field access keeps the field name exactly as written.
	 */
	private Date DOB;
	/**
	 * Primitive fields default to 0 or false, so an element missing from the XML reads the same as
	 * an explicit zero or false; only the String and Date fields can show absence as null.
	 */
	int accOffice;
	boolean active;
	boolean cpwd;
	boolean enabled;
	Date expired;
	boolean locked;
	Date nextAllowedAttempt;
	int failCount;
	String mobileNumber;
	Date userExpired;
	int loginid;
	long positionid;
	String mode;

	/**
	 * The adapter replaces the default date-time form for this field alone, both when marshalling
	 * and when unmarshalling.
	 */
	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	private Date execon;

	public String getNpp() {
		return npp;
	}

	public void setNpp(String npp) {
		this.npp = npp;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Date getDOB() {
		return DOB;
	}

	public void setDOB(Date dOB) {
		DOB = dOB;
	}

	public int getAccOffice() {
		return accOffice;
	}

	public void setAccOffice(int accOffice) {
		this.accOffice = accOffice;
	}

	public boolean isActive() {
		return active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public boolean isCpwd() {
		return cpwd;
	}

	public void setCpwd(boolean cpwd) {
		this.cpwd = cpwd;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public Date getExpired() {
		return expired;
	}

	public void setExpired(Date expired) {
		this.expired = expired;
	}

	public boolean isLocked() {
		return locked;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public Date getNextAllowedAttempt() {
		return nextAllowedAttempt;
	}

	public void setNextAllowedAttempt(Date nextAllowedAttempt) {
		this.nextAllowedAttempt = nextAllowedAttempt;
	}

	public int getFailCount() {
		return failCount;
	}

	public void setFailCount(int failCount) {
		this.failCount = failCount;
	}

	public int getLoginid() {
		return loginid;
	}

	public void setLoginid(int loginid) {
		this.loginid = loginid;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public Date getUserExpired() {
		return userExpired;
	}

	public void setUserExpired(Date userExpired) {
		this.userExpired = userExpired;
	}

	public long getPositionid() {
		return positionid;
	}

	public void setPositionid(long positionid) {
		this.positionid = positionid;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public Date getExecon() {
		return execon;
	}

	public void setExecon(Date execon) {
		this.execon = execon;
	}

	
}
