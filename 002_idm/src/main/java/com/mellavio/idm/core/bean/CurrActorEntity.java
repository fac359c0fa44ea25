package com.mellavio.idm.core.bean;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Keyed on xadmid, so there is one current-actor row per admin request id.
 */
@Entity
public class CurrActorEntity {

	private String currActor;
	@Id
	private Integer xadmid;
	private Integer stage;
	/**
	 * lockActor and lockDate are stored as separate columns; this class does not check that they
	 * are set or cleared together.
	 */
	private String lockActor;
	private Date lockDate;
	/**
	 * Both scores are nullable Integers; compare them only after a null check, because unboxing
	 * null throws.
	 */
	private Integer currScore;
	private Integer targetScore;

	/**
	 * @return the currActor
	 */
	public String getCurrActor() {
		return currActor;
	}

	/**
	 * @param currActor the currActor to set
	 */
	public void setCurrActor(String currActor) {
		this.currActor = currActor;
	}

	/**
	 * @return the xadmid
	 */
	public Integer getXadmid() {
		return xadmid;
	}

	/**
	 * @param xadmid the xadmid to set
	 */
	public void setXadmid(Integer xadmid) {
		this.xadmid = xadmid;
	}

	/**
	 * @return the stage
	 */
	public Integer getStage() {
		return stage;
	}

	/**
	 * @param stage the stage to set
	 */
	public void setStage(Integer stage) {
		this.stage = stage;
	}

	/**
	 * @return the lockActor
	 */
	public String getLockActor() {
		return lockActor;
	}

	/**
	 * @param lockActor the lockActor to set
	 */
	public void setLockActor(String lockActor) {
		this.lockActor = lockActor;
	}

	/**
	 * @return the lockDate
	 */
	public Date getLockDate() {
		return lockDate;
	}

	/**
	 * @param lockDate the lockDate to set
	 */
	public void setLockDate(Date lockDate) {
		this.lockDate = lockDate;
	}

	/**
	 * @return the currScore
	 */
	public Integer getCurrScore() {
		return currScore;
	}

	/**
	 * @param currScore the currScore to set
	 */
	public void setCurrScore(Integer currScore) {
		this.currScore = currScore;
	}

	/**
	 * @return the targetScore
	 */
	public Integer getTargetScore() {
		return targetScore;
	}

	/**
	 * @param targetScore the targetScore to set
	 */
	public void setTargetScore(Integer targetScore) {
		this.targetScore = targetScore;
	}
}
