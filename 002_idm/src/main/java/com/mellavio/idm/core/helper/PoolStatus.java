/*
 * Holds status codes as implicitly public static final strings: word codes for pool items and
 * single-letter codes for XAdmReq states.
 */
package com.mellavio.idm.core.helper;

public interface PoolStatus {
	  String STT_CREATED = "CREATED" ;
	  String STT_AVAILABLE = "AVAIL" ;
	  String STT_RESERVED = "RESERVED" ;
	  String STT_USED = "USED" ;
	  String STT_FREEZED = "FREEZED" ;
	  
	  String XAdmReq_STT_CREATED = "C" ;
	  String XAdmReq_STT_INIT = "I" ;
	  String XAdmReq_STT_APPROVED = "R" ;
	  String XAdmReq_STT_ASSIGNED = "A" ;
	  String XAdmReq_STT_PROCESSED = "P" ;
	  String XAdmReq_STT_PROCESSED_ERROR = "E" ;

}
