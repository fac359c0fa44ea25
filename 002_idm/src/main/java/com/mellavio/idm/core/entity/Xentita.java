/*
 * Maps one organisational unit of the xentitas table, keyed by entityid, with a separate officeId
 * column, codes, a hierarchy string and a lazy link to its parent unit. The JPQL search picks the
 * unit for an entity id whose subBranch is 0. The native name search also keeps only subBranch 0
 * rows and returns names through the "namelist" mapping declared on Xposition. Xemployee and
 * Xposition reach this entity by entityid for accOffice and by officeId for Xemployee.workOffice.
 */
package com.mellavio.idm.core.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The persistent class for the xentitas database table.
 * 
 */
@Entity
@Table(name = "xentitas")
@NamedQueries({
	@NamedQuery(name = "Xentita.findAll", query = "SELECT x FROM Xentita x"),
	@NamedQuery(name = "Xentita.searchMainOfficeByEntityId", query = "select x from Xentita x where x.entityid = ?1 and x.subBranch = 0")
	})
@NamedNativeQueries(@NamedNativeQuery(name = "Xentita.findName", query = "select xe.name from xentitas xe where xe.subBranch = 0  and xe.name like :name", resultSetMapping = "namelist"))
public class Xentita implements Serializable {
	private static final long serialVersionUID = 1L;

	// officeId is not the key, yet Xemployee.workOffice joins on this column, so a workOffice
	// value is looked up here.
	private Integer officeId;

	@Id
	@Column(name="entityid")
	private Integer entityid;

	// Here accOffice is a plain number, while Xemployee and Xposition hold accOffice as a link to
	// Xentita; toString prints this value.
	private Integer accOffice;

	// Xlogin.findLoginsEntityScope matches this text with LIKE, so the caller's pattern decides
	// which units, and in turn which positions and logins, are picked.
	private String hierarchy;

	private String name;

	private String ocode;

	private String oscope;

	private String otype;

	private String otypecode;

	private String rubrik;

	private String subacces;

	// A value of 0 is what both searchMainOfficeByEntityId and Xentita.findName filter on.
	private Integer subBranch;
	
	// parent entity in the hierarchy
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="parentid")
	private Xentita parent;

	public Xentita() {	
	}

	public Integer getOfficeId() {
		return this.officeId;
	}

	public void setOfficeId(Integer officeId) {
		this.officeId = officeId;
	}

	public Integer getEntityid() {
		return this.entityid;
	}

	public void setEntityid(Integer entityid) {
		this.entityid = entityid;
	}

	public String getHierarchy() {
		return this.hierarchy;
	}

	public void setHierarchy(String hierarchy) {
		this.hierarchy = hierarchy;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getOcode() {
		return this.ocode;
	}

	public void setOcode(String ocode) {
		this.ocode = ocode;
	}

	public String getOscope() {
		return this.oscope;
	}

	public void setOscope(String oscope) {
		this.oscope = oscope;
	}

	public String getOtype() {
		return this.otype;
	}

	public void setOtype(String otype) {
		this.otype = otype;
	}

	public String getOtypecode() {
		return this.otypecode;
	}

	public void setOtypecode(String otypecode) {
		this.otypecode = otypecode;
	}

	public String getRubrik() {
		return this.rubrik;
	}

	public void setRubrik(String rubrik) {
		this.rubrik = rubrik;
	}

	public String getSubacces() {
		return this.subacces;
	}

	public void setSubacces(String subacces) {
		this.subacces = subacces;
	}

	public Integer getSubBranch() {
		return this.subBranch;
	}

	public void setSubBranch(Integer subBranch) {
		this.subBranch = subBranch;
	}

	public Integer getAccOffice() {
		return accOffice;
	}

	public void setAccOffice(Integer accOffice) {
		this.accOffice = accOffice;
	}

	// XmlTransient stops XML output from following the parent chain and loading each lazy parent.
	@XmlTransient
	public Xentita getParent() {
		return this.parent;
	}

	public void setParent(Xentita xentita) {
		this.parent = xentita;
	}
	
	// Prints accOffice rather than the name or key, giving "null" when accOffice is unset.
	@Override
    public String toString() {
        return String.valueOf(accOffice);
    }
}
