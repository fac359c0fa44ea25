/*
 * Maps a JPA entity to the xwfparam table that holds the state of one workflow process for an
 * admin request. That state covers the current actors as a map from name to integer, the actors
 * already done, per-stage parameters, a stage number and an optional lock held by one actor. The
 * maps are stored as JSON text and the done list as comma-joined text. postLoad parses them after
 * loading, and preparePersist writes them back before saving, so the transient collections are the
 * working copies. Named native queries read the v_curractor view to find workflows whose
 * current-actor text matches a login.
 */
package com.mellavio.idm.core.entity;

import com.mellavio.idm.core.bean.CurrActorEntity;
import com.mellavio.idm.core.helper.AppParam;
import com.mellavio.idm.core.helper.JsonTools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.Entity;
import javax.persistence.EntityResult;
import javax.persistence.FetchType;
import javax.persistence.FieldResult;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedNativeQueries;
import javax.persistence.NamedNativeQuery;
import javax.persistence.OneToOne;
import javax.persistence.PostLoad;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@NamedNativeQueries({
    // :loginid is used with LIKE, so the caller supplies any wildcards: "%12%" matches currActor
    // JSON containing 12 anywhere, while a bare value needs an exact match.
    @NamedNativeQuery(
        name = "XWF.findCurrActor",
        query = "select * from v_curractor where currActor like :loginid",
        resultSetMapping = "updateCAEntity"
    ),
    @NamedNativeQuery(
        name = "XWF.findXAdmByCurrActor",
        query = "select xadmid from v_curractor where currActor like :loginid",
        resultSetMapping = "map_xadmByCurrActor"
    ),
})
@SqlResultSetMappings({
	// Returns only the scalar xadmid column; updateResult returns five scalar columns, and
	// updateCAEntity fills seven fields of CurrActorEntity from the view.
	@SqlResultSetMapping(name = "map_xadmByCurrActor",columns = {
		@ColumnResult(name = "xadmid")
	}),
    @SqlResultSetMapping(name = "updateResult", columns = {
        @ColumnResult(name = "currActor"),
        @ColumnResult(name = "xadmid"),
        @ColumnResult(name = "stage"),
        @ColumnResult(name = "lockActor"),
        @ColumnResult(name = "lockDate")
    }),
    @SqlResultSetMapping(
        name="updateCAEntity",
        entities = @EntityResult(
            entityClass = CurrActorEntity.class,
            fields = {
            @FieldResult(name="currActor", column = "currActor"),
            @FieldResult(name="xadmid", column = "xadmid"),
            @FieldResult(name="stage", column = "stage"),
            @FieldResult(name="lockActor", column = "lockActor"),
            @FieldResult(name="lockDate", column = "lockDate"),
            @FieldResult(name="currScore", column = "currScore"),
            @FieldResult(name="targetScore", column = "targetScore")
            }
        )
    )
    		
})
@Table(name="xwfparam")
public class XWFParam {
	@Id @GeneratedValue(strategy = GenerationType.AUTO) @Column(name="id")
	private Integer paramId;
	@ManyToOne @JoinColumn(name = "initiator")
	private Xlogin initiator;
	// JSON text of currActorMap; the LIKE queries above search this text.
	@Column(name = "currActor")
	private String currActor;
	// Holds at most 10 characters, and lock stores the actor name here.
	@Column(name="lockActor",length=10)
	private String lockActor;
	@Column(name = "pname",length=30)
	private String processName;
	@Column(name="mode",length = 8)
	private String opsMode;
	@Column(name="lockDate")
	private Date   lockDate;
	@Column(name = "doneActor")
	private String doneActor; // e.g "12,34"
	@Column(name = "currScore")
	private Integer currScore;
	@Column(name = "accOffice")
	private Integer accOffice;
	@Column(name = "targetScore")
	private Integer targetScore;
	@Column(name = "notifyDate")
	private Date    notifyDate;
	@Column(name = "dirtyDate")
	private Date    dirtyDate;
	@Column(name = "isDirty")
	private Boolean isDirty;
	@Column(name = "param")
	private String param;
	// Starts at 1; isValidActor accepts actors only while the stage is 1 or 2.
	@Column(name = "stage")
	private Integer stage=1;

	public Integer getAccOffice() {
		return accOffice;
	}
	public void setAccOffice(Integer accOffice) {
		this.accOffice = accOffice;
	}
	// Inverse side owned by the xwfparam field of XAdminRequest; cascading persist means saving a
	// new XWFParam also inserts a new XAdminRequest set here.
	@OneToOne(fetch = FetchType.LAZY, mappedBy = "xwfparam", cascade = CascadeType.PERSIST)
	@JoinColumn(name="xadmreq")
	private XAdminRequest xadmReq; // admin request yang lagi diproses;
	// Parsed from param: its keys are stage numbers as strings, and each value holds an "actor"
	// map read by getStageActorMap.
	@Transient
	Map     pparam;
	@Transient
	Map<String,Integer> currActorMap;
	@Transient
	List<String> doneActorList;
	public Integer getParamId() {
		return paramId;
	}
	public void setParamId(Integer paramId) {
		this.paramId = paramId;
	}
	
	// Replaces any existing lock without checking who holds it and stamps the current time.
	public void lock(String _lockActor) {
		lockActor = _lockActor;
		lockDate = new Date();
	}
	
	// Clears the lock only for the actor who holds it; a call by any other actor leaves it in
	// place. A null argument throws NullPointerException.
	public void release(String _lockActor) {
		if(_lockActor.equals(lockActor)) {
			lockActor = null;
			lockDate = null;
		}
	}

	// doneActorList and currActorMap must be set before saving. A null list makes String.join
	// throw, which happens for a new object that has not gone through initFromXadmReq. The
	// setters of the actor and parameter maps write their columns too, so a save that changes
	// nothing else still stores them.
	@PrePersist
	@PreUpdate
	public void preparePersist(){
		currActor = JsonTools.mapToString(currActorMap);
		doneActor = String.join(",",doneActorList);
		param = JsonTools.mapToString(pparam);
	}
	// If param fails to parse, the error is printed and pparam is left unset, so getStageActorMap
	// then throws. A null doneActor gives an empty list, while an empty string gives a list
	// holding one empty string.
	@PostLoad
	public void postLoad(){
		currActorMap = JsonTools.getMap(currActor);
		try {
			pparam = JsonTools.getObject(param,Map.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Copied into an ArrayList because Arrays.asList is fixed-size and later add calls would
		// fail. For example, "12,34" becomes ["12", "34"].
		doneActorList = (doneActor==null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(doneActor.split(","))));
	}

	public Map<String, Integer> getCurrActor() {
		return currActorMap;
	}
	// Writes the JSON column at once, as well as before each save.
	public void setCurrActor(Map<String, Integer> currActor) {
		this.currActorMap = currActor;
		this.currActor = JsonTools.mapToString(currActor);
	}
	public List<String> getDoneActor() {
		return doneActorList;
	}
	// Only the list changes here; the column is rebuilt from it in preparePersist.
	public void setDoneActor(List<String> doneActor) {
		this.doneActorList = doneActor;
	}

	public Integer getCurrScore() {
		return currScore;
	}
	public void setCurrScore(Integer currScore) {
		this.currScore = currScore;
	}

	public Integer getTargetScore() {
		return targetScore;
	}
	public void setTargetScore(Integer targetScore) {
		this.targetScore = targetScore;
	}

	// Example: with currActorMap {"12":1, "34":1}, doneActorList ["12"] and stage 1, "34" is valid
	// and "12" is not; stage 3 rejects both. A null list, null map or null stage throws.
	public boolean isValidActor(String actor) {
		return !doneActorList.contains(actor) &&
				        currActorMap.containsKey(actor) &&
				        (stage>=1 && stage<=2);
	}
	
	// Returns now plus a delay in seconds from the app parameter "UserRequest.batch.wait". A
	// missing or non-numeric value keeps 120, so "300" gives now plus five minutes and "abc" gives
	// now plus two minutes. It does not read any field of this entity.
	public Date getWaitExpiration() {
		int timeDelay=120;
		try {
			timeDelay = Integer.parseInt(AppParam.getParam("UserRequest.batch.wait", true));
		} catch (Exception e) {
			// keep the default delay
		}
		Calendar calendar= Calendar.getInstance();
		calendar.add(Calendar.SECOND, timeDelay);
		return calendar.getTime();
	}
	
	public Integer getStage() {
		return stage;
	}
	public void setStage(Integer stage) {
		this.stage = stage;
	}

	// Sets revMap as the current actors and starts an empty done list, which lets preparePersist
	// join the list on the first save.
	public void initFromXadmReq(Map<String, Integer> revMap, Map<String, Integer> appMap) {
		setCurrActor(revMap);
		setDoneActor(new ArrayList<String>());
	}
	public String getProcessName() {
		return processName;
	}
	public void setProcessName(String processName) {
		this.processName = processName;
	}
	public String getOpsMode() {
		return opsMode;
	}
	public void setOpsMode(String opsMode) {
		this.opsMode = opsMode;
	}
	public Map<String, Integer> getCurrActorMap() {
		return currActorMap;
	}
	// Looks up the stage by its string form, so stage 2 reads key "2", and returns that entry's
	// "actor" map. It returns null when the stage is absent and throws when pparam is null; the
	// unchecked casts fail only when the map is read.
	public Map<String, Integer> getStageActorMap(int stage_){
		Map<String, Integer> ret = null;
		Map stage_param = (Map) pparam.get(""+stage_);
		if (stage_param != null) {
			ret = (Map) stage_param.get("actor");
		}
		return ret;
	}
	// Does the same as setCurrActor: it writes both the map and its JSON column.
	public void setCurrActorMap(Map<String, Integer> currActorMap) {
		this.currActorMap = currActorMap;
		this.currActor = JsonTools.mapToString(currActorMap);
	}
	public List<String> getDoneActorList() {
		return doneActorList;
	}
	public void setDoneActorList(List<String> doneActorList) {
		this.doneActorList = doneActorList;
	}

	@XmlTransient
	public XAdminRequest getXadmReq() {
		return xadmReq;
	}
	public void setXadmReq(XAdminRequest xadmReq) {
		this.xadmReq = xadmReq;
	}
	public Date getNotifyDate() {
		return notifyDate;
	}
	public void setNotifyDate(Date notifyDate) {
		this.notifyDate = notifyDate;
	}
	public Boolean getIsDirty() {
		return isDirty;
	}
	public void setIsDirty(Boolean isDirty) {
		this.isDirty = isDirty;
	}
	@XmlTransient
	public Map getPparam() {
		return pparam;
	}
	// Keeps the param column in step with the map immediately.
	public void setPparam(Map pparam) {
		this.pparam = pparam;
		this.param = JsonTools.mapToString(pparam);
	}
	public Date getDirtyDate() {
		return dirtyDate;
	}
	public void setDirtyDate(Date dirtyDate) {
		this.dirtyDate = dirtyDate;
	}

	public Xlogin getInitiator() {
		return initiator;
	}
	public void setInitiator(Xlogin initiator) {
		this.initiator = initiator;
	}

}
