/*
 * Builds delivery kits and reports source size, from a menu whose option number selects one
 * operation. Preparing a kit recreates all schema objects, pulls the routines into the archive
 * folder, saves them and then writes a versions file. Generating the install kit or the runtime
 * kit runs a batch script, and the install kit also gets the SAR folder copied in. The line count
 * scans the Java tree and then the DB2 code folders. Each operation returns true only on full
 * success, and on AppException it calls handleExc and returns false.
 */
package com.ibm.gre.dbdevman.DBOtherOperations;

import com.ibm.gre.dbdevman.DBAdminOperations.DB2GetPutRoutines;
import com.ibm.gre.dbdevman.DBDMStartPoints.DBDMStartInfo;
import com.ibm.gre.dbdevman.DBDMStartPoints.MDBMenuController;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaManager;
import com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaUtilities;
import com.ibm.gre.dbdevman.DatabaseUtilities.MDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.FileDirScanner;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.SysCmdRunner;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

public class IRMDB2DeliveryOps extends MDBMenuController {

	private static AppLogger lg = AppLogManager
			.getAppLogger("com.ibm.gre.dbdevman.DBSchemaOperations.DB2SchemaMaintenance");

	public IRMDB2DeliveryOps(MDBConfiguration dbConf) {
		super(dbConf);
		lg.logCall("IRMDB2DeliveryOps", dbConf);
		MenuOpsTitle = "Generate Install/RunTime Kits";
		optList = new String[] { "Prepare Install Kit Generation", //0
				"Generate IRM DB Install Kit",  //1
				"Add SAR Folder to IRM DB Install Kit", //2
				"Generate DBDevManager RunTime Kit", //3
				"Count DBDM and DBCode Source Lines" //4
		};
	}
		
	/**
	 * Option 0 returns true without doing any work, options 1 to 5 each call one operation, and
	 * any other number prints a message and returns false.
	 */
	@Override
	protected boolean performMenuOp(int menuOpt) {
		lg.logCall("performMenuOp", new Integer(menuOpt));
		switch (menuOpt) {
			case (0): return true;
					  
			case (1): return prepInstallKitGen();
					  
			case (2): return genIRMDBInstallKit();
			
			case (3): return addSARFolderToInstKit();
					  
			case (4): return genDBDMRunTimeKit();
					  
			case (5): return countAllSourceLines();
					  
			default: 
				AppOutput.println("menu option not supported");
				return false;
		}
	}

	public boolean prepInstallKitGen() {
		lg.logCall("prepInstallKitGen");
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2(new StringBuffer(
			   "* Prepare Install Kit Generation using ")
			   .append(dbConf.get("DBAliasName")).append(" *").toString()); 
			// The answer, which defaults to "yes", is passed as-is to getAllRoutines.
			String toHideBody = AppOutput.readAfterPrompt("Hide body", "yes");
			// The && chain short-circuits, so a step that fails skips every later step, and the
			// versions file is written only when all three succeed.
			if (new DB2SchemaManager(dbConf).recreateAllObjects("") 
			 && new DB2GetPutRoutines(dbConf).getAllRoutines(
				FileSysUtilities.getRemFolderPath(dbConf,
					dbConf.get("ArcFolder")), toHideBody)
			 && new DB2GetPutRoutines(dbConf).saveAllRoutines()) {
				new DB2SchemaUtilities(dbConf).writeDBVersionsFile(); 
				exitStts = true;
			}
		} 
		catch (AppException exc) {exc.handleExc();}
		return exitStts;
	}
	
	public boolean genIRMDBInstallKit() {
		lg.logCall("genIRMDBInstallKit");
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2("* Generate IRM DB Install Kit *"); 
			// The relative, backslash-separated script path resolves against the process working
			// directory.
			String cmd =
				"com\\ibm\\gre\\dbdevmanx\\DeliveryProcs\\GenDB2DBInstall.bat";
			// The SAR copy runs only when the script reports success.
			if (SysCmdRunner.execCmdPrintOutput(cmd, cmd) 
			 && copySARFolderToInstKit())
				exitStts = true;
		}
		catch (Exception e) {
			// Catching every Exception lets runtime failures from the script runner also end as a
			// handled AppException and a false result.
			new AppException(e, "install kit generation failed").handleExc();
		}
		return exitStts;
	}
	
	public boolean addSARFolderToInstKit() {
		lg.logCall("addSARFolderToInstKit");
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2(new StringBuffer(
			  "* Add SAR folder to IRM DB Install Kit from ")
			  .append(dbConf.get("DBAliasName")).append(" *").toString()); 
			if (copySARFolderToInstKit())
				exitStts = true;
		}
		catch (Exception e) {
			new AppException(e, "add SAR folder to install kit failed"
							 ).handleExc();
		}
		return exitStts;
	}

	/**
	 * With a BinCodeFmt of "X", this copies <IRM DB code dir>\IRMDB2Code\SARs_X into
	 * DB2DBInstall\InstallFiles\IRMDB2Code\SARs_X, and the destination is relative to the working
	 * directory.
	 */
	public boolean copySARFolderToInstKit() {
		lg.logCall("copySARFolderToInstKit");
		boolean exitStts = false;
		try {
			String dbcBinCodeFmt = getConf("BinCodeFmt");
			// String.valueOf turns a null directory path into the text "null" instead of throwing.
			String srcSARFolder = new StringBuffer(
			  String.valueOf(DBDMStartInfo.getIRMDBCodeDirPath()))
			  .append("\\IRMDB2Code\\SARs_").append(dbcBinCodeFmt).toString();
			String dstSARFolder =
				new StringBuffer("DB2DBInstall\\InstallFiles\\IRMDB2Code\\SARs_")
				.append(dbcBinCodeFmt).toString();
			if (new DB2GetPutRoutines(dbConf).copyAllRoutines(srcSARFolder,
															  dstSARFolder))
				exitStts = true;
		}
		catch (AppException ae) {
			new AppException(ae, 
			 "copy SAR folder to install kit failed").handleExc();
		}
		return exitStts;
	}

	/**
	 * This method has no try block, so its result is simply the script runner's boolean.
	 */
	public boolean genDBDMRunTimeKit() {
		lg.logCall("genDBDMRunTimeKit");
		boolean exitStts = false;
		MiscIOUtilities.printTitle2("* Generate DBDevManager RunTime Kit *"); 
		String cmd = "com\\ibm\\gre\\dbdevmanx\\DeliveryProcs\\GenDBDevManRT.bat";
		exitStts = SysCmdRunner.execCmdPrintOutput(cmd, cmd);
		return exitStts;
	}

	public boolean countAllSourceLines() {
		lg.logCall("countAllSourceLines");
		boolean exitStts = false;
		MiscIOUtilities.printTitle2("* Count DBDM and DBCode Source Lines *"); 
		String purgeOpt = AppOutput.readAfterPrompt("List detail", "no");
		// Only "yes", in any letter case, turns on the per-file listing, and any other answer
		// gives totals only.
		boolean listDetail = purgeOpt.equalsIgnoreCase("yes");
		try {
			// The prompt is shown before this check, so in runtime mode the user answers it and
			// then gets the error.
			if (DBDMStartInfo.runningDBDevManRT)
				throw new AppException("operation not available in Run Time mode");
			long linesCnt = 0;
			long spacesCnt = 0;
			// The array is reused for every file, and countSourceLines fills slot 0 with text
			// lines and slot 1 with space lines, as the printed totals label them.
			long[] counts = new long[2];
			if (listDetail) 
				AppOutput.println(new StringBuffer(
				 String.valueOf(lg.lineSep)).append("Java source files: ")
				 .append(lg.lineSep).toString()); 
			FileDirScanner rootDir = 
				new FileDirScanner("com\\ibm\\gre\\dbdevman");
			FileDirScanner[] rootContents =
				rootDir.getFileDirContents();
			// The scan goes exactly two levels deep: only files directly inside the immediate
			// subfolders of com\ibm\gre\dbdevman are counted, and entries whose contents come back
			// null are skipped.
			for (int i = 0; i < rootContents.length; i++) {
				FileDirScanner subDir = rootContents[i];
				FileDirScanner[] subContents = subDir.getFileDirContents();
				if (subContents != null) {
					for (int j = 0; j < subContents.length; j++) {
						FileDirScanner file = subContents[j];
						if (file.isFileExtInList(new String[] 
						 {"java"})) {
							file.countSourceLines(counts);
							// Each detail line reads like "- Sub\File.java: 120+15", meaning text
							// lines plus space lines.
							if (listDetail) 
								AppOutput.println(new StringBuffer("- ").
								 append(subDir.getFileDirName()).
								 append("\\").append(file.getFileDirName())
								 .append(": ").append(counts[0]).
								 append("+").append(counts[1]).toString());
							linesCnt += counts[0];
							spacesCnt += counts[1];
						}
					}
				}
			}
			AppOutput.println(new StringBuffer(String.valueOf(lg.lineSep)
			 ).append("Total java text lines: ").append(linesCnt
			 ).toString()); 
			AppOutput.println(new StringBuffer(
			  "Total java space lines: ").append(spacesCnt).toString()); 
			if (listDetail) 
				AppOutput.println(new StringBuffer(
				  String.valueOf(lg.lineSep)).append("B2 code source files: "
				  ).append(lg.lineSep).toString()); 
			// The totals are reset so the DB2 figures are reported separately from the Java
			// figures.
			linesCnt = spacesCnt = 0L;
			String irmDB2CodeDirPath = new StringBuffer(
			  String.valueOf(DBDMStartInfo.getIRMDBCodeDirPath()))
			  .append("\\IRMDB2Code").toString();
			// Only these five fixed folders are scanned, non-recursively, and a folder whose
			// contents come back null is skipped via continue.
			String[] db2CodeFolderNames = {"DB2Functions", "DB2Procedures",
							   "Db2Tables", "DB2Triggers", "DB2Views"};
			for (int i = 0; i < db2CodeFolderNames.length; i++) {
				FileDirScanner db2Dir = 
					new FileDirScanner(new StringBuffer(
					  String.valueOf(irmDB2CodeDirPath)).append("\\")
					  .append(db2CodeFolderNames[i]).toString());
				FileDirScanner[] db2Contents =
					db2Dir.getFileDirContents();
				if (db2Contents == null)
					continue;
				for (int j = 0; j < db2Contents.length; j++) {
					FileDirScanner file = db2Contents[j];
					// Files with any other extension in these folders are ignored.
					if (file.isFileExtInList(new String[] 
					 {"db2", "fn2", "fnx", "pr2", "prx", "tr2"})) {
						file.countSourceLines(counts);
						if (listDetail) 
							AppOutput.println(new StringBuffer(
							  "- ").append(db2Dir.getFileDirName()).
							  append("\\").append(file.getFileDirName())
							  .append(": ").append(counts[0]).
							  append("+").append(counts[1]).toString());
						linesCnt += counts[0];
						spacesCnt += counts[1];
					}
				}
			}
			AppOutput.println(""); 
			AppOutput.println(new StringBuffer(
			  "Total DB2 code text lines: ").append(linesCnt).toString()); 
			AppOutput.println(new StringBuffer(
			  "Total DB2 code space lines: ").append(spacesCnt).toString()); 
			// Success is set only after both passes have printed their totals.
			exitStts = true;
			
		}
		catch (AppException ae) {ae.handleExc();}
		return exitStts;
	}

} //class
