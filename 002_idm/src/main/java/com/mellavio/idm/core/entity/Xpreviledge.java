/*
 * Maps one row of the xpreviledge table to a JPA entity keyed by positionid, with a Long
 * previledgeid, a set of 30-character string columns, and the inverse side of a one-to-many link
 * to Xposition. The same object is bound to XML under root element xpre through its getter and
 * setter pairs, so XML element names follow property names even where the column name differs. The
 * xpositions list is kept out of the XML, and the named query Xpreviledge.findAll returns every
 * row.
 */
package com.mellavio.idm.core.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * The persistent class for the xpreviledge database table.
 * 
 */
@Entity
@NamedQuery(name="Xpreviledge.findAll", query="SELECT x FROM Xpreviledge x")
@Table(name="xpreviledge")
@XmlAccessorType(XmlAccessType.PROPERTY)
@XmlRootElement(name="xpre")
public class Xpreviledge implements Serializable {
	/**
	 * Fixed version number for Java serialization; changing it makes previously serialized
	 * instances incompatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Primary key with no generation strategy, so the caller sets positionid before persisting.
	 */
	@Id
	private Long positionid;
	/**
	 * Not the key, yet unique: each position carrying this value joins on it.
	 */
	private Long previledgeid;
	/**
	 * Each of these columns is declared with length 30; nothing on the Java side checks a value's
	 * length before a write.
	 */
	@Column(length = 30) private String eis;
	@Column(length = 30) private String forum;
	@Column(length = 30) private String f1m;
	@Column(length = 30) private String ska;
	@Column(length = 30) private String sec;
	@Column(length = 30) private String psn;
	@Column(length = 30) private String internet;
	@Column(length = 30) private String ims;
	
	@Column(length = 30) private String icons;
	@Column(length = 30) private String sco;
	/**
	 * The Java property and the XML element are both idm, while the database column is idminit.
	 */
	@Column(length = 30,name = "idminit") private String idm;
	@Column(length = 30) private String idmapprove;

    @Column(length = 30) private String srp;
    @Column(length = 30) private String opbg;
    @Column(length = 30) private String wms;
    @Column(length = 30) private String nska;
    @Column(length = 30) private String fsep;
    @Column(length = 30) private String tplus;
    @Column(length = 30) private String svs;
    @Column(length = 30) private String ibank;

    /**
     * The database column is prsk; the property and the XML element are periskop.
     */
    @Column(name = "prsk",length = 30) private String periskop;

	//bi-directional many-to-one association to Xposition
	@XmlTransient
	@OneToMany(mappedBy="xpreviledge")
	private List<Xposition> xpositions;

	public Long getPositionid() {
		return this.positionid;
	}

	public void setPositionid(Long positionid) {
		this.positionid = positionid;
	}

	public Long getPreviledgeid() {
		return this.previledgeid;
	}

	public void setPreviledgeid(Long previledgeid) {
		this.previledgeid = previledgeid;
	}

	public String getEis() {
		return eis;
	}

	public void setEis(String eis) {
		this.eis = eis;
	}

	public String getIcons() {
		return icons;
	}

	public void setIcons(String icons) {
		this.icons = icons;
	}

	public String getSco() {
		return sco;
	}

	public void setSco(String sco) {
		this.sco = sco;
	}
	/**
	 * With property access, this annotation on the getter is what keeps the list out of the XML.
	 */
	@XmlTransient
	public List<Xposition> getXpositions() {
		return this.xpositions;
	}

	public void setXpositions(List<Xposition> xpositions) {
		this.xpositions = xpositions;
	}

	/**
	 * Keeps both ends in step. Xposition holds the mapping (mappedBy), so setting its reference is
	 * what JPA writes, while adding to the list only updates this object in memory. The list must
	 * already be non-null, as it is after loading or after setXpositions.
	 */
	public Xposition addXposition(Xposition xposition) {
		getXpositions().add(xposition);
		xposition.setXpreviledge(this);

		return xposition;
	}

	/**
	 * Mirror of addXposition: clearing the reference on the Xposition is what JPA writes, while
	 * removing it from the list only affects this object in memory.
	 */
	public Xposition removeXposition(Xposition xposition) {
		getXpositions().remove(xposition);
		xposition.setXpreviledge(null);

		return xposition;
	}

	public String getIdm() {
		return idm;
	}

	public void setIdm(String idm) {
		this.idm = idm;
	}

	public String getIdmapprove() {
		return idmapprove;
	}

	public void setIdmapprove(String idmapprove) {
		this.idmapprove = idmapprove;
	}

	public String getForum() {
		return forum;
	}

	public void setForum(String forum) {
		this.forum = forum;
	}

	public String getF1m() {
		return f1m;
	}

	public void setF1m(String f1m) {
		this.f1m = f1m;
	}

	public String getSka() {
		return ska;
	}

	public void setSka(String ska) {
		this.ska = ska;
	}

	public String getSec() {
		return sec;
	}

	public void setSec(String sec) {
		this.sec = sec;
	}

	public String getPsn() {
		return psn;
	}

	public void setPsn(String psn) {
		this.psn = psn;
	}

	public String getInternet() {
		return internet;
	}

	public void setInternet(String internet) {
		this.internet = internet;
	}

	public String getIms() {
		return ims;
	}

	public void setIms(String ims) {
		this.ims = ims;
	}

	public String getSrp() {
		return srp;
	}

	public void setSrp(String srp) {
		this.srp = srp;
	}

	public String getOpbg() {
		return opbg;
	}

	public void setOpbg(String opbg) {
		this.opbg = opbg;
	}

	public String getWms() {
		return wms;
	}

	public void setWms(String wms) {
		this.wms = wms;
	}

	public String getNska() {
		return nska;
	}

	public void setNska(String nska) {
		this.nska = nska;
	}

	public String getFsep() {
		return fsep;
	}

	public void setFsep(String fsep) {
		this.fsep = fsep;
	}

	public String getTplus() {
		return tplus;
	}

	public void setTplus(String tplus) {
		this.tplus = tplus;
	}

	public String getSvs() {
		return svs;
	}

	public void setSvs(String svs) {
		this.svs = svs;
	}

	public String getIbank() {
		return ibank;
	}

	public void setIbank(String ibank) {
		this.ibank = ibank;
	}

	public String getPeriskop() {
		return periskop;
	}

	public void setPeriskop(String periskop) {
		this.periskop = periskop;
	}
}
