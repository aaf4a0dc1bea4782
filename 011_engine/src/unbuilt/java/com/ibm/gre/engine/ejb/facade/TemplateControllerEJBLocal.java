/*
 * Declares the local, same-JVM view of the template bean, with the same component operations as
 * the remote interface, RecordManagerException as the only checked exception, and getRemoteObject
 * returning the remote interface type.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBLocalObject;

public interface TemplateControllerEJBLocal extends EJBLocalObject {
	String getNewComponent(long filePlanId, long partitionId, long parentId, int countOfContent) throws RecordManagerException;
	String getSystemComponent(long filePlanId, long partitionId, long parentId, int countOfContent) throws RecordManagerException;
	long addNewSystemComponent(String data, long filePlanId, long parentId) throws RecordManagerException;
	long addNewFilePlanComponent(String data, long filePlanId, long partitionId, long parentId) throws RecordManagerException;
	String getFilePlanComponent(long id, long filePlanId, int countOfContent) throws RecordManagerException;
	String getComponentStructure(long templateId)  throws RecordManagerException;
	String getSystemComponentField(long componentId, long partitionId, String field) throws RecordManagerException;
	void setSystemComponentField(long componentId, long partitionId, String fieldName, String fieldValue) throws RecordManagerException;
	TemplateControllerEJB getRemoteObject();
	/**
	 * The fifth parameter is a long named query here and id on the remote interface; Java binds
	 * arguments by position, so callers of both views pass the same value in that slot.
	 */
	String getComponentProfileForContent(long componentId, long partitionId, long parentId, String xml, long query, int countOfContent) throws RecordManagerException;
}
