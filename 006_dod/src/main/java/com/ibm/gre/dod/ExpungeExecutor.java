package com.ibm.gre.dod;

import java.util.Map;

/**
 * This class is used to expunge the content of the records.
 * 
 */
public interface ExpungeExecutor {
    
    /**
     * Setup
     * 
     * @param map the configuration parameters
     * @throws Exception
     */
	public void setup(Map map) throws Exception;
	
	/**
	 * expunge the certain entity from the repository
     * 
     * @param fpcFullPath the full path of the interested file plan component
     * 
	 * @throws Exception
	 */
	public boolean expunge(String fpcFullPath) throws Exception;

    /**
     * Delete the certain entity from the repository
     * 
     * @param fpcFullPath the full path of the interested file plan component
     * @return whether the deletion succeeded
     * @throws Exception
     */
    public boolean delete(String fpcFullPath) throws Exception;
}
