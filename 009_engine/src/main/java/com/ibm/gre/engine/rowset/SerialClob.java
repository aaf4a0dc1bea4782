package com.ibm.gre.engine.rowset;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;

/**
 * This class represents a Serializable Clob.
 * It enables the developer to put a Clob in a Record.
 */
class SerialClob implements Clob, Serializable, Cloneable
{
    /**
     * Serializable char array
     */
    char buf[];

    /**
     * Length of the Clob
     */
    long len;
    
    /**
     * Constructor for the SerialClob
     * @param value The String whose characters are copied
     */
    SerialClob(String value) throws SQLException
    {
        // len counts UTF-16 chars, the same units as buf.
        buf = value.toCharArray();
        len = value.length();
    }
    
    /**
     * Constructor for the SerialClob
     * @param value The Clob whose contents are copied
     * @throws SQLException
     */
    SerialClob(Clob value) throws SQLException
    {
        // Assign the length
        len = value.length();

        // Dimension our character array
        buf = new char[(int)len];

        // The source Clob is read once, from its first character: position 1 under JDBC, offset 0
        // for another SerialClob. Any failure, runtime ones included, is rethrown as SQLException
        // carrying only the message. All later reads use buf.
        try
        {
            // We'll grab the whole dataset into the string
            String tmpStr = value.getSubString(value instanceof SerialClob ? 0 : 1, (int)len);

            // Update the length based on what exactly was loaded
            len = tmpStr.length();

            // Set the character array into that string.
            buf = tmpStr.toCharArray();
        }
        catch (Exception e)
        {
            // There was an error loading the clob.
            throw new SQLException("SerialClob: " + e.getMessage());
        }
    }

	/**
	 * Ascii streams are not supported; always throws UnsupportedOperationException.
	 */
	public InputStream getAsciiStream() throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * This method retrieves the CLOB designated by this Clob object 
	 * as a Reader object (or as a stream of characters). 
	 */
	public Reader getCharacterStream() throws SQLException {
		// The reader works on buf, and each call starts again from the first character.
		return new CharArrayReader(buf);
	}	
    
    /**
     * This method returns a copy of the specified substring in the CLOB value designated by this Clob object.
     * @param startPos The offset to the first character of the substring to be extracted. The first character is offset 0.
     * @param len The number of consecutive characters to be copied.
     * @return A String object that is a copy of the substring designated by startPos and len within the CLOB value that this Clob object represents.
     * @throws SQLException - if there is an error accessing the Clob object
     */
    public String getSubString(long startPos, int len) throws SQLException {
        // Check for valid arguments
		if(startPos < 0 || len > this.len || startPos+len > this.len) {
			// Thrown when startPos is negative or when the requested range would end past the last
			// character.
			throw new SQLException("Invalid Arguments");
		}
        // Unlike the constructor's read, startPos here is zero-based. Example: on abcdefg,
        // getSubString(2, 3) returns cde, while getSubString(5, 3) throws because 5 + 3 exceeds 7.
        return new String(buf, (int)startPos, len);
    }
    
    /**
     * This method returns the number of characters in the CLOB value designated by this Clob object.
     * @return A long representing the length (in characters) of the CLOB
     * @throws SQLException - if there is an error accessing the Clob object
     */
    public long length() throws SQLException {
        return len;
    }
    
    
    /**
     * Determines the character position at which the specified pattern begins within the CLOB value that this Clob object represents.
     * @param pattern The substring for which to search
     * @param start the position at which to begin searching. The first position is 1.
     * @return The position at which the pattern begins, else -1
     * @throws SQLException - if there is an error accessing the Clob object
     */
    public long position(String pattern, long start) throws SQLException
    {
        if(start < 0 || start > len || start-1+pattern.length() > len) {
            // Preconditions that throw: start must not be negative, must not exceed the length,
            // and the pattern, placed at the one-based start, must end within the length.
            throw new SQLException("Invalid Arguments");
		}
		
		char[] patternToCharArray = pattern.toCharArray();
        int i = (int)(start-1);
        boolean equal = false;
        long patternIndex = 0;
        long patternLength = (long)patternToCharArray.length;
        
		// After the checks above, only start 0 reaches this return, and it gives -1 instead of
		// throwing.
		if(start < 1 || start > len) {
			return (long)-1;
		}

		while(i < len) {
			int matchStart = i;
			patternIndex = 0;
				while(i < len && patternToCharArray[(int)(patternIndex++)] == buf[i++]) {
					// The returned position is one-based. Example: in abcabd, the pattern abd
					// searched from start 1 returns 4.
					if(patternIndex == patternLength) return i-(patternLength-1);
				}
			// Retry from the next character after the failed attempt's start
			i = matchStart + 1;
		}
		return (long)-1;
    }
    
    /**
     * Searching for a Clob pattern is not supported; always throws UnsupportedOperationException.
     * @param pattern The Clob object for which to search
     * @param start the position at which to begin searching; the first position is 1
     * @throws SQLException - if there is an error accessing the Clob object
     */
 	public long position(Clob pattern, long start) throws SQLException {
        throw new UnsupportedOperationException();
	}

    /**
	 * Writing is not supported; always throws UnsupportedOperationException.
	 */
	public int setString( long pos, String str) throws SQLException {
        throw new UnsupportedOperationException();
	}

	
    /**
     * Writing is not supported; always throws UnsupportedOperationException.
     * @param pos The position at which writing would start
     * @param str The string to be written
     * @param offset The offset into str to start reading the characters to be written
     * @param len The number of characters to be written
     * @throws SQLException - if there is an error accessing the Clob object
     */
	public int setString( long pos, String str, int offset,	int len ) throws SQLException {
        throw new UnsupportedOperationException();
	}
	
    /**
    * Writing is not supported; always throws UnsupportedOperationException.
    */	
	public OutputStream setAsciiStream(long pos) throws SQLException {
		throw new UnsupportedOperationException();
	}

    /**
     * Truncating is not supported; always throws UnsupportedOperationException.
     * @param len The length, in characters, to which the CLOB value would be truncated.
     * @throws SQLException - if there is an error accessing the Clob object
     */
    public void truncate(long len) throws SQLException {
        throw new UnsupportedOperationException();
    }		
    
    /**
     * Writing is not supported; always throws UnsupportedOperationException.
     */	
	public Writer setCharacterStream(long pos) throws SQLException {
		throw new UnsupportedOperationException();
	}

    /**
     * Part of the value as a reader; pos is the first character, counted from 1 as JDBC 4 has it.
     */
    public Reader getCharacterStream(long pos, long length) throws SQLException {
        if (pos < 1 || length < 0 || pos - 1 + length > len) throw new SQLException("Invalid Arguments");
        return new CharArrayReader(buf, (int)(pos - 1), (int)length);
    }

    /**
     * Holds no outside resource, so there is nothing to release.
     */
    public void free() throws SQLException {
    }
}
