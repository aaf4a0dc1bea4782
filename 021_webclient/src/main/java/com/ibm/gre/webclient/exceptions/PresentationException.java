package com.ibm.gre.webclient.exceptions;

import com.ibm.gre.engine.util.RecordManagerException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * This class is used to surface errors that occur while web application is running. It does the following:
 * Handles all the possible exceptions. Logs all the exceptions to Logger (Down gradable via property file) 
 */
public class PresentationException extends java.lang.Exception implements PresentationErrorCodesInterface{
	
	/**
	 * The logger is looked up by this fixed name rather than by the class, so logging
	 * configuration must use "PresentationException".
	 */
	private final static Logger LOGGER = Logger.getLogger("PresentationException");
    
    
	/** The MODULE is way to say "See stack trace"**/
	public static final String MODULE="See stack trace";	
	/** The SOURCE will be "Client"**/
	public static final String SOURCE="Client";	
	
	/* Type Codes */
	/** A default value for Type - when none is assigned **/
	public static final int TYPE_UNKNOWN				= -10;
	/** Informational message rather than an error **/
	public static final int TYPE_INFO					= -20;
	/** Warning **/ 
	public static final int TYPE_WARNING				= -30;
	/** User error.  For example, a login has failed because a user mistyped their password.**/
	public static final int TYPE_USER_ERROR				= -40;

	/* Severity Codes */
	/** Non Recoverable error relating to the whole system **/  
	public static final int SEVERITY_SYSTEM_UNRECOVERABLE 		= -100;
	/** User error, so the operation;s not recoverable but something that the end user caused' so the system is unaffected.**/
	public static final int SEVERITY_OPERATION_UNRECOVERABLE 	= -110;
	/** User error.  User has entered/selected an invalid value.  Recoverable as the End User can change the setting.**/
	public static final int SEVERITY_USER_ERROR 				= -120;
			
	/**
	 * These defaults hold until a constructor or setter replaces them. Constructors only override
	 * module and source with non-null arguments, except the RecordManagerException constructor.
	 */
	private String description;
	private int errorKey;
	private int type=TYPE_UNKNOWN;
	private int severity=SEVERITY_SYSTEM_UNRECOVERABLE;
	private String module=MODULE;
	private String source=SOURCE;
    
	/**
	 * Holds wrapped exceptions in insertion order. For engine exceptions the engine's root cause
	 * comes before the engine exception itself.
	 */
	private ArrayList/*<Exception>*/ nestedExceptions = new ArrayList(2);   

	/**
	 * This value lies outside the -100000 to -99884 range used by PresentationErrorCodesInterface.
	 */
	public static final int EJB_SOAP_ERROR_CODE = -999999;
    
    /**
     * Creates the exception from a message template and its arguments and keeps the root exception.
     * @param  messageTemplate  the string format to use (combined with arguments)
     * @param  arguments    parameters to apply to the messageTemplate
     * @param  exception    root exception
     * @param  errorKey     errorKey
     * @param  module       module name inside which exception occurred
     * @param  source       source name from which exception occurred
     */
    public PresentationException(String messageTemplate, Object[] arguments, Exception exception, int errorKey, String module, String source)
    {
    	LOGGER.info("PresentationException created");
    	LOGGER.info("Original Error", exception);
        // MessageFormat treats single quotes and braces as syntax, so "can't" loses its quote. A
        // null template throws NullPointerException. With null arguments, placeholders such as {0}
        // stay as written.
        this.description = MessageFormat.format(messageTemplate, arguments);
        this.errorKey = errorKey;
        if (module != null)
        	this.module = module;
        if (source != null)
        	this.source = source;
  		// For an engine exception, the transfer replaces the description and errorKey just set
  		// with the engine's own values and maps severity and type. Module keeps the argument or
  		// the default.
  		if(exception instanceof RecordManagerException)
  		{
  			transferRecordManagerExceptionToPresentationException( (RecordManagerException) exception);  			 
  		}
  		else		
  		{			
  			nestedExceptions.add(exception); 
  		}
    }
    
    /**
     * Creates the exception from a message template read from the application resources and keeps the root exception.
     * @param  locale       locale used to load the resources
     * @param  messageTemplateResourceId     resource key of the string format to use (combined with arguments)
     * @param  arguments    parameters to apply to the messageTemplate
     * @param  exception    root exception
     * @param  errorKey     errorKey
     * @param  module       module name inside which exception occurred
     * @param  source       source name from which exception occurred
     */
    public PresentationException(Locale locale, String messageTemplateResourceId, Object[] arguments, Exception exception, int errorKey, String module, String source)
    {
    	LOGGER.info("PresentationException created");
    	ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.gre.webclient.resources.ApplicationResources", locale);
    	// getString throws MissingResourceException when the key is absent from the bundle.
    	String messageTemplate = resourceBundle.getString(messageTemplateResourceId);
        this.description = MessageFormat.format(messageTemplate, arguments);
        this.errorKey = errorKey;
        if (module != null)
        	this.module = module;
        if (source != null)
        	this.source = source;
  		if(exception instanceof RecordManagerException)
  		{
  			transferRecordManagerExceptionToPresentationException( (RecordManagerException) exception);  			 
  		}
  		else		
  		{			
  			nestedExceptions.add(exception); 
  		}
    }    
    
    /**
     * Creates the exception from a message and keeps the root exception.
     * @param  message      description of exception
     * @param  exception    root exception
     * @param  errorKey     errorKey
     * @param  module       module name inside which exception occurred
     * @param  source       source name from which exception occurred
     */
    public PresentationException(String message, Exception exception, int errorKey, String module, String source)
    {
        // Quotes and opening braces are quoted before MessageFormat runs, so the message is kept
        // as written, like in the (String, Exception, int) constructor.
        this(message.replaceAll("'", "''").replaceAll("\\{", "'{'"),null,exception, errorKey, module, source);
    }
		
    /**
     * Creates the exception from a message and keeps the root exception.
     * @param  message       description of exception
     * @param  exception     root exception
     * @param  errorKey      errorKey
     */
    public PresentationException(String message, Exception exception, int errorKey)
    {
    	LOGGER.info("PresentationException created");
    	LOGGER.info("Original Error: ", exception);
    	// Stored unchanged. Module and source keep their defaults.
    	this.description = message;
		this.errorKey = errorKey;
  		if(exception instanceof RecordManagerException)
  		{
  			transferRecordManagerExceptionToPresentationException( (RecordManagerException) exception);  			 
  		}
  		else		
  		{			
  			nestedExceptions.add(exception); 
  		}
    }

    /**
     * Creates the exception from a message and keeps the root cause; a cause that is no Exception
     * is kept wrapped in one.
     * @param  message       description of exception
     * @param  cause         root cause
     * @param  errorKey      errorKey
     */
    public PresentationException(String message, Throwable cause, int errorKey)
    {
        this(message, cause instanceof Exception ? (Exception) cause : new Exception(cause), errorKey);
    }
	
    /**
     * Creates the exception from a record manager exception.
     * @param  exception the record manager exception to wrap
     */
    public PresentationException(RecordManagerException exception)
    {
    	LOGGER.info("PresentationException created");
    	LOGGER.info("Original Error: ", exception);
    	RecordManagerException rawException = exception;
    	this.description = rawException.getLocalizedMessage();
        LOGGER.info(rawException.getXML());
    	this.errorKey = rawException.getErrorKey();
       	// Add the root exception first so that java and
    	// lower level stack traces appear first
    	if (rawException.getRootException()!= null){
    		nestedExceptions.add(rawException.getRootException()); 
    	}
    	nestedExceptions.add(exception); 
    	// Assigned even when null, so getSource can return null here, whereas the transfer path
    	// keeps the previous source.
    	source = rawException.getSource();
    	// Module becomes the engine type as text; type 1 gives "1". Severity and type are
    	// mapped from the engine type, so isUserError returns true for engine type 0.
    	module= String.valueOf(rawException.getExceptionType());
    	convertEngineToClientSeverityAndType(rawException);
    		
    }

    /**
     * Creates the exception from a message template and its arguments.
     * @param  messageTemplate  the string format to use (combined with arguments)
     * @param  arguments    parameters to apply to the messageTemplate
     * @param  errorKey     errorKey
     * @param  module       module name inside which exception occurred
     * @param  source       source name from which exception occurred
     */
    
    public PresentationException(String messageTemplate, Object[] arguments, int errorKey, String module, String source)
    {
        LOGGER.info("PresentationException created");
        this.description = MessageFormat.format(messageTemplate, arguments);
        this.errorKey = errorKey;
        if (module != null)
        	this.module = module;
        if (source != null)
        	this.source = source;
    }
    
    
    /**
     * Creates the exception from a message template read from the application resources.
     * @param  locale       locale used to load the resources
     * @param  messageTemplateResourceId     resource key of the string format to use (combined with arguments)
     * @param  arguments    parameters to apply to the messageTemplate
     * @param  errorKey     errorKey
     * @param  module       module name inside which exception occurred
     * @param  source       source name from which exception occurred
     */
    
    public PresentationException(Locale locale, String messageTemplateResourceId, Object[] arguments, int errorKey, String module, String source)
    {
        LOGGER.info("PresentationException created");
        ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.gre.webclient.resources.ApplicationResources", locale);
    	String messageTemplate = resourceBundle.getString(messageTemplateResourceId);
        this.description = MessageFormat.format(messageTemplate, arguments);
        this.errorKey = errorKey;
        if (module != null)
        	this.module = module;
        if (source != null)
        	this.source = source;
    }
    
    public PresentationException(String message, int errorKey, String module, String source)
    {
        LOGGER.info("PresentationException created");
        // Stored without MessageFormat. It is null when reached from the (int) constructor.
        this.description = message;
        this.errorKey = errorKey;
        if (module != null)
        	this.module = module;
        if (source != null)
        	this.source = source;
    }
    
    /**
     * @param  message  The description of exception.
     * @param  errorKey The errorKey to set. 
     */
    public PresentationException(String message, int errorKey)
    {
        this(message,errorKey,null,null);
    }
    
    /**
     * @param  locale   locale used to load the resources
     * @param  messageTemplateResourceId resource key of the description of exception.
     * @param  errorKey The errorKey to set. 
     */
    public PresentationException(Locale locale, String messageTemplateResourceId, int errorKey)
    {
    	ResourceBundle resourceBundle = ResourceBundle.getBundle("com.ibm.gre.webclient.resources.ApplicationResources", locale);
    	String messageTemplate = resourceBundle.getString(messageTemplateResourceId);
        LOGGER.info("PresentationException created");
        // The resource text is used as is, so placeholders such as {0} and doubled quotes are not
        // processed.
        this.description = messageTemplate;
		this.errorKey = errorKey;
    }
    /**
     * Creates the exception without a description.
     * @param  errorKey   The errorKey to set.
     */
    public PresentationException(int errorKey)
    {
        this(null,errorKey,null,null);
    }    

    /**
     * Returns the description of the exception.
     * @return Returns the description.
     */
    public String getMessage()
    {
        // Returns only the description. The Throwable detail message is never set, so it stays
        // null.
        return description;
    }
    /**
     * Returns the source.
     * @return  Returns the source.
     */
    public String getSource()
    {
        return source;
    }
    
    /**
     * Returns the errorKey.
     * @return Returns the errorKey.
     */
    public int getErrorKey()
    {
        return errorKey;
    }    

    
    /**
     * Returns the all the nested exceptions.
     * @return <code>Iterator</code> containing all the nested exceptions.
     */
    public Iterator getNestedExceptions()
    {
        // The iterator runs over the internal list, so calling remove on it changes this
        // exception's nested list.
        return nestedExceptions.iterator();
    }
    

    /**
     * Overriddne the method toString
     * @return <code>errorKey,description,source and stacktrace</code> of the every nested exceptions.
     */
    public String toString()
    {
		StringBuffer sb = new StringBuffer("-----------Top Exception Details--------\n");
		sb.append("error key: ").append(this.errorKey).append(", severity:").append(severity).append(", type:").append(type).append(", message: ").append(description).append(", module: ").append(module).append(", source: ").append(source).append("\n");
		sb.append("----------- End Top Exception Details--------\n");
		sb.append("Nested Exceptions");
		if(nestedExceptions.size() > 0){
			sb.append("Stack trace for all nesteds exceptions(").append(nestedExceptions.size()).append(")\n");
			Iterator iterator = nestedExceptions.iterator();
			while(iterator.hasNext()){
				Exception e = (Exception)iterator.next();
				
				// Only each nested exception's toString is appended, not its stack trace.
				sb.append(e.toString()).append("\n");
			}
		
		}
		sb.append("----------END Exception Details----------");


		return sb.toString();
    }  
	/**
	 * Tests if the presentation error is a user error (SEVERITY_USER_ERROR).
	 * @return True if it is a user error.
	 */
	public boolean isUserError() {
	  // Only severity is checked; type is not consulted.
	  if (severity == SEVERITY_USER_ERROR){
			return true;
	  }
	else{
		return false;
	}
}    
  /**
   * Builds several variants, printing the first and logging the rest at debug level. Those lines
   * appear only when debug is enabled for this logger.
   */
  public static void main(String arg[])
{
  	PresentationException e = new PresentationException("mexmssage", 33);  	
  	System.out.println(e);
  	PresentationException e1 = new PresentationException("mex{0}ms{1}sage", new String[]{"FirstVal","second val"}, 77,"Xmod","XSo");
  	
  	LOGGER.debug(e1);
  	PresentationException ec = new PresentationException("one{0}two{1} trail", new String[]{"FirstVal","second val"}, e, 78,"Xmod","XSo");
  	
  	LOGGER.debug(ec);
  	
  	// e is not a RecordManagerException, so it is nested as is and the given message and key are
  	// kept.
  	PresentationException e8 = new PresentationException("e8", e 	, 79);
  	LOGGER.debug(e8);
  	
  	PresentationException e9 = new PresentationException("e9 ", e 	, 80, "Xmod","XSo");
  	LOGGER.debug(e9);
  	LOGGER.debug("=======================================");
  	  	try {
			throw e;
		} catch (Exception e3) {
		e3.printStackTrace();
		LOGGER.debug(e3);
		}
  	
}  
  
  public int getSeverity()
  {
  	return severity;
  }
  
  public int getType()
  {
  	return type;
  }


  /**
   * Any int is accepted, but isUserError only recognises SEVERITY_USER_ERROR.
   */
  public void setSeverity(int severity)
  {
  	this.severity = severity;
  }

  public void setType(int type)
  {
  	this.type = type;
  }
  /**
   * Maps the engine exception type to the client severity and type.
   * @param rme
   */
  private void convertEngineToClientSeverityAndType(RecordManagerException rme)
  {
  	int rmeType = rme.getExceptionType();
	switch(rmeType)
	{
		// Type 0 sets both severity and type. Type 1 sets only severity and leaves type unchanged.
		// Any other value leaves both as they were.
		case 0: 
				// user error
				severity = SEVERITY_USER_ERROR;
				type = TYPE_USER_ERROR;			
				break;
		case 1:
			// system error
			severity = SEVERITY_SYSTEM_UNRECOVERABLE;			
			break;
		default :
			// default values
	}  	 
  }
  /**
 * @param rme
 */
private void transferRecordManagerExceptionToPresentationException(RecordManagerException rme)
{
	// The engine XML is logged here at warn and again below at info.
	LOGGER.warn(new StringBuffer("RecordManagerExceptionXML:\n")
			.append(rme.getXML())
			.append("\n").toString());
	if(rme.getSource() != null)
	{
		this.source = rme.getSource();		
	}
	convertEngineToClientSeverityAndType(rme);	
	LOGGER.info(rme.getXML());
	// The root cause is added first, so the lowest-level exception comes first in
	// getNestedExceptions and toString.
	if(rme.getRootException()!= null)
	{
		nestedExceptions.add(rme.getRootException()); 
	}
	// Overwrites the description the calling constructor set from its own message.
	this.description = rme.getMessage();
	nestedExceptions.add(rme); 
	this.errorKey = rme.getErrorKey(); 
}
  
}
