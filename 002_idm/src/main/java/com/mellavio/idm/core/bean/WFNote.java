package com.mellavio.idm.core.bean;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A workflow note in an AdminRequest's lwfn list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WFNote implements Serializable {

	/**
	 * With FIELD access, JAXB binds every non-transient field, whether or not it has getters.
	 */
	private static final long serialVersionUID = 1L;
}
