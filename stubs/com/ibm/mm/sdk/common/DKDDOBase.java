// Stand-in for the content-manager API's data object: numbered data items (from 1), each with a
// namespace ("ATTR" or "CHILD"), a name, a value and properties such as "type"; and object properties
// such as "SYSROOTATTRS.ACLCODE" (the ACL name).
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DKDDOBase implements Serializable {
    private static final long serialVersionUID = 1L;

    static final String ACL_PROPERTY = "SYSROOTATTRS.ACLCODE";

    static class Data implements Serializable {
        private static final long serialVersionUID = 1L;
        final String namespace;
        final String name;
        Object value;
        final Map<String, Object> properties = new HashMap<>();

        Data(String namespace, String name, Object value) {
            this.namespace = namespace;
            this.name = name;
            this.value = value;
        }
    }

    transient DKDatastoreICM ds;
    String objectType;
    List<Data> data = new ArrayList<>();
    List<String> propertyNames = new ArrayList<>();
    List<Object> propertyValues = new ArrayList<>();

    DKDDOBase(DKDatastoreICM ds, String objectType) {
        this.ds = ds;
        this.objectType = objectType;
    }

    Data addData(String namespace, String name, Object value) {
        Data d = new Data(namespace, name, value);
        data.add(d);
        return d;
    }

    Data data(short id) throws DKException {
        if (id < 1 || id > data.size())
            throw new DKException("no data item " + id + " in " + objectType, DKException.INVALID);
        return data.get(id - 1);
    }

    /** The id of the first data item with this name, in any namespace; 0 when there is none. */
    public short dataId(String name) throws DKException {
        for (int i = 0; i < data.size(); i++)
            if (data.get(i).name.equals(name))
                return (short) (i + 1);
        return 0;
    }

    public short dataId(String namespace, String name) throws DKException {
        for (int i = 0; i < data.size(); i++)
            if (data.get(i).namespace.equals(namespace) && data.get(i).name.equals(name))
                return (short) (i + 1);
        return 0;
    }

    Object attrValue(String name) {
        for (Data d : data)
            if (d.namespace.equals("ATTR") && d.name.equals(name))
                return d.value;
        return null;
    }

    public short dataCount() { return (short) data.size(); }

    public Object getData(short id) throws DKException { return data(id).value; }

    public void setData(short id, Object value) throws DKException { data(id).value = value; }

    public void setNull(short id) throws DKException { data(id).value = null; }

    public String getDataName(short id) throws DKException { return data(id).name; }

    public Object getDataPropertyByName(short id, String property) throws DKException { return data(id).properties.get(property); }

    public String getObjectType() { return objectType; }

    /** The id of the object property, from 1; 0 when there is none. */
    public short propertyId(String name) { return (short) (propertyNames.indexOf(name) + 1); }

    public Object getPropertyByName(String name) {
        int i = propertyNames.indexOf(name);
        return i < 0 ? null : propertyValues.get(i);
    }

    public void setProperty(short id, Object value) { propertyValues.set(id - 1, value); }

    void putProperty(String name, Object value) {
        short id = propertyId(name);
        if (id == 0) {
            propertyNames.add(name);
            propertyValues.add(value);
        } else
            setProperty(id, value);
    }

    /** Copies the stored state of other into this object (both from the same store). */
    void copyFrom(DKDDOBase other) {
        objectType = other.objectType;
        data = other.data;
        propertyNames = other.propertyNames;
        propertyValues = other.propertyValues;
    }
}
