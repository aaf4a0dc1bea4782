package com.ibm.gre.installation.utils;

import com.installshield.product.ProductException;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardUI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Helpers shared by the installer's panels and actions.
 */
public class HelperUtils {

	/** False when the last deleteRecursively left something behind. */
	public static boolean deletedSuccessfully = true;

	/**
	 * Writes every entry under installLoc, creating parent folders first. Both '/' and '\' are
	 * mapped to the local separator. Any failure is wrapped as ProductException 601.
	 */
	public static void extractZip(String installLoc, ZipInputStream in) throws ProductException {
		try {
			ZipEntry ze;
			while ((ze = in.getNextEntry()) != null) {
				String filename = ze.getName().replace('/', File.separatorChar).replace('\\', File.separatorChar);
				File f = new File(installLoc, filename);
				if (!ze.isDirectory()) {
					if (f.getParentFile() != null && !f.getParentFile().exists()) {
						f.getParentFile().mkdirs();
					}
					byte[] b = new byte[16384];
					int len;
					OutputStream os = new FileOutputStream(f);
					try {
						while ((len = in.read(b)) != -1) {
							os.write(b, 0, len);
						}
					} finally {
						os.close();
					}
				} else if (!f.exists()) {
					f.mkdirs();
				}
				in.closeEntry();
			}
		} catch (Exception e) {
			throw new ProductException(601, "err", e.toString());
		}
	}

	/**
	 * Deletes a file, or a folder with all its contents; sets deletedSuccessfully.
	 */
	public static void deleteRecursively(String path) {
		File file = new File(path);
		boolean deleted = true;
		if (file.isDirectory()) {
			File[] contents = file.listFiles();
			deleted = contents != null;
			for (int i = 0; contents != null && i < contents.length; i++) {
				deleteRecursively(contents[i].getAbsolutePath());
				deleted &= deletedSuccessfully;
			}
		}
		deletedSuccessfully = deleted && (file.delete() || !file.exists());
	}

	/**
	 * Shows a validation warning in the wizard's user interface.
	 */
	public static void displayWarning(WizardUI ui, String msg) {
		ui.displayUserMessage(LocalizedStringResolver.resolve("Installation", "validationTitle"), msg, 3);
	}

	/**
	 * Class loader over the class path plus the JDBC driver archive of the given database type.
	 */
	public static URLClassLoader getURLClassLoader(String dbType, String jdbcDriverPath)
			throws MalformedURLException {
		StringTokenizer stk = new StringTokenizer(System.getProperty("java.class.path"), File.pathSeparator);
		URL[] urls = new URL[stk.countTokens() + 1];
		int index = 0;
		while (stk.hasMoreTokens()) {
			urls[index++] = new File(stk.nextToken()).toURI().toURL();
		}
		urls[index] = new File(jdbcDriverPath).toURI().toURL();
		return URLClassLoader.newInstance(urls);
	}
}
