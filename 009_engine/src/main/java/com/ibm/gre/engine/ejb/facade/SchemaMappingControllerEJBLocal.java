/*
 * Local EJB view of the schema-mapping controller, using the same XML-string and long-key style as
 * the remote interface. It covers groups, schemas and mappings, but it has no group lookup by id
 * or name and no transform methods. It adds getSchemaMappingByName. Its methods still declare
 * RemoteException alongside RecordManagerException.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Local interface for Enterprise Bean: SchemaMappingControllerEJB
 */
public interface SchemaMappingControllerEJBLocal extends javax.ejb.EJBLocalObject {
    /**
     * Returns the remote view, for code that needs a SchemaMappingControllerEJB reference rather
     * than this local one.
     */
    SchemaMappingControllerEJB getRemoteObject();

    long addSchemaGroup(String schemaGroupXml)
        throws RecordManagerException, java.rmi.RemoteException;

    void deleteSchemaGroup(long schemaGroupId)
        throws RecordManagerException, java.rmi.RemoteException;

    void deleteSchemaGroupWithCascadeOption(long schemaGroupId)
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Takes startIndex before maxRows, the reverse of the remote getSchemaGroupList, so
     * remote-style calls need their last two arguments swapped.
     */
    String getSchemaGroupList(String schemaGroupName, int startIndex, int maxRows)
        throws RecordManagerException, java.rmi.RemoteException;

    void updateSchemaGroup(long schemaGroupId, String schemaGroupXml)
        throws RecordManagerException, java.rmi.RemoteException;

    //**********************************************************************
    //schema operations
    long addSchema(String value)
        throws RecordManagerException, java.rmi.RemoteException;

    void deleteSchema(long schemaID)
        throws RecordManagerException, java.rmi.RemoteException;

    void updateSchmea(long schemaID, String fileNodes)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaById(long schemaID)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaByName(String name)
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Unlike getSchemaGroupList on this interface, this one keeps the remote order: maxRows, then
     * startIndex.
     */
    String getSchemaList(String type, int maxRows, int startIndex)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaListByGroupId(long schemaGroupId)
        throws RecordManagerException, java.rmi.RemoteException;

    //schema operations
    //**********************************************************************
    long addSchemaMapping(String value)
        throws RecordManagerException, java.rmi.RemoteException;

    void updateSchemaMapping(long schemaMappingId, String schemaMappingXml)
        throws RecordManagerException, java.rmi.RemoteException;

    void deleteSchemaMapping(long schemaMappingId)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaMappingById(long schemaMappingId)
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Found only on the local view; the remote interface has no lookup of mappings by name.
     */
    String getSchemaMappingByName(String schemaMappingName)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaList()
        throws RecordManagerException, java.rmi.RemoteException;
}
