package com.ibm.gre.engine.rowset;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * This class represents a Serializable Blob. 
 * It enables the developer to put a Blob in a Record.
 */
class SerialBlob implements Blob, Serializable, Cloneable
{
    /**
     * Serializable byte array
     */
    byte buf[];

    /**
     * Length of the Blob
     */
    long len;
    
    /**
     * Constructor for the SerialBlob
     * @param b The Blob whose contents are copied
     * @throws SQLException
     */
    SerialBlob(Blob b) throws SQLException
    {
        // The source is read once here. All later reads use buf only.
        len = b.length();
        buf = b.getBytes( b instanceof SerialBlob ? 0 : 1, (int)len);
    }

    
    /**
     * This method returns an InputStream object 
     * that contains the contents of the BLOB 
     * value designated by this SerialBlob object. 
     * @return An InputStream object with the contents of this BLOB value
     * @throws SQLException - if there is an error accessing the Blob object
     */
    public InputStream getBinaryStream() throws SQLException {
        return new ByteArrayInputStream(buf);
    }
    
    /**
     * This method retrieves all or part of the BLOB value 
     * that this Blob object designates, 
     * as an array of bytes.
     * @param pos The offset of the first byte in the BLOB 
     * value to be extracted; the first byte is at offset 0
     * @param length The offset up to which (exclusive) bytes 
     * are copied
     * @return A byte array containing the bytes 
     * from the BLOB value designated by this Blob object, 
     * from offset pos up to offset length.	
     * @throws SQLException - if there is an error accessing the Blob object
     */
    public byte[] getBytes(long pos, int length) throws SQLException {
        // Here pos is zero-based and length is an exclusive end offset, not a count. Example: on a
        // 10-byte blob, getBytes(2, 5) returns the 3 bytes at offsets 2 to 4, and getBytes(0, 100)
        // returns all 10.
        byte destinationBuf[] = null;
        
		// If the length is greater than the size of the BLOB, take the entire BLOB
		if(length > len) {
			length = (int)len;
		}
		
		// Check for valid arguments
		if(pos < 0 || (length-pos) < 0) {
			// A start past the clamped end throws. A start equal to the end returns an empty
			// array.
			throw new SQLException("Invalid Arguments");
		}
        
		Class bufClass = buf.getClass();
		Class componentType = bufClass.getComponentType();
		// The component type of buf is byte, so the cast below holds.
		Object copy = Array.newInstance(componentType, (int)(length-pos));
		System.arraycopy(buf, (int)pos, copy, 0, (int)(length-pos));
		destinationBuf = (byte[])copy;
        
		return destinationBuf;
    }
    
    /**
     * This method returns the number of bytes in the BLOB value 
     * designated by this Blob object.
     * @return A long representing the length (in bytes) of the BLOB value 
     * designated by this Blob object 
     * @throws SQLException - if there is an error accessing the Blob object
     */
    public long length() throws SQLException {
        return len;
    }
    
    
    /**
     * Determines the byte position at which the specified pattern begins within the BLOB 
     * value that this Blob object represents.
     * @param blobPattern The Blob object for which to search
     * @param start the position at which to begin searching; 
     * the first position is 1
     * @return The position at which the pattern begins, else -1
     * @throws SQLException - if there is an error accessing the Blob object
     */
    public long position(Blob blobPattern, long start) throws SQLException {
        // The whole pattern blob is read into memory before searching.
        return position(blobPattern.getBytes(blobPattern instanceof SerialBlob ? 0 : 1, (int)blobPattern.length()), start);
    }
    
    /**
     * Determines the byte position at which the specified pattern begins within the BLOB 
     * value that this Blob object represents.
     * @param pattern The byte array for which to search
     * @param start the position at which to begin searching; 
     * the first position is 1
     * @return The position at which the pattern begins, else -1
     * @throws SQLException - if there is an error accessing the Blob object
     */
    public long position(byte[] pattern, long start) throws SQLException {
        // Both start and the returned position are one-based. Example: in bytes a b c a b d, the
        // pattern a b d searched from start 1 matches at offset 3 and returns 4.
        int i = (int)(start-1);
        boolean equal = false;
        long patternIndex = 0;
        long patternLength = (long)pattern.length;
        
        // A start beyond the length returns -1 rather than throwing.
        if(start < 1 || start > len) {
            return (long)-1;
		}

		while(i < len) {
			int matchStart = i;
			patternIndex = 0;
			while(i < len && pattern[(int)(patternIndex++)] == buf[i++]) {
				// Here i is one past the last matched byte, so subtracting patternLength - 1 gives
				// the one-based start.
				if(patternIndex == patternLength) return i-(patternLength-1);
			}
			// Retry from the next byte after the failed attempt's start
			i = matchStart + 1;
		}
		return (long)-1;
     }

    /**
	 * Writing is not supported; always throws UnsupportedOperationException.
	 */
	public int setBytes(long pos, byte[] bytes)throws SQLException {
		throw new UnsupportedOperationException();
	}
    
	/**
	 * Writing is not supported; always throws UnsupportedOperationException.
	 */
	public int setBytes(long pos, byte[] bytes, int offset, int len)throws SQLException {
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Writing is not supported; always throws UnsupportedOperationException.
	 */	
	public OutputStream setBinaryStream(long pos) throws SQLException {
		throw new UnsupportedOperationException();
	}
    
    /**
     * Truncating is not supported; always throws UnsupportedOperationException.
     * @param len The length, in bytes, to which the BLOB value would be truncated. 
     * @throws SQLException - if there is an error accessing the Blob object
     */
    public void truncate(long len) throws SQLException {
        throw new UnsupportedOperationException();
    }

    /**
     * Part of the value as a stream; pos is the first byte, counted from 1 as JDBC 4 has it.
     */
    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        if (pos < 1 || length < 0 || pos - 1 + length > len) throw new SQLException("Invalid Arguments");
        return new ByteArrayInputStream(buf, (int)(pos - 1), (int)length);
    }

    /**
     * Holds no outside resource, so there is nothing to release.
     */
    public void free() throws SQLException {
    }
}
