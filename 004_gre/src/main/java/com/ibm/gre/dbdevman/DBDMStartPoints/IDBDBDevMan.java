package com.ibm.gre.dbdevman.DBDMStartPoints;

/**
 * define interface methods for the various DB vendor-specific actions that the dbdm can perform
 *
 */
public interface IDBDBDevMan {

    /**
     * perform the function of this DB platform specific menu - loop until 'Exit' is selected
     */
    void runDBDevManMenu();

}
