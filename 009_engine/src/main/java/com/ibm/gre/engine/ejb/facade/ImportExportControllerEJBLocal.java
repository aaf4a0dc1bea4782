/*
 * Local, same-JVM view of the import/export session bean that returns ids, String lists and schema
 * files. Its methods declare only RecordManagerException, never RemoteException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.SchemaFile;

import java.util.List;

public interface ImportExportControllerEJBLocal extends javax.ejb.EJBLocalObject {

	public long add(long aParentId, String aName, long aSchemaId, long aMappingFileId,
			String aType) throws RecordManagerException;

	public String getOrderedList(int aOrderType) throws RecordManagerException;

	/**
	 * None of the three import-table methods takes a table identifier, so the arguments do not say
	 * which table they act on.
	 */
	public void createImportTable() throws RecordManagerException;

	public void populateImportTable(String aValues) throws RecordManagerException;

	public void dropImportTable() throws RecordManagerException;

	/**
	 * Returns the remote ImportExportControllerEJB view of this bean.
	 */
	ImportExportControllerEJB getRemoteObject();
    
    public String getExportSchemaList() throws RecordManagerException;

    public List<SchemaFile> getSchemaFilesByMappingId(long mappingFileId) throws RecordManagerException;

}
