/*
 * Maps a JPA entity to the xrscsync table, which the code also binds to XML as a root element read
 * field by field. Before each insert or update it turns the in-memory AdminRequest into XML text
 * in reqStr, and after each load it parses reqStr back into that object. When storeTxt is true,
 * both steps are skipped and reqStr is kept exactly as set. Each row may have many XLogTrace rows,
 * loaded lazily and linked back through addXtrace.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.bean.AdminRequest;
import com.mellavio.idm.core.helper.XmlTools;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

@Entity
@XmlRootElement(name = "xrscsync")
@XmlAccessorType(XmlAccessType.FIELD)

@Table(name   = "xrscsync")
public class XRscSync implements Serializable {
	
	/**
	 * The database identity column id assigns this value, so it stays null until the row is
	 * inserted.
	 */
	@Id @GeneratedValue(strategy = GenerationType.IDENTITY) @Column(name="id")
	private Long   reqId;
	@Column(length=20)
	private String systemId;
	private Long   refId;
	@Column(length=6)
	private String mode;
    /**
     * Stored as 0 or 1 through Hibernate's NumericBooleanType; it decides whether reqStr is
     * derived from adminRequest or kept as raw text.
     */
    @Column(name="storeTxt") @Type(type="org.hibernate.type.NumericBooleanType")
    private Boolean storeTxt = false;
	protected Date effDate;
	@Column
	private Integer tflag;
	protected Date  endDate;
    /**
     * Starts as "P", and procStatus starts as "I", so a new row has both one-letter codes set
     * without any setter call.
     */
    @Column(length = 1)
    private String batchFlag="P";
	@Column(length=1)
	private String procStatus="I";
	@Column(name="reqStr",columnDefinition = "varchar(4096)")
	private String reqStr;
	/**
	 * Not persisted on its own; it reaches the database only as the XML in reqStr.
	 */
	@Transient
	private AdminRequest adminRequest = null;
	/**
	 * Inverse side owned by the xrscsync field of XLogTrace; the list is fetched lazily, so
	 * reading it may need an open persistence session.
	 */
	@OneToMany(mappedBy = "xrscsync",fetch = FetchType.LAZY)
	private List<XLogTrace> xlogtraces;
	/**
	 * Runs before insert and before update. With storeTxt false, any value given to setReqStr is
	 * replaced by the XML of adminRequest. A null storeTxt throws NullPointerException when it is
	 * unboxed.
	 */
	@PrePersist
	@PreUpdate
	public void preparePersist(){
		if(!storeTxt){
			reqStr = XmlTools.getAdminRequestStr(adminRequest);
		}
	}
	/**
	 * With storeTxt true, adminRequest stays null after a load and only reqStr holds the request.
	 */
	@PostLoad
	public void postLoad(){
		if(!storeTxt){
			adminRequest = XmlTools.getAdminRequestFromString(reqStr);
		}
	}

	public void setReqStr(String reqStr) {
		this.reqStr = reqStr;
	}

	public Long getReqId() {
		return reqId;
	}
	public void setReqId(Long reqId) {
		this.reqId = reqId;
	}
	public String getSystemId() {
		return systemId;
	}
	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	public Date getEffDate() {
		return effDate;
	}
	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}
	public String getProcStatus() {
		return procStatus;
	}
	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}
    public AdminRequest getAdminRequest() {
        return adminRequest;
    }
    public void setAdminRequest(AdminRequest adminRequest) {
        this.adminRequest = adminRequest;
    }
    public List<XLogTrace> getXlogtraces() {
		return xlogtraces;
	}
	public void setXlogtraces(List<XLogTrace> xlogtraces) {
		this.xlogtraces = xlogtraces;
	}
	public String getReqStr() {
		return reqStr;
	}
	public Boolean getStoreTxt() {
		return storeTxt;
	}
	public void setStoreTxt(Boolean storeTxt) {
		this.storeTxt = storeTxt;
	}


	public String getMode() {
		return mode;
	}


	public void setMode(String mode) {
		this.mode = mode;
	}


	public Date getEndDate() {
		return endDate;
	}


	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}


	public String getBatchFlag() {
		return batchFlag;
	}


	public void setBatchFlag(String batchFlag) {
		this.batchFlag = batchFlag;
	}


	/**
	 * Sets both ends of the relation so the owning XLogTrace side carries the foreign key. The
	 * list must already exist, either loaded or given through setXlogtraces; otherwise add throws
	 * NullPointerException.
	 */
	public void addXtrace(XLogTrace xlt) {
		xlt.setXrscsync(this);
		this.getXlogtraces().add(xlt);
	}


	public Long getRefId() {
		return refId;
	}


	public void setRefId(Long refId) {
		this.refId = refId;
	}


	public Integer getTflag() {
		return tflag;
	}


	public void setTflag(Integer tflag) {
		this.tflag = tflag;
	}
	

}
