/*
 * Wraps the two local home operations for component definitions, findByPrimaryKey and remove, in
 * the container's call sequence. The sequence is: get an EJSDeployedSupport, call preInvoke with
 * index 0 or 1 to obtain the home bean, delegate, and in finally run postInvoke with that index
 * before putEJSDeployedSupport. FinderException and RemoveException are marked as checked and
 * rethrown. Other failures are only recorded on s.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.value.DBConfig;

import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

public class EJSLocalBMPComponentDefinitionsHome_0517010a extends EJSLocalWrapper implements ComponentDefinitionsLocalHome
{
    public ComponentDefinitionsLocal findByPrimaryKey(DBConfig dbConfig)
        throws FinderException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        ComponentDefinitionsLocal result;
        try
        {
            EJSBMPComponentDefinitionsHomeBean_0517010a beanRef = (EJSBMPComponentDefinitionsHomeBean_0517010a)container.preInvoke(this, 0, s);
            // The lookup goes to findByPrimaryKey_Local with the DBConfig key; an unchecked
            // failure makes this method return null instead of a reference.
            result = beanRef.findByPrimaryKey_Local(dbConfig);
        }
        catch (FinderException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
            result = null;
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
            result = null;
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void remove(java.lang.Object obj)
        throws RemoveException, EJBException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 1, the one after findByPrimaryKey's 0; the bean is cast to EJSHome to call its
            // remove with obj as given.
            EJSBMPComponentDefinitionsHomeBean_0517010a beanRef = (EJSBMPComponentDefinitionsHomeBean_0517010a)container.preInvoke(this, 1, s);

            ((EJSHome) (beanRef)).remove(obj);
        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            // EJBException is declared but handled like any unchecked failure: recorded on s and
            // not rethrown here.
            s.setUncheckedLocalException(ex);
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
        }
        finally {
            try
            {
                container.postInvoke(this, 1, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                // Runs even if postInvoke throws RemoteException, so the support object goes back
                // to the container on every path.
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
