/*
 * Translates the numeric error key of a PresentationException into a message key for a resource
 * bundle, with one static method per screen or feature. Each method switches on getErrorKey,
 * returns a specific key for codes it knows and a generic fallback for the rest. For some codes it
 * rethrows the same exception instead, so the caller's own handling sees it. Methods with an
 * isSingle flag choose between single-item and multi-item wording, and the host method chooses by
 * isDelete.
 */
package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.exceptions.PresentationException;

/**
* Class：ErrorCodeKeyUtil
* Desc：将PresentationException的ErrorKey转换为属性文件 ibmrecordengine_xxx.properties 中的Key。
*/
public class ErrorCodeKeyUtil  
{

    /************ Exception Error Code ********************/
    //用户未配置Profile（正常登陆错误）
    public static final int PROFILE_NOTCOMPLETE_CODE = 2005004;  

    //下列PresentationException的Code为底层收集
    
    public static final int COMPONENT_NOTFOUND_CODE = 2015002;

    /*********** Error Code Key **************************/
    //用户未配置Profile
    public static final String PROFILE_NOTCOMPLETE_KEY = "error.profile_notcomplete";

    public static final String getReservationErrorCodeKey(PresentationException e, boolean isSingle)
    	throws PresentationException
    {
    	// errorKey starts null, but every branch either assigns it or throws, so none of these
    	// methods returns null.
    	String errorKey=null;
    	// Here code 2021011 gets its own key instead of being rethrown as in most methods below;
    	// every other code yields error.default.
    	switch(e.getErrorKey())
    	{
    	    case 2021011:
    	        errorKey = "error.no_function_acccess";
    	        break;
    	    default:
    	        errorKey = "error.default";
    	        break;
    	}
    	return errorKey;
    }

    public static final String getChargeOutErrorCodeKey(PresentationException e, boolean isSingle)
        throws PresentationException
    {
        String errorKey = null;
        // Codes 2016005 and 2021007 share one key pair, and 2016001 returns the put-away keys that
        // getPutAwayErrorCodeKey also gives for that code. For example, code 304 with isSingle
        // false gives chargeout.error.multi.304.
        switch(e.getErrorKey())
        {
            case 304:
                if(isSingle)
                {
                    errorKey = "chargeout.error.single.304";
                }
                else
                {
                    errorKey = "chargeout.error.multi.304";
                }
                break;
            case 2016005:
            case 2021007:
                if(isSingle)
                {
                    errorKey = "chargeout.error.single.2016005";
                }
                else
                {
                    errorKey = "chargeout.error.multi.2016005";
                }
                break;
            case 2016001:
                if(isSingle)
                {
                    errorKey = "putaway.error.single.nochargeout";
                }
                else
                {
                    errorKey = "putaway.error.multi.nochargeout";
                }
                break;
            case 2021011:
                // Rethrown unchanged, so the caller receives the original exception instead of a
                // message key.
                throw e;
            //(用户未配置Profile)
            case 2005004:
            	// Same value as PROFILE_NOTCOMPLETE_CODE; this key does not vary with isSingle.
            	errorKey = "error.chargeout.incomplete_profile";
            	break;
            default:
                // Any code not listed falls back to the common key for a single item or for
                // several.
                if(isSingle)
                {
                    errorKey = "chargeout.error.single.common";
                }
                else
                {
                    errorKey = "chargeout.error.multi.common";
                }
                break;
        }
        return errorKey;
    }

    public static final String getFilePlanAdminErrorCodeKey(PresentationException e) 
        throws PresentationException
    {
        String errorKey = null;
        // Here code 21 is the one rethrown, and 2021011 falls through to error.default. Codes 4,
        // 22, 26, 33, 58 and 90 each have their own key, and 26 maps to a prompt key rather than
        // an error key.
        switch(e.getErrorKey())
        {
            case 4:
                errorKey = "error.moveto_no_relation_definition";
                break;
            case 22:
                errorKey = "error.parent_is_cutoff";
                break;
            case 26:
                errorKey = "fileplancomponent.duplicate.prompt";
                break;
            case 33:
                errorKey = "error.fileplancomponent.exceeded_capacity";
                break;
            case 58:
                errorKey = "error.fileplancomponent.duplicate_barcode";
                break;
            case 90:
                errorKey = "error.numeric_data_out_of_range";
                break;       
            case 21:
                throw e;
            default:
                errorKey = "error.default";
                break;
        }
        return errorKey;
    }

    public static final String getDefaultsErrorCodeKey(PresentationException e) 
        throws PresentationException
    {
        String errorKey = null;
        // Codes 313 and 916 both map to the duplicate name key.
        switch(e.getErrorKey())
        {
            case 116:
                errorKey = "error.default.del_rec_not_found";
                break;
            case 313:
            case 916:
                errorKey = "error.default.duplicate_name";
                break;       
            case 2021011:
                throw e;
            default:
                errorKey = "error.default";
                break;
        }
        return errorKey;
    }

    public static final String getProfilesErrorCodeKey(PresentationException e)
        throws PresentationException
    {
        String errorKey = null;
        // Code 918 maps to the same duplicate name key that getProfileErrorCodeKey gives for 918
        // and 314.
        switch(e.getErrorKey())
        {
            case 118:
                errorKey = "error.profile.rec_not_found";
                break;
            case 918:
                errorKey = "error.profile.duplicate_name";
                break;       
            case 2021011:
                throw e;
            default:
                errorKey = "error.default";
                break;
        }
        return errorKey;
    }

    /**
     * Declares no checked exception and rethrows nothing, so 2021011 yields error.default here.
     */
    public static final String getViewErrorCodeKey(PresentationException e)
    {
        String errorKey = null;
        switch(e.getErrorKey())
        {
            case 122:
                errorKey = "error.view.rec_not_found";
                break;
            case 318:
            	errorKey = "error.view.duplicate_name";
            	break;
            case 521:
            	errorKey = "error.view.delete_dependant_first";
            	break;       
            default:
                errorKey = "error.default";
                break;
        }
        return errorKey;
    }

    public static final String getUserErrorCodeKey(PresentationException e)
    	throws PresentationException
    {
        String errorKey = null;
        // Code 337 gives the groups duplicate key, the same key getGroupErrorCodeKey returns for
        // 337.
        switch(e.getErrorKey())
        {
        	    //(用户未配置Profile)
        	    case 2005004:
        	        // Same value as PROFILE_NOTCOMPLETE_CODE, mapped to the user variant of the
        	        // key.
        	        errorKey = "error.user.profile_incomplete";
        	        break;
            case 329:
                errorKey = "error.users.duplicate_name";
                break;       
            case 337:
                errorKey = "error.groups.duplicate_name";
                break;
            case 2021011:
                throw e;
            default:
            	errorKey = "error.default";
            	break;
        }
        return errorKey;
    }

    public static final String getGroupErrorCodeKey(PresentationException e)
    	throws PresentationException
    {
        String errorKey = null;
        switch(e.getErrorKey())
        {
        	    //(用户未配置Profile)
        	    case 2005004:
        	        // The group variant of the profile-incomplete key for the same code.
        	        errorKey = "error.group.profile_incomplete";
        	        break;
            case 337:
                errorKey = "error.groups.duplicate_name";
                break;       
            case 2021011:
                throw e;
            default:
            	errorKey = "error.default";
            	break;
        }
        return errorKey;
    }

    public static final String getPutAwayErrorCodeKey(PresentationException e, boolean isSingle)
        throws PresentationException
    {
        String errorKey = null;
        // Only 2016001 has a specific key; every other code except the rethrown 2021011 gets the
        // common single or multi key.
        switch(e.getErrorKey())
        {
            case 2016001:
                if(isSingle)
                {
                    errorKey = "putaway.error.single.nochargeout";
                }
                else
                {
                    errorKey = "putaway.error.multi.nochargeout";
                }
                break;
            case 2021011:
                throw e;
            default:
            	if(isSingle)
                {
            		errorKey = "putaway.error.single.common";
                }
                else
                {
                    errorKey = "putaway.error.multi.common";
                }
            	break;
        }
        return errorKey;
    }

    public static final String getHostErrorCodeKey(PresentationException e, boolean isDelete)
    	throws PresentationException
    {
        String errorKey = null;
        // Codes 132 and 2001001 share a key chosen by isDelete; for example, 132 with isDelete
        // true gives error.host.del_rec_not_found. Code 0 is matched as a real case, so an
        // exception carrying 0 gets hosts.error.deletereference rather than the default.
        switch(e.getErrorKey())
        {
            case 132:
            case 2001001:
                if(isDelete)
                {
                    errorKey = "error.host.del_rec_not_found";
                }
                else
                {
                    errorKey = "error.host.notfound";
                }
                break; 
            case 0:
            	errorKey="hosts.error.deletereference";
            	break;
            case 327:
            	errorKey="hosts.error.duplicate";
            	break;
            case 2021011:
                throw e;
            default:
            	errorKey = "error.default";
            	break;
        }
        return errorKey;
    }
    
    public static final String getLoginErrorCodeKey(PresentationException e)
    	throws PresentationException
    {
        String errorKey = null;
        // The fallback here is login.error.default, not the shared error.default.
        switch(e.getErrorKey())
        {
            case 1001001:
                errorKey="login.error.usernotfound";
                break;
            case 2021011:
                throw e;
            default:
            	errorKey="login.error.default";
            	break;
        }
        return errorKey;
    }
    
    public static final String getPicklistErrorCodeKey(PresentationException e)
    	throws PresentationException
    {
        String errorKey = null;
        // Code 326 gets the duplicate name key, and any other code that is not rethrown gets
        // picklist.error.general.
        switch(e.getErrorKey())
        {
            case 326:
            	errorKey="picklist.error.duplicatename";
            	break;
            case 2021011:
                throw e;
            default:
            	errorKey="picklist.error.general";
            	break;
        }
        return errorKey;
    }
    
    public static final String getProfileErrorCodeKey(PresentationException e)
    	throws PresentationException
    {
        String errorKey = null;
        // Codes 918 and 314 share the duplicate name key.
        switch(e.getErrorKey())
        {
            case 918:
            case 314:
            	errorKey = "error.profile.duplicate_name";
            	break; 
            case 2021011:
                throw e;
            default:
            	errorKey="error.default";
            	break;
        }
        return errorKey;
    }
    
    
    public static final String getQueryErrorCodeKey(PresentationException e)
    	throws PresentationException
    {
        String errorKey = null;
        // Both 45 and 2021011 are rethrown. The default branch comes last, so it needs no break.
        switch(e.getErrorKey())
        {
			case 335:
				errorKey="query.error.duplicate_name";
				break;
			case 2018004:
				errorKey="error.query.invalid_path_name";
				break;
			case 1018001://没有这个名字的报表
				errorKey="error.no_report"; 
                break;  
            case 45:
                throw e;
            case 2021011:
                throw e;
            default:
				errorKey="error.default";
		}
        return errorKey;
    }
    
}//end of class
