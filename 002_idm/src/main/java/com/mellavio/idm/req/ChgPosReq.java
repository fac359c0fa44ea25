/*
 * Carries a position-change request read from JSON or XML: a login id and a target position id
 * arrive as plain numbers, and enrich then looks both up through an EntityManager and stores the
 * loaded Xlogin and Xposition in fields that JSON skips. Three dates travel through custom Jackson
 * date serializer and deserializer classes. Callers must run enrich after binding and before
 * reading getXlogin or gettPosition, which stay null until then.
 */
package com.mellavio.idm.req;

import com.mellavio.idm.core.entity.Xlogin;
import com.mellavio.idm.core.entity.Xposition;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.log4j.Logger;
import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.annotate.JsonDeserialize;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name="chgpos")
@XmlAccessorType(XmlAccessType.FIELD)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChgPosReq {
	private static final Logger log = Logger.getLogger(ChgPosReq.class);
	
	private static SimpleDateFormat dformat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
	private static ObjectMapper mapper = new ObjectMapper();
	
	/**
	 * Target position id; only JSON carries it because XML skips it, and enrich turns it into
	 * tPosition only when it is non-null.
	 */
	@JsonProperty("tpos")
	@XmlTransient
	private Long tpos;
	

	@JsonDeserialize(using=CustomDateDeserializer.class)
	@JsonSerialize(using=CustomDateSerializer.class)
	Date sdate;
	
	public Date getSdate() {
		return sdate;
	}

	public void setSdate(Date sdate) {
		this.sdate = sdate;
	}

	public Date getEdate() {
		return edate;
	}

	public void setEdate(Date edate) {
		this.edate = edate;
	}

	public Date getCdate() {
		return cdate;
	}

	public void setCdate(Date cdate) {
		this.cdate = cdate;
	}

	@JsonDeserialize(using=CustomDateDeserializer.class)
	@JsonSerialize(using=CustomDateSerializer.class)
	Date edate;
	
	@JsonDeserialize(using=CustomDateDeserializer.class)
	@JsonSerialize(using=CustomDateSerializer.class)
	Date cdate;
	
	@JsonProperty
	@XmlTransient
	Integer loginid;

	/**
	 * Builds a fresh empty map on every call, so any entries a caller puts into the result are not
	 * kept by this request.
	 */
	public Map<String, String> getMap(){
		return new HashMap<String, String>();
	}

	@JsonProperty
	Integer accOffice;
	
	@JsonIgnore
	Xlogin xlogin;

	public Xlogin getXlogin() {
		return xlogin;
	}

	public void setXlogin(Xlogin xlogin) {
		this.xlogin = xlogin;
	}

	/**
	 * Both lookups share one try block, so if the login lookup throws (for example on a null
	 * loginid, which JPA find rejects) the position lookup is skipped and the exception is only
	 * printed; a login id with no row leaves xlogin unchanged.
	 */
	public void enrich(EntityManager em) {
		try {
			Xlogin xl = em.find(Xlogin.class,  loginid);
			if(xl != null) {
				this.setXlogin(xl);
				
				// Runs only when a login was found that has a position.
				if (xl.getXposition() != null) {
					log.debug(xl.getXposition().getName());
				}
			}
			if (tpos != null) {
				Xposition xp = em.find(Xposition.class, tpos);
				this.settPosition(xp);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	

	@JsonIgnore
	Xposition tPosition;

	public Xposition gettPosition() {
		return tPosition;
	}

	public void settPosition(Xposition tPosition) {
		this.tPosition = tPosition;
	}

	public Integer getAccOffice() {
		return accOffice;
	}

	public void setAccOffice(Integer accOffice) {
		this.accOffice = accOffice;
	}


	public Long getTpos() {
		return tpos;
	}

	public void setTpos(Long tpos) {
		this.tpos = tpos;
	}

	public Integer getLoginid() {
		return loginid;
	}

	
}
