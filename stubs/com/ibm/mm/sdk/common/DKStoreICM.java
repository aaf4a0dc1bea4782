// Stand-in (no vendor code) for the content-manager server's library database. One store per
// datastore name, kept in memory per process and written with Java serialization to
// <dir>/<NAME>.ser after every change, <dir> being the system property cm.store.dir (default: the
// folder cmstore in the user's home directory); another process sees the change on its next call.
// A new datastore holds the administrator (cm.admin.user / cm.admin.password, default cmadmin /
// password), the privileges the project's code names, the privilege set NoPrivs (none of them), and
// one resource manager (cm.rm, default rmdb, code 1) with the storage collection CBR.CLLCT001 (code 1).
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DKStoreICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final String[] PRIVILEGES = {"ItemQuery", "ItemTypeQuery", "ItemSQLSelect",
            "ItemCheckInOut", "ItemDeletePart", "ItemDelete", "ItemSetSysAttr", "ItemSetUserAttr",
            "ItemSuperAccess"};
    private static final Map<String, DKStoreICM> OPEN = new HashMap<>();

    private transient File file;
    private transient long loaded;
    private transient Map<String, DKDatastoreICM> checkedOut;
    private transient DKDatastoreICM transactionOwner;
    private transient boolean dropped;

    private final String name;
    private final Map<String, DKUserDefICM> users = new LinkedHashMap<>();
    private final Map<String, DKUserGroupDefICM> groups = new LinkedHashMap<>();
    private final Map<String, DKPrivilegeICM> privileges = new LinkedHashMap<>();
    private final Map<String, DKPrivilegeSetICM> privSets = new LinkedHashMap<>();
    private final Map<String, DKAccessControlListICM> acls = new LinkedHashMap<>();
    private final Map<String, DKAttrDefICM> attrs = new LinkedHashMap<>();
    private final Map<String, DKItemTypeDefICM> itemTypes = new LinkedHashMap<>();
    private final List<DKItemTypeRelationDefICM> relations = new ArrayList<>();
    private final Map<String, DKMimeTypeDefICM> mimeTypes = new LinkedHashMap<>();
    private final Map<String, DKResourceMgrDefICM> resourceMgrs = new LinkedHashMap<>();
    private final Map<String, DKSMSCollectionDefICM> collections = new LinkedHashMap<>();
    private final Map<String, DKDDO> items = new LinkedHashMap<>();
    private long nextId = 1;

    private DKStoreICM(String name) {
        this.name = name;
        DKUserDefICM admin = new DKUserDefICM(System.getProperty("cm.admin.user", "cmadmin"));
        admin.setUserPWD(System.getProperty("cm.admin.password", "password"));
        users.put(key(admin.getName()), admin);
        for (String p : PRIVILEGES)
            privileges.put(p, new DKPrivilegeICM(p, p));
        DKPrivilegeSetICM none = new DKPrivilegeSetICM(null);  // the server's own set without privileges
        none.setName("NoPrivs");
        none.setDescription("No privileges");
        none.setID(nextId++);
        privSets.put(none.getName(), none);
        String rm = System.getProperty("cm.rm", "rmdb");
        resourceMgrs.put(key(rm), new DKResourceMgrDefICM(rm, (short) 1));
        collections.put("1/CBR.CLLCT001", new DKSMSCollectionDefICM("CBR.CLLCT001", (short) 1));
    }

    /** The folder that holds the datastores. */
    public static File directory() {
        return new File(System.getProperty("cm.store.dir", System.getProperty("user.home") + File.separator + "cmstore"));
    }

    /** The store of the datastore, read again when another process has changed it. */
    public static synchronized DKStoreICM open(String datastoreName) throws DKException {
        File f = new File(directory(), key(datastoreName) + ".ser");
        DKStoreICM store = OPEN.get(f.getAbsolutePath());
        if (store != null && (!f.exists() || f.lastModified() == store.loaded))
            return store;
        try {
            if (f.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
                    store = (DKStoreICM) in.readObject();
                }
                store.file = f;
                store.loaded = f.lastModified();
            } else {
                store = new DKStoreICM(datastoreName);
                store.file = f;
                store.save();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new DKException("cannot read datastore " + f + ": " + e, DKException.IO);
        }
        // The check-out record is held only in this process's memory and starts empty each time
        // the file is read again, so other processes never see a check-out, and a reread after
        // another process's change drops this process's check-outs. The content-manager server
        // keeps check-outs in its own database.
        store.checkedOut = new HashMap<>();
        OPEN.put(f.getAbsolutePath(), store);
        return store;
    }

    /** The store behind a connected datastore object, once no other connection is in a transaction. */
    public static DKStoreICM of(DKDatastoreICM ds) throws DKException {
        if (ds == null || !ds.isConnected())
            throw new DKException("not connected", DKException.NOT_CONNECTED);
        while (true) {
            DKStoreICM store = open(ds.datastoreName());
            if (store.awaitTransaction(ds))
                return store;
        }
    }

    /** False when a rollback dropped this store object while waiting. */
    private synchronized boolean awaitTransaction(DKDatastoreICM ds) throws DKException {
        try {
            while (transactionOwner != null && transactionOwner != ds)
                wait();
            return !dropped;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new DKException("interrupted while waiting for a transaction", DKException.INVALID);
        }
    }

    /**
     * Changes of the connection are kept in memory until commit; other connections wait till then.
     * False when a rollback dropped this store object meanwhile (start again on a new one).
     */
    public synchronized boolean startTransaction(DKDatastoreICM ds) throws DKException {
        if (!awaitTransaction(ds))
            return false;
        transactionOwner = ds;
        return true;
    }

    public synchronized void commit(DKDatastoreICM ds) throws DKException {
        if (transactionOwner == ds) {
            transactionOwner = null;
            save();
            notifyAll();
        }
    }

    /** Drops the changes made since startTransaction: the next open reads the saved file again. */
    public synchronized void rollback(DKDatastoreICM ds) {
        if (transactionOwner == ds) {
            transactionOwner = null;
            dropped = true;
            synchronized (DKStoreICM.class) {
                OPEN.remove(file.getAbsolutePath());
            }
            notifyAll();
        }
    }

    private static String key(String name) { return name.toUpperCase(); }

    private void save() throws DKException {
        if (transactionOwner != null)
            return;
        try {
            directory().mkdirs();
            File tmp = new File(file.getPath() + ".tmp");
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(tmp))) {
                out.writeObject(this);
            }
            Files.move(tmp.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            loaded = file.lastModified();
        } catch (IOException e) {
            throw new DKException("cannot write datastore " + file + ": " + e, DKException.IO);
        }
    }

    /** A deep copy, so that what a caller holds and what the store holds never share objects. */
    @SuppressWarnings("unchecked")
    static <T> T copy(T o) {
        if (o == null)
            return null;
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
                out.writeObject(o);
            }
            try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
                return (T) in.readObject();
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static DKException notFound(String what) { return new DKException(what + " not found", DKException.NOT_FOUND); }

    private static DKException exists(String what) { return new DKException(what + " already exists", DKException.EXISTS); }

    // ---- logon, users and groups

    public synchronized void logon(String user, String password) throws DKException {
        DKUserDefICM u = user == null ? null : users.get(key(user));
        if (u == null || !u.getUserPWD().equals(password))
            throw new DKException("logon failed for user " + user, DKException.LOGON);
    }

    synchronized void addUser(DKUserDefICM user) throws DKException {
        if (users.containsKey(key(user.getName())))
            throw exists("user " + user.getName());
        if (user.getUserPWD() == null || user.getUserPWD().isEmpty())
            throw new DKException("user " + user.getName() + " has no password", DKException.INVALID);
        for (String set : new String[] {user.getPrivSetName(), user.getGrantPrivSetName()})
            if (set != null && !privSets.containsKey(set))
                throw notFound("privilege set " + set);
        if (user.getDflItemACLName() != null && !acls.containsKey(user.getDflItemACLName()))
            throw notFound("ACL " + user.getDflItemACLName());
        users.put(key(user.getName()), copy(user));
        save();
    }

    synchronized DKUserDefICM user(String name) { return copy(users.get(key(name))); }

    synchronized String[] userNames() {
        List<String> names = new ArrayList<>();
        for (DKUserDefICM u : users.values())
            names.add(u.getName());
        return names.toArray(new String[0]);
    }

    synchronized String[] groupNames() { return groups.keySet().toArray(new String[0]); }

    synchronized DKSequentialCollection groupsOf(String user) {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKUserGroupDefICM g : groups.values())
            for (String u : g.users)
                if (u.equalsIgnoreCase(user))
                    result.addElement(copy(g));
        return result;
    }

    // ---- privileges, privilege sets, ACLs

    synchronized DKPrivilegeICM privilege(String name) { return copy(privileges.get(name)); }

    synchronized void addPrivSet(DKPrivilegeSetICM set) throws DKException {
        if (privSets.containsKey(set.getName()))
            throw exists("privilege set " + set.getName());
        for (String p : set.listPrivilegeNames())
            if (!privileges.containsKey(p))
                throw notFound("privilege " + p);
        set.setID(nextId++);
        privSets.put(set.getName(), copy(set));
        save();
    }

    synchronized void delPrivSet(DKPrivilegeSetICM set) throws DKException {
        if (privSets.remove(set.getName()) == null)
            throw notFound("privilege set " + set.getName());
        save();
    }

    synchronized DKPrivilegeSetICM privSet(String name) { return copy(privSets.get(name)); }

    synchronized dkCollection privSets() {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKPrivilegeSetICM s : privSets.values())
            result.addElement(copy(s));
        return result;
    }

    private void checkAclData(DKAccessControlListICM acl) throws DKException {
        for (DKACLData d : acl.data)
            if (d.getPrivilegeSetName() == null || !privSets.containsKey(d.getPrivilegeSetName()))
                throw notFound("privilege set " + d.getPrivilegeSetName());
    }

    synchronized void addAcl(DKAccessControlListICM acl) throws DKException {
        if (acls.containsKey(acl.getName()))
            throw exists("ACL " + acl.getName());
        checkAclData(acl);
        acl.setID(nextId++);
        acls.put(acl.getName(), copy(acl));
        save();
    }

    private String aclName(long id) {
        for (DKAccessControlListICM a : acls.values())
            if (a.getID() == id)
                return a.getName();
        return null;
    }

    synchronized void updateAcl(DKAccessControlListICM acl) throws DKException {
        String old = aclName(acl.getID());
        if (old == null)
            throw notFound("ACL " + acl.getID());
        checkAclData(acl);
        acls.remove(old);
        acls.put(acl.getName(), copy(acl));
        save();
    }

    synchronized void delAcl(DKAccessControlListICM acl) throws DKException {
        String old = acl.getID() != 0 ? aclName(acl.getID()) : acl.getName();
        if (old == null || acls.remove(old) == null)
            throw notFound("ACL " + acl.getName());
        save();
    }

    /** By name, or by id when the name is null; the entries carry the current privilege sets. */
    synchronized DKAccessControlListICM acl(String name, long id) {
        DKAccessControlListICM acl = copy(acls.get(name != null ? name : aclName(id)));
        if (acl != null)
            for (DKACLData d : acl.data)
                if (privSets.containsKey(d.getPrivilegeSetName()))
                    d.setPrivilegeSet(copy(privSets.get(d.getPrivilegeSetName())));
        return acl;
    }

    synchronized dkCollection acls() {
        DKSequentialCollection result = new DKSequentialCollection();
        for (String n : acls.keySet())
            result.addElement(acl(n, 0));
        return result;
    }

    // ---- attributes, item types, relations, MIME types, resource managers

    synchronized void addAttr(DKAttrDefICM attr) throws DKException {
        if (attr.getName() == null || attrs.containsKey(attr.getName()))
            throw exists("attribute " + attr.getName());
        attrs.put(attr.getName(), copy(attr));
        save();
    }

    synchronized DKAttrDefICM attr(String name) { return copy(attrs.get(name)); }

    private void checkEntity(DKComponentTypeDefICM c) throws DKException {
        for (DKAttrDefICM a : c.attrs)
            if (a == null || !attrs.containsKey(a.getName()))
                throw notFound("attribute " + (a == null ? null : a.getName()) + " of " + c.getName());
        c.id = (short) nextId++;
        for (DKComponentTypeDefICM child : c.subEntities)
            checkEntity(child);
    }

    synchronized void addItemType(DKItemTypeDefICM type) throws DKException {
        if (type.getName() == null || itemTypes.containsKey(type.getName()))
            throw exists("item type " + type.getName());
        type.itemTypeACLName = aclName(type.getItemTypeACLCode());
        if (type.itemTypeACLName == null)
            throw notFound("ACL " + type.getItemTypeACLCode());
        checkEntity(type);
        itemTypes.put(type.getName(), copy(type));
        save();
    }

    synchronized DKItemTypeDefICM itemType(String name) { return copy(itemTypes.get(name)); }

    synchronized short entityId(String name) throws DKException {
        DKItemTypeDefICM t = itemTypes.get(name);
        if (t == null)
            throw notFound("item type " + name);
        return t.id;
    }

    private DKItemTypeDefICM itemType(short id) {
        for (DKItemTypeDefICM t : itemTypes.values())
            if (t.id == id)
                return t;
        return null;
    }

    synchronized void addRelation(DKItemTypeRelationDefICM rel) throws DKException {
        if (itemType(rel.getSourceItemTypeID()) == null || itemType(rel.getTargetItemTypeID()) == null)
            throw notFound("item type of relation " + rel.getSourceItemTypeID() + "->" + rel.getTargetItemTypeID());
        if (relation(rel.getSourceItemTypeID(), rel.getTargetItemTypeID()) != null)
            throw exists("relation " + rel.getSourceItemTypeID() + "->" + rel.getTargetItemTypeID());
        rel.defaultACLName = aclName(rel.getDefaultACLCode());
        if (rel.defaultACLName == null)
            throw notFound("ACL " + rel.getDefaultACLCode());
        boolean rm = false;
        for (DKResourceMgrDefICM r : resourceMgrs.values())
            rm |= r.getRMCode() == rel.getDefaultRMCode();
        if (!rm || !collections.containsKey(rel.getDefaultRMCode() + "/" + collectionName(rel.getDefaultCollCode())))
            throw notFound("resource manager " + rel.getDefaultRMCode() + " collection " + rel.getDefaultCollCode());
        relations.add(copy(rel));
        save();
    }

    private String collectionName(short code) {
        for (DKSMSCollectionDefICM c : collections.values())
            if (c.getSMSCollectionCode() == code)
                return c.getName();
        return null;
    }

    synchronized DKItemTypeRelationDefICM relation(short source, short target) {
        for (DKItemTypeRelationDefICM r : relations)
            if (r.getSourceItemTypeID() == source && r.getTargetItemTypeID() == target)
                return copy(r);
        return null;
    }

    synchronized DKSequentialCollection relationsFrom(short source) {
        DKSequentialCollection result = new DKSequentialCollection();
        for (DKItemTypeRelationDefICM r : relations)
            if (r.getSourceItemTypeID() == source)
                result.addElement(copy(r));
        return result;
    }

    synchronized void addMimeType(DKMimeTypeDefICM def) throws DKException {
        if (def.getName() == null || mimeTypes.containsKey(def.getName()) || mimeType(def.getMimeType(), -1) != null)
            throw exists("MIME type " + def.getName() + " (" + def.getMimeType() + ")");
        def.id = (int) nextId++;
        mimeTypes.put(def.getName(), copy(def));
        save();
    }

    synchronized DKMimeTypeDefICM mimeType(String mimeType, int id) {
        for (DKMimeTypeDefICM m : mimeTypes.values())
            if (mimeType != null ? mimeType.equalsIgnoreCase(m.getMimeType()) : m.id == id)
                return copy(m);
        return null;
    }

    synchronized DKResourceMgrDefICM resourceMgr(String name) throws DKException {
        DKResourceMgrDefICM rm = resourceMgrs.get(key(name));
        if (rm == null)
            throw notFound("resource manager " + name);
        return rm;
    }

    synchronized DKSMSCollectionDefICM collection(String name, short rmCode) throws DKException {
        DKSMSCollectionDefICM c = collections.get(rmCode + "/" + name);
        if (c == null)
            throw notFound("collection " + name + " of resource manager " + rmCode);
        return c;
    }

    // ---- items

    private static void attrData(DKDDOBase d, DKComponentTypeDefICM def) {
        for (DKAttrDefICM a : def.attrs) {
            Object initial = a.getDefaultType() != 0 ? a.getDefaultValue() : null;
            d.addData("ATTR", a.getName(), initial).properties.put("type", a.getType());
        }
    }

    /** A new, not yet added item of the item type (a part, DKLobICM, of a part type), with a data item per attribute and child type. */
    public synchronized DKDDO newItem(DKDatastoreICM ds, String type) throws DKException {
        DKItemTypeDefICM def = itemTypes.get(type);
        if (def == null)
            throw notFound("item type " + type);
        DKDDO d = def.getClassification() == 3 ? new DKLobICM(ds, type) : new DKDDO(ds, type);  // 3: a part type
        attrData(d, def);
        for (DKComponentTypeDefICM child : def.subEntities)
            d.addData("CHILD", child.getName(), new DKSequentialCollection());
        if (relationsFrom(def.id).cardinality() > 0)
            d.addData("ATTR", "DKParts", new DKParts());
        d.putProperty(DKDDOBase.ACL_PROPERTY, def.itemTypeACLName);
        return d;
    }

    /** A new child component of the item type, to be added to the parent's CHILD collection. */
    public synchronized DKDDO newChild(DKDatastoreICM ds, String type, String child) throws DKException {
        DKItemTypeDefICM def = itemTypes.get(type);
        DKComponentTypeDefICM c = def == null ? null : def.subEntity(child);
        if (c == null)
            throw notFound("child component type " + type + "/" + child);
        DKDDO d = new DKDDO(ds, child);
        attrData(d, c);
        return d;
    }

    /** An item by its pid, to be filled by retrieve(). */
    public static DKDDO shell(DKDatastoreICM ds, DKPidICM pid) {
        DKDDO d = new DKDDO(ds, pid.getObjectType());
        d.pid = pid;
        return d;
    }

    /** The nested DDOs (children and parts) of a DDO. */
    private static List<DKDDO> nested(DKDDOBase d) {
        List<DKDDO> result = new ArrayList<>();
        for (DKDDOBase.Data data : d.data)
            if (data.value instanceof DKSequentialCollection)
                for (Object o : ((DKSequentialCollection) data.value).elements)
                    if (o instanceof DKDDO)
                        result.add((DKDDO) o);
        return result;
    }

    private void givePids(DKDDO d) {
        if (d.pid == null)
            d.pid = new DKPidICM(name, d.objectType, String.format("I%012d", nextId++));
        for (DKDDO n : nested(d))
            givePids(n);
    }

    private static void attach(DKDDO d, DKDatastoreICM ds) {
        d.ds = ds;
        for (DKDDO n : nested(d))
            attach(n, ds);
    }

    private DKDDO stored(DKDDO d) throws DKException {
        DKDDO s = d.pid == null ? null : items.get(d.pid.getItemId());
        if (s == null)
            throw new DKException("item " + (d.pid == null ? "(not added)" : d.pid.pidString()) + " not found", DKException.ITEM_NOT_FOUND);
        return s;
    }

    private void checkNotHeldByOther(DKDDO d) throws DKException {
        DKDatastoreICM holder = checkedOut.get(d.pid.getItemId());
        if (holder != null && holder != d.ds)
            throw new DKException("item " + d.pid.pidString() + " is checked out by another connection", DKException.CHECKED_OUT);
    }

    synchronized void addItem(DKDDO d) throws DKException {
        if (d.pid != null)
            throw exists("item " + d.pid.pidString());
        if (!itemTypes.containsKey(d.objectType))
            throw notFound("item type " + d.objectType);
        givePids(d);
        items.put(d.pid.getItemId(), copy(d));
        save();
    }

    synchronized void updateItem(DKDDO d) throws DKException {
        stored(d);
        checkNotHeldByOther(d);
        for (DKDDO n : nested(d))
            if (n instanceof DKLobICM && ((DKLobICM) n).inputFilename != null) {
                DKLobICM lob = (DKLobICM) n;
                try (InputStream in = new FileInputStream(lob.inputFilename)) {
                    byte[] bytes = in.readAllBytes();
                    lob.content = lob.inputContentLength > 0 ? Arrays.copyOf(bytes, Math.min(bytes.length, lob.inputContentLength)) : bytes;
                } catch (IOException e) {
                    throw new DKException("cannot read " + lob.inputFilename + ": " + e.getMessage(), DKException.IO);
                }
                lob.inputFilename = null;
                lob.inputContentLength = 0;
            }
        givePids(d);
        items.put(d.pid.getItemId(), copy(d));
        save();
    }

    synchronized void delItem(DKDDO d) throws DKException {
        stored(d);
        checkNotHeldByOther(d);
        items.remove(d.pid.getItemId());
        checkedOut.remove(d.pid.getItemId());
        save();
    }

    synchronized void retrieveItem(DKDDO d) throws DKException {
        DKDDO s = copy(stored(d));
        d.copyFrom(s);
        attach(d, d.ds);
    }

    synchronized void retrievePart(DKLobICM lob) throws DKException {
        if (lob.pid != null)
            for (DKDDO item : items.values())
                for (DKDDO n : nested(item))
                    if (n instanceof DKLobICM && n.pid.getItemId().equals(lob.pid.getItemId())) {
                        DKLobICM s = copy((DKLobICM) n);
                        lob.copyFrom(s);
                        lob.content = s.content;
                        lob.mimeType = s.mimeType;
                        return;
                    }
        throw new DKException("part " + (lob.pid == null ? "(not added)" : lob.pid.pidString()) + " not found", DKException.ITEM_NOT_FOUND);
    }

    public synchronized void checkOut(DKDDO d) throws DKException {
        stored(d);
        checkNotHeldByOther(d);
        checkedOut.put(d.pid.getItemId(), d.ds);
    }

    public synchronized void checkIn(DKDDO d) throws DKException {
        stored(d);
        checkNotHeldByOther(d);
        checkedOut.remove(d.pid.getItemId());
    }

    /** Releases every item the connection has checked out (at disconnect). */
    public synchronized void checkInAll(DKDatastoreICM ds) {
        checkedOut.values().removeIf(holder -> holder == ds);
    }

    /** Runs a query (see DKQueryICM) over the stored items; the results are retrieved copies. */
    public synchronized DKResults evaluate(DKDatastoreICM ds, String query, int maxResults) throws DKException {
        // The stub checks no ACL or privilege when it selects or copies results. The
        // content-manager server returns only the items the logged-on user may access.
        DKQueryICM q = new DKQueryICM(query);
        DKResults results = new DKResults();
        for (DKDDO item : items.values()) {
            if (!q.matches(item))
                continue;
            if (q.child == null)
                results.addElement(item);
            else
                for (DKDDO n : nested(item))
                    if (n.objectType.equals(q.child) && !(n instanceof DKLobICM))
                        results.addElement(n);
        }
        DKResults copies = new DKResults();
        for (Object o : results.elements) {
            if (maxResults > 0 && copies.cardinality() == maxResults)
                break;
            DKDDO c = copy((DKDDO) o);
            attach(c, ds);
            copies.addElement(c);
        }
        return copies;
    }

    /** The attributes of an item type. */
    public synchronized DKSequentialCollection entityAttrs(String type) throws DKException {
        DKItemTypeDefICM def = itemTypes.get(type);
        if (def == null)
            throw notFound("item type " + type);
        return copy(def).listAllAttributes();
    }
}
