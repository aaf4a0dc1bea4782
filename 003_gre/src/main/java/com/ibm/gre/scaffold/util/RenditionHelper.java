package com.ibm.gre.scaffold.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Random;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;
import org.apache.soap.encoding.soapenc.Base64;

/*
* Methods for handling the rendition data file (such as rights protected files).
*
* The Base64 library from org.apache.soap is needed along with the Logging
* library from the Apache foundation.
*/
public class RenditionHelper
{
    public static Logger log = Logger.getLogger("REMOTEHOST");
    public static final int CHUNK_SIZE = 1024;

    /*
     * Writes junk data to a file. This is used whenever we delete a
     * rendition file to prevent unauthorized access.
     *
     * @param outFile the file to scamble
     * @throws IOException if there is an IO error
     */
    public static void scambleFile(File outFile) throws IOException
    {
        // Length is read before the file is opened; the existing content is overwritten in
        // place, not truncated.
        long length = outFile.length();
        RandomAccessFile writer = new RandomAccessFile(outFile, "rw");
        try
        {
            Random rdm = new Random();
            String result = null;
            // Advances by the characters actually written, so the junk covers at least the old length
            // and may run up to 7 characters past it. An empty file gets no writes.
            for (long x = 0; x < length; x += result.length())
            {
                // Gives 1 to 8 hex characters, with no leading zeros.
                result = Integer.toHexString(rdm.nextInt());
                writer.writeBytes(result);
            }
        }
        finally
        {
            writer.close();
        }
    }

    /**
     * Gets the array of rendition files that correspond to the given fpcId. The
     * fpcId is assumed to be the first part of the file name, when broken up by
     * the "." delimiter (i.e., fpcId.option0.option1...).
     *
     * @param repositoryDir the location of the remote repository
     * @param fpcId the remote host fpc (psuedo-node) identifier
     * @return File[] the array of file handles
     */
    public static File[] getRenditions(String repositoryDir, long fpcId)
    {
        File dir = new File(repositoryDir);
        // The trailing "." keeps fpcId 12 from matching "123.x" files. listFiles returns null if
        // the path is not a readable directory.
        return dir.listFiles(new IRMFileFilter(fpcId + "."));
    }

    /**
     * Deletes a rendition data file. It scrambles the data first to prevent
     * unauthorized access.
     *
     * @param deleteFile the File to delete
     * @throws IOException if there is any IO error (while scrambling or deleting the file)
     */
    public static void deleteRendition(File deleteFile) throws IOException
    {
        if (deleteFile.exists())
        {
            ((Category) log).debug("Deleting rendition: " + deleteFile.getName());
            // Each pass re-reads the current length, so the file may grow slightly with each pass.
            scambleFile(deleteFile);
            scambleFile(deleteFile);
            scambleFile(deleteFile);
            if (!deleteFile.delete())
            {
                throw new IOException("Could not delete rendition: " + deleteFile.getName());
            }
        }
    }

    /**
     * Copies the rendition file to the given output file, decoding its Base64
     * content on the way.
     *
     * @param sourceFile the source file to be copied
     * @param outFile the destination file
     * @throws IOException if there is an IO error in reading or writing to/from
     *         the files
     */
    public static void copyRendition(File sourceFile, File outFile) 
         throws IOException 
    {
        FileReader in = null;
        FileOutputStream out = null;
        try
        {
            in = new FileReader(sourceFile);
            out = new FileOutputStream(outFile);
            // Whitespace is dropped and up to 3 chars are carried to the next read, so each decode
            // gets whole 4-char Base64 groups (1024 chars to 768 bytes).
            char[] chunk = new char[CHUNK_SIZE];
            int chunkSize = 0;
            int kept = 0;
            if (in != null)
            {
                while ((chunkSize = in.read(chunk, kept, CHUNK_SIZE - kept)) != -1)
                {
                    int end = kept;
                    for (int i = kept; i < kept + chunkSize; i++)
                    {
                        if (!Character.isWhitespace(chunk[i]))
                        {
                            chunk[end++] = chunk[i];
                        }
                    }
                    int cut = end - end % 4;
                    byte[] content = Base64.decode(chunk, 0, cut);
                    out.write(content);
                    kept = end - cut;
                    System.arraycopy(chunk, cut, chunk, 0, kept);
                }
                if (kept > 0)
                {
                    out.write(Base64.decode(chunk, 0, kept));
                }
            }
        }
        finally
        {
            // If opening a stream failed, it is still null here, and the resulting exception is
            // swallowed below.
            try
            {
                in.close();
            }
            catch (Exception exception)
            { // Ignore close errors
            }
            ;
            try
            {
                out.close();
            }
            catch (Exception exception)
            { // Ignore close errors
            }
            ;
        };
    }
}
