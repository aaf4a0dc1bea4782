/*
 * Remote controller for import and export: registering import entries, listing them, reading and
 * moving a user's audit history, managing an import table and listing export schemas. Each method
 * throws RemoteException for RMI and RecordManagerException from the engine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.SchemaFile;

import java.rmi.RemoteException;
import java.util.List;

public interface ImportExportControllerEJB extends javax.ejb.EJBObject, NotifiableController {

	public long add(long userId, String fileName, long schemaId, long mappingId, String description) throws RecordManagerException, RemoteException;
    public String getOrderedList(int cmdMode) throws RecordManagerException, RemoteException;
	/**
	 * Returns SchemaFile objects rather than a String, so SchemaFile must be serializable for RMI.
	 */
	public List<SchemaFile> getSchemaFilesByMappingId(long mappingId) throws RecordManagerException, RemoteException;
    public String getAuditHistory(long userId, long limitType, int offset, int limit) throws RecordManagerException, RemoteException;
    public void transferAuditHistory(long fromUserId, long toUserId) throws RecordManagerException, RemoteException;

    /**
     * The three table methods take no table name, so the table each acts on is decided by the
     * implementation.
     */
    public void createImportTable() throws RecordManagerException, RemoteException;
    public void dropImportTable() throws RecordManagerException, RemoteException;
    public void populateImportTable(String fileName) throws RecordManagerException, RemoteException;
    public String getExportSchemaList() throws RecordManagerException, RemoteException;
  
}
