/*
 * Maps attribute names to integer data type codes, and separately maps attribute names to
 * enumeration maps, with a resourceKey flag carried alongside. Types are stored as Integer objects
 * and read back as int, with 0 meaning no entry. Either map can be replaced whole through its
 * setter.
 */
package com.ibm.gre.webclient.common;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class DataTypeMap
{
    public static int ENUMERATION_DATA_TYPE = -1;
    private HashMap map = new HashMap();
    private HashMap enumerationMap = new HashMap();
    private boolean resourceKey = false;

	public int getType( String attributeName)
	{
		Object value = getMap().get( attributeName);
		// An unknown name yields 0, so a missing entry cannot be told apart from a stored type of
		// 0.
		if( value == null)
			return 0;
		// Assumes every value is an Integer; a map installed through setMap that holds other value
		// types would make this cast fail.
		return ((Integer)value).intValue();
	}
	public void setType( String attributeName, int type)
	{
		if( attributeName == null)
			return;
		getMap().put( attributeName, new Integer( type));
	}
    public void addType( String attributeName, int type)
    {
        if( attributeName == null)
            return;
        // Behaves as setType does: a null name is ignored and an existing name is overwritten.
        getMap().put( attributeName, new Integer( type));
    }

    public HashMap getEnumeration( String attributeName)
    {
        Object value = getEnumerationMap().get( attributeName);
        return ( HashMap)value;
    }
    public void setEnumeration( String attributeName, HashMap enumeration)
    {
        if( attributeName == null || enumeration == null)
            return;
        getEnumerationMap().put( attributeName, enumeration);
    }

    public HashMap getMap()
    {
        return map;
    }

    public void setMap( HashMap map)
    {
        this.map = map;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        String result = "";
        Set set = map.keySet();
        Iterator iterator = set.iterator();
        while( iterator.hasNext() == true)
        {
            String key = ( String)iterator.next();
            result += key + ":";
            // Each entry becomes one line such as name:6, in the map's own iteration order.
            result += "" +getType( key) + "\n";
        }
        return result;
    }

    public HashMap getEnumerationMap()
    {
        return enumerationMap;
    }

    public void setEnumerationMap( HashMap map)
    {
        this.enumerationMap = map;
    }
	public boolean isResourceKey()
	{
		return resourceKey;
	}
	public void setResourceKey( boolean resourceKey)
	{
		this.resourceKey = resourceKey;
	}
}
