package com.ibm.gre.dod;

import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class along with its following utility classes implement the expunge function.
 * It parses the export files, expunges the content of or deletes each record found
 * in them, and reports the results.
 * 
 */
public class ExpungeRunner {

    private static final int EXPUNGE_REMOVE_CONTENT = 0;
    private static final int EXPUNGE_REMOVE_RECORD= 1;
    
    private Logger log = Logger.getLogger("EXPUNGE_LOG");
    
    /**
     * Processes every record the parser yields; one failing record is reported and does not stop
     * the others.
     */
    public void run(Map map)  throws Exception{
        
        // EXPUNGE_TYPE:
        //   0: expunge content of records
        //   1: delete records
        String expungeType = (String)map.get("EXPUNGE_TYPE");
        if(log.isDebugEnabled()) {
            log.debug("expungeType is:" + expungeType);
        }
        
        int expungeOption = EXPUNGE_REMOVE_CONTENT;
        
        // Only the value 1, after trimming, selects record deletion; a missing or any other value
        // means content expunge.
        if (expungeType != null && expungeType.trim().equals("1")) {
            expungeOption = EXPUNGE_REMOVE_RECORD;
        }

        ExportFileParser parser = ExpungeToolFactory.createParser(map);
        if (parser == null) {
            throw new Exception("No export file parser is available for the configured export type");
        }
        
        // Creating the executor logs in to the engine, so a failed login ends the run before the
        // report is started.
        ExpungeExecutor executor = ExpungeToolFactory.createExpungeExecutor(map);
        
        ExpungeReporter reporter = ExpungeToolFactory.createExpungeReporter(map);

        reporter.begin();
        Iterator it = parser.parse();
        while(it.hasNext()){
            // Null paths come from files that failed to parse; they are skipped and do not appear
            // in the report.
            String fullpath = null;
            fullpath = (String)it.next();     
            
            // check the full path
            if (fullpath != null) {
                boolean success = false;
                Throwable t = null;

                // decide the expunge operation
                try {

                    switch (expungeOption) {
                    case EXPUNGE_REMOVE_RECORD:
                        success = executor.delete(fullpath);
                    break;
                    default:
                        success = executor.expunge(fullpath);
                    break;

                    }
                    log.info("Successfully expunge record - " + fullpath);
                } catch (Exception e) {
                    log.debug("expunge failed for record - " + fullpath, e);
                    t = e;
                }

                reporter.appendReport(fullpath, success, t);
            }
        }
        // Reached only if no exception escaped the loop, so the report file is written only for a
        // completed run.
        reporter.end();
    }
    
 


  
}
