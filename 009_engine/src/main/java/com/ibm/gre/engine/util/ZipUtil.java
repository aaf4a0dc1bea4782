package com.ibm.gre.engine.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * This is an utility class to (de)compress a zip file.
 * 
 * 
 */
public class ZipUtil {
	/**
	 * This is the separator of the running platform, for example "/" on Unix. It strips folders
	 * from source names and joins extraction paths.
	 */
	private static final String fileSeparator = System
			.getProperty("file.separator");

	/**
	 * 
	 * <p>
	 * Compress multiple files into a single zip file.
	 * </p>
	 * 
	 * @param sourceFileNames
	 *            The array of sources files to be captured into the zip file.
	 * @param targetFileName
	 *            The name of the zip file.
	 * 
	 * @throws IOException
	 *             Throws if any IO error occurs.
	 * 
	 */
    public static void compress(String[] sourceFileNames, String targetFileName)
				throws IOException {
		if (sourceFileNames == null || sourceFileNames.equals(""))
			return;
		if (targetFileName == null || targetFileName.equals(""))
			return;

		// Opening the output creates or truncates the target file before any source is read.
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(
				targetFileName));

		for (int i = 0; i < sourceFileNames.length; i++) {
			String sourceFileName = sourceFileNames[i];

			FileInputStream in = new FileInputStream(sourceFileName);

			// bypass the folders in srcFileName
			int pos = sourceFileName.lastIndexOf(fileSeparator);
			String rawFileName = null;
			if (pos != -1) {
				if (pos == sourceFileName.length() - 1) {
					return;
				}
				rawFileName = sourceFileName.substring(pos);
			} else {
				rawFileName = sourceFileName;
			}

			// if srcFileName contains a sub folder, only the file name is kept
			sourceFileName = sourceFileName
					.substring(sourceFileName.lastIndexOf(fileSeparator) + 1);
			// Entries are flat, so two sources with the same file name in different folders give
			// the same entry name. ZipOutputStream rejects a duplicate with ZipException.
			out.putNextEntry(new ZipEntry(sourceFileName));

			byte[] buf = new byte[1024];
			int len;
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}
			out.closeEntry();
			in.close();
		}

		// finish writes the zip central directory before the stream is closed.
		out.finish();
		out.close();
	}

	/**
	 * 
	 * <p>
	 * Compress multiple files into a single zip file.
	 * </p>
	 * 
	 * @param sourceFileNames
	 *            The array of sources files to be captured into the zip file.
	 * 
	 * @throws IOException
	 *             Throws if any IO error occurs.
	 * 
	 */
	public static ZipObject compress(String[] sourceFileNames)
				throws IOException {
		if (sourceFileNames == null || sourceFileNames.equals(""))
			return null;

		// A random UUID name in the working directory keeps concurrent calls from sharing a
		// temporary file. The file is deleted once its bytes are read.
		String targetFileName = UUID.randomUUID().toString() + ".zip";
		compress(sourceFileNames, targetFileName);

		FileInputStream in = new FileInputStream(targetFileName);

		byte[] buf = new byte[1024];
		int len = 0;
		// The buffer starts at 10240 bytes.
		ZipObject out = new ZipObject(1024 * 10);
		while ((len = in.read(buf)) > 0) {
			out.addData(buf, len);
		}
		in.close();

		File targetFile = new File(targetFileName);
		targetFile.delete();

		return out;
	}

	/**
	 * 
	 * <p>
	 * Decompresses the zip file specified by the ZipObject to the target
	 * directory.
	 * </p>
	 * 
	 * @param in
	 *            The ZipObject.
	 * @param targetDirectory
	 *            The target directory of the decompressed files.
	 * 
	 * @return the names of all the extracted files in a list of String.
	 * 
	 * @throws IOException
	 *             Throws if any IO error occurs.
	 * 
	 */
	public static List<String> decompress(ZipObject in, String targetDirectory)
				throws IOException {
		if (in == null)
			return new ArrayList<String>(0);

		// A null directory means the working directory. An empty one makes the overload return an
		// empty list.
		if (targetDirectory == null)
			targetDirectory = ".";

		// The temporary archive gets a random name in the working directory and is removed after
		// extraction.
		String targetFileName = UUID.randomUUID().toString() + ".zip";

		in.saveTo(targetFileName);

		List<String> outFiles = decompress(targetFileName, targetDirectory);

		File targetFile = new File(targetFileName);
		targetFile.delete();

		return outFiles;
	}

	/**
	 * 
	 * <p>
	 * Decompresses the specified zip file to the target directory.
	 * </p>
	 * 
	 * @param sourceFileName
	 *            The name of the zip file.
	 * @param targetDirectory
	 *            The directory to contain the decompressed files.
	 * 
	 * @return the names of all the extracted files in a list of String.
	 * 
	 * @throws IOException
	 *             Throws if any IO error occurs.
	 * 
	 */
	public static List<String> decompress(String sourceFileName,
				String targetDirectory) throws IOException {
		if (sourceFileName == null || sourceFileName.equals("")) {
			return new ArrayList<String>(0);
		}

		if (targetDirectory == null || targetDirectory.equals("")) {
			return new ArrayList<String>(0);
		}

		File target = new File(targetDirectory);
		if (!target.exists() || !target.isDirectory()) {
			target.mkdirs();
		}

		List<String> outFiles = new ArrayList<String>();

		ZipInputStream in = new ZipInputStream(new FileInputStream(
				sourceFileName));
		ZipEntry zipEntry = null;
		while ((zipEntry = in.getNextEntry()) != null) {

			String targetFileName = targetDirectory + fileSeparator
					+ zipEntry.getName();

			// skip entries that would be written outside the target directory
			if (!new File(targetFileName).getCanonicalPath().startsWith(
					target.getCanonicalPath() + File.separator)) {
				// An entry named "../x" resolves outside the target and is left out of the
				// returned list. The appended separator stops a sibling such as "out2" from
				// matching "out".
				continue;
			}

			// a folder entry is created as a folder, and a file's parent folders before the file
			if (zipEntry.isDirectory()) {
				new File(targetFileName).mkdirs();
				continue;
			}
			new File(targetFileName).getParentFile().mkdirs();

			FileOutputStream out = new FileOutputStream(targetFileName);

			byte[] buf = new byte[1024];
			int len;
			// read returns only the bytes of the current entry and reports the end at that entry's
			// end.
			while ((len = in.read(buf)) > 0) {
				out.write(buf, 0, len);
			}

			in.closeEntry();

			out.flush();
			out.close();

			outFiles.add(targetFileName);
		}
		in.close();

		return outFiles;
	}
}
