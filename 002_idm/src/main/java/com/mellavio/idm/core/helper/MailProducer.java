/*
 * Declares sending of test messages, of any Serializable notification or of an XAdminRequest, and
 * a scan for notifications.
 */
package com.mellavio.idm.core.helper;

import com.mellavio.idm.core.entity.XAdminRequest;

import java.io.Serializable;

public interface MailProducer {

	 public void sendTestMsg();
	 public void sendTestMsg(String msg);

	 public void sendNotification(Serializable msg);
	 public void sendXAR(XAdminRequest msg);

	 public  void scanNotification() ;

}
