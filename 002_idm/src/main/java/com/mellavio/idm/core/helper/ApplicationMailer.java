/*
 * Declares the mail operations: plain and preconfigured messages, confirmation mails for a
 * MailUser or for any account with a template id, and certificate sending driven by properties
 * with XML bytes or a certificate id.
 */
package com.mellavio.idm.core.helper;

import com.mellavio.idm.core.bean.MailUser;
import com.mellavio.idm.exception.MailException;

import java.util.Properties;

public interface ApplicationMailer {
     public void sendMail(String to, String subject, String body) ;
     public void sendPreConfiguredMail(String id) ;
     public void sendConfirmationEmail(MailUser agent);
     void sendConfirmationEmail(Object account, String templateId) throws MailException;
     public void sendCertificate(String id,Properties props,byte[] xmlData);
     public void sendEmail(Properties props,String certId) ;
}
