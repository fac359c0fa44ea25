/*
 * Maps a row of the xreviewpos table to an entity that is also written as an idmreq XML element:
 * it links a workflow parameter, a login and a target position by foreign keys, and keeps status
 * codes, a flag, a data string and three dates. The id has no generator, so callers set it before
 * persisting. The login and position links load lazily, while the workflow link loads with the
 * row.
 */
package com.mellavio.idm.req;

import com.mellavio.idm.core.entity.XWFParam;
import com.mellavio.idm.core.entity.Xlogin;
import com.mellavio.idm.core.entity.Xposition;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.PostLoad;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.map.ObjectMapper;

@Entity
@Table(name="xreviewpos")
@XmlRootElement(name="idmreq")
@XmlAccessorType(XmlAccessType.FIELD)
public class XFrontEndReq {
	
	private static ObjectMapper mapper = new ObjectMapper();

	@Id
	private Long id; 
	
	/**
	 * Left out of XML; ManyToOne defaults to eager fetch, so the wfid row comes with each load.
	 */
	@XmlTransient
	@ManyToOne
    @JoinColumn(name= "wfid")
	private XWFParam xwfparam;

	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name= "loginid")
	private Xlogin xlogin;
	
	/**
	 * Read-only to JPA: inserts and updates never write this column, so setType changes only the
	 * in-memory value.
	 */
	@Column(name="type",length = 2, insertable = false, updatable = false)
	private String type;
	
	Character status;
	Character procStat;

	Integer tflag;

	/**
	 * Stored with the row but never written to XML output.
	 */
	@XmlTransient
	String data;
	
	Date cdate;
	Date sdate;
	Date edate;
	
	/**
	 * Lazy link through posid; read it while the persistence context is open, since the Xposition
	 * is fetched on first access.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
    @JoinColumn(name= "posid")
	private Xposition tPosition;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Xlogin getXlogin() {
		return xlogin;
	}

	public void setXlogin(Xlogin xlogin) {
		this.xlogin = xlogin;
	}

	public Character getStatus() {
		return status;
	}

	public void setStatus(Character status) {
		this.status = status;
	}

	public XWFParam getXwfparam() {
		return xwfparam;
	}

	public void setXwfparam(XWFParam xwfparam) {
		this.xwfparam = xwfparam;
	}
	
	@PostLoad
	public void postLoad() {
		
	}
	
	
	public Character getProcStat() {
		return procStat;
	}

	public void setProcStat(Character procStat) {
		this.procStat = procStat;
	}

	public String getData() {
		return data;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public Xposition gettPosition() {
		return tPosition;
	}

	public void settPosition(Xposition tPosition) {
		this.tPosition = tPosition;
	}

	public void setData(String data) {
		this.data = data;
	}

	public Integer getTflag() {
		return tflag;
	}

	public void setTflag(Integer tflag) {
		this.tflag = tflag;
	}

	
}
