/*
 * Keeps a file plan component's values in a map keyed by field name, upper-cased on both store and
 * lookup so access ignores case. Typed getters read through getField and give a default when the
 * name is absent.
 */
package com.ibm.gre.engine.value;

import com.ibm.gre.engine.util.ConversionUtil;

import java.io.Serializable;
import java.util.HashMap;

public class FilePlanComponentOBJ implements Serializable {
	protected long FlPlnCmpntID = 0L;
	protected HashMap fields = new HashMap();


	public Object getField(String fieldNm){
		return fields.get(fieldNm.toUpperCase());
	}

	public long getLong(String fieldNm){
		Number obj = (Number)getField(fieldNm);
		// A value that is not a Number throws ClassCastException.
		return obj == null ? 0 : obj.longValue();
	}

	public boolean getBoolean(String fieldNm){
		Object obj = getField(fieldNm);
		return obj == null ? false : ConversionUtil.stringToBoolean(obj.toString());
	}

	public String getString(String fieldNm){
		Object obj = getField(fieldNm);
		return obj == null ? null : obj.toString();
	}

	public void setField(String fieldNm, Object value){
		fields.put(fieldNm.toUpperCase(), value);
	}

	public boolean isFieldSet(String fieldNm){
		// True even when the stored value is null, which getField cannot tell from absence.
		return fields.containsKey(fieldNm.toUpperCase());
	}


	public String toString(){
		StringBuffer buf = new StringBuffer("FPC: ");
		buf.append("\nFlPlnCmpntID=").append(FlPlnCmpntID);
		return buf.toString();
	}
}
