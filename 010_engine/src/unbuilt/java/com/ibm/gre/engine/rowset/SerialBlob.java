package com.ibm.gre.engine.rowset;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.sql.Blob;
import java.sql.SQLException;

/**
 * In-memory copy of a Blob's bytes, read once when it is built. getBytes takes 0-based offsets;
 * position answers with 1-based positions.
 */
class SerialBlob implements Blob, Serializable, Cloneable {

    byte[] buf;
    long len;

    SerialBlob(Blob blob) throws SQLException {
        len = blob.length();
        buf = blob.getBytes(0, (int) len);
    }

    public InputStream getBinaryStream() throws SQLException {
        return new ByteArrayInputStream(buf);
    }

    public byte[] getBytes(long pos, int length) throws SQLException {
        // length is capped at the blob size and then used as an end offset, not a count: on 10
        // bytes, getBytes(2, 5) returns the 3 bytes at offsets 2 to 4.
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
        return position(pattern.getBytes(0, (int) pattern.length()), start);
    }

    public long position(byte[] pattern, long start) throws SQLException {
        // start is 1-based here, so start 1 begins the scan at byte 0, and a match is reported as
        // a 1-based position.
        int i = (int) (start - 1);
        int j = 0;
        long pLen = pattern.length;

        if ((start < 0) || (start > len)) {
            return -1;
        }

        // on a mismatch the search resumes after the mismatching byte
        search: while (i < len) {
            int k = 0;
            long pos = i + 1;
            do {
                if (pattern[k++] != buf[i++])
                    continue search;
            } while (k != pLen);
            return (pos);
        }
        return -1;
    }

}
