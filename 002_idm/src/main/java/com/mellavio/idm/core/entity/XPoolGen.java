/*
 * Base of a single-table hierarchy: every pool entry, whatever its kind, is a row of xpool whose
 * one-character ptype column picks the subclass, L for XPoolApps and N for XPoolNpp. Each row
 * carries an identity id, timestamps for the created, available, reserved, used and frozen stages,
 * a status of at most eight characters, and an enabled flag; this class sets none of them itself.
 */
package com.mellavio.idm.core.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

@Entity
@Table(name="xpool")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="ptype", discriminatorType=DiscriminatorType.STRING, length=1)
public abstract class XPoolGen implements Serializable {
	
	/**
	 * Generated by the database on insert, so it is null until the row is persisted.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Integer id;
	private Date dtCreated;
	private Date dtAvailable;
	private Date dtReserved;
	private Date dtUsed;
	private Date dtFreezed;
	@Column(length=8)
	private String status;
    private boolean enabled;


	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

	public Date getDtCreated() {
		return dtCreated;
	}

	public void setDtCreated(Date dtCreated) {
		this.dtCreated = dtCreated;
	}

	public Date getDtAvailable() {
		return dtAvailable;
	}

	public void setDtAvailable(Date dtAvailable) {
		this.dtAvailable = dtAvailable;
	}

	public Date getDtReserved() {
		return dtReserved;
	}

	public void setDtReserved(Date dtReserved) {
		this.dtReserved = dtReserved;
	}

	public Date getDtUsed() {
		return dtUsed;
	}

	public void setDtUsed(Date dtUsed) {
		this.dtUsed = dtUsed;
	}

	public Date getDtFreezed() {
		return dtFreezed;
	}

	public void setDtFreezed(Date dtFreezed) {
		this.dtFreezed = dtFreezed;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
