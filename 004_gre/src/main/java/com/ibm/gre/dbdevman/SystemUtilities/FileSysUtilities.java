/*
 * Static helpers copy, list, create and delete files and folders, and read the local host name
 * from `ipconfig /all` output. Each folder method that takes an IDBConfiguration first passes its
 * path through getRemFolderPath. For a standard configuration whose HostName differs from
 * LocalHost, that method turns a drive path into an administrative share path on that host. A null
 * configuration leaves the path unchanged. Copy methods wrap failures in AppException; the folder
 * helpers print progress through AppOutput and otherwise stay quiet when a folder is absent.
 */
package com.ibm.gre.dbdevman.SystemUtilities;

import com.ibm.gre.dbdevman.DatabaseUtilities.IDBConfiguration;
import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;

public class FileSysUtilities {
    /**
     * One logger is shared by every static method; its lineSep also serves as the line break in
     * text printed through AppOutput.
     */
    private static AppLogger _lg = 
        AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SystemUtilities.FileSysUtilities");

    /**
     * The class holds no instance state; every method is static, so instances serve no purpose.
     */
    public FileSysUtilities() {
    }

    // ========================================================================
    //  Copy binary file.
    //   Argument:  srcFilePath      Path for source file to copy
    //              dstFilePath      Path for destination file after copy
    //   Returns:   None
    // ========================================================================

    public static void copyBinaryFile(String srcFilePath, String dstFilePath) 
            throws AppException
    {
        _lg.logCall("copyBinaryFile", new Object[]{srcFilePath, dstFilePath});

        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        try {
            // With a 1024-byte buffer, a 2500-byte file is copied in three reads of 1024, 1024 and
            // 452 bytes.
            byte[] buf = new byte[1024];
            bis = 
                new BufferedInputStream(new FileInputStream(new File(srcFilePath)));
            File dstFile = new File(dstFilePath);
            // Any existing destination is removed before the output stream opens; the result of
            // delete is not inspected.
            if (dstFile.exists()) dstFile.delete();
            bos = 
                new BufferedOutputStream(new FileOutputStream(new File(dstFilePath)));
            int len;
            // read returns -1 only at end of stream, and writing just len bytes keeps leftover
            // bytes from an earlier, fuller read out of the final short chunk.
            while ((len = bis.read(buf)) != -1) {
                bos.write(buf, 0, len);
            }
            // Closing here flushes the buffered output inside the try, so a write failure becomes
            // an AppException; the second close in finally then acts on already-closed streams.
            bis.close();
            bos.close();
        } catch (Exception e) {
            throw new AppException(e, "copy binary file failed");
        } finally {
            // Close failures during cleanup are ignored so they cannot replace an exception
            // already thrown from the try block.
            try { if (bis != null) bis.close(); } catch (IOException ce) { }
            try { if (bos != null) bos.close(); } catch (IOException ce) { }
        }
    }

    // ========================================================================
    //  Copy binary files.
    //   Argument:  dbConf           Database configuration
    //              srcFolderPath    Path for source folder of files to copy
    //              dstFolderPath    Path for destination folder of copied files
    //   Returns:   None
    // ========================================================================

    public static void copyBinaryFiles(IDBConfiguration dbConf, 
            String srcFolderPath, String dstFolderPath) 
            throws AppException
    {
        _lg.logCall("copyBinaryFiles", new Object[]{dbConf, srcFolderPath, dstFolderPath});

        try {
            if (dbConf != null) {
                // Both paths are mapped with the same configuration, so source and destination can
                // each resolve to the remote host's share.
                srcFolderPath = getRemFolderPath(dbConf, srcFolderPath);
                dstFolderPath = getRemFolderPath(dbConf, dstFolderPath);
            }
            FileDirScanner[] srcFiles = new FileDirScanner(new File(srcFolderPath)).getFileDirContents();
            for (int i = 0; i < srcFiles.length; i++) {
                // Each name is printed before its copy starts, so the last name shown identifies
                // the file being copied when a failure occurs.
                AppOutput.println(_lg.lineSep + "- " + srcFiles[i].getFileDirName());
                // The destination is joined with the platform's separator, so dstFolderPath should have no
                // trailing separator. For example, "/out" and "a.bin" give "/out/a.bin".
                copyBinaryFile(srcFiles[i].getFileDir().getPath(), 
                               dstFolderPath + File.separator + srcFiles[i].getFileDirName());
            }
        } catch (Exception e) {
            // The first failing copy ends the loop; files already copied stay in the destination
            // folder.
            throw new AppException(e, "copy binary files failed");
        }
    }

    // ========================================================================
    //  Copy text file.
    //   Argument:  srcFilePath      Path for source file to copy
    //              dstFilePath      Path for destination file after copy
    //   Returns:   None
    // ========================================================================

    public static void copyTextFile(String srcFilePath, String dstFilePath) 
            throws AppException
    {
        _lg.logCall("copyTextFile", new Object[]{srcFilePath, dstFilePath});

        BufferedReader in = null;
        PrintWriter out = null;
        try {
            String line;

            in = 
                new BufferedReader(new FileReader(srcFilePath));
            File dstFile = new File(dstFilePath);
            if (dstFile.exists()) dstFile.delete();
            out = 
                new PrintWriter(new FileWriter(dstFile));
            // readLine strips line terminators and println writes the platform separator, so line
            // endings become the platform's and a last line without a terminator gains one.
            while ((line = in.readLine()) != null) {
                out.println(line);
            }
            in.close();
            // PrintWriter does not throw on write errors; it only records them for checkError,
            // which this method does not call.
            out.close();
        } catch (Exception e) {
            throw new AppException(e, "copy text file failed");
        } finally {
            try { if (in != null) in.close(); } catch (IOException ce) { }
            // PrintWriter.close declares no IOException, so unlike the reader it needs no
            // surrounding try.
            if (out != null) out.close();
        }
    }

    // ========================================================================
    //  Create temporary file.
    //   Argument:  ext          Temporary Script file extension
    //   Returns:   File         Temporary file
    // ========================================================================

    public static File createTempFile(String ext) 
            throws AppException
    {
        _lg.logCall("createScriptFile", ext);

        try {
            // The file is created empty in the default temporary directory with prefix "dbdm", so
            // ext "sql" gives a name such as dbdm12345.sql; the caller is responsible for deleting
            // it.
            return File.createTempFile("dbdm", "." + ext);            
        } catch (Exception e) {
            throw new AppException(e, "create all function failed");
        }
    }

    // ========================================================================
    //  Delete folder tree
    //   Argument:  rootFile      Location of the file tree root.
    //   Returns:   None
    // ========================================================================

    public static void deleteFileTree(File rootFile) {
        _lg.logCall("deleteFileTree", rootFile);

        // Children are removed depth-first before the parent, because File.delete removes only
        // empty directories.
        if (rootFile.isDirectory()) {
            File[] children = rootFile.listFiles();
            // listFiles returns null when the directory cannot be read; the null check then skips
            // the children, and failed deletes are not reported.
            for (int i = 0; children != null && i < children.length; i++) {
               deleteFileTree(children[i]);
            }
        }
        rootFile.delete();
    }

    // ========================================================================
    //  Delete folder if exists.
    //   Argument:  dbConf        Database configuration
    //              folderPath    Path for folder
    //   Returns:   None
    // ========================================================================

    public static void deleteFolder(IDBConfiguration dbConf, String folderPath) 
            throws AppException
    {
        _lg.logCall("deleteFolder", new Object[]{dbConf, folderPath});

        if (dbConf != null) {
            folderPath = getRemFolderPath(dbConf, folderPath);
        }
        File folder = new File(folderPath);
        // A missing folder is skipped without printing anything.
        if (folder.exists()) {
            AppOutput.println(_lg.lineSep + "- Delete folder: " + folderPath + _lg.lineSep + "");
            deleteFileTree(folder);
        }
    }

    // ========================================================================
    //  Find out local host name.
    //   Argument:  none
    //   Returns:   local host name
    // ========================================================================

    public static String findoutLocalHostName() 
            throws AppException
    {
        _lg.logCall("findoutLocalHostName");

        try {
            // The command runs through the Windows command interpreter, so this lookup only works
            // on Windows hosts.
            String cmd = "cmd /c ipconfig /all";
            String localHost = null;
            StringBuffer cmdOutput = new StringBuffer(400);
            // execCmdGetOutput fills cmdOutput with the command's output; a false result becomes
            // an AppException.
            if (!SysCmdRunner.execCmdGetOutput(cmd, cmd, cmdOutput)) {
                throw new AppException("findoutLocalHostName" 
                        + ": executed command failed");
            }
            BufferedReader rdr = new BufferedReader(new StringReader(cmdOutput.toString()));
            String line;
            while ((line = rdr.readLine()) != null) {
                // The first line containing "Host Name" wins. For "   Host Name . . . : build01",
                // the text starting two characters after the first colon gives "build01". Without
                // a colon, indexOf returns -1, so the text starts at index 1.
                if (line.indexOf("Host Name") >= 0) {
                    localHost = line.substring(line.indexOf(':') + 2);
                    break;
                }
            }
            if (localHost == null) {
                throw new AppException("getLocalHost" 
                        + ": failed to get local host");
            }
            return localHost;
        } catch (IOException io) {
            throw new AppException(io, "getLocalHost" 
                    + ": io failure");
        }
    }

    // ========================================================================
    //  Check if folder exists.
    //   Argument:  dbConf        Database configuration
    //              folderPath    Path for folder
    //   Returns:   boolean       True if folder exists; false otherwise
    // ========================================================================

    public static boolean folderExists(IDBConfiguration dbConf, String folderPath) 
            throws AppException
    {
        _lg.logCall("folderExists", new Object[]{dbConf, folderPath});

        if (dbConf != null) {
            folderPath = getRemFolderPath(dbConf, folderPath);
        }
        File folder = new File(folderPath);
        // The method returns true only for an existing directory; an existing regular file at the
        // path gives false.
        if (folder.exists() && folder.isDirectory()) {
            return true;
        }
        return false;
    }

    // ========================================================================
    //  Get remote folder path.
    //   Argument:  dbConf            Database configuration
    //              folderPath        Path for folder
    //   Returns:   remote path       Remote path for folder
    // ========================================================================

    public static String getRemFolderPath(IDBConfiguration dbConf, String folderPath)
            throws AppException
    {
        _lg.logCall("getRemFolderPath", new Object[]{dbConf, folderPath});

        // A null or non-standard configuration returns the path unchanged, so callers can pass any
        // configuration.
        if (dbConf == null || !dbConf.getIsStdDBConf()) {
            return folderPath;
        }
        String dbcHostName = dbConf.get("HostName");
        String dbcLocalHost = dbConf.get("LocalHost");
        String remFolderPath;
        // The host names are compared ignoring case; a match means the folder is local and its
        // path is used as given.
        if (dbcHostName.equalsIgnoreCase(dbcLocalHost)) {
            remFolderPath = folderPath;
        }
        else {
            // The drive letter becomes an administrative share. For host "srv1" and "D:\data\x",
            // substring(0, 1) is "D" and substring(2) is "\data\x", giving "\\srv1\D$\data\x". A
            // path shorter than two characters makes substring throw.
            remFolderPath = "\\\\" + dbcHostName + "\\" 
                    + folderPath.substring(0, 1) + "$" + folderPath.substring(2, folderPath.length());
        }
        return remFolderPath;
    }

    // ========================================================================
    //  List folder contents if it exsits.
    //   Argument:  dbConf        Database configuration
    //              folderPath    Path for folder
    //   Returns:   None
    // ========================================================================

    public static void listFolder(IDBConfiguration dbConf, String folderPath) 
            throws AppException
    {
        _lg.logCall("listFolder", new Object[]{dbConf, folderPath});

        if (dbConf != null) {
            folderPath = getRemFolderPath(dbConf, folderPath);
        }
        File folder = new File(folderPath);
        // Nothing is printed when the path is missing or is not a directory.
        if (folder.exists() && folder.isDirectory()) {
            FileDirScanner subtree = new FileDirScanner(folder);
            FileDirScanner[] files = subtree.getFileDirContents();
            for (int i = 0; i < files.length; i++) {
                AppOutput.println(_lg.lineSep + "- " + files[i].getFileDirName());
            }
        }
    }

    // ========================================================================
    //  Make folder if not exists.
    //   Argument:  dbConf        Database configuration
    //              folderPath    Path for folder
    //   Returns:   None
    // ========================================================================

    public static void makeFolder(IDBConfiguration dbConf, String folderPath) 
            throws AppException
    {
        _lg.logCall("makeFolder", new Object[]{dbConf, folderPath});

        if (dbConf != null) {
            folderPath = getRemFolderPath(dbConf, folderPath);
        }
        File folder = new File(folderPath);
        // mkdir creates only the last path level, so its parents must already exist. Any existing
        // path, even a regular file, is left alone.
        if (!folder.exists()) {
            AppOutput.println(_lg.lineSep + "- Create folder: " + folderPath + _lg.lineSep + "");
            folder.mkdir();
        }
    }

    // ========================================================================
    //  Purge folder contents.
    //   Argument:  dbConf        Database configuration
    //              folderPath    Path for folder
    //   Returns:   None
    // ========================================================================

    public static void purgeFolder(IDBConfiguration dbConf, String folderPath) 
            throws AppException
    {
        _lg.logCall("purgeFolder", new Object[]{dbConf, folderPath});

        if (dbConf != null) {
            folderPath = getRemFolderPath(dbConf, folderPath);
        }
        File folder = new File(folderPath);
        // Only the folder's contents are removed, each subtree through deleteFileTree; unlike
        // deleteFolder, this keeps the folder itself.
        if (folder.exists() && folder.isDirectory()) {
            File[] files = folder.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
               deleteFileTree(files[i]);
            }
        }
    }

}  // FileSysUtilities end
