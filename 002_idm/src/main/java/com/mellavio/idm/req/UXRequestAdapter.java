package com.mellavio.idm.req;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Marshals by casting the value to ChgPosReq; unmarshal returns the ChgPosReq as it is.
 */
public class UXRequestAdapter  extends XmlAdapter<ChgPosReq, Object>{

	@Override
	public Object unmarshal(ChgPosReq v) throws Exception {
		return v;
	}

	@Override
	public ChgPosReq marshal(Object v) throws Exception {
		return (ChgPosReq)v;
	}

}
