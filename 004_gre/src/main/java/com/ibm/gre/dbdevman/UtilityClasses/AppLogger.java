package com.ibm.gre.dbdevman.UtilityClasses;

import com.ibm.gre.dbdevman.SmallUtilities.StringUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Wraps one Log4j logger. CALL messages get a stack-depth prefix, and parameters are put into {0},
 * {1}, ... labels only when the level is enabled.
 */
public class AppLogger {

    // shared work buffer for parameter replacement
    private static StringBuffer msgBuf = new StringBuffer(1000);

    // stack level concept:
    // what "level" the current log method call is within a chain of calls
    // (e.g. the current call is a direct method call, a method call
    // within that method, etc.)
    // stack level prefix is used in the CALL level message as a stack indentation
    // if trace file is imported into spreadsheet application then stack level prefix can be 
    // used to provide the logical sequence of methods
    private static String[] stackLevelPrfs;
    static {
        // setup stack level prefixes (high # prevents stack string parsing problems in unexpected code sections)
        int max_stack_level = 32;
        // Holds 33 prefixes for depths 0 to 32. A deeper call falls into the catch in
        // getStackLevelPrf and gets an empty prefix.
        stackLevelPrfs = new String[max_stack_level + 1];
        // Depth 5 gives lineSep + "#05 - " and depth 12 gives lineSep + "#12 - ". The zero pad
        // makes text sorting match numeric order.
        for (int i = 0; i <= max_stack_level; i++) {
            // build level values
            if (i < 10) {
                // level in 2 positions (for sorting problems)
                stackLevelPrfs[i] = "" + SystemProperties.lineSep + "#0" + i + " - ";
            } else {
                // level in 2 positions (for sorting problems)
                stackLevelPrfs[i] = "" + SystemProperties.lineSep + "#" + i + " - ";
            }
        }
    }

    // get stack level prf method
    /**
     * @return the current stack level prefix (defined by the current method calling depth)
     */
    private static String getStackLevelPrf() {
        // Stays empty when the trace cannot be counted or the depth is past the table.
        String slp = "";
        try {
            StringWriter sw = new StringWriter(2000);
            // A new Throwable is made for each count, so it holds the current thread's stack.
            new Throwable().printStackTrace(new PrintWriter(sw));
            // the -2 removes Throwable & AppLogger entries
            int sl = StringUtilities.countOccurs(sw.getBuffer().toString(), SystemProperties.lineSep) - 2;
            // A trace printed as 7 lines gives depth 5, so the prefix is "#05 - ".
            slp = stackLevelPrfs[sl]; // may die with an array index problem if call depth is large
        } catch (Throwable e) {
            // slp already set
        }
        return slp;
    }

    /**
     * Copied once per instance when it is constructed.
     */
    public String lineSep = SystemProperties.lineSep;

    /** Log4j logger */
    private Logger logger;

    /**
     * Constructor (AppLogger(Logger))
     *
     * @param logger
     */
    public AppLogger(Logger logger) {
        // The logger must be non-null, because every logging method reads it without a check.
        this.logger = logger;
    }

    /**
     * @return the app logger's Log4j logger
     */
    public Logger getLogger() {
        return logger;
    }

    /**
     * @param level
     * @return true if logging will occur for the specified level
     */
    private boolean isLoggingEnabled(Level level) {

        // NOTE: this method should NOT be made public
        // (any coding changes made in here should consider effects on each calling method)

        // if logging is disabled then nothing will happen when logging is invoked
        // NOTE: logging happens for: levels that are NOT disabled AND ARE greater or equal to effective level
        if (logger.getLoggerRepository().isDisabled(level.toInt())) {
            // A repository threshold above the requested level silences it, whatever
            // the logger's own level is.
            return false;
        }

        // log if level is >= effective level
        if (level.isGreaterOrEqual(logger.getEffectiveLevel())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Logs a CALL level message without parms.
     * @param sourceMethod
     */
    public void logCall(
        String sourceMethod
    ) {
        // The prefix is built before logMsg tests the level, so a stack trace is captured even
        // when CALL is off.
        logMsg(
            AppLogLevel.CALL,
            getStackLevelPrf()
                + StringUtilities.getLastPart(logger.getName())
                + '.'
                + sourceMethod
                + "()",
            "");
    }

    /**
     * Logs a CALL level message with a single parm.
     * @param sourceMethod
     * @param param1
     */
    public void logCall(
        String sourceMethod,
        Object param1
    ) {
        // Typed as Object[] so the multi-parameter logMsg and replaceParams are used.
        Object params[] = {param1};
        
        logMsg(
            AppLogLevel.CALL,
            getStackLevelPrf()
                + StringUtilities.getLastPart(logger.getName())
                + '.'
                + sourceMethod
                + "({0})",
            params);
    }

    /**
     * Logs a low overhead CALL level message with multiple parms.
     * @param sourceMethod
     * @param params
     */
    public void logCall(
        String sourceMethod,
        Object[] params
    ) {
        // Three params give "({0}, {1}, {2})" and an empty array gives "()". A null array throws
        // here.
        String msg = "(";
        // numeric labels used inside output message part
        for (int i = 0; i < params.length; i++) {
            if (i != 0) {
                msg = msg + ", ";
            }
            msg = msg + "{" + i + "}";
        }
        msg = msg + ")";
        // log method call
        logMsg(
            AppLogLevel.CALL,
            getStackLevelPrf()
                + StringUtilities.getLastPart(logger.getName())
                + '.'
                + sourceMethod
                + msg,
            params);
    }

    /**
     * Logs a CALLX level message without parms (x = used if called method is Non-stack related).
     * @param sourceMethod
     */
    public void logCallx(
        String sourceMethod
    ) {
        // When "MiscOption.LogXCalls" is missing, this prints an error on every call and logs
        // nothing.
        if (ProgramProperties.getMiscOption("LogXCalls")) {
            logCall(sourceMethod);
        }
    }

    /**
     * Logs a CALLX level message with a single parm (x = used if called method is Non-stack related).
     * @param sourceMethod
     * @param param1
     */
    public void logCallx(
        String sourceMethod,
        Object param1
    ) {
        if (ProgramProperties.getMiscOption("LogXCalls")) {
            logCall(sourceMethod, param1);
        }
    }

    /**
     * Logs a CALLX level message with multiple parms (x = used if called method is Non-stack related).
     * @param sourceMethod
     * @param params
     */
    public void logCallx(
        String sourceMethod,
        Object[] params
    ) {
        if (ProgramProperties.getMiscOption("LogXCalls")) {
            logCall(sourceMethod, params);
        }
    }

    /**
     * Logs a message at the specified level without parms.
     * @param level
     * @param msg
     */
    public void logMsg(
        Level level,
        String msg
    ) {
        // No substitution is done, so braces in msg are logged as they are.
        if (this.isLoggingEnabled(level)) {
            logger.log(level, msg);
        }
    }

    /**
     * Logs a message at the specified level with a single parm.
     * @param level
     * @param msg
     * @param param
     */
    private void logMsg(
        Level level,
        String msg,
        Object param
    ) {
        if (this.isLoggingEnabled(level)) {
                // msg must use {0} as the label
                StringUtilities.replaceFirst(
                    msg,
                    "{0}",
                    (param == null ? "null" : param.toString()));
            logger.log(level, msg);
        }
    }

    /**
     * Logs a message at the specified level with multiple parms.
     * @param level
     * @param msg
     * @param params
     */
    private void logMsg(
        Level level,
        String msg,
        Object[] params
    ) {
        // msgBuf is one static buffer shared by every AppLogger instance.
        if (this.isLoggingEnabled(level)) {
            // NOTE: msg must use {0}, {1}, etc. as parameter labels
            logger.log(level, StringUtilities.replaceParams(msg, params, msgBuf));
        }
    }

}
