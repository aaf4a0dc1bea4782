package com.obnelia.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.Random;

import org.apache.log4j.Logger;

import java.util.Base64;

public class RenditionHelper {

	public static Logger log = Logger.getLogger ("REMOTEHOST");
	
	public final static int CHUNK_SIZE = 1024; //read up to 1KB 
	
	/**
	 * Overwrite the file content with random hex data of about the same length
	 * @param file - file chosen 
	 * @throws IOException
	 */
	public static void scambleFile(File file) throws IOException {
		long size = file.length();
		
		// overwritten in place, not truncated first
		RandomAccessFile writer = new RandomAccessFile(file, "rw");
		try {
			Random rdm = new Random();
			String buffer = null;
			for(long x=0; x<size; x+=buffer.length()) {
				buffer = Integer.toHexString(rdm.nextInt()); 
				writer.writeBytes(buffer);
			}
		} finally {
			writer.close();
		}
	}
	
	/**
	 * This method should look up for renditions in designated directory.
	 * In current implementation, renditions are base64 encoded.
	 * @param repositoryDir - directory containing renditions to look up
	 * @param fpcId - fpc ID to search for 
	 * @return File[] - renditions matching fpc id, can be null
	 */
	public static File[] getRenditions(String repositoryDir, long fpcId) {
		File dir = new File(repositoryDir);
		
		// The name prefix passed is the ID plus a dot, e.g. "42." for fpcId 42. listFiles returns
		// null when the directory does not exist or is not a directory.
		return dir.listFiles(new IRMFileFilter(fpcId + "."));
	}
	
	/**
	 * Delete rendition file, the file needs to be mutilated before deletion 
	 * @param file
	 * @throws IOException
	 */
	public static void deleteRendition(File file) throws IOException {
		if(file.exists()) {
			log.debug("Deleting rendition: " + file.getName());
			// make mutilations to the file significant times
			scambleFile(file);
			scambleFile(file);
			scambleFile(file);
			// finally delete the file			
			if(!file.delete()) {
				throw new IOException("Could not delete rendition: " + file.getName());
			}
		}
	}
	
	/**
	 * Copy rendition content(file) to another file.
	 * The source file is decoded as a stream and read in chunks, then resulting chunks
	 * written to destination file
	 * @param file - source file, the content read from this  
	 * @param toFile - file where content will be copied
	 * @throws IOException
	 */
	public static void copyRendition(File file, File toFile) throws IOException {
        InputStream in = null;            
        FileOutputStream out = null;  
      
        Base64.Decoder dec = Base64.getMimeDecoder();
        
        try {
            in = dec.wrap(new FileInputStream(file));            
            out = new FileOutputStream(toFile);
            byte[] chunk = new byte[CHUNK_SIZE];
            int chunkSize = 0;
            if( in != null ) {
                while((chunkSize = in.read(chunk)) != -1) {
                	// The stream decodes across reads and line breaks, so a chunk holds decoded bytes.
                	out.write(chunk, 0, chunkSize);
                }
            }
        }
        finally { 
            // Either stream may still be null if opening failed. Close errors, including
            // NullPointerException, are ignored.
            try { in.close(); } catch(Exception e) { }
            try { out.close(); } catch(Exception e) { }
        }

	}
	
	
}
