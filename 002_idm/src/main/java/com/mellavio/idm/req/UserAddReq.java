/*
 * Holds a user-creation request bound from JSON, with personal fields such as name, address,
 * email, mobile number and date of birth, plus login and npp values. A position id from the JSON
 * becomes an Xposition through enrich, which callers run with an EntityManager after binding;
 * xlogin is filled only through its setter. Unknown JSON keys are skipped rather than failing the
 * bind.
 */
package com.mellavio.idm.req;

import com.mellavio.idm.core.entity.Xlogin;
import com.mellavio.idm.core.entity.Xposition;

import java.text.SimpleDateFormat;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EntityManager;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.log4j.Logger;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@Entity
@XmlRootElement(name="useradd")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserAddReq {
	private static final Logger log = Logger.getLogger(UserAddReq.class);
	private static SimpleDateFormat dformat = new SimpleDateFormat("dd-MM-yyyy");

	@JsonProperty
	@XmlTransient
	private Long positionid;
	
	/**
	 * Bound to the JSON key "DOB", not "dob", through custom date classes, and left out of XML.
	 */
	@JsonProperty("DOB")
	@XmlTransient
	@JsonDeserialize(using=JsonDateDesDD_MM_YYYY.class)
	@JsonSerialize(using=JsonDateSerDD_MM_YYYY.class)
	Date dob;
	
	@JsonProperty
	String nik;
	
	@JsonProperty
	String address;
	
	@JsonProperty
	String nama;
	
	@JsonProperty
	String email;
	
	/**
	 * Neither JSON nor XML carries this; it comes only from enrich or setXposition.
	 */
	@JsonIgnore
	@XmlTransient
	Xposition xposition;
	
	@JsonProperty
	String npp;
	
	@JsonProperty
	String mobileNumber;
	
	/**
	 * Skipped by JSON but, lacking XmlTransient, still written to XML under field access; only
	 * setXlogin sets it.
	 */
	@JsonIgnore
	Xlogin xlogin;
	
	@JsonProperty
	String loginid;
	
	@JsonProperty
	@XmlTransient
	String nnpp; //new npp
	
	@JsonProperty
	@XmlTransient
	String nloginid;//new loginid

	public Date getDob() {
		return dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getNik() {
		return nik;
	}

	public void setNik(String nik) {
		this.nik = nik;
	}

	public Xposition getXposition() {
		return xposition;
	}

	public void setXposition(Xposition xposition) {
		this.xposition = xposition;
	}
	
	/**
	 * Replaces xposition with whatever find returns, so an id with no row sets it to null; a null
	 * positionid makes find throw, which is caught and printed, leaving xposition as it was.
	 */
	public void enrich(EntityManager em) {
		try {
			Xposition xp = em.find(Xposition.class, positionid );
			this.setXposition(xp);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getNama() {
		return nama;
	}

	public void setNama(String nama) {
		this.nama = nama;
	}

	public String getNpp() {
		return npp;
	}

	public void setNpp(String npp) {
		this.npp = npp;
	}

	public String getLoginid() {
		return loginid;
	}

	public void setLoginid(String loginid) {
		this.loginid = loginid;
	}

	public String getNnpp() {
		return nnpp;
	}

	public void setNnpp(String nnpp) {
		this.nnpp = nnpp;
	}

	public String getNloginid() {
		return nloginid;
	}

	public void setNloginid(String nloginid) {
		this.nloginid = nloginid;
	}

	public Xlogin getXlogin() {
		return xlogin;
	}

	public void setXlogin(Xlogin xlogin) {
		this.xlogin = xlogin;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	/**
	 * Email has no setter; Jackson fills the field directly through its JsonProperty annotation.
	 */
	public String getEmail() {
		return email;
	}

	
}
