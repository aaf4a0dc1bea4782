/*
 * Properties shared by query forms: read-only identity (name, ID, public flag) and settable
 * execution state such as record count, output and print type, layout, scope, hidden output fields
 * and paging by block start, block size and direction.
 */
package com.ibm.gre.webclient.query;

/**
 * Common properties of query forms.
 */
public interface QueryFormInterface 
{
    public String getQueryName();
    public long getQueryID();
    public int getPublicQuery();

    // Execution specific properties.
    public long getRecordCount();
    public void setRecordCount(long recordCount);

    public String getOutputType();
    public void setOutputType(String outputType);
    public String getPrintType();
    public void setPrintType(String printType);
    public String getReportLayout();
    public void setReportLayout(String reportLayout);
    public long getComponentDefinitionID();
    public void setComponentDefinitionID(long id);
    public int getQueryType();
    public void setQueryType(int type);
    public String getScope();
    public void setScope(String scope);
    public String getHiddenOutputFields();
    public void setHiddenOutputFields(String hiddenOutputFields);

    /**
     * The block size is a String while the block start is a long; QueryFormBuilder stores the
     * block size as raw XML text.
     */
    public String getBlockSize();
    public void setBlockSize(String blockSize);
    public long getBlockStart();
    public void setBlockStart(long blockStart);
    public int getDirection();
    public void setDirection(int direction);
}
