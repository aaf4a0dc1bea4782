/*
 * Client proxy that calls a remote SOAP service over HTTP with RPC-style requests and SOAP
 * encoding, one public method per remote operation. All operation methods share one Call object
 * made in the constructor and follow the same steps: resolve the endpoint, reset the call's method
 * name, encoding and target URI, build a fresh parameter vector, invoke, then turn a fault reply
 * into a SOAPException. The endpoint is the URL given to setEndPoint, or, when none is set, one
 * parsed lazily from the built-in default string. Every public method is synchronized on the
 * proxy, so one operation's setup and invoke on the shared Call cannot interleave with another's.
 */
package proxy.soap;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCMessage;
import org.apache.soap.rpc.Response;
import org.apache.soap.transport.http.SOAPHTTPConnection;

/**
 * Reusing one proxy from several threads serializes the calls, because each operation changes the
 * shared Call before invoking it.
 */
public class TsDataBaseProxy extends AbstractProxy {
  /**
   * Created once in the constructor and changed in place by every operation, so no setting from an
   * earlier call is relied on without being set again.
   */
  private Call call;
  /**
   * Stays null until setEndPoint is called or getURL parses the default string.
   */
  private URL url   =   null;
  /**
   * Endpoint used when no URL has been set; it is parsed only on first use, so a malformed value
   * fails at the first operation rather than at construction.
   */
  private String stringURL  = "http://wsdl-host.example:456/QA/WSDL/TsDataBase.WSDL";

  public TsDataBaseProxy() {
    try {
      Class targetClass = SOAPHTTPConnection.class;
      Class[] paramClass = new Class[1];
      paramClass[0] = Boolean.class;
      // If the reflective lookup throws, the exception is swallowed and construction still goes on
      // to create the Call.
      setTcpNoDelayMethod = targetClass.getMethod("setTcpNoDelay", paramClass);
    } catch(Exception exc) {
    }
    call = createCall();
  }

  /**
   * Passing null clears the endpoint, so the next operation falls back to the default string
   * through getURL.
   */
  public synchronized void setEndPoint(URL url) {
    this.url = url;
  }

  /**
   * Resolves the endpoint the same way an operation would, so it may parse and cache the default
   * URL and may throw MalformedURLException.
   */
  public synchronized URL getEndPoint() throws MalformedURLException {
    return getURL();
  }

  /**
   * Not synchronized itself, but every caller shown holds the proxy lock. It caches the parsed
   * default in url, so a later setEndPoint replaces it and a later setEndPoint(null) makes it be
   * parsed again.
   */
  private URL getURL() throws MalformedURLException {
    if( url == null &&  stringURL != null && stringURL.length() > 0 ) {
      url = new URL(stringURL);
    }
    return url;
  }

  public synchronized void UpdatePassword(String strDBAlias, String strOldPassword, String strNewPassword) throws Exception {

    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsDataBase.UpdatePassword";

    // Null here means neither an explicit endpoint nor a usable default string exists; the
    // client-fault exception stops the request before the Call is touched.
    if( getURL() == null ) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDataBaseProxy.setEndPoint(URL).");
    }

    // Method name, encoding style and target URI are set on every call because another operation
    // may have changed them on the shared Call.
    call.setMethodName("UpdatePassword");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Class targetClass = String.class;
    // Each argument is sent as a named string parameter with SOAP encoding; the vector order
    // follows the method's argument order.
    Parameter strDBAliasParam = new Parameter("strDBAlias", targetClass, strDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDBAliasParam);
    targetClass = String.class;
    Parameter strOldPasswordParam = new Parameter("strOldPassword", targetClass, strOldPassword, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strOldPasswordParam);
    targetClass = String.class;
    Parameter strNewPasswordParam = new Parameter("strNewPassword", targetClass, strNewPassword, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strNewPasswordParam);
    // A new vector is passed each time, so parameters from the previous operation never leak into
    // this one.
    call.setParams(params);
    // The second getURL returns the value cached by the check above, so no new parsing happens
    // here.
    Response resp=call.invoke(getURL(), SOAPActionURI);

    // Check the response.
    if (resp.generatedFault()) {
      // A fault from the server becomes a SOAPException carrying its code and text; with no fault
      // the method simply returns.
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * Sends seven string parameters in argument order and checks for a fault in the same way as
   * UpdatePassword; it returns nothing.
   */
  public synchronized void Update(String strDBAlias, String strOldPassword, String strNewDBAlias, String strDatabase, String strComputer, String strUser, String strProvider) throws Exception {

    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsDataBase.Update";

    if( getURL() == null ) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDataBaseProxy.setEndPoint(URL).");
    }

    call.setMethodName("Update");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Class targetClass = String.class;
    Parameter strDBAliasParam = new Parameter("strDBAlias", targetClass, strDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDBAliasParam);
    targetClass = String.class;
    Parameter strOldPasswordParam = new Parameter("strOldPassword", targetClass, strOldPassword, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strOldPasswordParam);
    targetClass = String.class;
    Parameter strNewDBAliasParam = new Parameter("strNewDBAlias", targetClass, strNewDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strNewDBAliasParam);
    targetClass = String.class;
    Parameter strDatabaseParam = new Parameter("strDatabase", targetClass, strDatabase, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDatabaseParam);
    targetClass = String.class;
    Parameter strComputerParam = new Parameter("strComputer", targetClass, strComputer, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strComputerParam);
    targetClass = String.class;
    Parameter strUserParam = new Parameter("strUser", targetClass, strUser, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strUserParam);
    targetClass = String.class;
    Parameter strProviderParam = new Parameter("strProvider", targetClass, strProvider, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strProviderParam);
    call.setParams(params);
    Response resp=call.invoke(getURL(), SOAPActionURI);

    // Check the response.
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * Takes no arguments and returns the string value of the response's return parameter.
   */
  public synchronized String List() throws Exception {

    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsDataBase.List";

    if( getURL() == null ) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDataBaseProxy.setEndPoint(URL).");
    }

    call.setMethodName("List");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    // An empty vector is set rather than skipped, so parameters left on the shared Call by an
    // earlier operation are cleared.
    call.setParams(params);
    Response resp=call.invoke(getURL(), SOAPActionURI);

    // Check the response.
    Parameter refValue = null;
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    } else {
      // Reached only when no fault was generated; the returned value is cast to String, so a
      // return of another type throws ClassCastException.
      refValue = resp.getReturnValue();
      return (String)(refValue.getValue());
    }
  }

  /**
   * Sends one string parameter and returns the response's return value as a String, in the same
   * way as List.
   */
  public synchronized String Fetch(String strDBAlias) throws Exception {

    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsDataBase.Fetch";

    if( getURL() == null ) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDataBaseProxy.setEndPoint(URL).");
    }

    call.setMethodName("Fetch");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Class targetClass = String.class;
    Parameter strDBAliasParam = new Parameter("strDBAlias", targetClass, strDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDBAliasParam);
    call.setParams(params);
    Response resp=call.invoke(getURL(), SOAPActionURI);

    // Check the response.
    Parameter refValue = null;
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    } else {
      refValue = resp.getReturnValue();
      return (String)(refValue.getValue());
    }
  }

  /**
   * Sends two string parameters and returns nothing unless the reply is a fault.
   */
  public synchronized void Delete(String strDBAlias, String strPassword) throws Exception {

    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsDataBase.Delete";

    if( getURL() == null ) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDataBaseProxy.setEndPoint(URL).");
    }

    call.setMethodName("Delete");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Class targetClass = String.class;
    Parameter strDBAliasParam = new Parameter("strDBAlias", targetClass, strDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDBAliasParam);
    targetClass = String.class;
    Parameter strPasswordParam = new Parameter("strPassword", targetClass, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strPasswordParam);
    call.setParams(params);
    Response resp=call.invoke(getURL(), SOAPActionURI);

    // Check the response.
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }

  /**
   * Sends six string parameters; their order in the vector matches the argument order, which
   * differs from Update's order.
   */
  public synchronized void Add(String strDBAlias, String strDatabase, String strComputer, String strUser, String strPassword, String strProvider) throws Exception {

    String targetObjectURI = "http://tempuri.org/test2/message/";
    String SOAPActionURI = "http://tempuri.org/test2/action/TsDataBase.Add";

    if( getURL() == null ) {
      throw new SOAPException(Constants.FAULT_CODE_CLIENT, "A URL must be specified via TsDataBaseProxy.setEndPoint(URL).");
    }

    call.setMethodName("Add");
    call.setEncodingStyleURI("http://schemas.xmlsoap.org/soap/encoding/");
    call.setTargetObjectURI(targetObjectURI);
    Vector params = new Vector();
    Class targetClass = String.class;
    Parameter strDBAliasParam = new Parameter("strDBAlias", targetClass, strDBAlias, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDBAliasParam);
    targetClass = String.class;
    Parameter strDatabaseParam = new Parameter("strDatabase", targetClass, strDatabase, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strDatabaseParam);
    targetClass = String.class;
    Parameter strComputerParam = new Parameter("strComputer", targetClass, strComputer, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strComputerParam);
    targetClass = String.class;
    Parameter strUserParam = new Parameter("strUser", targetClass, strUser, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strUserParam);
    targetClass = String.class;
    Parameter strPasswordParam = new Parameter("strPassword", targetClass, strPassword, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strPasswordParam);
    targetClass = String.class;
    Parameter strProviderParam = new Parameter("strProvider", targetClass, strProvider, "http://schemas.xmlsoap.org/soap/encoding/");
    params.addElement(strProviderParam);
    call.setParams(params);
    // Only the endpoint, the Call settings and the parameter vector set just above decide what is
    // sent.
    Response resp=call.invoke(getURL(), SOAPActionURI);

    // Check the response.
    if (resp.generatedFault()) {
      Fault fault = resp.getFault();
      call.setFullTargetObjectURI(targetObjectURI);
      throw new SOAPException(fault.getFaultCode(), fault.getFaultString());
    }
  }
}
