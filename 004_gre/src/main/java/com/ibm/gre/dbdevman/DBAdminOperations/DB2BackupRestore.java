/*
 * Provides a menu of four DB2 backup and restore actions for one database configuration: backup,
 * redirected restore, listing backups and purging them. Most actions read settings through
 * getConfValue, write a DB2 command script with ScriptWriter, close it, hand its path to a
 * DB2CmdRunner method, and delete the script in a finally block. Listing and purging first walk
 * the backup folder on disk through loadBckDir, then run a DB2 history command. Each action
 * returns a success flag to performOpByOptNo, which maps menu numbers to these methods; failures
 * are reported through AppException.handleExc rather than thrown.
 */
package com.ibm.gre.dbdevman.DBAdminOperations;

import com.ibm.gre.dbdevman.DatabaseUtilities.ADBConfiguration;
import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.SmallUtilities.ADBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities;
import com.ibm.gre.dbdevman.SmallUtilities.IDBMenuController;
import com.ibm.gre.dbdevman.SmallUtilities.MiscIOUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.DB2CmdRunner;
import com.ibm.gre.dbdevman.SystemUtilities.FileDirScanner;
import com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities;
import com.ibm.gre.dbdevman.SystemUtilities.ScriptWriter;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.File;

/*
 * DB2BackupRestore: menu controller for backing up, restoring, listing and
 * purging DB2 database backups
 */
public final class DB2BackupRestore extends ADBMenuController
									implements IDBMenuController {

	/**
	 * Logger shared by every instance; its lineSep also separates lines in console output and
	 * inside multi-line script commands.
	 */
	private static AppLogger _lg = AppLogManager.getAppLogger(
									"com.ibm.gre.dbdevman.DBAdminOperations" +
									".DB2BackupRestore"
									);
	
	/**
	 * Sets the menu title and options; optList is in the order of cases 1 to 4 in
	 * performOpByOptNo.
	 */
	public DB2BackupRestore(IDBConfiguration dbConf) {
		super(dbConf);
		_lg.logCall("DB2BackupRestoreDB%", dbConf);
		MenuOpsTitle = "Backup/Restore Database";
		optList = new String[] {
			"Backup Database",
			"Restore Database",
			"List Database Backups",
			"Purge Database Backups",
		};
	}
	
	/**
	 * backupDB backs up the database
	 */
	public boolean backupDB() {
		// Backs up to BckFolder, creating that folder first so the BACKUP target exists, and
		// returns the runner's result, or false if any step threw.
		_lg.logCall("backupDB");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		try {
			String dbcDBAlias = getConfValue("DBAlias");
			MiscIOUtilities.printTitle2("* Backup database "
										+ getConfValue("DBConfig") 
										+ " *"
										);
			String dbcSAUserName = getConfValue("SAUserName");
			// The stored SA password is decoded here because it goes into the script as plain
			// text.
			String dbcSAUserPwd = CodingUtilities.decode(
									getConfValue("SAUserPwd")
									);
			String dbcBckFolder = getConfValue("BckFolder");
			FileSysUtilities.makeFolder(dbConf, dbcBckFolder);

			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo - Backup database;");
			cmdOut.println("echo;");
			cmdOut.println();
			// Placeholders {0} to {3} pair by position with the array: alias, SA user, decoded
			// password, backup folder.
			cmdOut.println("BACKUP DATABASE {0} USER {1} USING {2} " 
							+ _lg.lineSep
							+ " TO {3} WITH 2 BUFFERS BUFFER 1024;",
							new String[] {
								dbcDBAlias,
								dbcSAUserName,
								dbcSAUserPwd,
								dbcBckFolder
							});
			cmdOut.close();
			// The script is run without a database connection, and only after close so the file is
			// complete.
			exitStts = DB2CmdRunner.execDB2ScriptNoConn(
										dbConf, 
									    cmdOut.getScriptFilePath()
									    );
		}
		catch (Exception e) {
			new AppException (e, "database backup failed").handleExc();
		}
		finally {
			// Deleting here runs on success and failure alike, so the script holding the decoded
			// password does not outlive the call.
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}
	
	/**
	 * Prints the backup files found on disk, then DB2's backup history for the alias; the returned
	 * flag comes from the history script alone.
	 */
	public boolean listDatabaseBackups() {
		_lg.logCall("listDatabaseBackups");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		try {
			String dbcDBAlias = getConfValue("DBAlias");
			MiscIOUtilities.printTitle2("* List backup files of "
										+ getConfValue("DBConfig") 
										+ " *"
										);
			String dbcBckFolder = getConfValue("BckFolder");
			// Creating the folder first means the scan below starts from an existing directory.
			FileSysUtilities.makeFolder(dbConf, dbcBckFolder);

			// List database backup files
			AppOutput.println(_lg.lineSep + "Database backup files:");
			listDBBackupFiles();			
			
			// List database backup history
			AppOutput.println(_lg.lineSep 
							+ "*Database backup history:" 
							+ _lg.lineSep
							);
			
			cmdOut = new ScriptWriter("db2");
			cmdOut.println("LIST HISTORY BACKUP ALL FOR {0};",
							dbcDBAlias
							);
			cmdOut.close();
			// The history listing runs attached as SA rather than connected to the database.
			exitStts = DB2CmdRunner.execDB2ScriptAttachAsSA(
										dbConf, 
								 	    cmdOut.getScriptFilePath()
								 	    );
		}
		catch (Exception e) {
			new AppException (e, "backup history list failed").handleExc();
		}
		finally {
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}

	/**
	 * Prints every file two levels below the directory from loadBckDir as "- folder" + separator +
	 * "file"; returns false without output if that directory could not be found.
	 */
	private boolean listDBBackupFiles() {
		_lg.logCall("listDBBackupFiles");
		boolean exitStts = false;
		try {
			// Load backup folder
			FileDirScanner bckDir = loadBckDir();
			if (bckDir == null) return exitStts;
			
			// List database backup files
			FileDirScanner [] bckFolders = bckDir.getFileDirContents();
			FileDirScanner [] bckFiles;
			for (int i=0; i < bckFolders.length; i++) {
				bckFiles = bckFolders[i].getFileDirContents();					
				for (int j=0; j < bckFiles.length; j++) {
					AppOutput.println(_lg.lineSep 
									+ "- " 
									+ bckFolders[i].getFileDirName() 
									+ File.separator 
									+ bckFiles[j].getFileDirName()
									);
				}
			}
			exitStts = true;
		}
		catch (AppException ae) {
			// The AppException is wrapped so its message is added to this one before handling;
			// other exceptions only print their message.
			new AppException (ae, "backup history list failed: " 
								  + ae.getMessage()
								  ).handleExc();
		}
		catch (Exception e) {
			AppOutput.printlnError(e.getMessage());
		}
		return exitStts;
	}

	/**
	 * loadBckDir descends four single-entry folder levels below the backup
	 * folder and returns the last one, or null if any level is not unique
	 */
	protected FileDirScanner loadBckDir() throws AppException {
		_lg.logCall("loadBckDir");
		try {
			String dbcBckFolder = getConfValue("BckFolder");
			// The folder path is resolved through getRemFolderPath, not used as configured.
			String folderPath = FileSysUtilities
									.getRemFolderPath(dbConf, dbcBckFolder);
			File [] folders = new File(folderPath).listFiles();
			if (folders.length != 1) {
				throw new AppException("err1");
			}
			folders = folders[0].listFiles();
			if (folders.length != 1) {
				throw new AppException("err2");
			}
			folders = folders[0].listFiles();
			if (folders.length != 1) {
				throw new AppException("err3");
			}
			folders = folders[0].listFiles();
			if (folders.length != 1) {
				throw new AppException("err4");
			}
			return new FileDirScanner(folders[0]);
		}
		catch (AppException ae) {
			return null;
		}
	}
	
	/**
	 * Case numbers are one-based positions in optList; 0 returns true to go back to the parent
	 * menu, and any other number prints a notice and returns false.
	 */
	public boolean performOpByOptNo(int menuOpt) {
		_lg.logCall("performOperByOptNo", new Integer(menuOpt));

		switch(menuOpt) {
		   case 0: return true; 		// back to parent menu
		   case 1: return backupDB();
		   case 2: return restoreDB();
		   case 3: return listDatabaseBackups();
		   case 4: return purgeDatabaseBackups();
		default: 
			AppOutput.println("menu option not supported");
			return false;
		}
	}

	/**
	 * purgeDatabaseBackups purges all or all but the last file from the backup
	 * directory
	 */
	public boolean purgeDatabaseBackups() {
		_lg.logCall("purgeDatabaseBackups");
		// The prompt defaults to "no", so pressing enter keeps the newest backup file.
		String purgeOpt = AppOutput.readAfterPrompt("Purge all", "no");
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		try {
			MiscIOUtilities.printTitle2("* Purge backup files of "
										+ getConfValue("DBConfig") 
										+ " *"
										);
			String dbcBckFolder = getConfValue("BckFolder");
			FileSysUtilities.makeFolder(dbConf, dbcBckFolder);

			// Purge database backup files
			AppOutput.println(_lg.lineSep + "*Purge backup files:");
			// The file purge result is not checked; history pruning follows either way.
			purgeDBBackupFiles(purgeOpt);			

			// Prune database backup history
			AppOutput.println(_lg.lineSep 
							+ "*Prune backup history:" 
							+ _lg.lineSep
							);
			
			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo - Prune backup history;");
			cmdOut.println("echo;");
			cmdOut.println();
			// PRUNE HISTORY YYYYMMDD [WITH [[FORCE] OPTION]];
			// 9999 prunes all history entries
			System.currentTimeMillis();
			cmdOut.println("PRUNE HISTORY 9999 WITH FORCE OPTION;");
			cmdOut.close();
			// run connected as SA
			if (DB2CmdRunner.execDB2ScriptConnAsXX(
								dbConf, 
								cmdOut.getScriptFilePath(),
								"SA"
								)) {
				exitStts = true;
			}
		}
		catch (Exception e) {
			new AppException (e, "backup history prune failed").handleExc();
		}
		finally {
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}

	/**
	 * Any value other than "yes", compared without case, keeps exactly one file: the last file of
	 * the last folder, in the order getFileDirContents returns them. Folders themselves are not
	 * removed, and the boolean from File.delete is ignored.
	 */
	private boolean purgeDBBackupFiles(String purgeAll) {
		_lg.logCall("purgeDBBackupFiles", purgeAll);
		boolean exitStts = false;
		try {
			String dbcBckFolder = getConfValue("BckFolder");
			if (!purgeAll.equalsIgnoreCase("yes")) {
				// Delete all backup files but the last one
				FileDirScanner bckDir = loadBckDir();
				if (bckDir == null) return exitStts;
				
				FileDirScanner [] bckFolders = bckDir.getFileDirContents();
				// Without a subfolder there is nothing to keep or delete, so false is returned and
				// no file is touched.
				if (bckFolders == null || bckFolders.length == 0) {
					return exitStts;
				}
				FileDirScanner [] bckFiles;
				// Every folder but the last is emptied; for folders holding 2, 1 and 3 files, this
				// loop deletes 3 files.
				for (int i=0; i < bckFolders.length-1; i++) {
					bckFiles = bckFolders[i].getFileDirContents();					
					for (int j=0; j < bckFiles.length; j++) {
						bckFiles[j].getFileDir().delete();
					}
				}
				bckFiles = bckFolders[bckFolders.length-1].getFileDirContents();					
				// In the last folder all but its final file are deleted: 2 of the 3 in the
				// example, leaving one file overall.
				for (int j=0; j < bckFiles.length-1; j++) {
					bckFiles[j].getFileDir().delete();
				}
			}
			else {
				// Purge all
				FileSysUtilities.purgeFolder(dbConf, dbcBckFolder);
			}
			exitStts = true;
		}
		catch (AppException ae) {
			new AppException (ae, "backup files purge failed: " 
								  + ae.getMessage()
								  ).handleExc();
		}
		catch (Exception e) {
			AppOutput.printlnError(e.getMessage());
		}
		return exitStts;
	}

	/**
	 * Prompts for a source configuration, defaulting to this one, and a backup timestamp,
	 * defaulting to "last", then passes the source alias and backup folder to the three-argument
	 * restoreDB.
	 */
	protected boolean restoreDB() {
		_lg.logCall("restoreDB");
		boolean exitStts = false;
		try {
			String srcDBConfig = AppOutput.readAfterPrompt(
									"Source DB configuration", 
									getConfValue("DBConfig")
									);
			IDBConfiguration srcDBConf = ADBConfiguration
											.makeStdDBConf("DB2", srcDBConfig);
			// The source configuration must name the same host as this one, since the restore
			// reads the source's BckFolder directly.
			if (!getConfValue("HostName").equals(srcDBConf.get("HostName"))) {
				throw new AppException("Invalid restore source host name");
			}
			String srcBckFolder = srcDBConf.get("BckFolder");
			String srcBckTimestamp = AppOutput.readAfterPrompt(
										"Backup timestamp", 
										"last"
										);
			exitStts = restoreDB(srcDBConf.get("DBAlias"),
								 srcBckFolder,
								 srcBckTimestamp
								 );
		}
		catch (Exception e) {
			new AppException (e, "database restore failure").handleExc();
		}
		return exitStts;
	}
	
	/**
	 * Builds one script that starts a redirected restore, redefines containers for table spaces 0
	 * to 7 under DataFolder, then continues the restore; DB2 accepts the container changes only
	 * between the REDIRECT restore and CONTINUE, so this order must hold.
	 */
	public boolean restoreDB(String srcDBAlias, 
					   		  String srcBckFolder,
					   		  String srcBckTimestamp
					   		  ) { 
		_lg.logCall("restoreDB", new Object[] {srcDBAlias, 
									   srcBckFolder,
									   srcBckTimestamp
									   });
		ScriptWriter cmdOut = null;
		boolean exitStts = false;
		try {
			String dbcDBAlias = getConfValue("DBAlias");
			MiscIOUtilities.printTitle2("* Restore database "
										+ getConfValue("DBConfig") 
										+ " from "
										+ srcDBAlias
										+ " *"
										);

			String dbcSAUserName = getConfValue("SAUserName");
			String dbcSAUserPwd = CodingUtilities.decode(
									getConfValue("SAUserPwd")
									);
			
			String dbcDftDBDisk = getConfValue("DftDBDisk");
			String dbcDataFolder = getConfValue("DataFolder");
			
			// A RuntimeException here is caught below like any other failure, so the method
			// returns false without writing a script.
			if (!FileSysUtilities.folderExists(dbConf, srcBckFolder)) { 
				throw new RuntimeException("backup folder missing");
			}
			String srcTakenAt = "";
			// "last" leaves {4} empty so no TAKEN AT clause appears; any other answer X becomes
			// "TAKEN AT X".
			if (!srcBckTimestamp.equals("last")) {
				srcTakenAt = "TAKEN AT " + srcBckTimestamp;
			}
			
			// Create & run script
			cmdOut = new ScriptWriter("db2");
			cmdOut.println("echo;");
			cmdOut.println("echo - Initialize the restore operation;");
			cmdOut.println("echo;");
			cmdOut.println();
			// The target alias {6} comes from this configuration while {0} is the source alias, so
			// a backup of one database can replace another; REPLACE EXISTING lets it overwrite,
			// and WITHOUT PROMPTING keeps the batch script from waiting for input.
			cmdOut.println("RESTORE DATABASE {0} USER {1} USING {2} "
							+ _lg.lineSep
							+ " FROM {3} {4} TO {5} INTO {6}"
							+ _lg.lineSep
							+ " WITH 2 BUFFERS BUFFER 1024"
							+ _lg.lineSep
							+ " REPLACE EXISTING REDIRECT"
							+ _lg.lineSep
							+ " WITHOUT ROLLING FORWARD WITHOUT PROMPTING;",
							new String[] {
								srcDBAlias,
								dbcSAUserName, 
								dbcSAUserPwd,
								srcBckFolder,
								srcTakenAt,
								dbcDftDBDisk, 
								dbcDBAlias
							});
			
			cmdOut.println();
			cmdOut
			.println("echo - Redirect the nonstandard tablespaces;");		
			cmdOut.println();
			// Each table space gets one path container under DataFolder, with a backslash
			// separator written into the path.
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 0 IGNORE ROLLFORWARD" 
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\SYSCATSPACE');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 1 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\TEMPSPACE1');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 2 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\USERSPACE1');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 3 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\TEMPSPACE4');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 4 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\TEMPSPACE8');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 5 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\USERSPACE8');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 6 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\USERTEMP1');",
					dbcDataFolder
					);
			cmdOut.println(
					"SET TABLESPACE CONTAINERS FOR 7 IGNORE ROLLFORWARD"
					+ _lg.lineSep
					+ " CONTAINER OPERATIONS USING (PATH '{0}\\USERTEMP4');",
					dbcDataFolder
					);
			
			cmdOut.println();
			cmdOut.println("echo - Continue the restore operation;");		
			cmdOut.println();
			// The continue step names the source alias, matching the first RESTORE command.
			cmdOut.println("RESTORE DATABASE {0} CONTINUE;",srcDBAlias);			
			
			cmdOut.close();
			// As with backup, the restore script runs without a database connection.
			exitStts = DB2CmdRunner.execDB2ScriptNoConn(
											dbConf, 
									        cmdOut.getScriptFilePath()
									        );
		}
		catch (Exception e) {
			new AppException (e, "database restore failed").handleExc();
		}
		finally {
			if (cmdOut != null) {
				cmdOut.delete();
			}
		}
		return exitStts;
	}
	
}
