/*
 * Turns print-style console output into Log4j messages through three AppLoggers: print.stdout,
 * print.stderr and print.stddbg. print only appends to a shared static line buffer. println also
 * appends, then splits off one leading and one trailing line separator as empty lines and hands
 * each line to doPrintln. doPrintln drops repeated empty lines and sends the rest to info or
 * debug, depending on the current default mode. defaultPrintAsDebug and defaultPrintAsInfo switch
 * that mode and keep a separate empty-line flag for each mode, while warnings, errors and direct
 * debug lines bypass the buffer and the collapsing.
 */
package com.ibm.gre.dbdevman.UtilityClasses;

import com.ibm.gre.dbdevman.SmallUtilities.SystemProperties;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.log4j.Level;

public class AppOutput {

    private static boolean defaultPrintToStddbg = false;

    private static boolean lastLineEmpty = false;
    /**
     * lastLineEmpty tells whether the last line written in the current mode was empty;
     * lastLineEmpty1 holds the info-mode value while debug mode is active.
     */
    private static boolean lastLineEmpty1;

    private static StringBuffer printLine = new StringBuffer("");

    private static AppLogger stddbg = AppLogManager.getAppLogger("print.stddbg");
    private static AppLogger stderr = AppLogManager.getAppLogger("print.stderr");
    private static AppLogger stdout = AppLogManager.getAppLogger("print.stdout");

    public static void defaultPrintAsDebug() {
        if (defaultPrintToStddbg == false) {
            // Pending text from print is flushed first, while the mode is still info, so it lands
            // on stdout rather than on the debug logger.
            if (printLine.length() != 0) {
                println("");
            }
            // Debug mode starts with a cleared flag, so its first empty line is printed even if
            // info output had just ended with one.
            lastLineEmpty1 = lastLineEmpty;
            lastLineEmpty = false;
            defaultPrintToStddbg = true;
        }
    }

    public static void defaultPrintAsInfo() {
        if (defaultPrintToStddbg == true) {
            if (printLine.length() != 0) {
                println("");
            }
            defaultPrintToStddbg = false;
            lastLineEmpty = lastLineEmpty1;
        }
    }

    private static void doPrintln(String msg) {
        if (msg.length() != 0) {
            lastLineEmpty = false;
        } else {
            // consecutive empty lines are collapsed into one
            if (!lastLineEmpty) {
                lastLineEmpty = true;
            } else {
                return;
            }
        }
        if (defaultPrintToStddbg) {
            printlnDebug(msg);
        } else {
            printlnInfo(msg);
        }
    }

    private AppOutput() {
    }

    public static boolean isPrintDebugEnabled() {
        // Level.ALL is the lowest Log4j level, so this is true only when the debug logger's
        // effective level is ALL.
        return stddbg.getLogger().isEnabledFor(Level.ALL);
    }

    public static void main(String[] args) {
        long startTime = System.currentTimeMillis();

        printlnDebug("Something is going on...");
        println("I want to tell you something...");
        printlnWarn("There is SMOKE around");
        printlnError("FIRE!!");

        long endTime = System.currentTimeMillis();
        println(
            SystemProperties.lineSep
                + "**Total QT time: "
                + (endTime - startTime)
                + " msec");

    }

    public static void print(String msg) {
        // create msg
        printLine.append(msg);
    }

    public static void println(String msg) {
        String lineSep = SystemProperties.lineSep;
        // create msg
        printLine.append(msg);

        // With separator \n, the buffer "\nabc\n" writes an empty line, then abc, then another
        // empty line; only one separator is stripped at each end and inner ones stay inside the
        // message.
        if (printLine.length() >= lineSep.length()) {
            // leading line sep appears then diff line
            if (printLine.substring(0, lineSep.length()).equals(lineSep)) {
                doPrintln("");
                printLine.replace(0, printLine.length(), printLine.substring(lineSep.length()));
            }
        }

        if (printLine.length() >= lineSep.length()) {
            // ending line sep means diff line
            if (printLine.substring(printLine.length() - lineSep.length()).equals(lineSep)) {
                printLine.replace(0, printLine.length(), printLine.substring(0, printLine.length() - lineSep.length()));
                doPrintln(printLine.toString());
                doPrintln("");
            } else {
                doPrintln(printLine.toString());
            }
        } else {
            doPrintln(printLine.toString());
        }

        printLine.setLength(0);
    }

    public static void printlnDebug(String msg) {
        stddbg.logMsg(AppLogLevel.DEBUG, msg);
    }

    public static void printlnError(String msg) {
        stderr.logMsg(AppLogLevel.ERROR, msg);
    }

    public static void printlnInfo(String msg) {
        stdout.logMsg(AppLogLevel.INFO, msg);
    }

    public static void printlnWarn(String msg) {
        stderr.logMsg(AppLogLevel.WARN, msg);
    }

    public static String readAfterPrompt(String prompt, String dftAnswer) {
        try {
            // dftAnswer must not be null; an empty default adds no hint to the prompt, and an
            // empty reply or end of input returns the default.
            if (!dftAnswer.equals("")) {
                prompt = prompt + " (" + dftAnswer + ")";
            }
            System.out.print(prompt + ": ");
            BufferedReader is = new BufferedReader(new InputStreamReader(System.in));
            String input = is.readLine();
            // The user's Enter ends the console line, so the next empty println line is not
            // collapsed.
            lastLineEmpty = false;
            if (input == null || input.equals("")) {
                input = dftAnswer;
            }
            return input;
        } catch (IOException ioe) {
            printlnError("input error");
            return "";
        }
    }

}
