/*
 * Local EJB view through which code in the same container calls the file plan component service.
 * Every operation takes either a StateMachine or a DBConfig with a User, and every operation
 * reports failure only as RecordManagerException. Records are identified by long ids, by a barcode
 * string or by a full path string. Record data goes in as String xml, and most lookups return a
 * String. Besides record calls, it declares content calls: the open calls return a long, and
 * closeContentStream takes a long named streamId. Instances come from
 * FilePlanComponentEJBLocalHome.create.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.ejb.value.TaskInfo;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.util.Date;

public interface FilePlanComponentEJBLocal extends javax.ejb.EJBLocalObject
{
  public long add(StateMachine stateMachine, long folderId, String xml, long id)
         throws RecordManagerException;

  public String getById(StateMachine stateMachine, long id)
         throws RecordManagerException;

  /**
   * includeHeader is a plain flag passed with the field name, so one call returns one named field
   * of the record with id.
   */
  public String getField(StateMachine stateMachine, long id, String fieldName,
                         boolean includeHeader)
         throws RecordManagerException;

  public String getByBarCode(StateMachine stateMachine, String aBarCode)
         throws RecordManagerException;

  public void delete(StateMachine stateMachine, long id, int mode)
         throws RecordManagerException;

  /**
   * The replace flag is passed alongside the XML, and the caller chooses it per call.
   */
  public void update(StateMachine stateMachine, long id, String xml,
                     boolean replace)
         throws RecordManagerException;

  public long getPrimaryViewIdById(DBConfig dbConfig, User user, long id)
         throws RecordManagerException;

  public String setField(StateMachine stateMachine, long id, String colName,
                         String value)
         throws RecordManagerException;

  public String getFullPathById(DBConfig dbConfig, User user, long id,
                                long rootId)
         throws RecordManagerException;

  public String getFullPathListById(DBConfig aDbConfig, User aLoggedOnUser,
                                    long id)
         throws RecordManagerException;

  public long getIdByFullPath(DBConfig aDbConfig, User aLoggedOnUser,
                              String aPath)
         throws RecordManagerException;

  public String getIdListByFullPath(DBConfig dbConfig, User user, String path)
         throws RecordManagerException;

  /**
   * Selects the record by its old barcode string rather than a numeric id, and takes a
   * java.util.Date as expDate.
   */
  public void supercede(StateMachine stateMachine, String oldBarcode,
                        Date expDate)
         throws RecordManagerException;

  /**
   * Overload of delete that takes the same id and mode arguments plus a TaskInfo.
   */
  public void delete(StateMachine stateMachine, long id, int mode,
                     TaskInfo taskInfo)
         throws RecordManagerException;

  public String getContentList(StateMachine stateMachine, long id)
         throws RecordManagerException;

  public void deleteContent(StateMachine stateMachine, long id)
         throws RecordManagerException;

  public String readContentStream(StateMachine stateMachine, long id, int size)
         throws RecordManagerException;

  public void writeContentStream(StateMachine stateMachine, long id,
                                 String buffer)
         throws RecordManagerException;

  public void closeContentStream(StateMachine stateMachine, long streamId)
         throws RecordManagerException;

  public long openContentStreamForRead(StateMachine stateMachine, long id,
                                       String fileName)
         throws RecordManagerException;

  public long openContentStreamForWrite(StateMachine stateMachine, long id,
                                        long size, String fileName)
         throws RecordManagerException;

  public String getStructure(DBConfig aDbConfig, User aLoggedOnUser, long defId)
         throws RecordManagerException;
}
