package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;

/**
 * This wrapper forwards each LifeCycleDesignControllerEJBLocal call to a
 * LifeCycleDesignControllerEJBBean obtained through container.preInvoke. Every method follows the
 * same order: take an EJSDeployedSupport, call preInvoke with the method's number, call the bean,
 * record any failure on the support object, call postInvoke with the same number, then hand the
 * support object back. The numbers run from 0 to 34 in the order the methods appear, one number
 * per method. Each method must pass its own number to both preInvoke and postInvoke.
 */
public class EJSLocalStatefulLifeCycleDesignController_47533426 extends com.ibm.ejs.container.EJSLocalWrapper implements LifeCycleDesignControllerEJBLocal {

    /**
     * getRemoteObject method
     */
    @Override
    public LifeCycleDesignControllerEJB getRemoteObject() 
    {
        // This is taken before the try so the finally block always has the same object to hand
        // back. If this call itself throws, nothing was taken, and putEJSDeployedSupport is never
        // reached.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // This stays null if preInvoke, the cast or the bean call fails. Such failures are only
        // recorded on the support object, so the method then returns null unless postInvoke
        // throws.
        LifeCycleDesignControllerEJB EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean.
            // The number passed to preInvoke/postInvoke identifies the invoked method to the container.
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 0, s);

            // This runs only after preInvoke returned an object. If that object is not a
            // LifeCycleDesignControllerEJBBean, the ClassCastException is caught by the Throwable
            // clause below and the bean is never called.
            EJBreturn = beanRef.getRemoteObject();
        }
        catch (java.rmi.RemoteException  e)
        {
            // getRemoteObject declares no checked exceptions, so a RemoteException is recorded
            // like any other failure and not rethrown. This clause has to stay ahead of the
            // Throwable clause, since the compiler rejects a catch that an earlier clause already
            // covers.
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            // The nested try makes sure putEJSDeployedSupport runs even when postInvoke throws. If
            // it were removed, a failing postInvoke would keep the support object from going back
            // to the container.
            try
            {
                // This passes 0, the same number given to preInvoke. It runs whether the bean call
                // succeeded, failed, or preInvoke itself failed.
                container.postInvoke(this, 0, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                // The failure is recorded after postInvoke has already run and is not rethrown, so
                // the method still returns whatever EJBreturn holds.
                s.setUncheckedLocalException(e);
            }
            finally
            {
                // This is the last use of the support object in this method, and every exit path
                // passes through here exactly once.
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        // This is reached only when no exception leaves the finally block.
        return EJBreturn;

    }

    /**
     * getComponentListForLifeCycleSuspension method
     */
    @Override
    public String getComponentListForLifeCycleSuspension(long lifeCycleSuspensionID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // The same shape as getRemoteObject, with method number 1. The difference is that
        // RecordManagerException reaches the caller instead of being recorded and dropped.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // A null result can mean the bean returned null, or that an unchecked failure was recorded
        // and not rethrown. The return value alone does not tell these apart.
        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 1, s);

            // lifeCycleSuspensionID is handed to the bean unchanged. No range or existence check
            // is made here, so zero or negative ids reach the bean as given.
            EJBreturn = beanRef.getComponentListForLifeCycleSuspension(   lifeCycleSuspensionID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // This clause must stay first. Below Throwable it would not compile, and the exception
            // would fall into the unchecked path.
            s.setCheckedException(ex);
            // The caller gets this same exception object, but only after the finally block has run
            // postInvoke and returned the support object. If postInvoke throws an unchecked
            // exception, Java discards this one and the new exception propagates instead.
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            // Unlike RecordManagerException, this is not rethrown. The method returns normally,
            // with EJBreturn still null.
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This must be 1, matching preInvoke above.
                container.postInvoke(this, 1, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getDisposalAuthorityById method
     */
    @Override
    public String getDisposalAuthorityById(long disposalAuthorityId) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 2. The delegation and exception handling are the same as in
        // getComponentListForLifeCycleSuspension.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 2, s);

            // disposalAuthorityId goes to the bean as is, with no validation in the wrapper.
            EJBreturn = beanRef.getDisposalAuthorityById(  disposalAuthorityId);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 2 as preInvoke.
                container.postInvoke(this, 2, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getDisposalAuthorityList method
     */
    @Override
    public String getDisposalAuthorityList() throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 3. It takes no arguments, so only the bean decides what the list contains,
        // including when it is empty.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 3, s);

            // A RecordManagerException from here is rethrown to the caller after postInvoke. Any
            // other failure leaves EJBreturn null.
            EJBreturn = beanRef.getDisposalAuthorityList();
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 3 as preInvoke.
                container.postInvoke(this, 3, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleManagementCodeById method
     */
    @Override
    public String getLifeCycleManagementCodeById(long lifeCycleManagementCodeID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 4.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 4, s);

            // lifeCycleManagementCodeID is passed through without any check.
            EJBreturn = beanRef.getLifeCycleManagementCodeById(   lifeCycleManagementCodeID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This must match the 4 given to preInvoke.
                container.postInvoke(this, 4, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleManagementCodeByName method
     */
    @Override
    public String getLifeCycleManagementCodeByName(String lifeCycleManagementCodeName) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 5.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 5, s);

            // A null or empty name is not rejected here; it reaches the bean exactly as the caller
            // passed it.
            EJBreturn = beanRef.getLifeCycleManagementCodeByName(   lifeCycleManagementCodeName);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 5 as preInvoke.
                container.postInvoke(this, 5, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleManagementCodeList method
     */
    @Override
    public String getLifeCycleManagementCodeList(int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 6, one of the two paged list calls.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 6, s);

            // blockStart and blockSize are forwarded unchanged. No bound check is applied, so
            // zero, negative or very large values reach the bean as given. For example, a
            // blockStart of 0 with a blockSize of 50 is passed on exactly as 0 and 50.
            EJBreturn = beanRef.getLifeCycleManagementCodeList(   blockStart,  blockSize);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 6 as preInvoke.
                container.postInvoke(this, 6, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleManagementCodePhaseForId method
     */
    @Override
    public String getLifeCycleManagementCodePhaseForId(long LifeCycleCodePhaseID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 7.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 7, s);

            // The parameter is named LifeCycleCodePhaseID here. It is forwarded unchanged.
            EJBreturn = beanRef.getLifeCycleManagementCodePhaseForId(   LifeCycleCodePhaseID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 7 as preInvoke.
                container.postInvoke(this, 7, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleManagementCodePhaseList method
     */
    @Override
    public String getLifeCycleManagementCodePhaseList(long lifeCycleCodeID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 8.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 8, s);

            // lifeCycleCodeID is forwarded unchanged. What comes back for an id with no phases is
            // up to the bean.
            EJBreturn = beanRef.getLifeCycleManagementCodePhaseList(   lifeCycleCodeID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 8 as preInvoke.
                container.postInvoke(this, 8, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleManagementCodePhasePermissionList method
     */
    @Override
    public String getLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseId) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 9.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 9, s);

            EJBreturn = beanRef.getLifeCycleManagementCodePhasePermissionList( lifeCycleCodePhaseId);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 9 as preInvoke.
                container.postInvoke(this, 9, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCyclePhaseDefinitionById method
     */
    @Override
    public String getLifeCyclePhaseDefinitionById(long lifeCyclePhaseDefinitionID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 10.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 10, s);

            // lifeCyclePhaseDefinitionID is forwarded unchanged.
            EJBreturn = beanRef.getLifeCyclePhaseDefinitionById(   lifeCyclePhaseDefinitionID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 10 as preInvoke.
                container.postInvoke(this, 10, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCyclePhaseDefinitionByName method
     */
    @Override
    public String getLifeCyclePhaseDefinitionByName(String lifeCyclePhaseDefName) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 11.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 11, s);

            // A null name is not rejected here and reaches the bean as null.
            EJBreturn = beanRef.getLifeCyclePhaseDefinitionByName(   lifeCyclePhaseDefName);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 11 as preInvoke.
                container.postInvoke(this, 11, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCyclePhaseDefinitionList method
     */
    @Override
    public String getLifeCyclePhaseDefinitionList(int blockStart, int blockSize) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 12, the second paged list call.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 12, s);

            // blockStart and blockSize reach the bean unchanged, as in
            // getLifeCycleManagementCodeList.
            EJBreturn = beanRef.getLifeCyclePhaseDefinitionList(   blockStart,  blockSize);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 12 as preInvoke.
                container.postInvoke(this, 12, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleSuspensionById method
     */
    @Override
    public String getLifeCycleSuspensionById(long lifeCycleSuspensionID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 13.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 13, s);

            EJBreturn = beanRef.getLifeCycleSuspensionById( lifeCycleSuspensionID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 13 as preInvoke.
                container.postInvoke(this, 13, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleSuspensionByName method
     */
    @Override
    public String getLifeCycleSuspensionByName(String lifeCycleSuspensionName) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 14.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 14, s);

            // The name is forwarded without a null or empty check.
            EJBreturn = beanRef.getLifeCycleSuspensionByName( lifeCycleSuspensionName);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 14 as preInvoke.
                container.postInvoke(this, 14, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleSuspensionList method
     */
    @Override
    public String getLifeCycleSuspensionList() throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 15. It takes no arguments.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 15, s);

            EJBreturn = beanRef.getLifeCycleSuspensionList();
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 15 as preInvoke.
                container.postInvoke(this, 15, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * getLifeCycleSuspensionListForComponentId method
     */
    @Override
    public String getLifeCycleSuspensionListForComponentId(long filePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 16.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String EJBreturn = null;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 16, s);

            // filePlanComponentID is forwarded unchanged.
            EJBreturn = beanRef.getLifeCycleSuspensionListForComponentId(   filePlanComponentID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 16 as preInvoke.
                container.postInvoke(this, 16, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * addDisposalAuthority method
     */
    @Override
    public long addDisposalAuthority(String disposalAuthorityXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 17, the first of the add methods, which return a long.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // This stays 0 when an unchecked failure is recorded and postInvoke returns normally. In
        // that case the caller receives 0 rather than an exception.
        long EJBreturn = 0;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 17, s);

            // The XML string is passed through untouched. The wrapper does not parse it or check
            // it for null.
            EJBreturn = beanRef.addDisposalAuthority( disposalAuthorityXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 17 as preInvoke.
                container.postInvoke(this, 17, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * addLifeCycleManagementCode method
     */
    @Override
    public long addLifeCycleManagementCode(String xmlString) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 18.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // This stays 0 if the bean call does not complete and no exception propagates.
        long EJBreturn = 0;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 18, s);

            // xmlString is forwarded without parsing or a null check.
            EJBreturn = beanRef.addLifeCycleManagementCode(   xmlString);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 18 as preInvoke.
                container.postInvoke(this, 18, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * addLifeCyclePhaseDefinition method
     */
    @Override
    public long addLifeCyclePhaseDefinition(String lifeCyclePhaseDefinitionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 19.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // This stays 0 if the bean call does not complete and no exception propagates.
        long EJBreturn = 0;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 19, s);

            EJBreturn = beanRef.addLifeCyclePhaseDefinition(  lifeCyclePhaseDefinitionXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 19 as preInvoke.
                container.postInvoke(this, 19, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * addLifeCycleSuspension method
     */
    @Override
    public long addLifeCycleSuspension(String lifeCycleSuspensionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 20.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // This stays 0 if the bean call does not complete and no exception propagates.
        long EJBreturn = 0;
        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 20, s);

            EJBreturn = beanRef.addLifeCycleSuspension(   lifeCycleSuspensionXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 20 as preInvoke.
                container.postInvoke(this, 20, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

        return EJBreturn;

    }

    /**
     * addComponentToLifeCycleSuspension method
     */
    @Override
    public void addComponentToLifeCycleSuspension(long lifeCycleSuspensionID, long filePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 21, the first of the void methods. It has no return value, so a recorded
        // unchecked failure looks to the caller like a normal return unless postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 21, s);

            // Both ids are forwarded unchanged and in this order: suspension first, then
            // component.
            beanRef.addComponentToLifeCycleSuspension(   lifeCycleSuspensionID,  filePlanComponentID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 21 as preInvoke.
                container.postInvoke(this, 21, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * addLifeCycleManagementCodePhasePermissionList method
     */
    @Override
    public void addLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseID, String phasePermissionListXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 22. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 22, s);

            // The phase id and the XML are forwarded unchanged, with no null check on the XML.
            beanRef.addLifeCycleManagementCodePhasePermissionList(   lifeCycleCodePhaseID,  phasePermissionListXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 22 as preInvoke.
                container.postInvoke(this, 22, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * changeLifeCycleManagementCodePhasePermissionList method
     */
    @Override
    public void changeLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseID, String phasePermissionListXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 23. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 23, s);

            beanRef.changeLifeCycleManagementCodePhasePermissionList(    lifeCycleCodePhaseID,  phasePermissionListXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 23 as preInvoke.
                container.postInvoke(this, 23, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * deleteDisposalAuthority method
     */
    @Override
    public void deleteDisposalAuthority(long disposalAuthorityId) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 24. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 24, s);

            // disposalAuthorityId is forwarded unchanged. A RecordManagerException from the bean
            // reaches the caller after postInvoke.
            beanRef.deleteDisposalAuthority( disposalAuthorityId);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 24 as preInvoke.
                container.postInvoke(this, 24, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * deleteLifeCycleManagementCode method
     */
    @Override
    public void deleteLifeCycleManagementCode(long lifeCycleManagementCodeID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 25. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 25, s);

            beanRef.deleteLifeCycleManagementCode(   lifeCycleManagementCodeID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 25 as preInvoke.
                container.postInvoke(this, 25, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * deleteLifeCycleManagementCodePhasePermissionList method
     */
    @Override
    public void deleteLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseID, String phasePermissionListXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 26. This is a void method, and it takes both a phase id and an XML string.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 26, s);

            beanRef.deleteLifeCycleManagementCodePhasePermissionList(   lifeCycleCodePhaseID,  phasePermissionListXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 26 as preInvoke.
                container.postInvoke(this, 26, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * deleteLifeCyclePhaseDefinition method
     */
    @Override
    public void deleteLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 27. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 27, s);

            beanRef.deleteLifeCyclePhaseDefinition(  lifeCyclePhaseDefinitionID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 27 as preInvoke.
                container.postInvoke(this, 27, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * deleteLifeCycleSuspension method
     */
    @Override
    public void deleteLifeCycleSuspension(long lifeCycleSuspensionID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 28. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 28, s);

            beanRef.deleteLifeCycleSuspension( lifeCycleSuspensionID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 28 as preInvoke.
                container.postInvoke(this, 28, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * removeComponentFromLifeCycleSuspension method
     */
    @Override
    public void removeComponentFromLifeCycleSuspension(long lifeCycleSuspensionID, long filePlanComponentID) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 29. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 29, s);

            // The argument order matches addComponentToLifeCycleSuspension: suspension id first,
            // then component id.
            beanRef.removeComponentFromLifeCycleSuspension(   lifeCycleSuspensionID,  filePlanComponentID);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 29 as preInvoke.
                container.postInvoke(this, 29, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * updateDisposalAuthority method
     */
    @Override
    public void updateDisposalAuthority(long disposalAuthorityId, String disposalAuthorityXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 30. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 30, s);

            // The id and the XML are forwarded unchanged. The wrapper does not check that they
            // refer to the same record.
            beanRef.updateDisposalAuthority(  disposalAuthorityId,  disposalAuthorityXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 30 as preInvoke.
                container.postInvoke(this, 30, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * updateLifeCycleManagementCode method
     */
    @Override
    public void updateLifeCycleManagementCode(long lifeCycleManagementCodeID, String lifeCycleManagementCodeXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 31. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 31, s);

            beanRef.updateLifeCycleManagementCode(   lifeCycleManagementCodeID,  lifeCycleManagementCodeXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 31 as preInvoke.
                container.postInvoke(this, 31, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * updateLifeCycleManagementCodePhase method
     */
    @Override
    public void updateLifeCycleManagementCodePhase(long lifeCycleCodePhaseID, String lifeCyclePhaseXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 32. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 32, s);

            beanRef.updateLifeCycleManagementCodePhase(  lifeCycleCodePhaseID,  lifeCyclePhaseXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 32 as preInvoke.
                container.postInvoke(this, 32, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * updateLifeCyclePhaseDefinition method
     */
    @Override
    public void updateLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionID, String lifeCyclePhaseDefinitionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 33. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 33, s);

            beanRef.updateLifeCyclePhaseDefinition(  lifeCyclePhaseDefinitionID,  lifeCyclePhaseDefinitionXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 33 as preInvoke.
                container.postInvoke(this, 33, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }

    /**
     * updateLifeCycleSuspension method
     */
    @Override
    public void updateLifeCycleSuspension(long lifeCycleSuspensionID, String lifeCycleSuspensionXML) throws com.ibm.gre.engine.util.RecordManagerException
    {
        // Method number 34, the highest number used in this class. This is a void method.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // begin try-catch to handle exceptions
        try
        {
            // Perform container preinvoke processing, which includes getting a reference to the Bean
            LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 34, s);

            beanRef.updateLifeCycleSuspension(   lifeCycleSuspensionID,  lifeCycleSuspensionXML);
        }
        // Application exceptions are recorded for postInvoke processing and rethrown.
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException  e)
        {
            s.setUncheckedLocalException(e);
        }
        catch (Throwable e)
        {
            // Set the unchecked/system exception.
            s.setUncheckedLocalException(e);
        }
        // finally block performs any tear down required for the method.
        finally
        {
            try
            {
                // This is the same number 34 as preInvoke.
                container.postInvoke(this, 34, s); 
            }
            catch (java.rmi.RemoteException  e)
            {
                s.setUncheckedLocalException(e);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }

        } // end finally block

    }
}
