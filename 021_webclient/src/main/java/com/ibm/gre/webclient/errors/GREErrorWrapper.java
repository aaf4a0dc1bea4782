package com.ibm.gre.webclient.errors;

/**
 * 
 * Utility class to be used for displaying errors.
 * The key is the key into the resource bundle. Usually 'error.????'
 * The Error is the exception that may have been thrown.
 * 
 */
public class GREErrorWrapper 
{

	private Exception error;
	private String errorKey;
	
	/**
	 * Leaves error and key null; getMessage throws until an error is set.
	 */
	public GREErrorWrapper()
	{
		super();
		
	}
	public GREErrorWrapper(Exception error, String errorKey)
	{
		super();
		setError(error);
		setErrorKey(errorKey);
	}
	
	public GREErrorWrapper(Exception error)
	{
		super();
		setError(error);
		// The single-argument form always uses DEFAULT_ERROR_KEY.
		setErrorKey(ErrorConstants.DEFAULT_ERROR_KEY);
	}
	
	
	public Exception getError()
	{
		return error;
	}
	public String getErrorKey()
	{
		return errorKey;
	}
	public void setError(Exception error)
	{
		this.error = error;
	}
	public void setErrorKey(String errorKey)
	{
		this.errorKey = errorKey;
	}
	
	public String getMessage()
	{
		// With no exception message, falls back to the class's toString, such as "class
		// java.lang.NullPointerException".
		if (getError().getMessage() == null)
		{
			return getError().getClass().toString();
		}
		else
		{
			return getError().getMessage();
		}
	}
	public String toString()
	{
		return getMessage();
	}
}
