/*
 * Declares certificate generation for mail and for QR, each driven by a Properties bag.
 */
package com.mellavio.idm.core.helper;

import java.util.Properties;

public interface CertService {
      public abstract void generateCertificateMail(Properties params) ;
      public abstract void generateCertificateQr(Properties params) ;

}
