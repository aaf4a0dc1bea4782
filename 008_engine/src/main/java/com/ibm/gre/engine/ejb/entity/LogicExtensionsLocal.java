/*
 * Local business view of the extensions entity bean, exposing the access-checked writes, cache
 * invalidation and the cache-backed read methods the bean implements.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.User;

import java.util.Iterator;

import javax.ejb.EJBLocalObject;

public interface LogicExtensionsLocal extends EJBLocalObject {

	/**
	 * Takes an XML document of Field elements and returns the ID of the new extension.
	 */
	long add(User user, String data) throws RecordManagerException;

	void delete(User user, long ID) throws RecordManagerException;

	void update(User user, String data) throws RecordManagerException;

	public void invalidateCache();

	public String getByID(long ID) throws RecordManagerException;

	public String getByName(String Name) throws RecordManagerException;

	public String getListByCompDefAsXML(
			long FilePlanComponentDefinitionID)
			throws RecordManagerException;

	public String getList() throws RecordManagerException;

	/**
	 * Returns null instead of an empty iterator when the component definition has no rows.
	 */
	public Iterator getListByCompDef(long FilePlanComponentDefinitionID)
			throws RecordManagerException;

	public Iterator getEnabledListByCompDef(
			long FilePlanComponentDefinitionID)
			throws RecordManagerException;
}
