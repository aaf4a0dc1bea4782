package com.ibm.gre.dbdevman.OtherDBOperations;

/**
* Partial Interface support for database delivery ops menu mgrs
*/
public interface IDBDeliveryOps {
    /**
     * Each returns success as a boolean; the menu handlers pass these results back unchanged.
     */
    boolean genIRMDBInstallKit();
    boolean genDBDMRunTimeKit();
    boolean countAllSourceLines();
    
}
