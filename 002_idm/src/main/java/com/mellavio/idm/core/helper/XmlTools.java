/*
 * Converts UserExtData and AdminRequest objects to and from XML strings, using marshallers that
 * init fetches once from MarsHelper into static fields. It converts an XAdminRequest to XML with a
 * marshaller fetched on every call. Each conversion returns null for null input or a JAXB failure,
 * after printing the stack trace. Every use locks the marshaller or unmarshaller object itself,
 * since MarsHelper hands out the same instance for a class name to every caller.
 */
package com.mellavio.idm.core.helper;

import com.mellavio.idm.core.bean.AdminRequest;
import com.mellavio.idm.core.bean.UserExtData;
import com.mellavio.idm.core.entity.XAdminRequest;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

public class XmlTools {
   private static Marshaller uedMarshaller = null;
   private static Unmarshaller uedUnmarshaller = null;

    private static Marshaller arMarshaller = null;
    private static Unmarshaller arUnmarshaller = null;

    /**
     * Lazy setup keyed only on uedMarshaller. If that lookup returns null, the next call repeats
     * all four lookups. The cached objects are not thread-safe, so each use locks the one it uses.
     */
    private static synchronized void init() {
	if ( uedMarshaller == null ) {
		String cname = UserExtData.class.getName();
		uedMarshaller = MarsHelper.getMarshaller(cname);
		uedUnmarshaller = MarsHelper.getUnmarshaller(cname);

        cname = AdminRequest.class.getName();
        arMarshaller = MarsHelper.getMarshaller(cname);
        arUnmarshaller = MarsHelper.getUnmarshaller(cname);
	}
    }

    public static UserExtData getUserExtDataFromString(String str) {
	UserExtData ret = null;
	init();
	if ( str != null ) {
		StringReader reader = new StringReader(str);

	    try {
		// If init's lookup failed, this field is null and entering the block throws
		// NullPointerException, which the JAXBException catch does not handle.
		synchronized (uedUnmarshaller) {
			// A document whose root binds to another class makes this cast throw
			// ClassCastException, which is not caught here.
			ret = (UserExtData)uedUnmarshaller.unmarshal(reader);
		}
		reader.close();
	    }
	    catch ( JAXBException e ) {
		e.printStackTrace();
	    }
	}
	return ret;
    }

    public static String getUserExtDataStr(UserExtData ued) {
	String ret = null;

	init();

	if ( ued != null ) {
		StringWriter stringWriter = new StringWriter();

	    try {
		synchronized (uedMarshaller) {
			uedMarshaller.marshal(ued, stringWriter);
		}
		ret = stringWriter.toString();
		// StringWriter.close has no effect but declares IOException, which is why the second catch
		// exists.
		stringWriter.close();
	    }
	    catch ( JAXBException e ) {
		e.printStackTrace();
	    } catch (IOException e) {
		e.printStackTrace();
	}
	}
	return ret;
    }
    public static AdminRequest getAdminRequestFromString(String str) {
        AdminRequest ret = null;
        init();
        if ( str != null ) {
            StringReader reader = new StringReader(str);

            try {
                synchronized (arUnmarshaller) {
                    ret = (AdminRequest)arUnmarshaller.unmarshal(reader);
                }
                reader.close();
            }
            catch ( JAXBException e ) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static String getAdminRequestStr(AdminRequest adminRequest) {
        String ret = null;

        init();

        if ( adminRequest != null ) {
            StringWriter stringWriter = new StringWriter();

            try {
                synchronized (arMarshaller) {
                    arMarshaller.marshal(adminRequest, stringWriter);
                }
                ret = stringWriter.toString();
                stringWriter.close();
            }
            catch ( JAXBException e ) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return ret;
    }    

 /**
  * Unlike the other methods, this one throws NullPointerException before the try when xar is null.
  * The marshaller is chosen by the runtime class, so a subclass gets its own entry.
  */
 public static String getXmlStr(XAdminRequest xar){	  
       String ret = null;

       Marshaller xmars = MarsHelper.getMarshaller(xar.getClass().getName());
       StringWriter stringWriter = new StringWriter();

       try {
           // If MarsHelper could not build a marshaller, xmars is null and this line throws
           // NullPointerException, which the broad catch turns into a null result.
           synchronized (xmars) {
               xmars.marshal(xar, stringWriter);
           }
           ret = stringWriter.toString();
           stringWriter.close();
       }
       catch ( Exception e ) {
           e.printStackTrace();
       }
       return ret;
       }
}
