/*
 * Writes two optional UTF-8 line logs, one for life cycle transitions and one for metadata
 * transfers. Each is opened on construction only when its file path is not empty. Each log call
 * appends a newline and flushes at once, and write errors are printed instead of thrown, so
 * logging never interrupts the caller. Callers release the files with close.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * TransitionLogHelper is a logger that is used by batch processes to generate
 * life cycle transition & metadata transfer information.
 */
public class TransitionLogHelper {
    private int bufferSize = 8192;
    private String lifeCycleLogFile = null;
    private String metaDataTransferFile = null;
    /**
     * Stored only as given to the constructor; open works from its own argument.
     */
    private boolean overWrite = false;
    private String userName = null;
    
    /**
     * Null when no path was given or after a failed open; the matching log method then writes
     * nothing.
     */
    private Writer lifeCycleLogWriter = null;
    private Writer metaDataLogWriter = null;

    public TransitionLogHelper(String userName, String lifeCycleLogFile, String metaDataTransferFile, boolean overWrite) throws RecordManagerException{
        super();
        this.lifeCycleLogFile = lifeCycleLogFile;
        this.metaDataTransferFile = metaDataTransferFile;
        this.overWrite = overWrite;
        this.userName = userName ;
        // Opening here means a bad path makes the constructor itself throw RecordManagerException.
        open(overWrite);
    }

    public void logLifeCycleProcess(String message){
        try {
            if ( lifeCycleLogWriter != null ) {
                // "\n" is written on every platform, not the system line separator.
                lifeCycleLogWriter.write(message + "\n");
                lifeCycleLogWriter.flush();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void logMetaDataTransfer(String message){
        try {
            if ( metaDataLogWriter != null ) {
                metaDataLogWriter.write(message + "\n");
                metaDataLogWriter.flush();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * FileOutputStream's second argument means append, so overwrite true truncates existing files
     * and false appends to them.
     */
    public void open(boolean overwrite) throws RecordManagerException {
        
        if ( !ValidationUtil.isEmpty(lifeCycleLogFile) ) {
            try {
                lifeCycleLogWriter = new OutputStreamWriter(new FileOutputStream(lifeCycleLogFile, !overwrite), "UTF-8");                
            }
            catch (Exception e) {
                    throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
            }
        }
        
        if ( !ValidationUtil.isEmpty(metaDataTransferFile) ) {
            try {
                metaDataLogWriter = new OutputStreamWriter(new FileOutputStream(metaDataTransferFile, !overwrite), "UTF-8");                
            }
            catch (Exception e) {
                e.printStackTrace();
                // When the second file fails, the already open first writer is closed and cleared
                // before throwing, so no handle is left open.
                if ( lifeCycleLogWriter != null ) {
                    try {
                        lifeCycleLogWriter.close();
                    }
                    catch (Exception ce) {
                        ce.printStackTrace();
                    }
                    lifeCycleLogWriter = null;
                }
                throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), getClass().getName(), 1, e);
            }
        }        
    }
    
    /**
     * Each writer is closed in its own try so a failure on the first still lets the second close.
     * The fields are not cleared, so a log call after close hits a closed writer and prints a
     * stack trace.
     */
    public void close(){
        try {
                if (lifeCycleLogWriter != null ) {
                    lifeCycleLogWriter.close();
                }
        }
        catch (Exception e) {
                e.printStackTrace();
        }
        try {
            if ( metaDataLogWriter != null ) {
                metaDataLogWriter.close();
            }

        }
        catch (Exception e) {
            e.printStackTrace();
        }        
    }
    
    /**
     * Appends "/" to the caller's buffer unless it already ends with "/" or "\\", then reports
     * whether that path is an existing directory. The buffer stays changed whatever the result;
     * for example "logs" becomes "logs/".
     */
    public static boolean isValidFolder(StringBuffer folderName){                
        if(folderName.toString().endsWith("/") || folderName.toString().endsWith("\\")){
        }
        else{
            folderName.append("/");
        }
        File folder = new File(folderName.toString());
        if(folder.isDirectory()){        
            return true;
        }
        else{
            return false;            
        }
    }        
}
