package com.mellavio.idm.core.entity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlTransient;

/**
 * A trace line of a sync request; XRscSync.addXtrace links it.
 */
@Entity
@Table(name = "xlogtrace")
public class XLogTrace implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The database assigns the id on insert, so it is null before persist.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	/**
	 * Kept out of XML so marshalling a sync request does not walk back into it.
	 */
	@XmlTransient
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "xrscsync")
	private XRscSync xrscsync;

	/**
	 * Sets only this owning side, the side the xrscsync join column is written from.
	 */
	public void setXrscsync(XRscSync xrscsync) {
		this.xrscsync = xrscsync;
	}
}
