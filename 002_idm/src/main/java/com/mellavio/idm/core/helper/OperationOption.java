/*
 * Holds five string lists bound to XML under root element oprOpt by field access, so JAXB reads
 * and writes the fields directly and each list entry appears as a repeated element named after its
 * field.
 */
package com.mellavio.idm.core.helper;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name="oprOpt")
public class OperationOption {
    private List<String> batchMode;
    private List<String> batchModeList;
    private List<String> resourceList;
    private List<String> generateResource;
    private List<String> dispatchResource;
    
	public List<String> getBatchMode() {
		return batchMode;
	}
	public void setBatchMode(List<String> batchMode) {
		this.batchMode = batchMode;
	}
	public List<String> getBatchModeList() {
		return batchModeList;
	}
	public void setBatchModeList(List<String> batchModeList) {
		this.batchModeList = batchModeList;
	}
	
	public List<String> getResourceList() {
		return resourceList;
	}
	public void setResourceList(List<String> resourceList) {
		this.resourceList = resourceList;
	}
	public List<String> getGenerateResource() {
		return generateResource;
	}
	public void setGenerateResource(List<String> generateResource) {
		this.generateResource = generateResource;
	}
	public List<String> getDispatchResource() {
		return dispatchResource;
	}
	public void setDispatchResource(List<String> dispatchResource) {
		this.dispatchResource = dispatchResource;
	}
	
	/**
	 * After unmarshalling, a list with no elements in the XML can be null. This replaces null with
	 * an empty list for batchMode, generateResource and dispatchResource only; batchModeList and
	 * resourceList stay as they are.
	 */
	public void checkStatus() {
		if ( batchMode == null ) {
			batchMode = new ArrayList<>();
		}
		if ( generateResource == null ) {
			generateResource = new ArrayList<>();
		}
		if ( dispatchResource == null ) {
			dispatchResource = new ArrayList<>();
		}
	}
    
}
