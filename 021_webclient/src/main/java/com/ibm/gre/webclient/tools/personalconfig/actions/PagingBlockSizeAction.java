/*
 * Shows and saves a user's paging block size, locale and time zone on one page. The greExecute
 * overload that takes a CommonActionHelper does the work and picks its path by whether the form
 * holds an action value. A display pass loads the three current values and the locale and time
 * zone choice lists into the GenericForm. A save pass checks the block size, writes the block
 * size, locale and time zone in that order and refreshes the user data bean. Only then is the
 * request sent to the success forward.
 */
package com.ibm.gre.webclient.tools.personalconfig.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.common.GenericForm;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.util.ConfigurationUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
  * Displays and saves the user's paging block size, locale and time zone.
  */
public class PagingBlockSizeAction extends CommonAction
{
    
	/**
	 * This overload returns at once; the work is done in the overload below that also receives a
	 * CommonActionHelper.
	 */
	public void greExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		return;
	}

    protected String getHeader()
    {
        return "personal_config_paging_block_size";   
    }

	public void greExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response,
			CommonActionHelper caHelper) throws Exception {
		Logger.getLogger(this.getClass());
		// The success forward starts as the one named failure; only a save pass that gets through
		// every write switches it to success further down.
		caHelper.setSuccessForward("failure");
		caHelper.setFailureForward("error");
		boolean bDisplay=true;
		
		GenericForm genericForm=(GenericForm) form;
		Object objAction=genericForm.getValue("action");
		// Any action value, whatever its content, turns the request into a save pass; only a form
		// with no action value is displayed.
		if(objAction!=null)
		{
			bDisplay=false;
		}
		
		CallDataBean callDataBean = getCallDataBean(request);
		long userID=getUserID(request);
		
		
		if(bDisplay)
		{
			//set block size
			String strBlockSize = getPagingBlockSize(callDataBean, userID);
			genericForm.setValue("sysPageBlockSize", strBlockSize);
			
			//set locale
			String strLocale=getUserLocale(callDataBean);
			genericForm.setValue("sysLocale", strLocale);	
			ArrayList localeList=ConfigurationUtil.getLocaleCtrl(request);
			genericForm.setValue("localeList", localeList);
			
			//set time zone
			String strTimeZone=getUserTimeZone(callDataBean);
			genericForm.setValue("sysTimeZone", strTimeZone);
			ArrayList timeZoneList=ConfigurationUtil.getTimeZoneCtrl(request,this.getResources(request));
			genericForm.setValue("timeZoneList", timeZoneList);			
			
			// Marking the form with action 0 means that, when the form is posted back with this
			// value, the request is handled as a save.
			genericForm.setValue("action", "0");
		}
		else
		{
			//validate page block size
			String strBlockSize = (String) genericForm.getValue("sysPageBlockSize");
			try
			{
			  // An empty block size is allowed and later deletes the stored key; otherwise the
			  // text must parse as an int of zero or more. For example 25 and 0 pass, while -3 and
			  // abc both raise the same out-of-range user error.
			  if(strBlockSize.length() > 0) {
			    	int nBlockSize =Integer.parseInt(strBlockSize);
				if (nBlockSize < 0)
				{
					MessageResources res=this.getResources(request);
					PresentationException pe=new PresentationException(res.getMessage(this.getLocale(request),"error.personalpagingblocksize.blocksizeoutofrange"), PresentationException.PERSONAL_CFG_BAD_PAGING_BLOCK_SIZE);
					pe.setType(PresentationException.TYPE_INFO);
					pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
					throw pe;
				}
			   }
			}
			catch (NumberFormatException e)
			{
				// Non-numeric input, including digits too large for an int, is reported with the
				// same message and error code as a negative size.
				MessageResources res=this.getResources(request);
				PresentationException pe=new PresentationException(res.getMessage(this.getLocale(request),"error.personalpagingblocksize.blocksizeoutofrange"), PresentationException.PERSONAL_CFG_BAD_PAGING_BLOCK_SIZE);
				pe.setType(PresentationException.TYPE_INFO);
				pe.setSeverity(PresentationException.SEVERITY_USER_ERROR);
				throw pe;
			}
			
			String strLocale=(String) genericForm.getValue("sysLocale");
			String strTimeZone=(String) genericForm.getValue("sysTimeZone");
			
		    // Block-size save failures are printed and propagate, as do locale and time zone
		    // failures; deleting a block size the user never set is no failure.
		    savePagingBlockSize(callDataBean, strBlockSize, userID);
			saveUserLocale(callDataBean, strLocale); 
			saveUserTimeZone(callDataBean,strTimeZone); 
			// The user data bean is refreshed only after all three writes have returned, since an
			// exception from any of them leaves this line unreached.
			CommonAction.getUserDataBean(request).refresh(callDataBean);
		}
		
		//forward to success only after the values were saved
		if(bDisplay==false)
		{
			caHelper.setSuccessForward("success");
		}
	}
	
	  private String getPagingBlockSize(CallDataBean callDataBean, long userID) throws Exception
	  {
			CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
		  	String pagingBlockSize = "";          
			try {
				// Any failure reading the key is printed and swallowed, so the display shows an
				// empty block size instead of failing.
				pagingBlockSize=callAdapter.userConfigGetKey(callDataBean, "sysPageBlockSize",userID);
			} catch (Exception e) {
				e.printStackTrace();
			}
        return pagingBlockSize;
    }    
  	    
    private void savePagingBlockSize(CallDataBean callDataBean, String newBlockSize, long userID)
    	throws Exception
    {
		CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
        try
       	{
    		// Saving an empty size removes the user's own key rather than storing an empty string.
    		if (newBlockSize.length() == 0)
       		{
       			// empty block size - delete the key
       			callAdapter.userConfigDeleteKey(callDataBean, "sysPageBlockSize",userID);
       		}
       		else
       		{
       			// create/reset block size
       			callAdapter.userConfigSetKey(callDataBean, "sysPageBlockSize", newBlockSize, userID);
       		}
        }
        catch (PresentationException e)
        {
        	// The stack trace is printed before the error key is checked, so even the tolerated
        	// error leaves output on standard error.
        	e.printStackTrace();
        	// no block size of his own to delete is not an error
        	if (e.getErrorKey() != 1019001)
        		throw e;
        }
    }
    
    private void saveUserLocale(CallDataBean callDataBean,String strLocale) 
     throws PresentationException{
	    // Blank or whitespace-only input is passed on as null, so "  " becomes null; a null locale
	    // also goes through as null.
	    if(strLocale!=null && strLocale.trim().length()==0)
	    {
	    	strLocale=null;
	    }
	    CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
	    callAdapter.setUserLocale(callDataBean, strLocale);
	    }
    
    private void saveUserTimeZone(CallDataBean callDataBean,String strTimeZone) 
    throws PresentationException{
    if(strTimeZone!=null && strTimeZone.trim().length()==0)
    {
    	strTimeZone=null;
    }
    CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
    callAdapter.setUserTimeZone(callDataBean, strTimeZone);
    }
    
    private String getUserLocale(CallDataBean callDataBean) 
    throws PresentationException{
        String strValue="";
 	    CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
	    strValue=callAdapter.getUserLocale(callDataBean);
	    return strValue;
    }	 
    
    private String getUserTimeZone(CallDataBean callDataBean) 
    throws PresentationException{
        String strValue=null;
 	    CallAdapter callAdapter=BusinessLayerFactory.getAdapter();
 	    try
 	    {
 	    	// The time zone shown is read from the SysTimeZone config key with user ID 0L; when
 	    	// the tolerated error occurs, null is returned.
 	    	strValue=callAdapter.userConfigGetKey(callDataBean, "SysTimeZone",0L);
 	    }
 	    catch(PresentationException pe)
 	    {
 	    	// a missing time zone entry is not an error
 	    	if(pe.getErrorKey()!=1019001)
 	    	{
 	    		throw pe;
 	    	}
 	    }
 	    return strValue;
    }	 
    
    protected long getFunctionAccessRights() {
        return -1L;
    }
}
