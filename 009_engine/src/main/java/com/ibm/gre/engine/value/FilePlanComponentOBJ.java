/*
 * Stores a file plan component's fields in a map keyed by the upper-cased field name, so a lookup
 * matches whatever case the caller uses. The typed getters all read through getField and turn a
 * missing field into 0, false or null.
 */
package com.ibm.gre.engine.value;

import com.ibm.gre.engine.util.ConversionUtil;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The value object of file plan component.
 * 
 * 
 */
public class FilePlanComponentOBJ implements Serializable {
    protected long FlPlnCmpntID = 0;
    protected HashMap fields = new HashMap();


    public Object getField(String fieldNm) {
        // A null field name throws NullPointerException when toUpperCase is called on it.
        return fields.get(fieldNm.toUpperCase());
    }


    public long getLong(String fieldNm) {
        // A stored value that is not a Number throws ClassCastException.
        Number obj = (Number) getField(fieldNm);
        return obj == null ? 0 : obj.longValue();
    }


    public boolean getBoolean(String fieldNm) {
        Object obj = getField(fieldNm);
        // Any non-null value is converted from its toString text.
        return obj == null ? false : ConversionUtil.stringToBoolean(obj.toString());
    }


    public String getString(String fieldNm) {
        Object obj = getField(fieldNm);
        return obj == null ? null : obj.toString();
    }


    public void setField(String fieldNm, Object value) {
        fields.put(fieldNm.toUpperCase(), value);
    }


    public boolean isFieldSet(String fieldNm) {
        return fields.containsKey(fieldNm.toUpperCase());
    }

    public String toString() {
        StringBuffer buf = new StringBuffer("FPC: ");
        // Only the id is printed; the fields map is left out of the text.
        buf.append("\nFlPlnCmpntID=").append(this.FlPlnCmpntID);
        return buf.toString();
    }

}
