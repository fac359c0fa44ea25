/*
 * Maps one employee row of the xemployee table, keyed by its NPP string. Each row holds account
 * state (active, enabled, locked, a password-change flag, a fail count and expiry dates), two
 * office links into Xentita, a manager link to another Xemployee and the Xlogin rows that point at
 * it. The native queries return plain projections: Xemp.OfficeMember joins logins, positions and
 * employees and reuses the "idmkey" constructor mapping declared on Xlogin, while the name and NPP
 * lookups return single columns. XML output is built from getters, so marking getPassword and
 * getXlogins transient keeps the password and the login list out of it. addXlogin and removeXlogin
 * keep both sides of the employee–login link in step in memory.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.bean.IdmLogin;
import com.mellavio.idm.core.helper.DateAdapter;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.FetchType;
import javax.persistence.FieldResult;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * The persistent class for the xemployee database table.
 * 
 */
@Entity
@NamedQuery(name = "Xemployee.findAll", query = "SELECT x FROM Xemployee x")
@Table(name = "xemployee")
@NamedNativeQueries({ @NamedNativeQuery(name = "Xemp.OfficeMember", query = "select xl.loginid, xem.NPP, xem.name from xlogin xl inner join xposition xp on xl.positionid = xp.positionid inner join xemployee xem on xl.NPP = xem.NPP  where xp.accOffice = ?1 ", resultSetMapping = "idmkey"),
	    @NamedNativeQuery(name="Xemp.findName", query = "select xe.name from xemployee xe where xe.accOffice = :entityid and xe.name like :name", resultSetMapping = "xemp.rm_namelist"),
	    @NamedNativeQuery(name="Xemp.findNpp", query="select xe.npp as npp from xemployee xe where xe.npp like :npp", resultSetMapping = "xemp.rm_npplist")})
@SqlResultSetMappings({
		// employeeShort builds IdmLogin as an entity result from the loginid, NPP and name
		// columns. The two column mappings give one value per row, so Xemp.findName yields a list
		// of names and Xemp.findNpp a list of NPP strings; callers put any % wildcards into the
		// LIKE parameters themselves.
		@SqlResultSetMapping(name = "employeeShort", entities = @EntityResult(entityClass = IdmLogin.class, fields = {
				@FieldResult(name = "loginid", column = "loginid"), @FieldResult(name = "npp", column = "NPP"),
				@FieldResult(name = "name", column = "name") }) ),
	    @SqlResultSetMapping(name = "xemp.rm_namelist", columns = {
	    		@ColumnResult(name="name") }),
	    @SqlResultSetMapping(name = "xemp.rm_npplist", columns = {
	    		@ColumnResult(name="npp") })
		})
@XmlRootElement(name = "xemployee")
@XmlAccessorType(XmlAccessType.PROPERTY)
public class Xemployee implements Serializable {
	private static final long serialVersionUID = 1L;

	// This key is also what Xlogin's NPP join column and the manager join point at.
	@Id
	private String npp;

	// Spring binds form text in day/month/year order, so "05/03/1990" becomes 5 March 1990;
	// expired and passwordExpired are bound the same way.
	@DateTimeFormat(pattern = "dd/MM/yyyy")
	private Date dob;

	private String email;

	private String name;

	private String password;
	
	@Column(name = "active")
	private Boolean active;
	
	@Column(name = "cpwd")
	private Boolean cpwd;
	
	@Column(name = "enabled")
	private Boolean enabled;

	@DateTimeFormat(pattern = "dd/MM/yyyy")
	private Date expired;

	@DateTimeFormat(pattern = "dd/MM/yyyy")
	private Date passwordExpired;
	
	@Column(name = "locked")
	private Boolean locked;
	
	@Column(name = "mobileNumber")
	private String mobileNumber;
	
	// The fail count is kept as text, so a caller that counts failures must parse it and write it
	// back as a string.
	@Column(name = "failCount")
	private String failCount;

	 // Other employees and positions share the office, so nothing cascades to it.
	 @OneToOne(fetch=FetchType.LAZY)
	 @JoinColumn(name = "accOffice") 
	 private Xentita accOffice;
	 
	 // workOffice joins on Xentita's officeId column, not its entityid key, while accOffice joins
	 // on the key.
	 @ManyToOne(fetch=FetchType.LAZY)
	  @JoinColumn(name="workOffice", referencedColumnName="officeId")
	 private Xentita workOffice;
	 
	  // The manager is another employee found by NPP. It has no accessor here, and with
	  // property-based XML access it is never marshalled.
	  @ManyToOne(fetch=FetchType.LAZY)
	  @JoinColumn(name="manager", referencedColumnName="npp")
	 private Xemployee manager;
	 

	// bi-directional many-to-one association to Xlogin
	@OneToMany(mappedBy = "xemployee", fetch=FetchType.LAZY)
	private List<Xlogin> xlogins;

	public Xemployee() {
	}

	// XmlTransient keeps the password out of XML output.
	@XmlTransient
	public String getPassword() {
		return this.password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNpp() {
		return this.npp;
	}

	public void setNpp(String npp) {
		this.npp = npp;
	}

	// Only dob goes through DateAdapter when marshalled; expired and passwordExpired use JAXB's
	// default date form.
	@XmlJavaTypeAdapter(DateAdapter.class)
	public Date getDob() {
		return this.dob;
	}

	public void setDob(Date dob) {
		this.dob = dob;
	}

	public String getEmail() {
		return this.email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Xentita getAccOffice() {
		return this.accOffice;
	}

	public void setAccOffice(Xentita accOffice) {
		this.accOffice = accOffice;
	}
	public Xentita getWorkOffice() {
		return this.workOffice;
	}

	public void setWorkOffice(Xentita workOffice) {
		this.workOffice = workOffice;
	}
	

	// Keeping the list out of XML means marshalling an employee does not load or follow its lazy
	// logins.
	@XmlTransient
	public List<Xlogin> getXlogins() {
		return this.xlogins;
	}

	public void setXlogins(List<Xlogin> xlogins) {
		this.xlogins = xlogins;
	}

	// Xlogin owns the NPP join column, so the setXemployee call is what changes the stored link;
	// the list add only keeps this side in step. If xlogins is null, as on a new instance never
	// given a list, this throws NullPointerException.
	public Xlogin addXlogin(Xlogin xlogin) {
		getXlogins().add(xlogin);
		xlogin.setXemployee(this);

		return xlogin;
	}

	// Clearing the login's employee nulls its NPP column when the login is flushed. The employee
	// is cleared even if the login was not in the list.
	public Xlogin removeXlogin(Xlogin xlogin) {
		getXlogins().remove(xlogin);
		xlogin.setXemployee(null);

		return xlogin;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
	
	public Boolean getCpwd() {
		return cpwd;
	}
	
	public void setCpwd(Boolean cpwd) {
		this.cpwd = cpwd;
	}
	
	public Boolean getEnabled() {
		return enabled;
	}

	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Date getExpired() {
		return expired;
	}

	public void setExpired(Date expired) {
		this.expired = expired;
	}

	public Boolean getLocked() {
		return locked;
	}

	public void setLocked(Boolean locked) {
		this.locked = locked;
	}

	public String getMobileNumber() {
		return mobileNumber;
	}

	public void setMobileNumber(String mobileNumber) {
		this.mobileNumber = mobileNumber;
	}

	public String getFailCount() {
		return failCount;
	}

	public void setFailCount(String failCount) {
		this.failCount = failCount;
	}

	public Date getPasswordExpired() {
		return passwordExpired;
	}

	public void setPasswordExpired(Date passwordExpired) {
		this.passwordExpired = passwordExpired;
	}
	

}
