package com.mellavio.idm.core.bean;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlRootElement;

/**
 * Extended user data, kept as XML text by XUserRequest and carried by AdminRequest.
 */
@XmlRootElement(name = "userExtData")
public class UserExtData implements Serializable {

	/**
	 * Serialisation version; change it only when the serialised form becomes incompatible.
	 */
	private static final long serialVersionUID = 1L;
}
