/*
 * Routes every call on the reservation local interface through the EJB container to a
 * ReservationEJBBean instance. Each method follows the same sequence: borrow an EJSDeployedSupport
 * from the inherited container, call preInvoke with that method's index to obtain the bean,
 * delegate with the arguments unchanged, record any exception on the support object, then call
 * postInvoke with the same index and hand the support object back. The support object is the only
 * per-call state, and it is local to each method, so calls share nothing but the container.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

/**
 * Method indices passed to preInvoke and postInvoke run from 0 for chargeOutFromReservation to 8
 * for update, in declaration order; each method must use one index for both calls, and renumbering
 * a method changes which index the container receives.
 */
public class EJSLocalStatelessReservationEJB_2e7ef34c extends EJSLocalWrapper implements ReservationEJBLocal
{


    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#chargeOutFromReservation(DBConfig, User, long)
     */
    public java.lang.String chargeOutFromReservation(DBConfig engineConfig, User user, long recordID)
        throws RecordManagerException
    {
        // Declared before the try so the catch and finally blocks can reach it.
        EJSDeployedSupport s = null;
        // Stays null unless the bean call returns; it is the value returned when an exception is
        // recorded but not rethrown.
        String retVal = null;

        // Taken outside the try, so if acquisition itself fails neither postInvoke nor
        // putEJSDeployedSupport runs for a support object that was never obtained.
        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 0 tells the container which interface method is starting; preInvoke returns
            // the bean as an Object, hence the cast to ReservationEJBBean, and a failed cast lands
            // in the Throwable catch below.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 0, s);
            retVal = beanRef.chargeOutFromReservation(engineConfig, user, recordID);            
        }
        catch (RecordManagerException ex)
        {
            // RecordManagerException is the only checked exception the interface method declares,
            // so it is marked as checked on s and rethrown unchanged; the finally block still runs
            // postInvoke before the caller sees it.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // Neither this catch nor the next rethrows; if setUncheckedLocalException returns
            // normally, the method continues past the finally block and returns retVal as it
            // stood.
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            // Catches everything else, including runtime exceptions and errors from the bean; it
            // must stay last because Java rejects a broader catch placed before a narrower one.
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                // Runs on every path out of the try, with the same index and support object, so
                // the container sees whichever exception was recorded above.
                container.postInvoke(this, 0, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                // A RemoteException from postInvoke is recorded on the same support object rather
                // than passed straight to the caller.
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                // The nested finally returns the support object to the container even when
                // postInvoke throws; s is not used after this point.
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#getById(DBConfig, User, long)
     */
    public java.lang.String getById(DBConfig engineConfig, User user, long recordID) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        String retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 1 matches the postInvoke call below; the three arguments go to the bean in the
            // same order.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 1, s);
            retVal = beanRef.getById(engineConfig, user, recordID);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#getList(DBConfig, User)
     */
    public java.lang.String getList(DBConfig engineConfig, User user) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        String retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 2; unlike its neighbours this lookup takes no record identifier, only the
            // config and user.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 2, s);
            retVal = beanRef.getList(engineConfig, user);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 2, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#getListByFilePlanComponentId(DBConfig, User, long)
     */
    public java.lang.String getListByFilePlanComponentId(DBConfig engineConfig, User user, long recordID) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        String retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 3; recordID here is handed to the bean as the file plan component identifier.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 3, s);
            retVal = beanRef.getListByFilePlanComponentId(engineConfig, user, recordID);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 3, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#getListByUserId(DBConfig, User, long)
     */
    public java.lang.String getListByUserId(DBConfig engineConfig, User user, long userID) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        String retVal = null;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 4; userID is a separate number from the user object, and both reach the bean.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 4, s);
            retVal = beanRef.getListByUserId(engineConfig, user, userID);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#add(StateMachine, String, int)
     */
    public long add(StateMachine engineConfig, String xmlInsert, int validateUser) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        // Starts at 0L, so a call whose exception is recorded but not rethrown returns 0 rather
        // than an identifier from the bean.
        long retVal = 0L;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 5; the first argument here is a StateMachine, not the DBConfig the read
            // methods take.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 5, s);
            retVal = beanRef.add(engineConfig, xmlInsert, validateUser);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 5, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#convertToChargeOut(StateMachine, long, int, String)
     */
    public long convertToChargeOut(StateMachine engineConfig, long reservationID, int validateUser, String xmlString) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        long retVal = 0L;

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 6; the reservation id and XML string are passed in the same order the bean
            // method declares them.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 6, s);
            retVal = beanRef.convertToChargeOut(engineConfig, reservationID, validateUser, xmlString);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 6, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return retVal;
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#delete(StateMachine, long, int)
     */
    public void delete(StateMachine engineConfig, long id, int validateUser) throws RecordManagerException
    {
        // No result variable here: delete and update return nothing, so only the support object is
        // tracked.
        EJSDeployedSupport s = null;
        

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 7, shared with the postInvoke call in the finally block.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 7, s);
            beanRef.delete(engineConfig, id, validateUser);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 7, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * @see com.ibm.gre.engine.ejb.business.ReservationEJBLocal#update(StateMachine, long, String, int)
     */
    public void update(StateMachine engineConfig, long recordID, String xmlUpdate, int validateUser) throws RecordManagerException
    {
        EJSDeployedSupport s = null;
        

        s = container.getEJSDeployedSupport(this);
        
        
        try
        {
            // Index 8, the highest index in this class.
            com.ibm.gre.engine.ejb.business.ReservationEJBBean beanRef = (com.ibm.gre.engine.ejb.business.ReservationEJBBean)container.preInvoke(this, 8, s);
            beanRef.update(engineConfig, recordID, xmlUpdate, validateUser);            
        }
        catch (RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex)
        {
            s.setUncheckedLocalException(ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 8, s);
            }
            catch (java.rmi.RemoteException ex)
            {
                s.setUncheckedLocalException(ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

}
