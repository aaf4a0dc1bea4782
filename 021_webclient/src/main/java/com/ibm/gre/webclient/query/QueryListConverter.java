/*
 * One shared GenericListConverter for queries that reports itself localized; the private
 * constructor leaves getInstance as the only access.
 */
package com.ibm.gre.webclient.query;

import com.ibm.gre.webclient.common.GenericConverter;
import com.ibm.gre.webclient.common.GenericListConverter;

/**
 * Localized list converter for queries.
 **/
public class QueryListConverter extends GenericListConverter
{

    private static QueryListConverter instance = new QueryListConverter();
    public static GenericConverter getInstance()
    {
        return instance;
    }

    private QueryListConverter()
    {
    }

    protected boolean isLocalized()
    {
        return true;
    }

}
