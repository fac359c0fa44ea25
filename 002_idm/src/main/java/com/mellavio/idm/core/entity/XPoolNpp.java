/*
 * Pool row with discriminator N in xpool, adding an Integer npp column that is null on rows of the
 * other kind.
 */
package com.mellavio.idm.core.entity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("N")
public class XPoolNpp extends XPoolGen {

	private static final long serialVersionUID = 1L;
	private Integer npp;

    public Integer getNpp() {
        return npp;
    }

    public void setNpp(Integer npp) {
        this.npp = npp;
    }
}
