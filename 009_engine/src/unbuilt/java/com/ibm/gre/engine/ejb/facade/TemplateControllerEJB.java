package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * This is the remote interface for TemplateControllerEJB.
 */
public interface TemplateControllerEJB extends EJBObject, NotifiableController 
{

/**
* Returns a new Component for the specified Component Definition
*
* @param lCompDefId
* @param lClassId
* @param lPartId
* @param iCompType
*
*/
public String getNewComponent(long lCompDefId, long lClassId, long lPartId, int iCompType) throws RecordManagerException, RemoteException;
/**
* Returns a grouped list of the SystemComponent
*
* @param lCompDefId
* @param lClassId
* @param lPartId
* @param iCompType
*
*/
public String getSystemComponent(long lCompDefId, long lClassId, long lPartId, int iCompType) throws RecordManagerException, RemoteException;
/**
* 
* Creates a new SystemComponent based upon the CompId passed
*
* @param sCompName
* @param lCompDefId
* @param lClassId
*
*/
public long addNewSystemComponent(String sCompName, long lCompDefId, long lClassId) throws RecordManagerException, RemoteException;    
/**
* 
* Creates a new FilePlanComponent based upon the CompId passed
*
* @param sCompName
* @param lCompDefId
* @param lClassId
* @param lPartId
*
*/
public long addNewFilePlanComponent(String sCompName, long lCompDefId, long lClassId, long lPartId) throws RecordManagerException, RemoteException;
/**
* Returns a new Component for the specified Component Definition
*
* @param lCompDefId
* @param lClassId
* @param iCompType
*
*/
public String getFilePlanComponent(long lCompDefId, long lClassId, int iCompType) throws RecordManagerException, RemoteException;
/**
* Returns the topmost records for the FilePlan, or the children of the lRecID
* combined with the Component Structure.
*
* @param lRecID
* @param lCompDefId
* @param iCompType
*/
public String getFilePlanComponentExtends(long lRecID, long lCompDefId, int iCompType) throws RecordManagerException, RemoteException;

/**
*  This method will return an XML with the components structure for the Component Def
*  it includes the different components and their properties (mandatory, hidden,
*  required, field class etc.)
*
*
* @param:   lComponentId : long
* @returns: String ( XML Document representing the Component Structure )
* @throws:  RecordManagerException, RemoteException
*/
public String getComponentStructure(long lComponentId) throws RecordManagerException, RemoteException;

/**
*This method will return an XML with field properties for the component Id and FieldId passed.
*
*
* @param lComponentId
* @param lFieldId
* @param sFieldName
* @throws RecordManagerException, RemoteException
*/
public String getSystemComponentField(long lComponentId,long lFieldId,String sFieldName) throws RecordManagerException,RemoteException;

/**
*This method will set the field properties for the component Id and FieldId passed.
*
*
* @param lComponentId
* @param lFieldId
* @param sFieldName
* @param sFieldValue
* @throws RecordManagerException, RemoteException
*/
public void setSystemComponentField(long lComponentId,long lFieldId,String sFieldName,String sFieldValue) throws RecordManagerException,RemoteException;

/**
*This method will return the Component Profile (Field Structure)
 *
*
* @param lComponent_Id
* @param lRecord_Id
* @param lLicense_Id
* @param sDefaultLocale
* @param lPartition_Id
* @param iContext
* @throws RecordManagerException, RemoteException
*/
public String getComponentProfileForContent(long lComponent_Id, long lRecord_Id, long lLicense_Id, String sDefaultLocale, long lPartition_Id, int iContext) throws RecordManagerException, RemoteException;


/**
 * Creates a FilePlan component like addNewFilePlanComponent, with lFilePlanId as an extra
 * argument, and returns a long. As a remote interface method it must declare RemoteException. The
 * local interface declares the same name and arguments without it, and the bean supplies one
 * method for both views. A change to this signature must therefore be made in both interfaces and
 * in the bean.
 */
public long addNewFilePlanComponentToPartition(String sCompName, long lCompDefId, long lClassId, long lPartId,long lFilePlanId) throws RecordManagerException,RemoteException;


}
