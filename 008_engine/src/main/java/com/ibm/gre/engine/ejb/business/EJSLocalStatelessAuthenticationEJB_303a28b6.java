/*
 * Routes each local call to the authentication bean through the EJB container's invocation
 * protocol. Every method follows one order: take a per-call EJSDeployedSupport from the inherited
 * container, call preInvoke with the method's index to get an AuthenticationEJBBean, pass the
 * arguments unchanged to the bean method of the same name, then, in finally, call postInvoke with
 * the same index and hand the support object back with putEJSDeployedSupport. A
 * RecordManagerException from the bean is recorded as checked and rethrown as is. RemoteException
 * and any other throwable are recorded as unchecked on the support object and are not rethrown by
 * this code.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

/**
 * The integer given to preInvoke and postInvoke identifies the method to the container. The six
 * methods use 0 to 5 in declaration order, and both calls inside one method must carry the same
 * value.
 */
public class EJSLocalStatelessAuthenticationEJB_303a28b6 extends EJSLocalWrapper implements AuthenticationEJBLocal
{
    /**
     * coreAuthenticate
     */
    public RecordManagerRowSet coreAuthenticate(DBConfig config, String userId, String password)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // This starts null and is assigned only when the bean call returns. If an unchecked
        // failure is recorded and setUncheckedLocalException returns normally, this null is what
        // reaches the caller.
        RecordManagerRowSet _EJS_result = null;
        // If preInvoke itself throws, beanRef is never assigned and control goes straight to the
        // matching catch and then to the finally block.
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuthenticationEJBBean beanRef = (AuthenticationEJBBean) this.container.preInvoke(this,
                                                             0,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.coreAuthenticate(config, userId, password);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            // The exception is marked as checked on deployedSupport before the finally block
            // passes that same object to postInvoke.
            deployedSupport.setCheckedException(_EJS_ex);
            // The bean's exception object is rethrown unchanged, so callers catch the original
            // RecordManagerException, not a wrapper.
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            // The compiler accepts this catch only because a call in the try block declares
            // RemoteException. It is recorded as unchecked, the same as any other throwable.
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        }
        catch (Throwable _EJS_ex)
        {
            // This catches runtime exceptions and errors from preInvoke or the bean. A
            // RecordManagerException never gets here because its own catch comes first.
            deployedSupport.setUncheckedLocalException(_EJS_ex);
        } // end catch
        finally
        {
            // postInvoke sits in finally, so it runs on a normal return, on a rethrown checked
            // exception, and even when preInvoke failed.
            try
            {
                // Index 0 must match the value passed to preInvoke for coreAuthenticate.
                this.container.postInvoke(this, 0, deployedSupport);
            } // end try
            catch (RemoteException _EJS_ex)
            {
                // A failure in postInvoke is recorded rather than thrown here. A
                // RecordManagerException already leaving the method keeps propagating unless the
                // recording call throws.
                deployedSupport.setUncheckedLocalException(_EJS_ex);
            } // end catch
            finally
            {
                // The innermost finally returns deployedSupport to the container even when
                // postInvoke throws. It must come last because postInvoke still uses the object.
                this.container.putEJSDeployedSupport(deployedSupport);
            } // end finally
        } // end finally
                
        // This line is reached only when no checked exception was rethrown. It holds the bean's
        // row set, or null after a recorded unchecked failure.
        return _EJS_result;
    }
    /**
     * coreAuthenticateForExtUser
     */
    public RecordManagerRowSet coreAuthenticateForExtUser(DBConfig config,
                                                          String userId, long hostId)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // hostId is a primitive long, so it always reaches the bean with a value. config and
        // userId are passed on as given, including null.
        RecordManagerRowSet _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuthenticationEJBBean beanRef = (AuthenticationEJBBean) this.container.preInvoke(this,
                                                             1,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.coreAuthenticateForExtUser(config, userId, hostId);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            // The rethrow ends the method here, but the finally block still runs postInvoke with
            // index 1 first.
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
                // This must be the same 1 used in preInvoke above. Pairing it with another
                // method's index would report the wrong method to the container.
                this.container.postInvoke(this, 1, deployedSupport);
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
                
        // The result is the bean's row set for the external user, or null if an unchecked failure
        // was recorded.
        return _EJS_result;
    }
    /**
     * authenticate
     */
    public User authenticate(StateMachine machine, String userId,
                             String password, String hostName,
                             String languageCode)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // authenticate takes a StateMachine instead of a DBConfig, but the wrapping is identical.
        // Only the bean's User result is kept.
        User _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuthenticationEJBBean beanRef = (AuthenticationEJBBean) this.container.preInvoke(this,
                                                             2,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.authenticate(machine, userId, password,
                                               hostName, languageCode);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
            throw _EJS_ex;
        }
        catch (RemoteException _EJS_ex)
        {
            // As in every method here, a RemoteException gets no special handling beyond being
            // recorded as unchecked.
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
                // Index 2 pairs with the preInvoke call for authenticate.
                this.container.postInvoke(this, 2, deployedSupport);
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
     * hostAuthenticate
     */
    public User hostAuthenticate(DBConfig config, String userId,
                                 long hostId,
                                 String hostGroups,
                                 String languageCode)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // The result of hostAuthenticate is also a User. The five arguments reach the bean in the
        // same order they arrive.
        User _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuthenticationEJBBean beanRef = (AuthenticationEJBBean) this.container.preInvoke(this,
                                                             3,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.hostAuthenticate(config, userId, hostId,
                                                   hostGroups, languageCode);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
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
                // Index 3 pairs with the preInvoke call for hostAuthenticate.
                this.container.postInvoke(this, 3, deployedSupport);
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
     * getHostGroupListByExternalUserId
     */
    public String getHostGroupListByExternalUserId(String externalUserId,
                                                   Host host, StateMachine machine)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // This String result stays null unless getHostGroupListByExternalUserId returns normally.
        String _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuthenticationEJBBean beanRef = (AuthenticationEJBBean) this.container.preInvoke(this,
                                                             4,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.getHostGroupListByExternalUserId(externalUserId,
                                                                   host, machine);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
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
                // Index 4 pairs with the preInvoke call for getHostGroupListByExternalUserId.
                this.container.postInvoke(this, 4, deployedSupport);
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
     * validateHostUser
     */
    public String validateHostUser(String userId, String password,
                                   Host host, StateMachine machine)
                    throws RecordManagerException
    {
        // begin try-catch-finally blocks for the method.
        EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
        
        // The String from validateHostUser is stored here. The password and Host object are passed
        // through to the bean untouched.
        String _EJS_result = null;
        try
        {
            // get the bean instance corresponding to this wrapper.
            AuthenticationEJBBean beanRef = (AuthenticationEJBBean) this.container.preInvoke(this,
                                                             5,
                                                             deployedSupport);
            
            // invoke the business method on the bean.
            _EJS_result = beanRef.validateHostUser(userId, password, host,
                                                   machine);

        } // end try
        catch (RecordManagerException _EJS_ex)
        {
            deployedSupport.setCheckedException(_EJS_ex);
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
                // Index 5 pairs with the preInvoke call for validateHostUser and is the highest
                // index in this class.
                this.container.postInvoke(this, 5, deployedSupport);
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
                
        // Returns the bean's String, or null after a recorded unchecked failure.
        return _EJS_result;
    }

}
