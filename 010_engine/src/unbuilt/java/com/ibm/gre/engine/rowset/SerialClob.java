/*
 * Keeps a Clob's characters in a char array so row values outlive the ResultSet.
 * RecordManagerRowSet creates one for each Clob column it loads and when copying rows, and reads
 * it through getSubString(0, length). Reading, length and String search work on the array.
 * getAsciiStream and position(Clob, long) throw UnsupportedOperationException, the other writers
 * throw SQLFeatureNotSupportedException, and free does nothing.
 */
package com.ibm.gre.engine.rowset;

import java.io.CharArrayReader;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.sql.Clob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

class SerialClob implements Clob, Serializable, Cloneable {

    char[] buf;
    long len;

    SerialClob(Clob clob) throws SQLException {
        len = clob.length();
        buf = new char[(int) len];
        try {
            // A SerialClob source is read from 0 because its getSubString counts from 0; other
            // Clobs count from 1. Any failure is rethrown as an SQLException.
            String str = clob.getSubString(clob instanceof SerialClob ? 0 : 1, (int) len);
            // len is reset from the returned text, so it matches the characters actually held even
            // if the source's reported length differs.
            len = str.length();
            buf = str.toCharArray();
        } catch (Exception ex) {
            throw new SQLException("SerialClob: " + ex.getMessage());
        }
    }

    public InputStream getAsciiStream() throws SQLException {
        throw new UnsupportedOperationException();
    }

    public Reader getCharacterStream() throws SQLException {
        return new CharArrayReader(buf);
    }

    /**
     * startPos counts from 0, and the range must end within the held text. With 5 characters held,
     * (2, 3) returns characters 2 to 4, while (3, 3) throws.
     */
    public String getSubString(long startPos, int length) throws SQLException {
        if (startPos < 0 || length > len || (startPos + length > len)) {
            throw new SQLException("Invalid Arguments");
        }
        return new String(buf, (int) startPos, length);
    }

    public long length() throws SQLException {
        return len;
    }

    /**
     * A negative start, a start past the end, or a search string running past the end throws. The
     * result counts from 1 and is -1 when not found. For hello and lo from start 1, the match is
     * at offset 3, so it returns 4.
     */
    public long position(String searchStr, long start) throws SQLException {
        if (start < 0 || start > len || (start - 1 + searchStr.length() > len)) {
            throw new SQLException("Invalid Arguments");
        }

        char[] pattern = searchStr.toCharArray();

        int i = (int) (start - 1);
        int j = 0;
        long pLen = pattern.length;

        // A start of 0 passes the check above and ends here with -1 rather than an exception.
        if ((start < 1) || (start > len)) {
            return -1;
        }

        // on a mismatch the search resumes at the character after the current starting character
        search: while (i + pLen <= len) {
            int k = 0;
            long pos = i + 1;
            do {
                if (pattern[k++] != buf[i++]) {
                    i = (int) pos;
                    continue search;
                }
            } while (k != pLen);
            return (pos);
        }
        return -1;
    }

    public long position(Clob searchstr, long start) throws SQLException {
        throw new UnsupportedOperationException();
    }

    public Reader getCharacterStream(long pos, long length) throws SQLException {
        throw new SQLFeatureNotSupportedException("getCharacterStream(long, long)");
    }

    public int setString(long pos, String str) throws SQLException {
        throw new SQLFeatureNotSupportedException("setString");
    }

    public int setString(long pos, String str, int offset, int length) throws SQLException {
        throw new SQLFeatureNotSupportedException("setString");
    }

    public OutputStream setAsciiStream(long pos) throws SQLException {
        throw new SQLFeatureNotSupportedException("setAsciiStream");
    }

    public Writer setCharacterStream(long pos) throws SQLException {
        throw new SQLFeatureNotSupportedException("setCharacterStream");
    }

    public void truncate(long length) throws SQLException {
        throw new SQLFeatureNotSupportedException("truncate");
    }

    public void free() throws SQLException {
    }

}
