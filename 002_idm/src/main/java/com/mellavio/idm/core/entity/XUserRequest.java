/*
 * Maps a JPA entity to the xuserreq table that records a request to change a user. It holds the
 * employee and login involved, the current and new positions, a new accounting office and the
 * XAdminRequest it belongs to. Extra user data lives in memory as a UserExtData object and is
 * stored as XML text in the extData column. XmlTools converts it before every insert or update and
 * parses it back after every load. XUserListener adds debug logging to these lifecycle events, and
 * JSON output leaves out the associations marked JsonIgnore.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.bean.UserExtData;
import com.mellavio.idm.core.helper.DateAdapter;
import com.mellavio.idm.core.helper.XmlTools;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

import javax.annotation.PostConstruct;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.springframework.format.annotation.DateTimeFormat;

@Entity
@XmlRootElement(name = "xuserReq")
@XmlAccessorType(XmlAccessType.PROPERTY)

@Table(name = "xuserreq")
@EntityListeners(value = XUserListener.class)
public class XUserRequest implements Serializable {
	@Id @GeneratedValue(strategy = GenerationType.AUTO) @Column(name="id")
	private Integer reqId;
	private Integer loginId;
	private String npp;
	/**
	 * Many user requests can share one admin request through the xadmReqId foreign key; it is left
	 * out of JSON here and out of XML by its getter.
	 */
	@ManyToOne @JsonIgnore @JoinColumn(name = "xadmReqId")
	private XAdminRequest xadmReq;
	/**
	 * The curPos and newPos columns hold Xposition keys, in the same columns that XUserGenReq
	 * reads as plain integers.
	 */
	@OneToOne @JsonIgnore @JoinColumn(name = "curPos")
	private Xposition curPos;
	@OneToOne @JsonIgnore @JoinColumn(name = "newPos")
	private Xposition newPos;
	@OneToOne @JsonIgnore @JoinColumn(name = "newAccOffice")
	private Xentita newAccOffice;
    @DateTimeFormat(pattern = "dd/MM/yyyy")
	protected Date effDate;
    @DateTimeFormat(pattern = "dd/MM/yyyy")
	protected Date  endDate;
	/**
	 * Defaults to true, so a request counts as temporary unless set otherwise.
	 */
	private Boolean temporer = true;
	@Column(name="mode",columnDefinition = "varchar(10)")
	private String mode;
	/**
	 * Defaults to "No-Ref" and is limited to 40 characters.
	 */
	@Column(name="ref", length=40)
	private String ref = "No-Ref";
	private String procStatus="I";
	private static final long serialVersionUID = 1L;

	public static final String REQ_CREATE_NPP_LOGIN="CNL";
	public static final String REQ_CREATE_NPP="CN";
	public static final String REQ_CREATE_LOGIN="CL";
	public static final String REQ_EDIT_NPP="EN";
	public static final String REQ_EDIT_LOGIN="EL";
	public static final String REQ_DELETE_NPP="DN";
	public static final String REQ_DELETE_LOGIN="DN";
	public static final String REQ_CHANGE_UNIT="CU";
	public static final String REQ_CHANGE_POS="CP";
	public static final String REQ_RESET_PWD="RP";

	@OneToOne @JoinColumn(name="xemployee")
	private Xemployee xemployee;
	@OneToOne @JoinColumn(name="xlogin")
	private Xlogin xlogin;

	/**
	 * XML text of userExtData in a varchar(4096) column; it has no setter and is written only by
	 * preparePersist.
	 */
	@Column(name="extData", columnDefinition = "varchar(4096)")
	private String userExtDataStr;

	/**
	 * Not persisted on its own; it stays null after a load only if XmlTools returns null for the
	 * stored text.
	 */
	@Transient
	private UserExtData userExtData = null;

	public Xposition getCurPos() {
		return curPos;
	}
	public void setCurPos(Xposition curPos) {
		this.curPos = curPos;
	}
	public Xposition getNewPos() {
		return newPos;
	}
	public void setNewPos(Xposition newPos) {
		this.newPos = newPos;
	}
	public Xentita getNewAccOffice() {
		return newAccOffice;
	}
	public void setNewAccOffice(Xentita newAccOffice) {
		this.newAccOffice = newAccOffice;
	}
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
	@XmlTransient
	public XAdminRequest getXadmReq() {
		return xadmReq;
	}
	public void setXadmReq(XAdminRequest xadmReq) {
		this.xadmReq = xadmReq;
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
	public Xemployee getXemployee() {
		return xemployee;
	}
	public void setXemployee(Xemployee xemployee) {
		this.xemployee = xemployee;
	}
	public Xlogin getXlogin() {
		return xlogin;
	}
	public void setXlogin(Xlogin xlogin) {
		this.xlogin = xlogin;
	}

	/**
	 * Sets effDate to now and endDate to the same clock time one day later, overwriting any
	 * earlier values. Calendar carries the extra day across month and year ends. For example, a
	 * start at 23:00 on the last day of a month ends at 23:00 on the first of the next month.
	 */
	@PostConstruct
	public void initDate() {
		this.effDate = new Date();
		Calendar c = Calendar.getInstance();
		c.setTime(effDate);
		c.add(Calendar.DATE, 1);  // number of days to add
		endDate = c.getTime();
	}

	/**
	 * Runs before insert and update. The object is the source of the data, so edits made to the
	 * UserExtData instance after setUserExtData are still written on the next flush.
	 */
	@PrePersist
	@PreUpdate
	public void preparePersist(){
		userExtDataStr = XmlTools.getUserExtDataStr(userExtData);
	}
	/**
	 * Rebuilds the object from the stored XML, so the entity needs no step of its own after
	 * loading.
	 */
	@PostLoad
	public void postLoad(){
		userExtData = XmlTools.getUserExtDataFromString(userExtDataStr);
	}

	public UserExtData getUserExtData() {
		return userExtData;
	}

	/**
	 * Converts at once, so userExtDataStr matches the new object even before any flush happens.
	 */
	public void setUserExtData(UserExtData ued){
		userExtData = ued;
		preparePersist();
	}
}
