/*
 * A base class for the database command runners, which all call logScriptContents before running a
 * script. logScriptContents echoes a script file to debug output between begin and end markers,
 * but only when the LogDBScripts option and debug printing are both on.
 */
package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;
import com.ibm.gre.dbdevman.UtilityClasses.ProgramProperties;

public class MDBCmdRunner {
    private static AppLogger _lg = 
        AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.MDBCommandRunner");

    // ========================================================================
    // Public Methods:
    // ================

    public static void logScriptContents(String filePath) {
        _lg.logCallx("logScriptContents");

        // Both settings are checked first, so the file is read only when its contents would
        // actually be printed.
        if (!ProgramProperties.getMiscOption("LogDBScripts")
                || !AppOutput.isPrintDebugEnabled()) {
            return;
        }
        try {
            AppOutput.printlnDebug(MiscIOUtilities.textFileToString(
                _lg.lineSep + "Script contents:" + _lg.lineSep 
                + "<<<<<<<<<-Begin-Script->>>>>>>>>" + _lg.lineSep,
                filePath,
                _lg.lineSep + "<<<<<<<<<<-End-Script->>>>>>>>>>"));
        }
        catch (Exception e) {
            // Read failures are reported on debug output instead of thrown, so no exception from
            // logging reaches the caller.
            AppOutput.printlnDebug("printScriptExec failed:"
                     + e.getMessage());
        }
    }

}
