package com.ibm.gre.engine.util;

import com.ibm.gre.engine.errorcode.ErrorCodeTranslator;
import com.ibm.gre.engine.errorcode.ErrorCodeTranslatorFactory;
import com.ibm.gre.engine.value.DBConfig;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Error carrying a numeric key, up to four message parameters and a link to the previous error.
 * Its text is resolved from message bundles by key.
 */
public class RecordManagerException extends Exception {
	private int errorKey;
	private String message;
	private String source;
	private int exceptionType;
	private RecordManagerException previous;
	private Exception exception;
	private boolean handledError = false;
	private Locale locale = Locale.getDefault();
	private String params[] = new String[4];
	private int paramCount = 0;

	/**
	 * Add more information that fills in {0}, {1} etc in error messages.
	 * @param param	value to fill in {0}, {1}, {2}, or {3}, depending on order of insertion.
	 * Up to 4 parameters allowed.
	 */
	public void addMessageParameter(String param) throws RecordManagerException {
		// Only params[0] to params[3] exist. A fifth call throws a new exception with key 2021005
		// and stores nothing.
		if (paramCount > 3) {
			throw new RecordManagerException(BusinessLayerError.RECORD_MANAGER_EXCEPTION_PARAMETER_SIZE,"Parameter size exceeded.  Maximum is 4." , getClass().getName(), 1);
		}
		params[paramCount] = param;
		paramCount++;
	}

	/**
	 * Constructor for database errors
	 * @param source the method that a database error is coming from
	 * @param e the SQLException error that occured
	 * @param dbConfig database configuration used to translate the error code
	 */
	public RecordManagerException(
		String source,
		SQLException e,
		DBConfig dbConfig) {
		previous = null;
		exceptionType = 2;
		// The copy keeps only the message, SQL state and code. fillInStackTrace records the stack
		// at this constructor, not where e was thrown.
		SQLException newE =
			new SQLException(e.getMessage(), e.getSQLState(), e.getErrorCode());
		exception = (Exception) newE.fillInStackTrace();
		this.source = getSourceMethod(source);
		this.message = e.getMessage();
		this.errorKey = e.getErrorCode();
		ErrorCodeTranslator translator = ErrorCodeTranslatorFactory.getErrorCodeTranslator(dbConfig);
		// Runs last and receives this instance, so any change it makes is not overwritten by the
		// assignments above.
		translator.translate(e.getErrorCode(),message,this);
	}

	/**
	 * Constructor
	 * @param errorKey the error key that identifies the error
	 * @param message the error message to report to user (or "" if not a custom message)
	 * @param source the method that the error is coming from
	 * @param exceptionType the type of exception
	 * @param e the real exception that occured
	 */
	public RecordManagerException(
		int errorKey,
		String message,
		String source,
		int exceptionType,
		Exception e) {
		this(errorKey, message, source, exceptionType, null, e);
	}

	/**
	 * Constructor
	 * @param errorKey the error key that identifies the error
	 * @param message the error message to report to user (or "" if not a custom message)
	 * @param source the method that the error is coming from
	 * @param exceptionType the type of exception
	 */
	public RecordManagerException(
		int errorKey,
		String message,
		String source,
		int exceptionType) {
		this(errorKey, message, source, exceptionType, null, null);
	}

	/**
	 * Constructor without a message
	 * @param errorKey the error key that identifies the error
	 * @param source the method that the error is coming from
	 * @param exceptionType the type of exception
	 */
	public RecordManagerException(
		int errorKey,
		String source,
		int exceptionType) {
		this(errorKey, null, source, exceptionType, null, null);
	}

	/**
	 * Constructor
	 * @param errorKey the error key that identifies the error
	 * @param message the error message to report to user (or "" if not a custom message)
	 * @param source the method that the error is coming from
	 * @param exceptionType the type of exception
	 * @param previous the previous RecordManagerException in the list
	 * @param e the real exception that occured
	 */
	public RecordManagerException(
		int errorKey,
		String message,
		String source,
		int exceptionType,
		RecordManagerException previous,
		Exception e) {
		this.errorKey = errorKey;
		this.message = message;
		this.source = getSourceMethod(source);
		this.exceptionType = exceptionType;
		this.previous = previous;
		this.exception = e;
	}

	/**
	 * Get the first exception in the exception chain
	 * @return first exception in the chain (or null if there is only
	 * one exception in the list)
	 */
	public RecordManagerException getRootException() {
		RecordManagerException result = null;
		// Follows previous to its end. The result is the oldest link, or null when this error has
		// no predecessor.
		for (RecordManagerException e = previous; e != null; e = e.previous) {
			result = e;
		}
		return result;
	}

	/**
	 * Get the real exception that occured at the beginning
	 * of the chain
	 * @return the real exception
	 */
	public Exception getRealException() {
		RecordManagerException rme = getRootException();
		// With no chain, this error's own wrapped exception is the real one.
		if (rme == null) {
			return exception;
		} else {
			return rme.exception;
		}
	}
	public String getVersion() {
		return IRMEngineUtil.getVersion();
	}

	/**
	 * Return the errors as an XML element
	 * @return the error xml as a DOM Element object
	 */
	public Element getErrorsAsXMLElement(Locale locale) {
		Document document = null;
		Element root = null;
		RecordManagerException current_exception = this;
		
		MessageResources resourceBundle = null;
		resourceBundle = MessageResourcesFactory.getMessageResources(locale);
		
		MessageResources dbErrorResourceBundle = null;
		dbErrorResourceBundle = MessageResourcesFactory.getMessageResources("com.ibm.gre.engine.messages.PublicDBErrorList", locale);
		
		
		// If either bundle is missing, the result is null rather than an empty Errors element.
		if ((resourceBundle == null) || (dbErrorResourceBundle == null)) {
			return root;
		}
		document = XMLUtil.createDocument();
		root = document.createElement("Errors");
		// Emits one Error per link, starting with this error and following previous, so the newest
		// comes first.
		while (current_exception != null) {

			Element error = document.createElement("Error");
			XMLUtil.insertNode(document, root, error);
			Element version = document.createElement("Version");
			XMLUtil.insertNode(document, error, version);
			// Every Error gets the same version, taken from this instance.
			XMLUtil.insertNode(document,version,document.createTextNode(getVersion()),false);
			Element code = document.createElement("Code");
			XMLUtil.insertNode(document, error, code);
			XMLUtil.insertNode(document, code, document.createTextNode("" + current_exception.errorKey), false);
			Element description = document.createElement("Description");
			XMLUtil.insertNode(document, error, description);
			String codeDescription = null;
			// SQL-backed errors use the DB error list only when handledError is set; otherwise
			// they use the driver's text. For example, key 2021005 is looked up as "2021005", with
			// params[0..3] filling {0}..{3}.
			if (current_exception.exception instanceof SQLException) {
				if (current_exception.handledError) {
					codeDescription = dbErrorResourceBundle.getMessage(String.valueOf(current_exception.errorKey), current_exception.params[0], current_exception.params[1], current_exception.params[2], current_exception.params[3]);
				} else {
					codeDescription = current_exception.message;
				}	
			} else {
				codeDescription = resourceBundle.getMessage(String.valueOf(current_exception.errorKey), current_exception.params[0], current_exception.params[1], current_exception.params[2], current_exception.params[3]);
				// No bundle entry for the key, so the message from the constructor is used.
				if (codeDescription == null) {
					codeDescription = current_exception.message;
				}
			}
			XMLUtil.insertNode(document, description, document.createTextNode(codeDescription), false);
			Element source = document.createElement("Source");
			XMLUtil.insertNode(document, error, source);
			XMLUtil.insertNode(document, source, document.createTextNode(current_exception.source), false);
			Element module = document.createElement("Type");
			XMLUtil.insertNode(document, error, module);
			XMLUtil.insertNode(document, module, document.createTextNode("" + current_exception.exceptionType), false);

			Element params = document.createElement("Parameters");
			XMLUtil.insertNode(document, error, params);
			// Only the paramCount filled slots are written; unused slots are null.
			for (int x = 0; x < current_exception.paramCount; x++) {
				String param = current_exception.params[x];
				Element paramElm = document.createElement("Parameter");
				XMLUtil.setValue(paramElm,param);
				XMLUtil.insertNode(document, params, paramElm);
			}
			current_exception = current_exception.previous;
		}
		return root;
	}
	
	/**
	 * Return the errors as an XML document
	 * @return the error xml as a String object
	 */
	public String getLocalizedXML() {
		// Uses the locale from setLocale.
		return XMLUtil.getXML(this.getErrorsAsXMLElement(this.locale));
	}

	/**
	 * Return the errors as an XML document
	 * @return the error xml as a String object
	 */
	public String getXML() {
		// Always uses the JVM default locale, even after setLocale.
		return XMLUtil.getXML(this.getErrorsAsXMLElement(Locale.getDefault()));
	}

	public String getDescription() {
		return this.getMessage();
	}

	public String getSource() {
		return source;
	}

	/**
	 * @return the error message associated with this exception
	 */
	public String getMessage() {
		// Follows the same resolution rule as the XML description, but only for this error and its
		// locale. Returns "" if a bundle is missing.
		String bundleMessage = "";
		MessageResources resourceBundle = MessageResourcesFactory.getMessageResources(this.locale);
		MessageResources dbErrorResourceBundle = MessageResourcesFactory.getMessageResources("com.ibm.gre.engine.messages.PublicDBErrorList",this.locale);
		if ((resourceBundle == null) || (dbErrorResourceBundle == null)) {
			return bundleMessage;
		}
		if (this.exception instanceof SQLException) {
			if (this.handledError) {
				bundleMessage = dbErrorResourceBundle.getMessage(String.valueOf(this.errorKey), params[0], params[1], params[2], params[3]);
			} else {
				bundleMessage = this.message;
			}	
		} else {
			bundleMessage = resourceBundle.getMessage(String.valueOf(this.errorKey), params[0], params[1], params[2], params[3]);
			if (bundleMessage == null) {
				bundleMessage = this.message;
			}
		}
		return bundleMessage;
	}
	/**
	 * @return a number associated with this error
	 */
	public int getErrorKey() {
		return errorKey;
	}
	private String getSourceMethod(String source) {
		String stackTrace = null;
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		// Only the plain Java trace is searched, without the XML or the wrapped trace.
		super.printStackTrace(pw);
		stackTrace = sw.toString();
		// Takes the last matching line of the trace. The result runs through the next ')'. For
		// example, source "Foo.bar" in "at com.x.Foo.bar(Foo.java:42)" gives
		// "Foo.bar(Foo.java:42)".
		int index = stackTrace.lastIndexOf(source);
		int end = stackTrace.indexOf(")",index);
		// The name and its closing parenthesis must stand on one line of the trace.
		if (index >= 0 && end >= 0 && stackTrace.indexOf("\n",index) > end) {
			return stackTrace.substring(index,end+1);
		} else {
			// No match, so the caller's string is kept as given.
			return source;
		}
	}
	public void printStackTrace() {
		super.printStackTrace();
		// After the normal trace, prints the error XML and then the wrapped exception's trace.
		System.out.println("-------------XML----------------");
		System.out.println(this.getXML());
		if (this.exception != null) {
			System.out.println("---------Real Exception---------");
			this.exception.printStackTrace();
		}
	}
	public void printStackTrace(PrintWriter s) {
		super.printStackTrace(s);
		s.println("-------------XML----------------");
		s.println(this.getXML());
		if (this.exception != null) {
			s.println("---------Real Exception---------");
			this.exception.printStackTrace(s);
		}
	}
	/**
	 * @return the locale
	 */
	public Locale getLocale() {
		return this.locale;
	}

	/**
	 * @param locale The locale to set.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	public String toString() {
		
		// Throwable.toString calls getLocalizedMessage, which goes through the overridden
		// getMessage, so this shows the bundle text.
		return super.toString();
	}
	/**
	 * @return Returns the exceptionType.
	 */
	public int getExceptionType() {
		return exceptionType;
	}
	/**
	 * @param i The errorKey to set.
	 */
	public void setErrorKey(int i) {
		errorKey = i;
	}
	/**
	 * @param i The exceptionType to set.
	 */
	public void setExceptionType(int i) {
		exceptionType = i;
	}
	/**
	 * @param b the handledError to set
	 */
	public void setHandledError(boolean b) {
		this.handledError = b;
	}
}
