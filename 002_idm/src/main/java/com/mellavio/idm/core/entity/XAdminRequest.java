/*
 * Persists an administrative request in table xadmreq and also serializes it as XML root xadmReq.
 * It owns a list of XUserRequest rows joined through their xadmReqId column, cascading persist,
 * merge and remove to them, and addUserReq and removeUserReq keep each child's back-reference in
 * step with that list. Reviewers and approvers are stored as comma-joined strings but exposed as
 * lists. New instances start with the created status from PoolStatus and the reference U-No-Ref.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.helper.PoolStatus;
import com.mellavio.idm.core.helper.XmlTools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.PostConstruct;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.PrePersist;
import javax.persistence.Table;
import javax.xml.bind.Marshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

@Entity
@NamedQuery(name = "xadm.findAll", query = "SELECT x FROM XAdminRequest x")
@Table(name = "xadmreq")
@XmlRootElement(name = "xadmReq")
@XmlAccessorType(value = XmlAccessType.PROPERTY)
public class XAdminRequest implements Serializable {

	private static final long serialVersionUID = 1L;
	private static Marshaller xmlMarshaller = null;
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer id;
	@OneToMany(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST, CascadeType.MERGE, CascadeType.REMOVE })
	@JoinColumn(name = "xadmReqId", referencedColumnName = "id")
	private List<XUserRequest> xuserReqs;
	/**
	 * Only persist cascades, so persisting a new request also inserts a new XWFParam, but merges
	 * and removals do not reach it.
	 */
	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.PERSIST })
	@JoinColumn(name = "xwfparam")
	private XWFParam xwfparam;
	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.MERGE })
	@JoinColumn(name = "requestor", nullable = true, insertable = true, updatable = true)
	private Xemployee requestor;
	@OneToOne(fetch = FetchType.LAZY, cascade = { CascadeType.REFRESH })
	@JoinColumn(name = "xentita", nullable = true, insertable = true, updatable = true)
	private Xentita xentita;
	/**
	 * A plain column beside the xentita join column; nothing in this class keeps the two in step.
	 */
	@Column(name = "entityId")
	private Integer entityId;
	// stored as a comma-separated list
	@Column(name = "reviewer")
	private String reviewer = new String();
	// stored as a comma-separated list
	@Column(name = "approval")
	private String approval = new String();
	@Column(name = "mode", columnDefinition = "varchar(10)")
	private String mode;
	@Column(name = "pinstanceid")
	private Long pinstanceid;
	@Column(length = 1)
	private String procStatus = PoolStatus.XAdmReq_STT_CREATED;
	@Column(name = "status")
	private String statusMsg;
	@Column(name = "ref", length = 40)
	private String ref = "U-No-Ref";
	private String xdesc;
	private Integer userReqIdx;

	/**
	 * This is a container callback, not a JPA lifecycle one, so an instance made with new does not
	 * pass through here; addUserReq calls it itself when the list is null.
	 */
	@PostConstruct
	public void init() {
		xuserReqs = new ArrayList<>();
	}

	@XmlElement(name = "xuserReq")
	public List<XUserRequest> getXuserReqs() {
		return xuserReqs;
	}

	public void setXuserReqs(List<XUserRequest> xuserReqs) {
		this.xuserReqs = xuserReqs;
	}

	public String getXdesc() {
		return xdesc;
	}

	public void setXdesc(String xdesc) {
		this.xdesc = xdesc;
	}

	public Integer getUserReqIdx() {
		return userReqIdx;
	}

	public void setUserReqIdx(Integer userReqIdx) {
		this.userReqIdx = userReqIdx;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	/**
	 * Skips a request already in the list, judged by XUserRequest.equals, and then leaves its
	 * back-reference untouched; otherwise it appends it and points it back at this request.
	 */
	public void addUserReq(XUserRequest ur) {
		if (xuserReqs == null)
			init();
		if (!xuserReqs.contains(ur)) {
			xuserReqs.add(ur);
			ur.setXadmReq(this);
		}
	}

	/**
	 * Takes the request out of xuserReqs and clears its back-reference.
	 */
	public void removeUserReq(XUserRequest ur) {
		// Expects xuserReqs to be non-null, as after addUserReq or a load; a request not in the
		// list still has its back-reference cleared.
		xuserReqs.remove(ur);
		ur.setXadmReq(null);
	}

	public Xemployee getRequestor() {
		return requestor;
	}

	public void setRequestor(Xemployee requestor) {
		this.requestor = requestor;
	}

	public Xentita getXentita() {
		return xentita;
	}

	public void setXentita(Xentita xentita) {
		this.xentita = xentita;
	}

	public Integer getEntityId() {
		return entityId;
	}

	public void setEntityId(Integer entityId) {
		this.entityId = entityId;
	}

	/**
	 * A null column gives an empty list. An empty column gives [""] rather than an empty list,
	 * because splitting "" returns one empty element. Likewise "a,,b" gives ["a","","b"].
	 */
	public List<String> getReviewer() {
		return (this.reviewer == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(this.reviewer.split(","))));
	}

	/**
	 * StringUtils.join writes null elements as empty text and a null list as a null column. So
	 * ["a","b"] is stored as "a,b" and reads back the same, but ["a",""] becomes "a," and reads
	 * back as ["a"] because split drops trailing empty strings, and an element containing a comma
	 * reads back as two.
	 */
	public void setReviewer(List<String> list) {
		this.reviewer = StringUtils.join(list, ',');
	}

	/**
	 * Same splitting as getReviewer, with the same empty-column and trailing-comma cases.
	 */
	public List<String> getApproval() {
		return (this.approval == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(this.approval.split(","))));
	}

	public void setApproval(List<String> list) {
		this.approval = StringUtils.join(list, ',');
	}

	public String getProcStatus() {
		return procStatus;
	}

	public void setProcStatus(String procStatus) {
		this.procStatus = procStatus;
	}

	public String getStatusMsg() {
		return statusMsg;
	}

	public void setStatusMsg(String statusMsg) {
		this.statusMsg = statusMsg;
	}

	public Long getPinstanceid() {
		return pinstanceid;
	}

	public void setPinstanceid(Long pinstanceid) {
		this.pinstanceid = pinstanceid;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String mode) {
		this.mode = mode;
	}

	@PrePersist
	public void prePersist() {
	}

	public XWFParam getXwfparam() {
		return xwfparam;
	}

	public void setXwfparam(XWFParam xwfparam) {
		this.xwfparam = xwfparam;
	}

	@XmlTransient
	public String getXmlStr() {
		return XmlTools.getXmlStr(this);
	}
}
