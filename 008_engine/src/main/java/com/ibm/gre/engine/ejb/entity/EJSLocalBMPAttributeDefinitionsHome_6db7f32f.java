/*
 * Routes the local home calls create, findByPrimaryKey and remove through the EJB container to the
 * home bean that preInvoke returns. Each method follows the same sequence: take an
 * EJSDeployedSupport, call preInvoke with the method's own index to get the bean, delegate to it,
 * then in finally call postInvoke with that index and hand the support object back with
 * putEJSDeployedSupport. Declared checked exceptions are marked on s and rethrown. Any other
 * failure is only recorded on s, which postInvoke then receives.
 */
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

public class EJSLocalBMPAttributeDefinitionsHome_6db7f32f extends EJSLocalWrapper implements AttributeDefinitionsLocalHome
{
    public AttributeDefinitionsLocal create()
        throws CreateException
    {
        // s carries this call's state from preInvoke to postInvoke, and is fetched before the try
        // so the finally block can always return it.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        AttributeDefinitionsLocal result;
        try
        {
            // Index 0 identifies create, and postInvoke below is passed the same 0; create_Local
            // on the home bean produces the local entity reference.
            EJSBMPAttributeDefinitionsHomeBean_6db7f32f beanRef = (EJSBMPAttributeDefinitionsHomeBean_6db7f32f)container.preInvoke(this, 0, s);
            result = beanRef.create_Local();
        }
        catch (CreateException ex) {
            // CreateException is declared, so it is flagged as checked on s and rethrown to the
            // caller unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
            // RemoteException and every other Throwable are recorded as unchecked and not rethrown
            // here; result gets null because Java requires it to be definitely assigned before the
            // return.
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
                // This nested finally returns the support object to the container even when
                // postInvoke throws RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public AttributeDefinitionsLocal findByPrimaryKey(DBConfig primaryKey)
        throws FinderException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        AttributeDefinitionsLocal result;
        try
        {
            // Same sequence as create with index 1; a FinderException from the lookup reaches the
            // caller, and other failures yield null.
            EJSBMPAttributeDefinitionsHomeBean_6db7f32f beanRef = (EJSBMPAttributeDefinitionsHomeBean_6db7f32f)container.preInvoke(this, 1, s);
            result = beanRef.findByPrimaryKey_Local(primaryKey);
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
                container.postInvoke(this, 1, s);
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
            // Index 2; the bean is cast to EJSHome and its remove is called with obj as passed in.
            EJSBMPAttributeDefinitionsHomeBean_6db7f32f beanRef = (EJSBMPAttributeDefinitionsHomeBean_6db7f32f)container.preInvoke(this, 2, s);

            ((EJSHome) (beanRef)).remove(obj);
        }
        catch (RemoveException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (EJBException ex) {
            // EJBException, though declared, is recorded as unchecked like any runtime failure and
            // is not rethrown by this method.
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
                container.postInvoke(this, 2, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
