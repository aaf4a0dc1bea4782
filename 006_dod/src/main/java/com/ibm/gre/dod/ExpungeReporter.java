package com.ibm.gre.dod;

import java.util.Map;

/**
 * This is the interface to report the status of the expungement.
 * 
 */
public interface ExpungeReporter {
   
    /**
     * Called order: setup, begin, appendReport once per record, then end.
     */
    public void setup(Map map) throws Exception;
    
    public void begin() throws Exception;
    
	public void appendReport(String fullpath, boolean success, Throwable e) throws Exception;
	
	public void end() throws Exception;
}
