/*
 * Acts as a client stub for a remote record-host service over SOAP RPC, with one synchronized
 * method per remote operation that fills in a single shared call object and sends it. Each
 * operation follows the same path: check the endpoint through getURL, set the method name,
 * encoding style and target URI on the call, build a Vector of encoded parameters in argument
 * order, invoke, then either turn a fault reply into a SOAPException or unwrap the return value.
 * The endpoint comes from setEndPoint if that was called first; otherwise the built-in default
 * string is parsed on first use. The constructor looks up a setTcpNoDelay method on the HTTP
 * connection class by reflection and creates the call before any operation can run.
 */
package proxy.soap;

import java.net.URL;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;

public class TsRecordHostProxy extends AbstractProxy {
	/**
	 * Single call object reused by every operation. Each method overwrites its method name,
	 * encoding style, target URI and parameters before invoking, so two operations must never run
	 * at the same time, which is why all of them are synchronized.
	 */
	private org.apache.soap.rpc.Call call;
    /**
     * Endpoint used for every invocation. It stays null until setEndPoint stores one or getURL
     * parses the default string into it.
     */
    private URL url = null;
    /**
     * Default endpoint text, parsed by getURL only while url is still null. A null or empty value
     * leaves the proxy without an endpoint, so every operation then fails with a client fault.
     */
    private String stringURL = "http://recordhost.example:456/QA/WSDL/TsRecordHost.WSDL";
    // Lazily resolved class lookups shared by all calls
    static Class soapConnectionClass;
    /**
     * Cached Class for java.lang.Boolean, used as the parameter type when the constructor looks up
     * setTcpNoDelay.
     */
    static Class booleanClass;
    /**
     * Cached Class for java.lang.String. Whichever operation first needs it fills it in, and every
     * String parameter in every operation reads it afterwards.
     */
    static Class stringClass;
    static Class unusedClass;

   	/**
   	 * Resolves the connection class and the Boolean class through the static caches, reflects
   	 * setTcpNoDelay(Boolean) into setTcpNoDelayMethod, then creates the shared call. A missing
   	 * class surfaces as NoClassDefFoundError, which is an Error and so escapes the catch of
   	 * Exception. Other failures, such as NoSuchMethodException from getMethod, are swallowed and
   	 * construction goes on.
   	 */
   	public TsRecordHostProxy() {
		try {
      		Class cls = soapConnectionClass;
      		if (cls == null) {
        		try {
            		cls = soapConnectionClass = Class.forName("org.apache.soap.transport.http.SOAPHTTPConnection");
        		} catch (ClassNotFoundException e) {
            		throw new NoClassDefFoundError(e.getMessage());
        		} 
      		}
      		// getMethod matches exact parameter types, so a one-element array holding the Boolean
      		// class selects setTcpNoDelay(Boolean) and not a variant taking primitive boolean.
      		Class[] parameterTypes = new Class[1];
      		Class cls2 = booleanClass;
      		if (cls2 == null) {
        		try {
            		cls2 = booleanClass = Class.forName("java.lang.Boolean");
        		} catch (ClassNotFoundException e) {
            		throw new NoClassDefFoundError(e.getMessage());
        		} 
      		}
      			parameterTypes[0] = cls2;
      			setTcpNoDelayMethod = cls.getMethod("setTcpNoDelay", parameterTypes);
    		} catch (Exception ex) {}
			// Created after the reflective lookup and outside its try block, so a failed lookup
			// does not stop the call from being created.
			call = createCall();
    }

	/**
	 * Replaces the endpoint for all later operations, including one already parsed from the
	 * default string. Passing null makes the next getURL parse the default string again.
	 */
	public synchronized void setEndPoint(URL url) {
        this.url = url;
    }

    /**
     * Synchronized like the operations, because getURL may write url when it parses the default.
     */
    public synchronized URL getEndPoint()  throws java.net.MalformedURLException {
      return getURL();
    }

	/**
	 * Parses the default string only once: after the first success url is non-null and is returned
	 * directly. The method is not synchronized itself, but it is called only from synchronized
	 * methods. A malformed default throws MalformedURLException, which reaches the caller of the
	 * operation.
	 */
	private URL getURL() throws java.net.MalformedURLException {
		if (url == null) {
      		if ((stringURL != null) && (stringURL.length() > 0)) {
        		url = new URL(stringURL);
      		}
    	}
		return url;
	}
	/**
	 * Sends two String parameters, the session and then the host name. The reply's return value
	 * must be an Integer, which is unboxed to the result.
	 */
	public synchronized int FetchHostIDForHostName(String strSession,String strRecordHostName) throws Exception {
		// The target object URI names the remote object and the SOAP action names the operation.
		// Every operation uses the same target URI and an action ending in its own method name.
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.FetchHostIDForHostName";
		// Checking the endpoint before touching the call means a proxy with no endpoint fails with
		// a client fault and leaves the shared call unchanged.
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("FetchHostIDForHostName");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		// A fresh Vector is built on each invocation, and setParams below replaces the call's
		// parameter list, so arguments from an earlier operation do not carry over into this one.
		// The order of the addElement calls sets the order of parameters in the request.
		Vector name =  new Vector();
        // Reads the cached String class and resolves it only if the cache is still empty. The same
        // pattern repeats before each String parameter in every operation.
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		// Each parameter carries its wire name, its Java type, its value and the SOAP encoding
		// style.
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
        Class cls1 = stringClass;
        if (cls1 == null) {
            try {
                cls1 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strRecordHostName_param = new org.apache.soap.rpc.Parameter("strRecordHostName", cls1, strRecordHostName, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strRecordHostName_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		// getURL returns the same url checked above, because setEndPoint is synchronized on the
		// same object and cannot run while this method holds the lock.
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		// A fault reply becomes a SOAPException carrying the server's fault code and fault string.
		// Before throwing, the call's full target object URI is set to the target URI.
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}else {
      		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
			// A return value of any other type than Integer raises ClassCastException here, not a
			// SOAPException.
			return ((Integer) refValue.getValue()).intValue();
        }
     }	
	/**
	 * Sends only the session String and returns the reply's return value cast to String.
	 */
	public synchronized String FetchStructure(String strSession) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.FetchStructure";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("FetchStructure");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		// Same invoke and fault handling as FetchHostIDForHostName; only the method name, action
		// and parameter list differ.
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}else {
      		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
			return (String) refValue.getValue();
        }
     }	
	/**
	 * Sends four parameters in this order: session, record host ID, old password, new password. No
	 * return value is read, so success is shown only by the absence of a fault.
	 */
	public synchronized void UpdatePassword(String strSession,int lRecordHostID,String strOldPassword,String strNewPassword) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.UpdatePassword";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("UpdatePassword");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
		// The int argument is boxed and declared with int.class rather than through the class
		// cache, because Class.forName cannot resolve primitive types.
		org.apache.soap.rpc.Parameter lRecordHostID_param = new org.apache.soap.rpc.Parameter("lRecordHostID", int.class, new Integer(lRecordHostID), "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(lRecordHostID_param);
        Class cls2 = stringClass;
        if (cls2 == null) {
            try {
                cls2 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strOldPassword_param = new org.apache.soap.rpc.Parameter("strOldPassword", cls2, strOldPassword, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strOldPassword_param);
        Class cls3 = stringClass;
        if (cls3 == null) {
            try {
                cls3 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strNewPassword_param = new org.apache.soap.rpc.Parameter("strNewPassword", cls3, strNewPassword, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strNewPassword_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		// Without a fault the method simply returns and ignores any return value in the reply.
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}
     }	
	/**
	 * Sends session, record host ID and XML text, in that order. Like UpdatePassword, it returns
	 * nothing and reports failure only through a fault.
	 */
	public synchronized void Update(String strSession,int lRecordHostID,String strXML) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.Update";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("Update");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
		org.apache.soap.rpc.Parameter lRecordHostID_param = new org.apache.soap.rpc.Parameter("lRecordHostID", int.class, new Integer(lRecordHostID), "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(lRecordHostID_param);
        Class cls2 = stringClass;
        if (cls2 == null) {
            try {
                cls2 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		// The XML text is sent as an ordinary encoded String parameter, not as a separate
		// document.
		org.apache.soap.rpc.Parameter strXML_param = new org.apache.soap.rpc.Parameter("strXML", cls2, strXML, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strXML_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}
     }	
	/**
	 * Sends session and record host ID. It returns nothing and throws SOAPException on a fault
	 * reply.
	 */
	public synchronized void Delete(String strSession,int lRecordHostID) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.Delete";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("Delete");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
		org.apache.soap.rpc.Parameter lRecordHostID_param = new org.apache.soap.rpc.Parameter("lRecordHostID", int.class, new Integer(lRecordHostID), "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(lRecordHostID_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}
     }	
	/**
	 * Sends session, password and XML text, in that order, and returns the reply's Integer return
	 * value unboxed to int.
	 */
	public synchronized int Add(String strSession,String strPassword,String strXML) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.Add";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("Add");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
        Class cls1 = stringClass;
        if (cls1 == null) {
            try {
                cls1 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strPassword_param = new org.apache.soap.rpc.Parameter("strPassword", cls1, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strPassword_param);
        Class cls2 = stringClass;
        if (cls2 == null) {
            try {
                cls2 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strXML_param = new org.apache.soap.rpc.Parameter("strXML", cls2, strXML, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strXML_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}else {
      		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
			// As in FetchHostIDForHostName, a return value that is not an Integer raises
			// ClassCastException.
			return ((Integer) refValue.getValue()).intValue();
        }
     }	
	/**
	 * Sends only the session String, the same parameter list as FetchStructure, and differs from
	 * it only in method name and SOAP action.
	 */
	public synchronized String List(String strSession) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.List";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("List");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}else {
      		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
			return (String) refValue.getValue();
        }
     }	
	/**
	 * Sends session and record host ID, the same parameter list as Delete, and returns the reply's
	 * return value cast to String.
	 */
	public synchronized String FetchForID(String strSession,int lRecordHostID) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.FetchForID";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("FetchForID");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
		org.apache.soap.rpc.Parameter lRecordHostID_param = new org.apache.soap.rpc.Parameter("lRecordHostID", int.class, new Integer(lRecordHostID), "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(lRecordHostID_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}else {
      		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
			return (String) refValue.getValue();
        }
     }	
	/**
	 * Sends session and host name, the same parameters as FetchHostIDForHostName, but returns the
	 * reply's return value as a String instead of an int.
	 */
	public synchronized String FetchByName(String strSession,String strRecordHostName) throws Exception {
		String targetObjectURI = "http://tempuri.org/test2/message/";
		String SOAPActionURI = "http://tempuri.org/test2/action/TsRecordHost.FetchByName";
		if (getURL() == null) {
			throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsRecordHostProxy.setEndPoint(URL).");
		}
		((org.apache.soap.rpc.RPCMessage)call).setMethodName("FetchByName");
		((org.apache.soap.rpc.RPCMessage)call).setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
		((org.apache.soap.rpc.RPCMessage)call).setTargetObjectURI(targetObjectURI);
		Vector name =  new Vector();
        Class cls = stringClass;
        if (cls == null) {
            try {
                cls = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strSession_param = new org.apache.soap.rpc.Parameter("strSession", cls, strSession, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strSession_param);
        Class cls1 = stringClass;
        if (cls1 == null) {
            try {
                cls1 = stringClass = Class.forName("java.lang.String");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }
		org.apache.soap.rpc.Parameter strRecordHostName_param = new org.apache.soap.rpc.Parameter("strRecordHostName", cls1, strRecordHostName, "http://schemas.xmlsoap.org/soap/encoding/");		
		name.addElement(strRecordHostName_param);
		((org.apache.soap.rpc.RPCMessage)call).setParams(name);
		org.apache.soap.rpc.Response resp = call.invoke(getURL(), SOAPActionURI);
		if (resp.generatedFault()) {
      		org.apache.soap.Fault fault = resp.getFault();
      		((org.apache.soap.rpc.RPCMessage)call).setFullTargetObjectURI(targetObjectURI);
      		throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    	}else {
      		org.apache.soap.rpc.Parameter refValue = resp.getReturnValue();
			return (String) refValue.getValue();
        }
     }	
}
