/*
 * Maps one position row of xposition, keyed by positionid. Each row holds job and organisation
 * numbers that Xlogin copies, an authority level, a lazy office link and an eagerly joined
 * privilege. Two native queries read approval data from views and build IdmLoginAuthority entity
 * results through "initAuthMap". The name search returns names through "namelist", which Xentita's
 * name query shares.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.bean.IdmLoginAuthority;

import java.io.Serializable;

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
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

/**
 * The persistent class for the xposition database table.
 * 
 */
@Entity
@NamedQueries({@NamedQuery(name = "Xposition.findAll", query = "SELECT x FROM Xposition x")})
@NamedNativeQueries({
	// findIdmApprove filters v_approval by office id. findAllIdmApprove reads every row of
	// v_idmauth and aliases idm as idminit so it fits the same initAuthMap columns. findName
	// matches the name with LIKE inside one office, with wildcards supplied by the caller.
	@NamedNativeQuery(name="Xpos.findIdmApprove", query="select loginid, idminit, accOffice from v_approval where accOffice = ?1", resultSetMapping = "initAuthMap"),
	@NamedNativeQuery(name="Xpos.findAllIdmApprove", query="select loginid, accOffice, idm as idminit from v_idmauth", resultSetMapping = "initAuthMap"),
	@NamedNativeQuery(name="Xpos.findName", query="select xp.name from xposition xp where xp.accOffice = :accOffice and xp.name like :name", resultSetMapping = "namelist")
	})
@SqlResultSetMappings(value= {
	@SqlResultSetMapping(name="initAuthMap", entities = @EntityResult(entityClass = IdmLoginAuthority.class, fields = 
	{
		@FieldResult(name = "loginid", column = "loginid"), @FieldResult(name = "init", column = "idminit"),
		@FieldResult(name = "accOffice", column = "accOffice")  
	}
)),	
	@SqlResultSetMapping(
		    name = "namelist",
		    columns = {
		        @ColumnResult(name="name")
		    }
		)
})
@Table(name="xposition")
public class Xposition implements Serializable {
	private static final long serialVersionUID = 1L;

	// Xlogin joins both positionid and fpositionid to this key.
	@Id
	private Long positionid;

	private String name;

	// jobid, orgaid and jobseq are copied into an Xlogin only when setXposition runs, so changing
	// them here does not update logins already set.
	@Column(name = "jobid")
	private Integer jobid;

    // No @Column is given, so authLevel maps to a column chosen by the default naming.
    private Integer authLevel;

	@Column(name = "orgaid")
	private Integer orgaid;

	@Column(name = "jobseq")
	private Integer jobseq;

	// Like Xemployee.accOffice, this reference has no cascade, so saving a position does not
	// save the office.
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name="accOffice")
	private Xentita accOffice;

	// Joins on the privilege's previledgeid column, as the native queries do, not on its key.
	@ManyToOne
	@JoinColumn(name = "previledgeid", referencedColumnName = "previledgeid")
	private Xpreviledge xpreviledge;

	public Xposition() {
	}

	public Long getPositionid() {
		return this.positionid;
	}

	public void setPositionid(Long positionid) {
		this.positionid = positionid;
	}

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getJobid() {
		return this.jobid;
	}

	public void setJobid(Integer jobid) {
		this.jobid = jobid;
	}

	public Xentita getAccOffice() {
		return this.accOffice;
	}

	public void setAccOffice(Xentita xentita) {
		this.accOffice = xentita;
	}

	public Xpreviledge getXpreviledge() {
		return this.xpreviledge;
	}

	public void setXpreviledge(Xpreviledge xpreviledge) {
		this.xpreviledge = xpreviledge;
	}

    public Integer getAuthLevel() {
        return this.authLevel;
    }

    public void setAuthLevel(Integer authLevel) {
        this.authLevel = authLevel;
    }
	public Integer getOrgaid() {
		return orgaid;
	}

	public void setOrgaid(Integer orgaid) {
		this.orgaid = orgaid;
	}

	public Integer getJobseq() {
		return jobseq;
	}

	public void setJobseq(Integer jobseq) {
		this.jobseq = jobseq;
	}
}
