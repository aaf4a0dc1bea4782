package com.obnelia.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts the repository files whose names start with the given prefix, e.g. "42." for the
 * content files of file plan component 42.
 */
public class IRMFileFilter implements FilenameFilter {

	private String prefix;

	public IRMFileFilter(String prefix) {
		this.prefix = prefix;
	}

	public boolean accept(File dir, String name) {
		return name.startsWith(prefix);
	}
}
