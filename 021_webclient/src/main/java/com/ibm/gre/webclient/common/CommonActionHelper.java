/*
 * Holds the outcome of an action as mutable state: the forward name for success and for failure, a
 * flag telling whether an exception happened, and an arbitrary extra result object. Callers set
 * these values and read them back later, and dispose drops only the extra object.
 */
package com.ibm.gre.webclient.common;

/**
 *helper class to manage the result of action class
 *
 */
public class CommonActionHelper 
{
    private String successForward = "success";
    private String failureForward = "failure";
    private boolean anyException = false;
    private Object anyExtraInfo = null;

    /**
     * Leaves the forward names and the exception flag as they are.
     */
    public void dispose()
    {
        this.anyExtraInfo = null;
    }

    public boolean isAnyException()
    {
        return this.anyException;
    }

    public Object getAnyExtraInfo()
    {
        return this.anyExtraInfo;
    }

    public String getFailureForward()
    {
        return this.failureForward;
    }

    public String getSuccessForward()
    {
        return this.successForward;
    }

    public void setAnyException( boolean anyException)
    {
        this.anyException = anyException;
    }

    public void setAnyExtraInfo( Object anyExtraInfo)
    {
        this.anyExtraInfo = anyExtraInfo;
    }

    public void setFailureForward( String failureForward)
    {
        this.failureForward = failureForward;
    }

    public void setSuccessForward( String successForward)
    {
        this.successForward = successForward;
    }

}
