package com.ibm.gre.engine.util;

import com.ibm.gre.engine.errorcode.ErrorCodeTranslator;
import com.ibm.gre.engine.errorcode.ErrorCodeTranslatorFactory;
import com.ibm.gre.engine.value.DBConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.BatchUpdateException;
import java.sql.SQLException;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Thrown to indicate that there has been a problem in the IRM core logic.
 */
public class RecordManagerException extends Exception 
{
	/**
	 * When set, errors backed by an SQLException take their text from the public DB error bundle
	 * by key and parameters, instead of using the stored driver message.
	 */
	private boolean handledError = false;

    private Locale locale = Locale.getDefault();
	/**
	 * Up to four message parameters fill the bundle placeholders in order. Unused slots stay null
	 * and are passed as null.
	 */
	private String [] params = new String [4];
	private int paramCount = 0;

	/**
	 * Appends the next message parameter. A fifth call throws a SYSTEM exception with key 2021005
	 * and leaves the stored parameters unchanged.
	 */
	public void addMessageParameter(String param) throws RecordManagerException
	{
		if(paramCount > 3)
		{
			throw new RecordManagerException(BusinessLayerError.RECORD_MANAGER_EXCEPTION_PARAMETER_SIZE,"Parameter size exceeded.  Maximum is 4." , this.getClass().getName(), RecordManagerExceptionTypes.SYSTEM);
		}
		
		params[paramCount] = param;
		paramCount++;
	}

	public RecordManagerException (String source, SQLException e, DBConfig dbConfig)
	{
		if(e != null)
		{
			// For a batch update failure, the chained exception is reported when there is one.
			if ( e instanceof BatchUpdateException && e.getNextException() != null ) e = e.getNextException();
			System.err.println("Real exception: ");
			e.printStackTrace(System.err);
		}
		previous=null;
		exceptionType=2;
		// The stored cause is a new SQLException with the same message, state and code, and its
		// stack trace is filled in here.
		SQLException newE = new SQLException(e.getMessage(),e.getSQLState(),e.getErrorCode());
		exception= (Exception)newE.fillInStackTrace();
		this.source = getSourceMethod(source);
		message = e.getMessage();
		errorKey=e.getErrorCode();
		ErrorCodeTranslator translator = ErrorCodeTranslatorFactory.getErrorCodeTranslator(dbConfig);
		try {
			// This exception is passed to the translator together with the driver code and
			// message. If translation throws, that exception's message replaces the driver
			// message.
			translator.translate(e.getErrorCode(), message, this);
		} catch (Exception e1) {
			e1.printStackTrace();
			message = e1.getMessage();
		}
	}

	public RecordManagerException(int _errorKey, String _strDescription, String _source, int eType, Exception e ) 
	{
		this (_errorKey,_strDescription, _source, eType, null, e);
	}
	
	/**
	 * Constructor.
	 * 
	 * @param _errorKey The error key
	 * @param _strDescription An optional description of the error.
	 * @param _source The source of the error.
	 */
	public RecordManagerException(int _errorKey, String _strDescription, String _source, int eType) 
	{
		this(_errorKey, _strDescription, _source, eType, null, null);
	}

	public RecordManagerException(int _errorKey, String _source, int eType)
	{
		this(_errorKey, null, _source, eType, null, null);
	}

	/**
	 * Constructor that takes an exisiting record manager exception.
	 * This allows the stack of the exception to be stored.
	 *
	 *
	 * @param _errorKey The error key
	 * @param _strDescription An optional description of the error.
	 * @param _source The source of the error.
	 * @param eType The type of Exception (e.g. RecordManagerExceptionTypes.DATABASE)
	 */
	public RecordManagerException(int _errorKey, String _strDescription, String _source, int eType, RecordManagerException rme, Exception e) 
	{
		errorKey     = _errorKey;
		message = _strDescription;
		source       = getSourceMethod(_source);
		exceptionType= eType;
		previous=rme;
		exception=e;
		if(exception!=null)
		{
			System.err.println("Real exception: ");
			e.printStackTrace(System.err);
		}
	}

	/**
	 * Gets the root exception.  If there is more than one exception, this will
	 * return the last one in the chain.
	 *
	 * If there is only one exception, it will return null.
	 *
	 * @return RecordManagerException
	 */
	public RecordManagerException getRootException () {
		RecordManagerException result = null;
		RecordManagerException e = previous;

		// Walks to the last link. For a chain this -> A -> B the result is B.
		while (e != null) {
			result = e;
			e = e.previous;
		}

		return result;
	}

	/**
	 * Returns the cause stored on the root of the chain, or on this exception when it has no
	 * previous link.
	 */
	public Exception getRealException()
	{
		RecordManagerException rme = getRootException();
		if(rme==null)
			return this.exception;
		else
			return rme.exception;
	}

	public String getVersion() {
		return IRMEngineUtil.getVersion();
	}
	/**
	 * Gets the errors as an Element that can be added to a document.
	 * @return Element
	 */
	public Element getErrorsAsXMLElement (Locale locale)
	{
		// Emits one Error element per link, starting with this exception and following previous
		// links. Returns null when either message bundle cannot be loaded.
		RecordManagerException current_exception = this;
		Document document = null;
		Element root      = null;
		Element error     = null;
		Element version   = null;
		Element code      = null;
		Element description = null;
		Element source    = null;
		Element module    = null;
		Element params 	  = null;

        MessageResources resourceBundle = null;
        resourceBundle = MessageResourcesFactory.getMessageResources(locale);
        MessageResources dbErrorResourceBundle=null; 
        dbErrorResourceBundle = MessageResourcesFactory.getMessageResources("com.ibm.gre.engine.messages.PublicDBErrorList",locale);
        String codeDescription=null;

        if(resourceBundle==null||dbErrorResourceBundle==null)
        {
        	return root;
        }
		document       = XMLUtil.createDocument();
		root           = document.createElement ("Errors");

		while(current_exception != null)
		{
		
	        error      = document.createElement ("Error");

			XMLUtil.insertNode (document, root, error);

			version    = document.createElement ("Version");

			XMLUtil.insertNode (document, error, version);
			XMLUtil.insertNode (document, version, document.createTextNode(getVersion()), false);

			code       = document.createElement ("Code");

			XMLUtil.insertNode (document, error, code);
			XMLUtil.insertNode (document, code, document.createTextNode(current_exception.errorKey+""), false);

			description = document.createElement ("Description");

			XMLUtil.insertNode (document, error, description);
            codeDescription=null;
			// SQL errors use the DB error bundle only once flagged as handled; otherwise the
			// stored driver message is shown as is. Other errors fall back to the stored message
			// when the general bundle has no entry for the key.
			if (current_exception.exception instanceof SQLException) {
				if(current_exception.handledError)
				{
					codeDescription=dbErrorResourceBundle.getMessage(String.valueOf(current_exception.errorKey), current_exception.params[0], current_exception.params[1], current_exception.params[2], current_exception.params[3]);
				}
				else
				{
					codeDescription=current_exception.message;
				}
			} else {
				codeDescription = resourceBundle.getMessage(String.valueOf(current_exception.errorKey), current_exception.params[0], current_exception.params[1], current_exception.params[2], current_exception.params[3]);
	            if(codeDescription==null)
	            {
	            	codeDescription=current_exception.message;
	            }
	        }


            XMLUtil.insertNode (document, description, document.createTextNode(codeDescription), false);

			source     = document.createElement ("Source");

			XMLUtil.insertNode (document, error, source);
			XMLUtil.insertNode (document, source, document.createTextNode(current_exception.source), false);

			module     = document.createElement ("Type");

			XMLUtil.insertNode (document, error, module);
			XMLUtil.insertNode (document, module, document.createTextNode(current_exception.exceptionType + ""), false);

			params     = document.createElement("Parameters");

			XMLUtil.insertNode(document, error, params);

			for(int x=0;x<current_exception.paramCount;x++)
			{
				String param = current_exception.params[x];

				Element paramElm = document.createElement("Parameter");

				XMLUtil.setValue(paramElm,param);

				XMLUtil.insertNode(document, params,paramElm);

			}
			current_exception = current_exception.previous;
		}

		  return root;
	}

	/**
	 * Gets the errors as XML in a String and using the locale setting previously set.
	 * @return String
	 */
	public String getLocalizedXML ()
	{
		return XMLUtil.getXML(getErrorsAsXMLElement(locale));
	}

	/**
	 * Gets the errors as an XML in a String
	 * @return String
	 */
	public String getXML ()
	{
		return XMLUtil.getXML(getErrorsAsXMLElement(Locale.getDefault()));
	}

	/**
	 * Get the description of the error.
	 * @return String
	 */
	public String getDescription ()
	{
		return getMessage();
	}

	/**
	 * Get the source of the error.
	 * @return String
	 */
	public String getSource ()
	{
		return source;
	}

	
	 /**
	  * Uses the locale set on this exception. Returns an empty string when either bundle cannot be
	  * loaded.
	  */
	 public String getMessage() 
	    {
	    	String bundleMessage = "";
	    	
	        MessageResources resourceBundle = MessageResourcesFactory.getMessageResources (locale);
	        MessageResources dbErrorResourceBundle = MessageResourcesFactory.getMessageResources("com.ibm.gre.engine.messages.PublicDBErrorList",locale);
            if(resourceBundle ==null||dbErrorResourceBundle==null)
            {
                return bundleMessage;
            }

	        if (exception instanceof SQLException) {
	            if(handledError)
	            {
	           	bundleMessage=dbErrorResourceBundle.getMessage(String.valueOf(errorKey),params[0], params[1], params[2], params[3]);
	            }
	            else
	            {
	           	bundleMessage=message;
	            }
	        } else {
	            bundleMessage = resourceBundle.getMessage(String.valueOf(errorKey), params[0], params[1], params[2], params[3]);
	            if (bundleMessage == null) {
	                bundleMessage = message;
	            }
	        }
	        return bundleMessage;
	    }


	/**
	 * Get the error key of the error
	 * @return int
	 */
	public int getErrorKey ()
	{
		return errorKey;
	}

	/**
	 * Private method to get the 'source' method in which the exception was
	 * thrown.
	 *
	 * @param source
	 * @return String
	 */
	private String getSourceMethod (String source)
	{
		String stackTrace = null;
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// Only the plain Java trace is searched, without the XML section or the wrapped cause.
		super.printStackTrace(pw);
		stackTrace = sw.toString();

		int index = stackTrace.lastIndexOf(source);

		int end = stackTrace.indexOf(")", index);

		// The name and its closing parenthesis must stand on one line of the trace.
		if (index >= 0 && end >= 0 && stackTrace.indexOf("\n", index) > end)
		{
			return stackTrace.substring(index, end+1);
		}

		return source;
	}

	/**
	 * Writes the standard trace to standard error, then the error XML and the wrapped cause to
	 * standard output.
	 */
	public void printStackTrace() {
		super.printStackTrace();
		
		System.out.println("-------------XML----------------");
		System.out.println(getXML());
		
		if (exception != null) {
		    System.out.println("---------Real Exception---------");
		    exception.printStackTrace();
		}
		
	}


	public void printStackTrace(PrintWriter s) {

   		super.printStackTrace(s);

		s.println("-------------XML----------------");
		s.println(getXML());
		
		
		if (exception != null) {
		    s.println("---------Real Exception---------");
		    exception.printStackTrace(s);
		}
	}
	public Locale getLocale() {
		return locale;
	}

	/**
	 * Affects getMessage and getLocalizedXML. getXML always uses the default locale.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	public String toString() {
		return super.toString();
	}

	private int errorKey;
	private String source;
	private String message;
	private int exceptionType;
	private RecordManagerException previous;
	private Exception exception;
	public int getExceptionType() {
		return exceptionType;
	}

	public void setErrorKey(int i) {
		errorKey = i;
	}

	public void setExceptionType(int i) {
		exceptionType = i;
	}

	public void setHandledError(boolean b) {
		handledError = b;
	}

}
