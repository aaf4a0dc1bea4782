/*
 * Wraps the local home interface of the authentication bean so that home operations go through the
 * same container protocol as business calls. create and remove each take a per-call
 * EJSDeployedSupport, call preInvoke with index 0 or 1 to get the home bean, delegate to it, and
 * then call postInvoke and putEJSDeployedSupport in nested finally blocks. CreateException and
 * RemoveException are recorded as checked and rethrown. EJBException, RemoteException and any
 * other throwable are recorded as unchecked.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

/**
 * The target of preInvoke here is the home bean, not the business bean, so indices 0 and 1 refer
 * to create and remove in this class only.
 */
public class EJSLocalStatelessAuthenticationEJBHome_303a28b6 extends EJSLocalWrapper implements AuthenticationEJBLocalHome
{
    // Home interface method wrappers

    /**
     * create
     */
    public AuthenticationEJBLocal create()
                    throws CreateException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // The local business object comes from create_Local on the home bean. It stays null if an
        // unchecked failure is recorded.
        AuthenticationEJBLocal _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            EJSStatelessAuthenticationEJBHomeBean_303a28b6 beanRef = (EJSStatelessAuthenticationEJBHomeBean_303a28b6) this.container.preInvoke(this,
                                                             0,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.create_Local();

        } // end try
        catch (CreateException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            // Rethrowing the same CreateException lets the caller handle a failed create as a
            // declared, checked error.
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 0 must match the preInvoke call for create.
                this.container.postInvoke(this, 0, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
        return _EJS_result;
    }

    /**
     * remove
     */
    public void remove(Object primaryKey)
                    throws RemoveException, EJBException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // Before remove is called, beanRef is cast to EJSHome. A failed cast would fall through to
        // the Throwable catch like any other runtime error.
        try
        {
            // get the bean instance corresponding to this wrapper.
            EJSStatelessAuthenticationEJBHomeBean_303a28b6 beanRef = (EJSStatelessAuthenticationEJBHomeBean_303a28b6) this.container.preInvoke(this,
                                                             1,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            ((EJSHome) beanRef).remove(primaryKey);

        } // end try
        catch (RemoveException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (javax.ejb.EJBException _EJS_ex)
        {
            // EJBException is a runtime exception, so its catch must stay ahead of Throwable.
            // Although remove declares it, it is recorded as unchecked here rather than rethrown.
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (RemoteException _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            try
            {
                // Index 1 must match the preInvoke call for remove.
                this.container.postInvoke(this, 1, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                // This returns the support object to the container even if postInvoke failed,
                // which keeps each getEJSDeployedSupport paired with a put.
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
    }

}
