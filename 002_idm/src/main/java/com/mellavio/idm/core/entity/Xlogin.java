/*
 * Maps one login account of the xlogin table, tying an employee (by NPP) to a current position and
 * an optional second position. Setting the position copies its job and organisation numbers onto
 * the login. The queries find logins under an office: the JPQL one goes from positions to offices
 * whose hierarchy matches a pattern. Three native ones join logins, positions, privileges and
 * employees and turn each row into an IdmLogin through the constructor mapping "idmkey".
 * getPermanentPosition picks between the two positions, and Jackson skips all three associations.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.bean.IdmLogin;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.FetchType;
import javax.persistence.FieldResult;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * The persistent class for the xlogin database table.
 * 
 */
@Entity
@NamedQueries({ @NamedQuery(name = "Xlogin.findAll", query = "SELECT x FROM Xlogin x"),
    @NamedQuery(name = "Xlogin.findLoginsEntityScope", query = "select xl from Xlogin xl where xl.xposition in (SELECT xp FROM Xposition xp where xp.accOffice in (Select xe from Xentita  xe where xe.hierarchy like :hierTop))")})
@NamedNativeQueries({
	// This has the same SQL and mapping as Xemp.OfficeMember. "idmkey" builds an IdmLogin from
	// the loginid, NPP and name columns.
	@NamedNativeQuery(name="Xlogin.findLoginEScope", query = "select xl.loginid, xem.NPP, xem.name from xlogin xl inner join xposition xp on xl.positionid = xp.positionid inner join xemployee xem on xl.NPP = xem.NPP  where xp.accOffice = ?1 ", resultSetMapping = "idmkey"),
	@NamedNativeQuery(name="Xlogin.findIdmInitiator", query = "select xl.loginid, xem.NPP, xem.name from xlogin xl inner join xposition xp on xl.positionid = xp.positionid inner join xpreviledge xprev on xp.previledgeid = xprev.previledgeid inner join xemployee xem on xl.NPP = xem.NPP  where xprev.idminit > 0 and xp.accOffice = ?1", resultSetMapping = "idmkey"),
	@NamedNativeQuery(name="Xlogin.findIdmApproval", query = "select xl.loginid, xem.NPP, xem.name from xlogin xl inner join xposition xp on xl.positionid = xp.positionid inner join xpreviledge xprev on xp.previledgeid = xprev.previledgeid inner join xemployee xem on xl.NPP = xem.NPP  where xprev.idmapprove > 0 and xp.accOffice = ?1", resultSetMapping = "idmkey"),
	@NamedNativeQuery(name = "Xlogin.findIdmLogin", query = "select * from v_approval where loginid=?1", resultSetMapping = "idmkeyMini")
	})
@SqlResultSetMappings({
	// idmkey calls IdmLogin's constructor with loginid read as a String, then NPP and name, so
	// IdmLogin needs a matching three-argument constructor in that order. idmkeyMini yields an
	// Object[] of loginid, accOffice and idminit per row of v_approval. loginHeader maps
	// positionid into IdmLogin's idminit field.
	@SqlResultSetMapping(name = "idmkey", classes = @ConstructorResult(targetClass = IdmLogin.class, columns = {
			@ColumnResult(name = "loginid", type = String.class), @ColumnResult(name = "NPP"),
			@ColumnResult(name = "name") })),
	@SqlResultSetMapping(name = "idmkeyMini", columns= {
			@ColumnResult(name="loginid"), @ColumnResult(name="accOffice"), @ColumnResult(name="idminit")}),
	@SqlResultSetMapping(name = "loginHeader", entities = @EntityResult(entityClass = IdmLogin.class, fields = {
			@FieldResult(name = "loginid", column = "loginid"), @FieldResult(name = "npp", column = "NPP"),
			@FieldResult(name = "idminit", column = "positionid"), @FieldResult(name = "accOffice", column = "accOffice") }))
	})

@Table(name = "xlogin")
@XmlRootElement
public class Xlogin implements Serializable {
	private static final long serialVersionUID = 1L;

	// The key is an Integer here, while the idmkey mapping reads the same column as a String.
	@Id
	private Integer loginid;
	
	// Both BIT flags start false, so a new login is inactive and disabled until set.
	@Column(columnDefinition="BIT", length = 1)
	private Boolean active=false;

	@Column(columnDefinition="BIT", length = 1)
	private Boolean enabled=false;
	
	// bi-directional many-to-one association to Xemployee
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name="NPP")
    @JsonIgnore
    private Xemployee xemployee;

    // With no fetch type given, the JPA many-to-one default of eager loading applies, so the
    // position loads with each login, unlike the lazy employee.
    @ManyToOne
    @JoinColumn(name = "positionid", referencedColumnName = "positionid")
    @JsonIgnore
    private Xposition xposition;

    // NotFound IGNORE makes an fpositionid with no matching position load as null instead of
    // failing, so getPermanentPosition falls back to xposition.
    @ManyToOne
    @NotFound(action = NotFoundAction.IGNORE)
    @JoinColumn(name = "fpositionid", referencedColumnName = "positionid")
    @JsonIgnore
    private Xposition fposition;

	// jobid, orgaid and jobseq are snapshots taken in setXposition; later edits to the position do
	// not reach them.
	@Column(name = "jobid")
	private Integer jobid;

	@Column(name = "orgaid")
	private Integer orgaid;

	@Column(name = "jobseq")
	private Integer jobseq;

	@DateTimeFormat(pattern = "dd/MM/yyyy")
	private Date expired;

	public Xlogin() {
	}

	public Integer getLoginid() {
		return this.loginid;
	}

	public void setLoginid(Integer loginid) {
		this.loginid = loginid;
	}


	public Xemployee getXemployee() {
		return this.xemployee;
	}

	public void setXemployee(Xemployee xemployee) {
		this.xemployee = xemployee;
	}

	public Xposition getXposition() {
		return xposition;
	}

	// The copies run before the field is assigned, so a null argument throws NullPointerException
	// and leaves the login unchanged; this setter cannot clear the position.
	public void setXposition(Xposition xposition) {
		this.setOrgaid(xposition.getOrgaid());
		this.setJobid(xposition.getJobid());
		this.setJobseq(xposition.getJobseq());
		this.xposition = xposition;
	}

	public Boolean getActive() {
		return active;
	}
	
	public void setActive(Boolean active) {
		this.active=active;
	}

	public Boolean getEnabled() {
		return enabled;
	}
	
	public void setEnabled(Boolean enabled) {
		this.enabled=enabled;
	}
	
	public Integer getJobid() {
		return this.jobid;
	}

	public void setJobid(Integer jobid) {
		this.jobid = jobid;
	}

	public Integer getOrgaid() {
		return this.orgaid;
	}

	public void setOrgaid(Integer orgaid) {
		this.orgaid = orgaid;
	}

	public Integer getJobseq() {
		return this.jobseq;
	}

	public void setJobseq(Integer jobseq) {
		this.jobseq = jobseq;
	}

	public Date getExpired() {
		return this.expired;
	}

	public void setExpired(Date expired) {
		this.expired = expired;
	}

	public Xposition getFposition() {
		return fposition;
	}

	public void setFposition(Xposition fposition) {
		this.fposition = fposition;
	}
	
	// Prefers fposition when present: with xposition id 10 and fposition id 20 it returns 20; with
	// fposition null it returns 10; with both null it returns null.
	public Xposition getPermanentPosition() {
		Xposition ret=xposition;
		if(fposition!=null) {
			ret=fposition;
		}
		return ret;
	}
}
