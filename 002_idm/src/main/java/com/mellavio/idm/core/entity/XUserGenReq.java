/*
 * Defines an abstract JPA entity for the xuserreq table using single-table inheritance, where the
 * reqType column, up to 10 characters, tells row types apart. It keeps the position and
 * admin-request references as plain integer columns. XUserRequest maps the same table and columns
 * through entity associations instead.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.helper.DateAdapter;

import java.io.Serializable;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Each concrete subclass writes its own discriminator value into reqType; this class declares "X".
 */
@Entity
@Table(name = "xuserreq")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(
	    name="reqType", 
	    discriminatorType=DiscriminatorType.STRING, 
	    length=10
	)
@DiscriminatorValue(value="X")
public abstract class XUserGenReq implements Serializable {
	/**
	 * AUTO lets the persistence provider choose how ids are generated.
	 */
	@Id @GeneratedValue(strategy = GenerationType.AUTO) @Column(name="id")
	private Integer reqId;
	private static final long serialVersionUID = -5992709923515410955L;
	private Integer loginId;
	private String npp;
	/**
	 * A bare integer in column xadmReqId, the same column that XUserRequest joins as an
	 * XAdminRequest.
	 */
	@Column(name="xadmReqId")
	private Integer admReqId;
	private Integer curPos;
	private Integer newPos;
    /**
     * Spring binds text to this date as two-digit day, two-digit month and four-digit year,
     * separated by slashes.
     */
    @DateTimeFormat(pattern = "dd/MM/yyyy")
	protected Date effDate;
    @DateTimeFormat(pattern = "dd/MM/yyyy")
	protected Date  endDate;
	/**
	 * A new request counts as temporary unless set otherwise.
	 */
	private Boolean temporer = true;
	@Column(name="mode",columnDefinition = "varchar(10)")
	private String mode;
	/**
	 * Defaults to "No-Ref" and is limited to 40 characters, so the column is not left empty when
	 * no reference is given.
	 */
	@Column(name="ref", length=40)
	private String ref = "No-Ref";
	private String procStatus="I";

	public Integer getCurPos() {
		return curPos;
	}
	public void setCurPos(Integer curPos) {
		this.curPos = curPos;
	}
	public Integer getNewPos() {
		return newPos;
	}
	public void setNewPos(Integer newPos) {
		this.newPos = newPos;
	}
	/**
	 * DateAdapter handles the conversion when this date is bound to XML; the same applies to the
	 * end date.
	 */
	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getEffDate() {
		return effDate;
	}
	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}
	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getEndDate() {
		return endDate;
	}
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
	public Boolean getTemporer() {
		return temporer;
	}
	public void setTemporer(Boolean temporer) {
		this.temporer = temporer;
	}
	/**
	 * Does nothing.
	 */
	@PostConstruct
	public void init(){
		
	}
	public Integer getReqId() {
		return reqId;
	}
	public void setReqId(Integer reqId) {
		this.reqId = reqId;
	}
	
	public Integer getLoginId() {
		return loginId;
	}
	public void setLoginId(Integer loginId) {
		this.loginId = loginId;
	}
	public String getNpp() {
		return npp;
	}
	public void setNpp(String npp) {
		this.npp = npp;
	}
	public String getRef() {
		return ref;
	}
	public void setRef(String ref) {
		this.ref = ref;
	}

	public Integer getAdmReqId() {
		return admReqId;
	}

	public void setAdmReqId(Integer admReqId) {
		this.admReqId = admReqId;
	}

	public String getProcStatus() {
		return procStatus;
	}
	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	
}
