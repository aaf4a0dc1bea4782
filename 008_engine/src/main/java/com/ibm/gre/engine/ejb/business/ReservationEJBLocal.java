/*
 * Local business interface for the reservation session bean, with two groups of methods. The read
 * methods and chargeOutFromReservation take a DBConfig and a User and return XML strings. The add,
 * update, delete and convertToChargeOut methods take a StateMachine and an int user id instead.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import javax.ejb.EJBLocalObject;

/**
 * This is the business interface for ReservationEJB enterprise bean.
 */
public interface ReservationEJBLocal extends EJBLocalObject {
  public String getList(DBConfig dbConfig, User user) throws RecordManagerException;
  public String getListByUserId(DBConfig dbConfig, User user, long userId) 
  throws RecordManagerException;
  public String getById(DBConfig dbConfig, User user, long reservationId) throws RecordManagerException;
  public String getListByFilePlanComponentId(DBConfig dbConfig, User user, long filePlanComponentId) 
  throws RecordManagerException;
  public String chargeOutFromReservation(DBConfig dbConfig, User user,
                                         long reservationId) throws RecordManagerException;
 
  /**
   * Unlike the read methods, the write methods get no DBConfig or User object, only a StateMachine
   * and a plain int user id.
   */
  public long add(StateMachine sm,String inputXML,int userId) throws RecordManagerException;
  public void update(StateMachine sm,long  id, String inputXML,
                     int userId) throws RecordManagerException;
  public void delete(StateMachine sm,long  id, int userId) throws RecordManagerException;
  /**
   * Takes both the id of an existing reservation and input XML, and returns a long.
   */
  public long convertToChargeOut(StateMachine sm,long  id,int userId,String inputXML)
    throws RecordManagerException;
}
