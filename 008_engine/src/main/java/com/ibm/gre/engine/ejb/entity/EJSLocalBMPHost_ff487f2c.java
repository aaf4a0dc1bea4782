package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * @generated
 */
public class EJSLocalBMPHost_ff487f2c
                extends EJSLocalWrapper
                implements HostLocal
{
    /**
     * @generated
     */
    public Host getHostByID(long id)
                     {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Host result = null;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 0, s);
            result = beanRef.getHostByID(id);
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
    public Host getHostByName(String hostname)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Host result = null;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 1, s);
            result = beanRef.getHostByName(hostname);
        } catch (RecordManagerException e) {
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
    public String getHostAsXMLByID(long hostID)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 2, s);
            result = beanRef.getHostAsXMLByID(hostID);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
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
        return result;
    }
    

    /**
     * @generated
     */
    public String getList()
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result = null;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 3, s);
            result = beanRef.getList();
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 3, s);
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
    public Collection getHosts()
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        Collection result = null;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 4, s);
            result = beanRef.getHosts();
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 4, s);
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
    public long addHost(User _user, String xml)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0L;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 5, s);
            result = beanRef.addHost(_user, xml);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 5, s);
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
    public long getHostIDByHostName(String hostname)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        long result = 0L;
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 6, s);
            result = beanRef.getHostIDByHostName(hostname);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 6, s);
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
    public void deleteHost(User _user, long id)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 7, s);
            beanRef.deleteHost(_user, id);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 7, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

    /**
     * @generated
     */
    public void invalidateCache() {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 8, s);
            beanRef.invalidateCache();
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 8, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

    /**
     * @generated
     */
    public void resetPassword(User _user, long hostID,
                              String newPassword)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 9, s);
            beanRef.resetPassword(_user, hostID, newPassword);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 9, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

    /**
     * @generated
     */
    public void updateHost(User _user, String xml)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 10, s);
            beanRef.updateHost(_user, xml);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 10, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

    /**
     * @generated
     */
    public void updatePassword(User _user, long id,
                               String currentPassword, String newPassword)
                    throws RecordManagerException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try  {
            HostBean beanRef = (HostBean) container.preInvoke(this, 11, s);
            beanRef.updatePassword(_user, id, currentPassword, newPassword);
        } catch (RecordManagerException e) {
            s.setCheckedException(e);
            throw e;
        } catch (RemoteException e) {
            s.setUncheckedLocalException(e);
        } catch (Throwable t) {
            s.setUncheckedLocalException(t);
        } finally {
            try {
                container.postInvoke(this, 11, s);
            } catch (RemoteException re) {
                s.setUncheckedLocalException(re);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
    

}
