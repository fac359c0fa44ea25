/*
 * JPA entity in table xapproval linking a requesting login to an approving login, with request and
 * approval times and a status string. The id has no generator, so callers assign it before
 * persisting.
 */
package com.mellavio.idm.core.entity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@Table(name = "xapproval")
@XmlRootElement(name = "xapproval")
public class XApproval {
	
	@Id
    private Long id;
	/**
	 * Both logins are fetched lazily, only when first read.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="requestor")
	private Xlogin requestor;
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="approval")
	private Xlogin approval;
	@Column(name="reqtime")
	Date reqtime;
	/**
	 * The field is apprtime but the column is apptime; JPQL queries use the field name.
	 */
	@Column(name="apptime")
	Date apprtime;
	@Column(name="status")
	String status;
	
	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public Xlogin getRequestor() {
		return requestor;
	}
	public void setRequestor(Xlogin requestor) {
		this.requestor = requestor;
	}
	public Xlogin getApproval() {
		return approval;
	}
	public void setApproval(Xlogin approval) {
		this.approval = approval;
	}
	public Date getReqtime() {
		return reqtime;
	}
	public void setReqtime(Date reqtime) {
		this.reqtime = reqtime;
	}
	public Date getApprtime() {
		return apprtime;
	}
	public void setApprtime(Date apprtime) {
		this.apprtime = apprtime;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

}
