/*
 * Serializable holder for a source system name, a source time and a request type, set and read
 * through plain getters and setters; every field starts null.
 */
package com.mellavio.idm.job;

import java.io.Serializable;
import java.util.Date;

public class SysOrder implements Serializable {

	private String srcSystem;
	private Date srcTime;
	private String reqtype;

	public String getSrcSystem() {
		return srcSystem;
	}

	public void setSrcSystem(String srcSystem) {
		this.srcSystem = srcSystem;
	}

	public Date getSrcTime() {
		return srcTime;
	}

	public void setSrcTime(Date srcTime) {
		this.srcTime = srcTime;
	}

	public String getReqtype() {
		return reqtype;
	}

	public void setReqtype(String reqtype) {
		this.reqtype = reqtype;
	}
}
