/*
 * Exercises AppLogger call tracing. The nested LoggingStandard class shows the calling patterns: a
 * CALL entry in the static initializer, in constructors and in methods, with no argument, with one
 * object, or with an Object[] whose primitives are boxed. main runs the same sequence once for
 * each of five logger names. For each one it prints the logger's name and effective level and logs
 * its own call through that logger. It then calls doSomething1 and doSomething2 and throws an
 * exception that is caught on the spot, and the elapsed time is printed at the end.
 */
package com.ibm.gre.dbdevman.UtilityClasses;

import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;

public class XAppLoggerQT {

    /**
     * Class logger used by doSomething1 and doSomething2, so their CALL lines depend on this
     * logger's level, not on the logger main is currently trying.
     */
    private static AppLogger _lg =
        AppLogManager.getAppLogger(
            "com.ibm.gre.dbdevman.UtilityClasses.XAppLoggerQT");

    public static class LoggingStandard {
        private static AppLogger _lg;

        static {
            // Runs on first use of LoggingStandard, so this CALL entry comes before any other from
            // the nested class.
            _lg = AppLogManager.getAppLogger("<package>.<class>");
            _lg.logCall("staticInit");
        }

        public static void main(String[] args) throws Exception {
            _lg.logCall("main");
            AppOutput.println("mgs1");
            AppOutput.printlnDebug("msg2");
            AppOutput.printlnWarn("msg2");
            AppOutput.printlnError("msg2");
        }

        public static void static1() {
            _lg.logCall("static1");
        }

        LoggingStandard() {
            _lg.logCall("AppLoggingStandard");
        }

        /**
         * The Object[] overload turns the two values into the labels {0} and {1}, so the message
         * ends in AppLoggingStandard({0}, {1}) before substitution.
         */
        LoggingStandard(int id, String label) {
            // NOTE: 'new Object[]' must be used with wrappers for primitives
            // (not simplified to just using arguments)
            _lg.logCall("AppLoggingStandard", new Object[] { new Integer(id), label });
        }

        public void method1() {
            _lg.logCall("method1");
        }

        public String method2(String text) {
            // NOTE: single object parameter can be handled non-standardly
            _lg.logCall("method2", text);
            return text;
        }

        public int method3(int value) {
            // NOTE: single object parameter can be handled non-standardly
            _lg.logCall("method3", new Integer(value));
            return (value);
        }


    }

    public XAppLoggerQT() {
    }

        public static void doSomething1(String text) {
            _lg.logCall("doSomething1", text);
            return;
        }

    public int doSomething2(
        String text,
        int number,
        Object obj) {
        _lg.logCall("doSomething2", new Object[] { text, new Integer(number), obj });
        return 1;
    }

    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();
        // check each logger
        String loggerNames[] =
            {
                "dbdevman",
                "com.ibm.gre.dbdevman.DBCodeManagers.CCC",
                "com.ibm.gre.dbdevman.MDBOperations.DDD",
                "com.ibm.gre.dbdevman.MiscOperations.EEE",
                "com.ibm.gre.dbdevman.XMiscQuickTests.FFF",
                };

        for (int i = 0; i < loggerNames.length; i++) {
            AppLogger appLogger =
                AppLogManager.getAppLogger(loggerNames[i]);
            AppOutput.println(
                SystemProperties.lineSep
                    + "Trying logger: "
                    + loggerNames[i]
                    + " "
                    + SystemProperties.lineSep);
            AppOutput.println("name=" + appLogger.getLogger().getName().toString());
            AppOutput.println(
                "level=" + appLogger.getLogger().getEffectiveLevel().toString());
            // args is a String[], so the Object[] overload applies: no arguments give main(), and
            // two give main({0}, {1}).
            appLogger.logCall("main", args);
            try {
                try {
                    // a sample call to show standard method logging within the same class
                    XAppLoggerQT.doSomething1("xyz");
                } catch (Exception e) {
                    // no processing required
                }
                // Only Error is caught here; an exception from doSomething2 would reach the outer
                // handler, which prints it and exits with -1.
                try {
                    // a sample method call to show use of Params and method returns
                    new XAppLoggerQT().doSomething2("abc", 11, new Integer(12));
                } catch (java.lang.Error e) {
                    // no processing required
                }
                
                // Thrown and caught at once, so the outer handler never sees it.
                try {
                    // a sample method failure
                    throw new Exception("method failure");
                } catch (Exception ex) {
                    // no processing is required
                }

            } catch (Exception e) {
                AppOutput.println(
                    "EasyLoggerQT error: " + e.getMessage());
                System.exit(-1);
            }
        }
        long endTime = System.currentTimeMillis();
        AppOutput.println(
            SystemProperties.lineSep
                + "*Total QT time: "
                + (endTime - startTime)
                + " msec");
    }

}
