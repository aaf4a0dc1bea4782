/*
 * Remote EJB contract for managing schema groups, schemas and schema mappings, and for running a
 * mapping over input files. Data crosses the interface as XML strings: add methods take XML and
 * return a long key, update methods take a key plus XML, and getters return XML text. Every method
 * declares RecordManagerException for engine failures and RemoteException, as any EJBObject method
 * must. Instances come from SchemaMappingControllerEJBHome.create, which takes a Handle and a
 * StateMachine.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ZipObject;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: SchemaMappingControllerEJB
 */
public interface SchemaMappingControllerEJB extends EJBObject {
    /**
     * Returns a long for the new group; updateSchemaGroup, deleteSchemaGroup and
     * getSchemaGroupById all address a group by a long of this kind.
     */
    long addSchemaGroup(String schemaGroupXml)
        throws RecordManagerException, java.rmi.RemoteException;

    void deleteSchemaGroup(long schemaGroupId)
        throws RecordManagerException, java.rmi.RemoteException;

    String /* Node representation SchemaGroup */ getSchemaGroupById(long schemaGroupID)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaGroupByName(String name)
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Paging arguments come maxRows first, then startIndex. The local getSchemaGroupList takes
     * them the other way round, so a call cannot be moved between the two interfaces unchanged.
     */
    String /* Node representation SchemaGroup[] */ getSchemaGroupList(String name, int maxRows,
        int startIndex) throws RecordManagerException, java.rmi.RemoteException;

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
     * Keeps the same order as getSchemaGroupList here, maxRows before startIndex, and filters by a
     * type string rather than a name.
     */
    String getSchemaList(String type, int maxRows, int startIndex)
        throws RecordManagerException, java.rmi.RemoteException;

    void deleteSchemaGroupWithCascadeOption(long schemaGroupId)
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

    String getSchemaMappingById(long schemaGroupId)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaList()
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Unlike the other methods, this one moves content as a ZipObject both in and out rather than
     * as XML strings.
     */
    ZipObject getDODTransferedXML(ZipObject xmlFiles, long schemaMappingID)
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Takes the input files as a String array and returns a single String, in contrast to the
     * ZipObject pair of getDODTransferedXML. Both choose the mapping by schemaMappingID.
     */
    String getIRMTransferedXML(String[] xmlFiles, long schemaMappingID)
        throws RecordManagerException, java.rmi.RemoteException;

    String getSchemaMapConfigurations()
        throws RecordManagerException, java.rmi.RemoteException;

    /**
     * Reverse lookup that maps a mapping key to the long key of its schema group.
     */
    long getSchemaGroupIdByMappingId(long schemaMappingId)
        throws RecordManagerException, java.rmi.RemoteException;
}
