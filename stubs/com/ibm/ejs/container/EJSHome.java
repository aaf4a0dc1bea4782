// Plain stand-in of the original application server's container class, so the generated deploy
// code (home beans) compiles. No container logic: the beans run in the host's own EJB container.
package com.ibm.ejs.container;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalObject;
import javax.ejb.EJBMetaData;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Each method here either throws UnsupportedOperationException or returns without doing anything,
 * and the constructor sets nothing up. In the application server, the container's home creates,
 * activates, finds and removes bean instances through these same calls, so generated home code
 * that reaches one of the throwing methods fails in this stub.
 */
public class EJSHome
{
    public EJSHome() throws RemoteException
    {
    }

    public BeanO createBeanO() throws CreateException, RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public boolean preEjbCreate(BeanO beanO) throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public EJBObject postCreate(BeanO beanO) throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public EJBLocalObject postCreate_Local(BeanO beanO) throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public EJBLocalObject postCreate_Local(BeanO beanO, Object primaryKey, boolean supportEJBPostCreateChanges)
        throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void afterPostCreate(BeanO beanO, Object primaryKey) throws RemoteException
    {
    }

    public void afterPostCreateCompletion(BeanO beanO)
    {
    }

    public void createFailure(BeanO beanO)
    {
    }

    public EJBLocalObject getBean_Local(Object primaryKey) throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public EJBLocalObject activateBean_Local(Object primaryKey) throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public EntityBeanO getFindByPrimaryKeyEntityBeanO() throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void releaseFinderEntityBeanO(EntityBeanO beanO) throws RemoteException
    {
    }

    public void discardFinderEntityBeanO(EntityBeanO beanO)
    {
    }

    public EJBMetaData getEJBMetaData() throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public HomeHandle getHomeHandle() throws RemoteException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void remove(Object primaryKey) throws RemoteException, RemoveException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }

    public void remove(Handle handle) throws RemoteException, RemoveException
    {
        throw new UnsupportedOperationException("no deploy-code container");
    }
}
