package com.ibm.gre.webclient.lifecycleadmin;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.Locale;

import org.apache.log4j.Logger;
import org.apache.struts.util.MessageResources;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;

/**
 * This is a utility class used to handle the LifeCycle data exceptions and messages in the presentation layer based upon
 * error codes returned from the business adapter
 *
 */
public class LifeCycleErrorUtil {
	private PresentationException exception;
	private MessageResources resources;
	private Locale locale;
	private boolean delete = false;
	private long id;
	private CallDataBean callDataBean;
	/**
	 * Defaults to empty so that getName falls back to the id when no display name is given.
	 */
	private String name = "";

	
	/**
	 * This method can be used to initialize the Error Utility with the given call data,resource and locale for the given ID.
	 * @param exception
	 * @param callDataBean
	 * @param resources
	 * @param locale
	 * @param id
	 */
	public LifeCycleErrorUtil (PresentationException exception, CallDataBean callDataBean,MessageResources resources, Locale locale,  long id)
	{
		// Not a delete, and no display name, so name lookups need the call data or end up showing
		// the id.
		this(exception, callDataBean,resources, locale, id, false);
	}
	
	/**
	 * This method can be used to initialize the Error Utility with the given resource and locale and a displayName
	 * @param exception
	 * @param resources
	 * @param locale
	 * @param id
	 * @param name
	 */
	public LifeCycleErrorUtil (PresentationException exception, MessageResources resources, Locale locale,  long id, String name)
	{
		// Without call data no adapter lookup is made, so messages show this display name, or the
		// id if it is blank.
		this(exception, null,resources, locale, id, name, false);
	}
	
	/**
	 * This method can be used to initialize the Error Utility with the given resource and locale,id, displayName and if this
	 * is for a delete operation
	 * @param exception
	 * @param resources
	 * @param locale
	 * @param id
	 * @param name
	 * @param delete
	 */
	public LifeCycleErrorUtil (PresentationException exception,MessageResources resources, Locale locale,  long id, String name, boolean delete)
	{
		this(exception,null,resources, locale, id, name, delete);
	}
	
	/**
	 * This method can be used to initialize the Error Utility with the given call data,resource and locale,id and if this
	 * is for a delete operation
	 * @param exception
	 * @param callDataBean
	 * @param resources
	 * @param locale
	 * @param id
	 * @param delete
	 */
	public LifeCycleErrorUtil (PresentationException exception, CallDataBean callDataBean, MessageResources resources, Locale locale,  long id, boolean delete)
	{
		this(exception,callDataBean, resources, locale, id, "", delete);
	}
	
	/**
	 * This method can be used to initialize the Error Utility with the given call data,resource and locale,id, displayName and if this
	 * is for a delete operation
	 * @param exception
	 * @param callDataBean
	 * @param resources
	 * @param locale
	 * @param id
	 * @param name
	 * @param delete
	 */
	public LifeCycleErrorUtil (PresentationException exception, CallDataBean callDataBean, MessageResources resources, Locale locale,  long id, String name, boolean delete)
	{
		// Every other constructor funnels into this one; fields are stored as given, with no null
		// checks.
		this.setException(exception);
		this.setCallDataBean(callDataBean);
		this.setResources(resources);
		this.setLocale(locale);
		this.setId(id);
		this.setDelete(delete);
		this.setName(name);
	}
	
	/**
	 * This method will handle the data access error codes returned by the business LifeCycleCode adapter layer, then the
	 * corresponding localized Message is returned for the error.
	 */
	public String getLifeCycleCodeErrorMessage() throws PresentationException {
		
		// Maps the business error key to a localized message. 2015002 shares the not-found branch.
		// 2021011 is rethrown unchanged so the caller handles it rather than showing a message.
		// Any other key gets the generic error text.
		switch(getException().getErrorKey())
		{
		
			case LifeCycleAdminConstants.LCC_DELETE_FAILED_CODE: 
			{
				return getMessage(LifeCycleAdminConstants.LCC_DELETE_FAILED_KEY, getLifeCycleCodeName());
			}
			case LifeCycleAdminConstants.LCC_DUPLICATE_NAME_CONSTRAINT: 
			{
				return getMessage(LifeCycleAdminConstants.LCC_DUPLICATE_NAME_KEY);
			}
			// data deleted
			case 2015002: 
			// For a delete, the message names the record; otherwise it shows the numeric id.
			case LifeCycleAdminConstants.LCC_NOT_FOUND_CODE: 
			{
				//Check the message key depending upon the operation for which error is cropped up
				if(isDelete())
				{
					return getMessage(LifeCycleAdminConstants.LCC_NOT_FOUND_DELETE_KEY, getLifeCycleCodeName());					
				}
				else
				{
					return getMessage(LifeCycleAdminConstants.LCC_NOT_FOUND_KEY, getId());
				}
			}
			case LifeCycleAdminConstants.MISSING_PRIMARY_KEY_CONSTRAINT: 
			{
				// The exception's own message is passed as {0}, so it lists whatever the business
				// layer reported.
				return getMessage(LifeCycleAdminConstants.LCC_MISSING_PRIMARY_KEY, getException().getMessage());
			}
			// not authorized
			case 2021011: 
			{
				throw getException();
			}
			default:
			{
				return getMessage("error.default");
			}
		}
	}
	
	/**
	 * This method will handle the data access error codes returned by the business LifeCycleCodePhase adapter layer, then the
	 * corresponding localized Message is returned for the error.
	 */
	public String getLifeCycleCodePhaseErrorMessage() throws PresentationException {
		
		// Code-phase errors have no delete-specific branch, so not-found always reports the id.
		switch(getException().getErrorKey())
		{
		
			case LifeCycleAdminConstants.MISSING_PRIMARY_KEY_CONSTRAINT: 
			{
				return getMessage(LifeCycleAdminConstants.LCCP_MISSING_PRIMARY_KEY, getException().getMessage());
			}
			// 123 is also LCC_NOT_FOUND_CODE; no clash because this switch is separate.
			case LifeCycleAdminConstants.LCCP_NOT_FOUND_CODE: 
			// data deleted
			case 2015002: 
			{
				return getMessage(LifeCycleAdminConstants.LCCP_NOT_FOUND_KEY, getId());
			}
			case LifeCycleAdminConstants.LCCP_ONE_CLOSE_PHASE_CODE: 
			{
				return getMessage(LifeCycleAdminConstants.LCCP_ONE_CLOSE_PHASE_KEY);
			}
			// not authorized
			case 2021011: 
			{
				throw getException();
			}
			default:
			{
				return getMessage("error.default");
			}
		}
	}
	
	/**
	 * This method will handle the data access error codes returned by the business LifeCyclePhase adapter layer, then the
	 * corresponding localized Message is returned for the error.
	 */
	public String getLifeCyclePhaseErrorMessage() throws PresentationException {
		
		// Same mapping as for life cycle codes, with phase keys and the phase name field.
		switch(getException().getErrorKey())
		{
		
			case LifeCycleAdminConstants.LCP_DELETE_FAILED_CODE: 
			{
				return getMessage(LifeCycleAdminConstants.LCP_DELETE_FAILED_KEY, getLifeCyclePhaseName());
			}
			case LifeCycleAdminConstants.LCP_DUPLICATE_NAME_CONSTRAINT: 
			{
				return getMessage(LifeCycleAdminConstants.LCP_DUPLICATE_NAME_KEY);
			}
			// data deleted
			case 2015002: 
			case LifeCycleAdminConstants.LCP_NOT_FOUND_CODE: 
			{
				//Check the message key depending upon the operation for which error is cropped up
				if(isDelete())
				{
					return getMessage(LifeCycleAdminConstants.LCP_NOT_FOUND_DELETE_KEY, getLifeCyclePhaseName());					
				}
				else
				{
					return getMessage(LifeCycleAdminConstants.LCP_NOT_FOUND_KEY, getId());
				}
			}
			case LifeCycleAdminConstants.MISSING_PRIMARY_KEY_CONSTRAINT: 
			{
				return getMessage(LifeCycleAdminConstants.LCP_MISSING_PRIMARY_KEY, getException().getMessage());
			}
			// not authorized
			case 2021011: 
			{
				throw getException();
			}
			default:
			{
				return getMessage("error.default");
			}
		}
	}
	
	/**
	 * This method will handle the data access error codes returned by the business LifeCycleSuspension adapter layer, then the
	 * corresponding localized Message is returned for the error.
	 */
	public String getSuspensionErrorMessage() throws PresentationException {
		
		// Suspensions handle the same error families as codes and phases, with their own keys and
		// name field.
		switch(getException().getErrorKey())
		{

			case LifeCycleAdminConstants.SUSPENSION_NOT_FOUND_CODE: 
			// data deleted
			case 2015002: 
			{
				//Check the message key depending upon the operation for which error is cropped up
				if(isDelete())
				{
					return getMessage(LifeCycleAdminConstants.SUSPENSION_NOT_FOUND_DELETE_KEY, getSuspensionName());					
				}
				else
				{
					return getMessage(LifeCycleAdminConstants.SUSPENSION_NOT_FOUND_KEY, getId());
				}
			}
			case LifeCycleAdminConstants.SUSPENSION_DUPLICATE_NAME_CODE: 
			{
				return getMessage(LifeCycleAdminConstants.SUSPENSION_DUPLICATE_NAME_KEY);
			}
			case LifeCycleAdminConstants.SUSPENSION_DELETE_FAILED_CODE: 
			{
				return getMessage(LifeCycleAdminConstants.SUSPENSION_DELETE_FAILED_KEY, getSuspensionName());
			}
			case LifeCycleAdminConstants.MISSING_PRIMARY_KEY_CONSTRAINT: 
			{
				return getMessage(LifeCycleAdminConstants.SUSPENSION_MISSING_PRIMARY_KEY, getException().getMessage());
			}
			// not authorized
			case 2021011: 
			{
				throw getException();
			}
			default:
			{
				return getMessage("error.default");
			}
		}
	}
	
	/**
	 * This method will handle the data access error codes returned by the business DisposalAuthority adapter layer, then the
	 * corresponding localized Message is returned for the error.
	 */
	public String getDisposalAuthorityErrorMessage() throws PresentationException {
		
		// Disposal authorities identify themselves by code, so delete messages use the code field
		// rather than a name.
		switch(getException().getErrorKey())
		{
			case LifeCycleAdminConstants.DA_DUPLICATE_CODE_CODE: 
			{
					return getMessage(LifeCycleAdminConstants.DA_DUPLICATE_CODE_KEY);
			}
			case LifeCycleAdminConstants.DA_NOT_FOUND_CODE: 
			// data deleted
			case 2015002: 
			{
					//Check the message key depending upon the operation for which error is cropped up
					if(isDelete())
					{
						return getMessage(LifeCycleAdminConstants.DA_NOT_FOUND_DELETE_KEY, getDisposalAuthorityCode());					
					}
					else
					{
						return getMessage(LifeCycleAdminConstants.DA_NOT_FOUND_KEY, getId());
					}
			}
			case LifeCycleAdminConstants.DA_DELETE_FAILED_CODE: 
			{
					return getMessage(LifeCycleAdminConstants.DA_DELETE_FAILED_KEY, getDisposalAuthorityCode());
			}
			case LifeCycleAdminConstants.MISSING_PRIMARY_KEY_CONSTRAINT: 
			{
					return getMessage(LifeCycleAdminConstants.DA_MISSING_PRIMARY_KEY, getException().getMessage());
			}
			// not authorized
			case 2021011: 
			{
				throw getException();
			}
			default:
			{
				return getMessage("error.default");
			}
		}
	}
	
	/**
	 *  This method can be used to get the Internationalized message form the default Resource Bundle
	 * @param key
	 * @return
	 */
	private String getMessage(String key)
	{
		// Looks up the key in the given resources for the stored locale with no arguments; both
		// must have been supplied.
		return this.getResources().getMessage(getLocale(),key);
	}
	
	/**
	 * This method will convert the given messageArgument to a String and get the corresponding Internationalized
	 * message from the default resource bundle. 
	 * @param key
	 * @param messageArgument
	 * @return
	 */
	private String getMessage(String key, long messageArgument)
	{
		// The id becomes the {0} text, e.g. id 42 yields "42".
		return getMessage(key,String.valueOf(messageArgument));
	}
	
	/**
	 * This method can be used to get an Internationalized message from the specified Resource Bundle key and message argument
	 * @param key
	 * @param messageArgument
	 * @return
	 */
	private String getMessage(String key, String messageArgument)
	{
		return this.getResources().getMessage(getLocale(),key, messageArgument);
	}
	
	/**
	 * This method will return the name of the LifeCycleCode with the given ID 
	 * @return
	 */
	private String getLifeCycleCodeName()
	{
		// The definition id and field name go to the adapter lookup in getName as they are.
		long definitionID = ComponentDefinitionTypes.LIFE_CYCLE_CODE;
		String field = "LfCclCdNm";
		return  getName(definitionID, field);
	}
	
	/**
	 * This method will return the name of the LifeCyclePhase with the given ID 
	 * @return
	 */
	private String getLifeCyclePhaseName()
	{
		long definitionID = ComponentDefinitionTypes.LIFE_CYCLE_PHASE;
		String field = "LfCclPhsNm";
		return getName(definitionID, field);
	}
	
	/**
	 * This method will return the code of the DisposalAuthority with the given ID 
	 * @return
	 */
	private String getDisposalAuthorityCode()
	{
		long definitionID = ComponentDefinitionTypes.DISPOSAL_AUTHORITY;
		String field = "DsplAthrtyCd";
		return  getName(definitionID, field);
	}
	
	/**
	 * This method will return the name of the Suspension with the given ID 
	 * @return
	 */
	private String getSuspensionName()
	{
		long definitionID = ComponentDefinitionTypes.SUSPENSION;
		String field = "LfCclSpsnNm";
		return getName(definitionID, field);
	}
	
	/**
	 * This method will return the value of the given field for the component with the given ID,
	 * falling back to the display name or the ID
	 * @return
	 */
	private String getName(long definitionID, String field)
	{ 
		// Resolves a display value for {0}. Without call data, a display name that is only
		// whitespace counts as missing, so "  " with id 42 gives "42". With call data, the adapter
		// supplies the field value.
		String name = "";

		// Without call data, use the display name if one was given, otherwise the id
		if(getCallDataBean() == null)
		{
			if (getName() != null && getName().trim().length() > 0)
				name = getName();
			else
				name = String.valueOf(getId());
		}
		// Otherwise, look it up from the id
		else
		{
			try 
			{
				name = BusinessLayerFactory.getAdapter().getSystemComponentField(getCallDataBean(), definitionID, getId(), field);
		    } 
			catch (Exception e) 
			{
				// A failed lookup is logged only at debug level and the id is used instead, so
				// building the error message never fails on the lookup itself.
				Logger logger = Logger.getLogger(this.getClass());
				logger.debug("Error getting name during error handling.", e);
				name = String.valueOf(getId());
			}
		}
		return name;
	}
	

	/**
	 * @return Returns the id.
	 */
	public long getId() {
		return id;
	}
	/**
	 * @param id The id to set.
	 */
	public void setId(long id) {
		this.id = id;
	}
	/**
	 * @return Returns the delete.
	 */
	public boolean isDelete() {
		return delete;
	}
	/**
	 * @param isDelete The delete to set.
	 */
	public void setDelete(boolean isDelete) {
		this.delete = isDelete;
	}
	/**
	 * @return Returns the exception.
	 */
	public PresentationException getException() {
		return exception;
	}
	/**
	 * @param exception The exception to set.
	 */
	public void setException(PresentationException exception) {
		this.exception = exception;
	}
	/**
	 * @return Returns the locale.
	 */
	public Locale getLocale() {
		return locale;
	}
	/**
	 * @param locale The locale to set.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	/**
	 * @return Returns the resources.
	 */
	public MessageResources getResources() {
		return resources;
	}
	/**
	 * @param resources The resources to set.
	 */
	public void setResources(MessageResources resources) {
		this.resources = resources;
	}
	/**
	 * @return Returns the callDataBean.
	 */
	public CallDataBean getCallDataBean() {
		return callDataBean;
	}
	/**
	 * @param callDataBean The callDataBean to set.
	 */
	public void setCallDataBean(CallDataBean callDataBean) {
		this.callDataBean = callDataBean;
	}
	/**
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}
}
