/*
 * Pool row with discriminator L in the shared xpool table, adding a login id column that stays
 * null on rows of the other kind.
 */
package com.mellavio.idm.core.entity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("L")
public class XPoolApps extends XPoolGen {

	private static final long serialVersionUID = 1L;
	private Integer loginid;
    
    public Integer getLoginid() {
        return loginid;
    }

    public void setLoginid(Integer loginid) {
        this.loginid = loginid;
    }
}
