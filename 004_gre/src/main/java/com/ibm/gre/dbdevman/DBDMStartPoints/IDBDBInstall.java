package com.ibm.gre.dbdevman.DBDMStartPoints;

/**
 * define interface methods for the various operations that can be specified as actions to be performed when invoking
 * the db install main
 *
 */
public interface IDBDBInstall {

    /**
     * perform the install operation given by the arguments
     *
     * @param args install arguments
     * @return true if the operation executed without errors, false otherwise
     */
    boolean installDB(String[] args);

    /**
     * entry point of the db install main
     *
     * @param args command line arguments
     * @return true if the operation executed without errors, false otherwise
     */
    boolean mainInstallDB(String[] args);

    /**
     * set up the logging configuration paths
     *
     * @param path path to use for the logging configuration
     * @return true if the paths were set, false otherwise
     */
    boolean setLogPathesConfig(String path);

    /**
     * set up the paths needed for the install
     *
     * @param path path to use for the install
     * @return true if the paths were set, false otherwise
     */
    boolean setPathesForInstall(String path);

}
