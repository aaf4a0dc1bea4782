// Stand-in (no vendor code) for the content-manager server connection. It works on the datastore's
// store (com.ibm.mm.sdk.common.DKStoreICM): connect checks the user and password held there.
package com.ibm.mm.sdk.server;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKNVPair;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKResults;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKStoreICM;

public class DKDatastoreICM {
    /** The platform code of this stand-in; the callers treat 3 specially, which this is not. */
    private static final int PLATFORM = 0;

    private String datastoreName;
    private String userName;
    private boolean connected;

    public void connect(String datastoreName, String userName, String password, String options) throws DKException {
        DKStoreICM.open(datastoreName).logon(userName, password);
        this.datastoreName = datastoreName;
        this.userName = userName;
        connected = true;
    }

    public boolean isConnected() { return connected; }
    public String datastoreName() { return datastoreName; }
    public String userName() { return userName; }
    public int platform() { return PLATFORM; }

    private DKStoreICM store() throws DKException { return DKStoreICM.of(this); }

    /** Drops an open transaction and releases the items this connection has checked out. */
    public void disconnect() throws DKException {
        DKStoreICM store = store();
        store.rollback(this);
        store.checkInAll(this);
        connected = false;
    }

    /** Nothing is held once disconnected. */
    public void destroy() {
    }

    public DKDatastoreDefICM datastoreDef() { return new DKDatastoreDefICM(this); }

    /** A new item of the item type; the option is accepted and not needed. */
    public DKDDO createDDO(String itemType, int option) throws DKException { return store().newItem(this, itemType); }

    /** An existing item by its pid string; retrieve() fills it. */
    public DKDDO createDDO(String pidString) throws DKException { return createDDO(new DKPidICM(pidString)); }

    public DKDDO createDDO(DKPidICM pid) throws DKException {
        store();
        return DKStoreICM.shell(this, pid);
    }

    public DKDDOBase createChildDDO(String itemType, String childType) throws DKException {
        return store().newChild(this, itemType, childType);
    }

    /**
     * Every query is read as DKQueryICM describes, whatever the language code. Of the options only
     * MAX_RESULTS is used (0: no limit); the others ask for what is always done (whole items).
     */
    public DKResults evaluate(String query, short queryLanguage, DKNVPair[] options) throws DKException {
        int max = 0;
        for (int i = 0; options != null && i < options.length; i++)
            if (options[i] != null && "MAX_RESULTS".equals(options[i].getName()))
                max = Integer.parseInt(String.valueOf(options[i].getValue()));
        return store().evaluate(this, query, max);
    }

    public DKSequentialCollection listEntityAttrs(String itemType) throws DKException { return store().entityAttrs(itemType); }

    public void checkOut(DKDDO ddo) throws DKException { store().checkOut(ddo); }

    public void checkIn(DKDDO ddo) throws DKException { store().checkIn(ddo); }

    /** Outside a transaction every change is stored when it is made. */
    public void startTransaction() throws DKException {
        while (!store().startTransaction(this)) {
        }
    }

    public void commit() throws DKException { store().commit(this); }

    public void rollback() throws DKException { store().rollback(this); }
}
