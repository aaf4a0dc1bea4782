package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.DBConfig;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

/**
 * @generated
 */
public class EJSLocalBMPLogicExtensionsHome_73d77d02
                extends EJSLocalWrapper
                implements LogicExtensionsLocalHome
{
    /**
     * @generated
     */
    public LogicExtensionsLocal create()
                    throws CreateException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        LogicExtensionsLocal result = null;
        try  {
            EJSBMPLogicExtensionsHomeBean_73d77d02 beanRef = (EJSBMPLogicExtensionsHomeBean_73d77d02) container.preInvoke(this, 0, s);
            result = beanRef.create_Local();
        } catch (CreateException e) {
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
    public LogicExtensionsLocal findByPrimaryKey(DBConfig primaryKey)
                    throws FinderException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        LogicExtensionsLocal result = null;
        try  {
            EJSBMPLogicExtensionsHomeBean_73d77d02 beanRef = (EJSBMPLogicExtensionsHomeBean_73d77d02) container.preInvoke(this, 1, s);
            result = beanRef.findByPrimaryKey_Local(primaryKey);
        } catch (FinderException e) {
            s.setCheckedException(e);
            throw e;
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
        return result;
    }
    

    /**
     * @generated
     */
    public void remove(Object primaryKey)
                    throws RemoveException, EJBException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            EJSBMPLogicExtensionsHomeBean_73d77d02 beanRef = (EJSBMPLogicExtensionsHomeBean_73d77d02) container.preInvoke(this, 2, s);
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
                container.postInvoke(this, 2, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

}
