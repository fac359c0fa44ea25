/*
 * Carries one administrative request between Spring form binding and JAXB XML under the root
 * element adminRequest. It holds the requestor, approval and reviewer strings, workflow and
 * request ids, nested position-change and user-add payloads, and the affected login, position and
 * office. It has no logic of its own: each accessor reads or writes one field unchanged, so
 * nothing is defaulted, validated or cross-checked. Unlike XAdminRequest, approval and reviewer
 * stay single strings here rather than lists.
 */
package com.mellavio.idm.core.bean;

import com.mellavio.idm.core.entity.Xentita;
import com.mellavio.idm.core.entity.Xlogin;
import com.mellavio.idm.core.entity.Xposition;
import com.mellavio.idm.format.DDMMYYYYYDateAdapter;
import com.mellavio.idm.job.ModType;
import com.mellavio.idm.job.tools.DDMMYYYYYhhmmDateAdapter;
import com.mellavio.idm.req.ChgPosReq;
import com.mellavio.idm.req.UserAddReq;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.springframework.format.annotation.DateTimeFormat;

@XmlRootElement(name = "adminRequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AdminRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	@Column(length = 1)
	private String reqType;
	private String requestorId;
	private String approval;
	private String reviewer;
	private String requestorName;
	private Integer entityId;
	/**
	 * Public as well as exposed through getXmlReq and setXmlReq, so callers can write it directly
	 * without going through the setter.
	 */
	public String xmlReq;
	private ModType modType;
	/**
	 * Form input is parsed with the ddMMyyyy pattern, while XML conversion goes through
	 * DDMMYYYYYhhmmDateAdapter; the two are configured separately, so changing one does not change
	 * the other. The same pairing is on endDate.
	 */
	@DateTimeFormat(pattern = "ddMMyyyy")
	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	private Date effDate;
	private boolean isTemporer;
	@XmlJavaTypeAdapter(DDMMYYYYYhhmmDateAdapter.class)
	@DateTimeFormat(pattern = "ddMMyyyy")
	private Date endDate;
	private Integer xadminRequestId;
	/**
	 * Package-private and with no wrapper annotation, so JAXB writes each note as a repeated lwfn
	 * element.
	 */
	List<WFNote> lwfn;
	private ChgPosReq chgPosReq;
	private UserAddReq userAddReq;
	private Integer wfid;
	private Xlogin xlogin;

	@XmlJavaTypeAdapter(DDMMYYYYYDateAdapter.class)
	private Date dob;
	private String username;

	private Integer loginId;
	private String npp;

	/**
	 * Public like xmlReq; the getter and setter below add nothing over direct access.
	 */
	public String mode;

	private Xposition newPos;
	private Xentita newAccOffice;
	private UserExtData userExtData;
	private boolean isSyariah;

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String getRequestorId() {
		return requestorId;
	}

	public void setRequestorId(String requestorId) {
		this.requestorId = requestorId;
	}

	public String getRequestorName() {
		return requestorName;
	}

	public void setRequestorName(String requestorName) {
		this.requestorName = requestorName;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	public Date getEffDate() {
		return effDate;
	}

	public void setEffDate(Date effDate) {
		this.effDate = effDate;
	}

	/**
	 * Spring binding sees this pair as the property temporer, while JAXB, reading fields, writes
	 * the element isTemporer; the same split applies to isSyariah.
	 */
	public boolean isTemporer() {
		return isTemporer;
	}

	public void setTemporer(boolean isTemporer) {
		this.isTemporer = isTemporer;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public boolean isSyariah() {
		return isSyariah;
	}

	public void setSyariah(boolean isSyariah) {
		this.isSyariah = isSyariah;
	}

	public String getApproval() {
		return approval;
	}

	public void setApproval(String approval) {
		this.approval = approval;
	}

	public String getReviewer() {
		return reviewer;
	}

	public void setReviewer(String reviewer) {
		this.reviewer = reviewer;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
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

	/**
	 * @return the userExtData
	 */
	public UserExtData getUserExtData() {
		return userExtData;
	}

	/**
	 * @param userExtData the userExtData to set
	 */
	public void setUserExtData(UserExtData userExtData) {
		this.userExtData = userExtData;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	public Integer getXadminRequestId() {
		return xadminRequestId;
	}

	public void setXadminRequestId(Integer xadminRequestId) {
		this.xadminRequestId = xadminRequestId;
	}

	public String getXmlReq() {
		return xmlReq;
	}

	public void setXmlReq(String xmlReq) {
		this.xmlReq = xmlReq;
	}

	public Xlogin getXlogin() {
		return xlogin;
	}

	public void setXlogin(Xlogin xlogin) {
		this.xlogin = xlogin;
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

	public ChgPosReq getChgPosReq() {
		return chgPosReq;
	}

	public void setChgPosReq(ChgPosReq chgPosReq) {
		this.chgPosReq = chgPosReq;
	}

	public ModType getModType() {
		return modType;
	}

	public void setModType(ModType modType) {
		this.modType = modType;
	}

	public UserAddReq getUserAddReq() {
		return userAddReq;
	}

	public void setUserAddReq(UserAddReq userAddReq) {
		this.userAddReq = userAddReq;
	}

	public Integer getWfid() {
		return wfid;
	}

	public void setWfid(Integer wfid) {
		this.wfid = wfid;
	}

	public List<WFNote> getLwfn() {
		return lwfn;
	}

	public void setLwfn(List<WFNote> lwfn) {
		this.lwfn = lwfn;
	}
}
