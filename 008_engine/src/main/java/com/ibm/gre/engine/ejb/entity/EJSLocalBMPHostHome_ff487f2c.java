package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * @generated
 */
public class EJSLocalBMPHostHome_ff487f2c
                extends EJSLocalWrapper
                implements HostLocalHome
{
    /**
     * @generated
     */
    public HostLocal findByPrimaryKey(DBConfig primaryKey)
                    throws FinderException, RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        HostLocal result = null;
        try  {
            EJSBMPHostHomeBean_ff487f2c beanRef = (EJSBMPHostHomeBean_ff487f2c) container.preInvoke(this, 0, s);
            result = beanRef.findByPrimaryKey_Local(primaryKey);
        } catch (FinderException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 0, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }
    

    /**
     * @generated
     */
    public void remove(Object primaryKey)
                    throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            EJSBMPHostHomeBean_ff487f2c beanRef = (EJSBMPHostHomeBean_ff487f2c) container.preInvoke(this, 1, s);
            ((EJSHome) beanRef).remove(primaryKey);
        } catch (RemoveException e) {
            s.setCheckedException(e);
            throw e;
        } catch (EJBException e) {
            s.setUncheckedLocalException(e);
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 1, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

}
