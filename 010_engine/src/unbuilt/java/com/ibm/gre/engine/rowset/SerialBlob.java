/*
 * Holds a Blob's bytes in memory so a row keeps its binary value after the ResultSet it came from
 * is gone. RecordManagerRowSet wraps each Blob column in one while loading rows, and reads it back
 * through getBytes(0, length). All reads work on the held array. The writing methods throw
 * SQLFeatureNotSupportedException, and free does nothing.
 */
package com.ibm.gre.engine.rowset;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.sql.Blob;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;

class SerialBlob implements Blob, Serializable, Cloneable {

    byte[] buf;
    long len;

    SerialBlob(Blob blob) throws SQLException {
        len = blob.length();
        // This class's getBytes counts positions from 0, while JDBC Blobs count from 1, so the
        // start depends on the source's type. The int cast limits the copy to int range.
        buf = blob.getBytes(blob instanceof SerialBlob ? 0 : 1, (int) len);
    }

    public InputStream getBinaryStream() throws SQLException {
        return new ByteArrayInputStream(buf);
    }

    public InputStream getBinaryStream(long pos, long length) throws SQLException {
        throw new SQLFeatureNotSupportedException("getBinaryStream(long, long)");
    }

    public int setBytes(long pos, byte[] bytes) throws SQLException {
        throw new SQLFeatureNotSupportedException("setBytes");
    }

    public int setBytes(long pos, byte[] bytes, int offset, int length) throws SQLException {
        throw new SQLFeatureNotSupportedException("setBytes");
    }

    public OutputStream setBinaryStream(long pos) throws SQLException {
        throw new SQLFeatureNotSupportedException("setBinaryStream");
    }

    public void truncate(long length) throws SQLException {
        throw new SQLFeatureNotSupportedException("truncate");
    }

    public void free() throws SQLException {
    }

    /**
     * The length is clamped to the held size and then used as an end offset: length - pos bytes
     * are copied from offset pos. With 8 bytes held, getBytes(2, 10) clamps to 8 and returns bytes
     * 2 to 7.
     */
    public byte[] getBytes(long pos, int length) throws SQLException {
        if (length > len) {
            length = (int) len;
        }
        if ((pos < 0) || (length - pos < 0)) {
            throw new SQLException("Invalid Arguments");
        }

        Object copy = Array.newInstance(buf.getClass().getComponentType(), (int) (length - pos));
        System.arraycopy(buf, (int) pos, copy, 0, (int) (length - pos));
        return (byte[]) copy;
    }

    public long length() throws SQLException {
        return len;
    }

    public long position(Blob pattern, long start) throws SQLException {
        return position(pattern.getBytes(pattern instanceof SerialBlob ? 0 : 1, (int) pattern.length()), start);
    }

    /**
     * Start and result count from 1; -1 means no match or an empty pattern. For held bytes
     * a,b,c,a,b and pattern a,b from start 2, the scan fails at offsets 1 and 2, matches at 3, and
     * returns 4.
     */
    public long position(byte[] pattern, long start) throws SQLException {
        int i = (int) (start - 1);
        int j = 0;
        long pLen = pattern.length;

        if ((start < 1) || (start > len) || (pLen == 0)) {
            return -1;
        }

        // on a mismatch the search resumes at the byte after the current starting byte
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

}
