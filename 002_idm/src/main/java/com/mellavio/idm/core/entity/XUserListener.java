/*
 * Registered as the JPA entity listener of XUserRequest; it only writes debug log lines before
 * persist, after persist and after load.
 */
package com.mellavio.idm.core.entity;

import javax.persistence.PostLoad;
import javax.persistence.PostPersist;
import javax.persistence.PrePersist;

import org.apache.log4j.Logger;

public class XUserListener {
	private final static Logger log = Logger.getLogger(XUserListener.class);
	@PrePersist
	public void prePersist(XUserRequest xu){
		log.debug("prepersist");
	}
	@PostPersist
	public void postPersist(XUserRequest xu) {
		log.debug("postpersist");
	}
	@PostLoad
	public void postLoad(XUserRequest xu) {
		log.debug("postload");
	}
}
