package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

/**
 * Local view of the same bean. The methods mirror TemplateControllerEJB without RemoteException,
 * and this interface does not extend NotifiableController. Arguments and results are passed by
 * reference, not copied as on the remote path. getRemoteObject gives a local caller the remote
 * view of the bean.
 */
public interface TemplateControllerEJBLocal extends EJBLocalObject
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
public String getNewComponent(long lCompDefId, long lClassId, long lPartId, int iCompType) throws RecordManagerException;
/**
* Returns a grouped list of the SystemComponent
*
* @param lCompDefId
* @param lClassId
* @param lPartId
* @param iCompType
*
*/
public String getSystemComponent(long lCompDefId, long lClassId, long lPartId, int iCompType) throws RecordManagerException;
/**
* 
* Creates a new SystemComponent based upon the CompId passed
*
* @param sCompName
* @param lCompDefId
* @param lClassId
*
*/
public long addNewSystemComponent(String sCompName, long lCompDefId, long lClassId) throws RecordManagerException;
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
public long addNewFilePlanComponent(String sCompName, long lCompDefId, long lClassId, long lPartId) throws RecordManagerException;
/**
* Returns a new Component for the specified Component Definition
*
* @param lCompDefId
* @param lClassId
* @param iCompType
*
*/
public String getFilePlanComponent(long lCompDefId, long lClassId, int iCompType) throws RecordManagerException;
/**
* Returns the topmost records for the FilePlan, or the children of the lRecID
* combined with the Component Structure.
*
* @param lRecID
* @param lCompDefId
* @param iCompType
*/
public String getFilePlanComponentExtends(long lRecID, long lCompDefId, int iCompType) throws RecordManagerException;
/**
*  This method will return an XML with the components structure for the Component Def
*  it includes the different components and their properties (mandatory, hidden,
*  required, field class etc.)
*
*
* @param:   lComponentId : long
* @returns: String ( XML Document representing the Component Structure )
* @throws:  RecordManagerException
*/
public String getComponentStructure(long lComponentId) throws RecordManagerException;

/**
*This method will return an XML with field properties for the component Id and FieldId passed.
*
*
* @param lComponentId
* @param lFieldId
* @param sFieldName
* @throws RecordManagerException
*/
public String getSystemComponentField(long lComponentId, long lFieldId, String sFieldName) throws RecordManagerException;

/**
*This method will set the field properties for the component Id and FieldId passed.
*
*
* @param lComponentId
* @param lFieldId
* @param sFieldName
* @param sFieldValue
* @throws RecordManagerException
*/
public void setSystemComponentField(long lComponentId, long lFieldId, String sFieldName, String sFieldValue) throws RecordManagerException;

/**
 * @return EJB Object pertaining to the local EJB
 */
public TemplateControllerEJB getRemoteObject();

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
* @throws RecordManagerException
*/
public String getComponentProfileForContent(long lComponent_Id, long lRecord_Id, long lLicense_Id, String sDefaultLocale,long lPartition_Id, int iContext) throws RecordManagerException;

/**
 * Mirrors the remote method of the same name. Keep both signatures in step, since the bean serves
 * both views with one method.
 */
public long addNewFilePlanComponentToPartition(String sCompName, long lCompDefId, long lClassId, long lPartId,long lFilePlanId) throws RecordManagerException;

}
