package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Miscellaneous output utilities.
 */
public class MiscIOUtilities {

	private static AppLogger                 _lg =
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities");

    /**
	 * Get user's menu option.
	 * Menu prompt string is built out of given options array.
	 * Prompt and error messages are emitted to STDOUT.
	 * User's entry is requested again while an out-of-range numeric
	 *  option is entered (valid: 0 - optList.length); a non-numeric
	 *  entry returns -1.
	 */
	public static int getMenuOpt(String[] optList, String zeroOptName) {
		_lg.logCall("getMenuOpt", new Object[]{optList, zeroOptName});
		int opt = 0;
		int  optCnt = 0;


		String optDesc = "";
		optDesc = _lg.lineSep+"*Operations available:"+_lg.lineSep+_lg.lineSep;
		// The post-increment leaves optCnt at optList.length+1: with 3 options the menu shows 1 to
		// 3, optCnt ends at 4, and 0 to 3 are accepted.
		while (optCnt++ < optList.length)
			optDesc += " "+Integer.toString(optCnt)+" - "+optList[optCnt-1]+
			           _lg.lineSep;
		// Option 0 is always listed last and is always valid.
		optDesc += " 0 - "+zeroOptName+_lg.lineSep;

		try {
			while (true) {
				AppOutput.println(optDesc);
				// An empty entry takes the default "0".
				String line = AppOutput.readAfterPrompt("Select operation", "0");
				AppOutput.printlnDebug("Select operation: "+line);
				// A non-numeric entry throws here and leaves the loop at once, so the user is not
				// asked again.
				opt = Integer.parseInt(line);
				if (opt >= 0  &&  opt < optCnt)  // optCnt is optList.length+1 here
					break;
				AppOutput.printlnError
					("Not a valid option: "+Integer.toString(opt));
			}
		} catch (NumberFormatException nfe) {
			// This message goes to System.err, not through AppOutput like the other messages.
			System.err.println("Not a valid number");
			opt = -1;
		}

		return opt;
	}



    /**
	 * Output standardized header string.
	 */
	public static void printHeader(String header) {
		AppOutput.println(_lg.lineSep+"----------------------------------"+_lg.lineSep);
		AppOutput.println(header);
	}

    /**
	 * Output top level header.
	 */
	public static void printTitle1(String title) {
		AppOutput.println(_lg.lineSep + ""+title.toUpperCase());
	}

	/**
	 * Output second level title.
	 */
	public static void printTitle2(String title) {
		// A title of "*" suppresses the output.
		if (!title.equals("*"))  {
			AppOutput.println(_lg.lineSep + ""+title);
		}
	}
	public static void printTitle2(String title,String dftTitle) {
		// An empty title takes dftTitle; a dftTitle of "*" then prints nothing.
		if (title.equals(""))  title = dftTitle;
		printTitle2(title);
	}

	/**
	 * Return file as a single string.
	 */
	public static String textFileToString(
	               String header, String filePath, String trailer)
					   throws AppException {
		_lg.logCall("textFileToString", filePath);
		// The reader is opened here and wrapped with any other failure into one AppException
		// below.
		BufferedReader textFileRdr = null;
		try {
			textFileRdr = new BufferedReader(
			                           new FileReader(filePath));
			// Capacity is an estimate from the file size, about 10% above it: a 1000-byte file
			// starts at 1100 characters.
			StringBuffer lines = new StringBuffer(
			                   (int)(new File(filePath).length()*1.1));
			lines.append(header);
			String line;
			while ((line = textFileRdr.readLine()) != null) {
				if (line.trim().length() == 0) {
					// blank input line: add a line separator only if
					// the buffer already ends with one
					if (lines.length() >= _lg.lineSep.length()  &&
					    lines.substring(
					         lines.length()-_lg.lineSep.length()).equals(
					         _lg.lineSep))
						lines.append(_lg.lineSep);
					continue;
				}
				// The separator goes before each line, not after, so the last line meets the
				// trailer directly.
				if (lines.length() != 1)  lines.append(_lg.lineSep);
				lines.append(line);

			}
			lines.append(trailer);
			return lines.toString();
		}
		catch (Exception e) {
			// Every failure, including a missing file, is reported as this single AppException.
			throw new AppException (e, "copyFileToString failed");
		}
		finally {
			if (textFileRdr != null) {
				try { textFileRdr.close(); } catch (IOException ioe) {}
			}
		}
	}

	// utility method - need no instance
	private MiscIOUtilities() {}

}
