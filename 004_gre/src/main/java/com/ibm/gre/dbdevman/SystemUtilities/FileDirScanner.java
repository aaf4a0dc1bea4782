package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Tool to scan a source files directory and collect
 * useful info about its contents.
 */

public class FileDirScanner {

	private static AppLogger                 _lg =
		AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.FileDirScanner");


	private static Comparator                fileDirComp;

	private File                             fileDir;
	private FileDirScanner[]                 fileDirContents;


	static {
        // Orders by name with String.compareTo, which is case-sensitive: "B" sorts before "a".
        fileDirComp = new Comparator() {
	        public int compare(Object o1, Object o2) {
	            return ((FileDirScanner)o1).getFileDirName().compareTo(
	                   ((FileDirScanner)o2).getFileDirName());
		    }
		};
    }

    /**
	 * Regular constructor.
	 */
	public FileDirScanner(File file) {
		_lg.logCall("FileDirScanner", file);

		fileDir = file;
		// Subdirectories are scanned recursively here, so the whole tree is read at construction;
		// for a plain file fileDirContents stays null.
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files == null) files = new File[0];
			fileDirContents = new FileDirScanner[files.length];
            for (int i = 0; i < files.length; i++) {
		    	fileDirContents[i] = new FileDirScanner(files[i]);
			}

			// Sort subdirectory table by subfile name
			Arrays.sort(fileDirContents, fileDirComp);
		}
	}

    /**
	 * Convenience type-oriented constructor.
	 */
	public FileDirScanner(String fileDirName) {
		this(new File(fileDirName));  // onto FileDirScanner(File) ctor
		_lg.logCall("FileDirScanner%", fileDirName);
	}




	/**
	 * Count non-empty lines and empty lines.
	 */
	public void countSourceLines(long[] counts) {
		_lg.logCall("FileDirScanner", "<counts>");

		BufferedReader rdr = null;
		long linesCnt = 0;
		long spacesCnt = 0;
		try {
			// fileDir must be a readable file; for a directory the open fails and is reported
			// through handleExc.
			rdr = new BufferedReader(new FileReader(fileDir));
			String line;
			// Lines holding only blanks count as non-empty, since the length is taken without
			// trimming.
			while ((line = rdr.readLine()) != null)
				if (line.length() != 0)  linesCnt++;
				                   else  spacesCnt++;
			rdr.close();
			counts[0] = linesCnt;
			counts[1] = spacesCnt;
		} catch (Exception e) {
			if (rdr != null) {
				try { rdr.close(); } catch (Exception ce) { }
			}
			new AppException(e, "count source lines failed").handleExc();
		}
		// counts must have at least two elements; after a failure they still receive the partial
		// counts.
		counts[0] = linesCnt;
		counts[1] = spacesCnt;
	}


	public File getFileDir() {
		return fileDir;
	}

	public FileDirScanner[] getFileDirContents() {
		// Returns the internal array itself; null for a plain file.
		return fileDirContents;
	}

    /**
	 * Get file/dir name (without parent path).
	 */
	public String getFileDirName() {
		return fileDir.getName();
	}

    /**
	 * Get parent file/dir name.
	 */
	public String getFileDirParent() {
		// Null when the path has no parent part.
		return fileDir.getParent();
	}

    /**
	 * Get file/dir path.
	 */
	public String getFileDirPath() {
		return fileDir.getPath();
	}


	/**
	 * Check whether the file extension (text after the first '.')
	 * is in the given list, ignoring case.
	 */
	public boolean isFileExtInList(String[] fileExts) {
		_lg.logCall("isFileExtInList", "<fileExts>");

		String fileDirName = null;
		String fileDirExt  = null;
		boolean found      = false;

		// get file's extension to determine eligibility
		fileDirName       = fileDir.getName();
		// Uses the first '.': "a.tar.gz" yields "tar.gz"; a name without a dot is compared whole.
		fileDirExt        = fileDirName.substring(fileDirName.indexOf('.')+1);
		for (int i=0; i < fileExts.length; i++) {
			if (fileDirExt.equalsIgnoreCase(fileExts[i])) {
				found = true;
				break;
			}
		}
		return found;
	}


}
