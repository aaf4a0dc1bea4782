/*
 * Declares the remote EJB operations for building and reading components. New and system component
 * Strings are requested for a file plan, partition and parent. addNewSystemComponent and
 * addNewFilePlanComponent take a data String and return a long. Single system component fields are
 * read and written by name, and the read methods take an int countOfContent alongside the ids.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import javax.ejb.EJBObject;

public interface TemplateControllerEJB extends EJBObject, NotifiableController {
	String getNewComponent(long filePlanId, long partitionId, long parentId, int countOfContent) throws RecordManagerException, java.rmi.RemoteException;
	String getSystemComponent(long filePlanId, long partitionId, long parentId, int countOfContent) throws RecordManagerException, java.rmi.RemoteException;
	long addNewSystemComponent(String data, long filePlanId, long parentId) throws RecordManagerException, java.rmi.RemoteException;
	long addNewFilePlanComponent(String data, long filePlanId, long partitionId, long parentId) throws RecordManagerException, java.rmi.RemoteException;
	String getFilePlanComponent(long id, long filePlanId, int countOfContent) throws RecordManagerException, java.rmi.RemoteException;
	String getComponentStructure(long templateId)  throws RecordManagerException, java.rmi.RemoteException;
	String getSystemComponentField(long componentId, long partitionId, String field) throws RecordManagerException, java.rmi.RemoteException;
	/**
	 * Writes one named field as a String value; getSystemComponentField reads by the same
	 * componentId and partitionId.
	 */
	void setSystemComponentField(long componentId, long partitionId, String fieldName, String fieldValue) throws RecordManagerException, java.rmi.RemoteException;
	String getComponentProfileForContent(long componentId, long partitionId, long parentId, String xml, long id, int countOfContent) throws RecordManagerException, java.rmi.RemoteException;
}
