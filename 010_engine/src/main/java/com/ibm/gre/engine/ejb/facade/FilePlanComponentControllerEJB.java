/*
 * Declares remote calls on file plan components. They cover creating, reading, updating and
 * deleting components, reading and setting single fields, mapping components to and from full
 * paths, and source and target links. They also cover permissions and their inheritance, phase and
 * descendant queries, and content streams. Most calls key a component by a long and return data as
 * Strings. Opening a content stream for read or write returns a long, the handle type that
 * readContentStream, writeContentStream and closeContentStream take. java.util.Date is imported
 * for supercede.
 */
package com.ibm.gre.engine.ejb.facade;

import java.util.Date;

/**
 * Remote interface for Enterprise Bean: FilePlanComponentController
 */
public interface FilePlanComponentControllerEJB extends javax.ejb.EJBObject,
		com.ibm.gre.engine.ejb.facade.NotifiableController {
	/**
	 * Takes a long permissionsId, a String parentId and a long component definition ID, and
	 * returns a long. The parent is a String here even though most component IDs in this interface
	 * are longs.
	 */
	public long addFilePlanComponent(long permissionsId, String parentId,
			long componentDefinitionId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a long named barcode, while getFilePlanComponentByBarCode takes a String named
	 * filePlanComponentId, so go by the method name and type rather than the parameter names.
	 */
	public String getFilePlanComponentById(long barcode)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a long named flags and an int recurseMode, and returns nothing.
	 */
	public void deleteFilePlanComponent(long flags, int recurseMode)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getFilePlanComponentByBarCode(String filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long getFilePlanComponentPrimaryViewId(long userId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getFilePlanComponentStructure(long newBarCode)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes the component's long, its data as a String and a boolean named template.
	 */
	public void updateFilePlanComponent(long barCode, String filePlanComponentEJB, boolean template)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Reads pass a boolean isAttribute with the field name; setFilePlanComponentField takes a new
	 * value String instead and has no such flag.
	 */
	public String getFilePlanComponentField(long filePlanComponentId,
			String fieldName, boolean isAttribute)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void setFilePlanComponentField(long filePlanComponentId,
			String fieldName, String newFieldValue)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Returns one long for a full path, while getFilePlanComponentIdListByFullPath returns a
	 * String for the same input.
	 */
	public long getFilePlanComponentIdByFullPath(String fullPath)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getFilePlanComponentIdListByFullPath(String fullPath)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a domainId besides the component ID; getFullPathListById takes the component ID alone.
	 */
	public String getFullPathById(long filePlanComponentId, long domainId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getFullPathListById(long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getAutoClassifyString(String filePlanComponentId,
			String filePlanPathString)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes an int distance, a boolean for including changed permissions and a user ID, and
	 * returns the result as a String.
	 */
	public String getRegisteredPermissionDescendants(long filePlanComponentId, int distance, boolean includeChangedPermissions, long userId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * addSource and addTarget take a marker name String, while setSource and setTarget take new
	 * and old link IDs instead.
	 */
	public void addSource(long filePlanComponentId, String markerName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void addTarget(long filePlanComponentId, String markerName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getAllowedLocalActionList(String newFilePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getAllowedHostActionList(String id, long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * The allowed source and target lists take a component ID and a user ID and return Strings.
	 */
	public String getAllowedSourceList(long filePlanComponentId, long userId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getAllowedTargetList(long filePlanComponentId, long userId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Both the source and the target list take an int mode and an int start after their two long
	 * IDs.
	 */
	public String getSourceList(long filePlanComponentId, long sourceId, int mode, int start)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getTargetList(long filePlanComponentId, long targetId,
			int mode, int start)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes two component IDs and a user ID; removeTarget has the same shape.
	 */
	public void removeFromSource(long filePlanComponentId, long filePlanComponentId1, long userId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void removeTarget(long filePlanComponentId, long filePlanComponentId1, long userId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Arguments run component ID, new link ID, user ID and then old link ID, and setTarget uses
	 * the same order.
	 */
	public void setSource(long filePlanComponentId, long newLinkId, long userId, long oldLinkId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void setTarget(long filePlanComponentId, long newLinkId, long userId, long oldLinkId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * All four permission writes, add, change, set and delete, take a component ID and a
	 * permissions String and return a long.
	 */
	public long addPermissions(long filePlanComponentId,
			String permissionsData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long changePermissions(long filePlanComponentId,
			String permissionsData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long setPermissions(long filePlanComponentId, String permissionsData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public long deletePermissions(long filePlanComponentId,
			String permissionsData)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a boolean enabled that applies to a single component ID.
	 */
	public void inheritFromParent(long filePlanComponentId, boolean enabled)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void resetDescendents(long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes three longs, for the permission class, the permission and the permission status, and
	 * returns a String.
	 */
	public String getPermissionList(long permissionClassID, long permissionId, long permissionDevelopmentStatusId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * The only method here that uses java.util.Date; it is passed together with a name String.
	 */
	public void supercede(String existingName, Date superceded)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getEffectiveUserPermissionsList(long newName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getNextEligiblePhase(long filePlanComponentId, String data, long attributeName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Watch the argument order against getNewPermissionsForFilePlanComponents. Here hostId is the
	 * leading long and the offset and count are ints, while there the leading long is named offset
	 * and hostId is an int.
	 */
	public String getFilePlanComponentsWithChangedPermissions(long hostId,
			int componentOffsetId, int numberOfComponents)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getNewPermissionsForFilePlanComponents(long offset,
			int hostId, int numberOfComponents)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes two longs, the second named count, and returns a long.
	 */
	public long getDescendentsCount(long filePlanComponentId, long count)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public String getContentList(long filePlanComponentId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	public void closeContentStream(long handle)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a stream handle and an int len and returns the data read as a String.
	 */
	public String readContentStream(long handle, int len)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Writes a String to a handle; the write stream itself comes from openContentStreamForWrite.
	 */
	public void writeContentStream(long contentStreamHandle, String data)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a long and a content name and returns a long handle of the type that readContentStream
	 * and closeContentStream take.
	 */
	public long openContentStreamForRead(long handle, String contentName)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a content ID, a long size and a MIME type String, and returns a long handle for
	 * writeContentStream.
	 */
	public long openContentStreamForWrite(long contentId, long size,
			String contentMIMEType)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;

	/**
	 * Takes a long permission cursor ID and returns nothing.
	 */
	public void deletePermissionCursorById(long permissionCursorId)
			throws com.ibm.gre.engine.util.RecordManagerException,
			java.rmi.RemoteException;
}
