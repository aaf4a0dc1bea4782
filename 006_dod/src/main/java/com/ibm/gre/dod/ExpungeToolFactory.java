/*
 * Builds the three parts of an expunge run from one configuration map and calls each part's setup
 * with that map before returning it.
 */
package com.ibm.gre.dod;

import java.util.Map;

public class ExpungeToolFactory {

    public static ExportFileParser createParser(Map map) throws Exception {
       
        ExportFileParser parser = null;
        
        // Returns null unless EXPORT_TYPE equals "DoD" ignoring case; a missing key throws
        // NullPointerException here.
        String exportType = (String)map.get("EXPORT_TYPE");
        
        // DoD
        if(exportType.equalsIgnoreCase("DoD")){
            parser = new DoDExportFileParser();
            parser.setup(map);
        }
        
        return parser;
    }
    
    public static ExpungeExecutor createExpungeExecutor(Map map) throws Exception {
       
        ExpungeExecutor executor = new BasicExpungeExecutor();
        // The executor logs in during setup, so creation fails when connection keys are missing.
        executor.setup(map);
        
        return executor;
    }
    
    public static ExpungeReporter createExpungeReporter(Map map) throws Exception {
        
        ExpungeReporter reporter = new XMLExpungeReporter();
        reporter.setup(map);
        
        return reporter;
    }
}
