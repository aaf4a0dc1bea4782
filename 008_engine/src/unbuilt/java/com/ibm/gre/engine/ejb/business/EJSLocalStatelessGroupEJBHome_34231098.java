/*
 * Local home calls for the group bean follow the same support-object, preInvoke, call, postInvoke,
 * put-back sequence. create uses index 0 and asks the home bean for a local group object. remove
 * uses index 1 and passes the primary key to the EJSHome remove method. Declared checked
 * exceptions are recorded and rethrown, and everything else is recorded as unchecked.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessGroupEJBHome_34231098 extends EJSLocalWrapper implements GroupEJBLocalHome
{
    public GroupEJBLocal create()
                    throws CreateException
    {
        GroupEJBLocal _EJS_result = null;
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            EJSStatelessGroupEJBHomeBean_34231098 _EJS_EJB = (EJSStatelessGroupEJBHomeBean_34231098) container.preInvoke(
                            this, 0, _EJS_s);
            // create_Local is called so the result has the local interface type that create
            // declares.
            _EJS_result = _EJS_EJB.create_Local();
        }
        catch (CreateException _EJS_ex)
        {
            // The CreateException is recorded before being rethrown so postInvoke can see how the
            // call ended.
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 0, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
        return _EJS_result;
    }

    public void remove(java.lang.Object primaryKey)
                    throws RemoveException, EJBException
    {
        EJSDeployedSupport _EJS_s = container.getEJSDeployedSupport(this);
        try
        {
            // The home bean is cast to EJSHome so that remove is called through that type with the
            // caller's primary key.
            EJSStatelessGroupEJBHomeBean_34231098 _EJS_EJB = (EJSStatelessGroupEJBHomeBean_34231098) container.preInvoke(
                            this, 1, _EJS_s);
            ((EJSHome) _EJS_EJB).remove(primaryKey);
        }
        catch (RemoveException _EJS_ex)
        {
            _EJS_s.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (EJBException _EJS_ex)
        {
            // Unlike RemoveException, an EJBException is not rethrown here but recorded as an
            // unchecked local exception, like any other throwable.
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (java.rmi.RemoteException _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            _EJS_s.setUncheckedLocalException(_EJS_ex);
        }
        finally
        {
            try
            {
                container.postInvoke(this, 1, _EJS_s);
            }
            catch (java.rmi.RemoteException _EJS_ex)
            {
                _EJS_s.setUncheckedLocalException(_EJS_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(_EJS_s);
            }
        }
    }
}
