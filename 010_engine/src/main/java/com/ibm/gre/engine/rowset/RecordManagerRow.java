package com.ibm.gre.engine.rowset;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Clob;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * A row of column values kept in an array; callers address columns from 1, the array from 0.
 */
public class RecordManagerRow implements Serializable, Cloneable {

    private int noColumn;

    private Object[] column;

    public RecordManagerRow(int noColumn) {
        this.column = new Object[noColumn];
        this.noColumn = noColumn;
    }

    /**
     * Sets the value for the corresponding column in the row.
     * 
     * @param columnIndex -
     *            the column index starting at 1, refers to the order in which the columns were listed in the SELECT
     *            statement
     * @param o -
     *            the new value
     */
    public void setColumnValue(final int columnIndex, final Object o) {
        // columnIndex is 1-based, so column 1 is slot 0; an index of 0 or above the column count
        // throws ArrayIndexOutOfBoundsException.
        this.column[columnIndex - 1] = o;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException {
        try {
            // Cloning is the same deep copy as createCopy; an SQLException from an unsupported
            // column type becomes CloneNotSupportedException with its message.
            return this.createCopy();
        } catch (final SQLException e) {
            throw new CloneNotSupportedException("Error while cloning\n" + e.getMessage());
        }
    }

    /**
     * Gets the value of the corresponding column of the row.
     * 
     * @param columnIndex -
     *            the column index starting at 1, refers to the order in which the columns were listed in the SELECT
     *            statement
     * @return the value of the corresponding column of the row
     */
    public Object getColumn(int columnIndex) {
        return this.column[columnIndex - 1];
    }

    /**
     * Creates a copy of the row. the method getCopy is used to create a deep copy of the column values.
     * 
     * @return a deep copy of the current row
     * @throws SQLException
     */
    public RecordManagerRow createCopy() throws SQLException {
        // The copy has the same column count, and every value goes through getCopy, so one
        // unsupported value fails the whole copy.
        final RecordManagerRow newRow = new RecordManagerRow(this.noColumn);

        for (int i = 0; i < this.noColumn; i++) {
            newRow.column[i] = this.getCopy(this.column[i]);
        }

        return newRow;
    }

    /**
     * This method is getting a copy of an object that is stored in the record rowset.
     * 
     * @param o
     *            the value to copy
     * @return the copy, or null if the value is null
     * @exception SQLException
     *                if the value's type is not supported or copying fails
     */
    public Object getCopy(final Object o) throws SQLException {

        Object copy = null;
        try {
            if (o == null) {
                return null;
            } else if (o instanceof Long) {
                copy = new Long(((Long) o).longValue());
            } else if (o instanceof Integer) {
                copy = new Integer(((Integer) o).intValue());
            } else if (o instanceof Double) {
                copy = new Double(((Double) o).doubleValue());
            } else if (o instanceof Boolean) {
                copy = new Boolean(((Boolean) o).booleanValue());
            } else if (o instanceof String) {
                copy = new String(((String) o));
            } else if (o instanceof Float) {
                copy = new Float(((Float) o).floatValue());
            } else if (o instanceof Short) {
                copy = new Short(((Short) o).shortValue());
            } else if (o instanceof Byte) {
                copy = new Byte(((Byte) o).byteValue());
            } else if (o instanceof Number) {
                // Number types not matched above, such as BigDecimal, are rebuilt
                // from their text as BigDecimal, so the type can change for other
                // Number subclasses.
                copy = new BigDecimal((o).toString());
            } else if (o instanceof Timestamp) {
                // Rebuilt from milliseconds, then the nanoseconds are set so the full
                // precision is carried into the copy.
                final Timestamp ts = new Timestamp(((Timestamp) o).getTime());
                ts.setNanos(((Timestamp) o).getNanos());
                copy = ts;
            } else if (o instanceof Date) {
                copy = new java.sql.Date(((Date) o).getTime());
            } else if (o instanceof InputStream) {
                // Streams are wrapped, not duplicated: the copy reads from the same underlying
                // stream as the original, so reading one consumes the other.
                copy = new DataInputStream((InputStream) o);
            }
            else if (o instanceof byte[]) {
                byte[] buffer = (byte[]) o;
                copy = new byte[buffer.length];
                System.arraycopy(buffer, 0, copy, 0, buffer.length);
            } else if (o instanceof Clob) {
                copy = new SerialClob((Clob) o);
            } else if (o instanceof OutputStream) {
                copy = new DataOutputStream((OutputStream) o);
            } else {
                throw new SQLException("Error, could not reproduce the copy of the object, "
                        + o.getClass().getName());
            }

        } catch (Exception e) {
            // Every failure, including the unsupported type thrown just above, is rethrown with
            // the value's class name, so that message ends up nested inside this one.
            throw new SQLException("Error while creating a copy of the column of type, " + o.getClass().getName()
                    + "\n" + e.getMessage());
        }

        return copy;
    }
}
