/*
 * Struts form that keeps its fields as untyped values in a map keyed by field name, with a second
 * map of per-key enabled values. Reset empties both maps, validation never reports errors, and the
 * numeric getters parse the stored text on each call.
 */
package com.ibm.gre.webclient.common;

import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * <p>Struts model that is used to store form information.</p>
 *  
 */
public class GenericForm extends ActionForm
{    
    private HashMap enabledMap = new HashMap();
    private HashMap nameMap = new HashMap();
    
    /* (non-Javadoc)
     * @see org.apache.struts.action.ActionForm#reset(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public void reset(ActionMapping mapping, HttpServletRequest request)
    {
        // Struts calls reset before it fills the form from a request, so values from an earlier
        // request never carry over.
        clear();
    }
    
    /* (non-Javadoc)
     * @see org.apache.struts.action.ActionForm#validate(org.apache.struts.action.ActionMapping, javax.servlet.http.HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // An empty ActionErrors tells Struts that validation passed, so this form never blocks a
        // submit.
        return new ActionErrors();
    }
    
    public HashMap getNameMap()
    {
        return nameMap;
    }
    
    public void setValue(String key, Object value)
    {
        // A key that is already present is overwritten, so each key holds one value.
        getNameMap().put(key,value);
    }
    
    public Object getValue(String key)
    {
        return getNameMap().get(key);
    }
    
    public void removeValue(String key)
    {
        if (getNameMap().containsKey(key))
        {
            getNameMap().remove(key);
        }
    }
    
    public void clear()
    {
        getNameMap().clear();
        // Both maps are emptied together, so no enabled entry is left behind for a cleared value.
        getEnabledMap().clear();
    }
    
    public HashMap getEnabledMap()
    {
        return enabledMap;
    }
    
    public void setEnabled(String key, Object value)
    {
        getEnabledMap().put(key,value);
    }
    
    public void removeEnabled(String key)
    {
        if (getEnabledMap().containsKey(key))
        {
            getEnabledMap().remove(key);
        }
    }
    
    public Object getEnabled(String key)
    {
        return getEnabledMap().get(key);
    }

    
    
    public long getLongValue(String key) throws NumberFormatException
    {
        // The stored value must be a String, or the cast throws ClassCastException. A missing key
        // gives null, which Long.parseLong rejects with NumberFormatException.
        String temp = (String) getValue(key);
        return Long.parseLong(temp);
    }
    
    /**
     * Like getLongValue()
     * but returns a defaultValue if no value is found or can be parsed
     * @param key
     * @param defaultValue
     * @return
     */
    public long getLongValue(String key,long defaultValue)
    {
        String temp = (String) getValue(key);
        // Only NumberFormatException is caught, so a missing key or text such as "12a" returns
        // defaultValue. A value stored as a non-String object still throws ClassCastException.
        try
        {
            return Long.parseLong(temp);
        }
        catch(NumberFormatException ne)
        {
        }
        
        return defaultValue;
    }
    
    
    public int getIntegerValue(String key) throws NumberFormatException
    {
        String temp = (String) getValue(key);
        return Integer.parseInt(temp);
    }
    
     /**
     * Like getIntegerValue()
     * but returns a defaultValue if no value is found or can be parsed
     * @param key
     * @param defaultValue
     * @return
     */
    public int getIntegerValue(String key,int defaultValue)
    {
        String temp = (String) getValue(key);
        try
        {
            // Parse failures and missing keys fall back to defaultValue, as in getLongValue. Text
            // beyond the int range, such as "3000000000", also falls back.
            return Integer.parseInt(temp);
        }
        catch(NumberFormatException ne)
        {
        }
        
        return defaultValue;
    }
    
}
