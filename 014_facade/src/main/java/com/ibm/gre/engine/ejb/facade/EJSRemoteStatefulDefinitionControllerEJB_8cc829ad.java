package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Remote business wrapper. Every method takes a support object, calls preInvoke, delegates to the
 * bean, then calls postInvoke and releases the object. Method indices are 0 to 12 in declaration
 * order. A method's index must be the same in its preInvoke and postInvoke calls and must differ
 * from every other method's index. Adding or reordering a method means keeping both numbers in
 * step.
 */
public class EJSRemoteStatefulDefinitionControllerEJB_8cc829ad
        extends EJSWrapper
        implements DefinitionControllerEJB {

    public EJSRemoteStatefulDefinitionControllerEJB_8cc829ad()
            throws java.rmi.RemoteException
    {
        super();
    }

    // Business methods
    public String getAttributeDefinitionByCompDefID(long compDefID)
        throws RecordManagerException, java.rmi.RemoteException {

        // Obtained outside the try so every exit path, including a failing preInvoke, reaches
        // putEJSDeployedSupport.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        // Declared outside the try so it can be returned after the finally block has run.
        String result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) (Object)
                container.preInvoke(this, 0, s);

            // The bean's value is passed through unchanged.
            result = beanRef.getAttributeDefinitionByCompDefID(compDefID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            // RecordManagerException is recorded as checked and re-thrown as itself. Its clause
            // must stay ahead of the Throwable clause, or the client would get it wrapped in a
            // RemoteException.
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            // Any other exception or error becomes a RemoteException with the original as cause,
            // so callers see only the declared exception types.
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            // ...method cleanup...
            try
            {
                // notify container of method end
                container.postInvoke(this, 0, s);
            }
            finally
            {
                // The inner finally returns s to the container even if postInvoke throws. It also
                // keeps s in use until postInvoke has finished.
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 1. The ID is passed to the bean as given, with no range check here.
     */
    public String getAttributeDefinitionByID(long attrDefID) throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 1, s);

            result = beanRef.getAttributeDefinitionByID(attrDefID );
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 1, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 2. Takes no arguments, with the same bracket and exception handling as the single-ID
     * lookups.
     */
    public String getAttributeDefinitionList()  throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean
                beanRef = (DefinitionControllerEJBBean) (Object)container.preInvoke(this, 2, s);

            result = beanRef.getAttributeDefinitionList();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 2, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public String getComponentDefinitionById(long compDefID)  throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;
        try
        {
                // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean) (Object)container.preInvoke(this, 3, s);

            // Index 3, for a lookup by ID. getComponentDefinitionByName uses index 4 and passes
            // the name string unchanged, including null.
            result = beanRef.getComponentDefinitionById(compDefID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            // ...method cleanup...
            try
            {
                // notify container of method end
                container.postInvoke(this, 3, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public String getComponentDefinitionByName(String definitionName) throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean) (Object)container.preInvoke(this, 4, s);

            result = beanRef.getComponentDefinitionByName(definitionName);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 4, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public String getComponentDefinitionList() throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;
        try
        {
                 // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean) (Object) container.preInvoke(this, 5, s);

            // Index 5, for the full component-definition list.
            result = beanRef.getComponentDefinitionList();
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 5, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    // Business methods defined in SessionFacade interface

    public String getBeanId() throws java.rmi.RemoteException
    {
        // Index 6. This method declares no RecordManagerException, so every bean failure except
        // RemoteException reaches the caller wrapped in a RemoteException.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result = null;
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 6, s);

            // getBeanId belongs to SessionFacade, so the bean reference is viewed through that
            // interface.
            result = ( (SessionFacade) beanRef).getBeanId();
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 6, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    public long addAttributeDefinition(String attrDefXML) throws RecordManagerException, java.rmi.RemoteException {
         EJSDeployedSupport s = container.getEJSDeployedSupport(this);

         // A primitive local read after the try must have a value on every path under Java's
         // definite-assignment rule, so it starts at 0.
         long result = (long)0;
         try
         {
             // notify container of method start - may throw app. exc.
             DefinitionControllerEJBBean beanRef =
                 (DefinitionControllerEJBBean)
                 container.preInvoke(this, 7, s);

             // The XML text is handed to the bean unchanged, with no parsing or validation here.
             // Index 7.
             result = beanRef.addAttributeDefinition(attrDefXML);
         }
         catch (com.ibm.gre.engine.util.RecordManagerException ex)
         {
             // set checked exception to be raised back on client
             // throw the application exception anyway
             s.setCheckedException(ex);
             throw ex;
         }
         catch (java.rmi.RemoteException ex)
         {
             // record the exception with the container
             s.setUncheckedException(ex);
         }
         catch (java.lang.Throwable ex)
         {
             // system exception: record it and wrap it
             s.setUncheckedException(ex);
             throw new java.rmi.RemoteException
                 ("bean method raised unchecked exception", ex);
         }
         finally     // ...method cleanup...
         {
             try
             {
                 // notify container of method end
                 container.postInvoke(this, 7, s);
             } finally
             {
                 container.putEJSDeployedSupport(s);
             }
         }
         return result;
    }

    public long addComponentDefinition(String compDefName,int compDefType,long prmViewDefID)
            throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        long result = (long)0;
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 8, s);

            // The arguments keep their declared order (name, type, view definition ID). Index 8.
            result = beanRef.addComponentDefinition(compDefName,compDefType,prmViewDefID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 8, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return result;
    }

    /**
     * Index 9. Returns nothing, so the bracket only wraps the bean's side effect.
     */
    public void deleteAttributeDefinition(long attrDefID)
            throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 9, s);

            beanRef.deleteAttributeDefinition(attrDefID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 9, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 10. Same pattern as deleteAttributeDefinition, applied to a component definition ID.
     */
    public void deleteComponentDefinition(long compDefID) 
            throws RecordManagerException, java.rmi.RemoteException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 10, s);

            beanRef.deleteComponentDefinition(compDefID);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 10, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 11. The ID and the XML text go to the bean as given.
     */
    public void updateAttributeDefinition(long attrDefID,String xmlDefinition)
            throws RecordManagerException, java.rmi.RemoteException {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 11, s);

            beanRef.updateAttributeDefinition(attrDefID,xmlDefinition);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally
        {
            // ...method cleanup...
            try
            {
                // notify container of method end
                container.postInvoke(this, 11, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    /**
     * Index 12, the highest in this class. A new method needs an index not already used here.
     */
    public void updateComponentDefinition(long compDefID,String xmlDefinition)
            throws RecordManagerException, java.rmi.RemoteException
    {
        // No result variable is needed because the method returns nothing. The support object is
        // still taken before the try for the same release guarantee.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // notify container of method start - may throw app. exc.
            DefinitionControllerEJBBean beanRef =
                (DefinitionControllerEJBBean)
                container.preInvoke(this, 12, s);

            beanRef.updateComponentDefinition(compDefID,xmlDefinition);
        }
        catch (com.ibm.gre.engine.util.RecordManagerException ex)
        {
            // set checked exception to be raised back on client
            // throw the application exception anyway
            s.setCheckedException(ex);
            throw ex;
        }
        catch (java.rmi.RemoteException ex)
        {
            // record the exception with the container
            s.setUncheckedException(ex);
        }
        catch (java.lang.Throwable ex)
        {
            // system exception: record it and wrap it
            s.setUncheckedException(ex);
            throw new java.rmi.RemoteException
                ("bean method raised unchecked exception", ex);
        }
        finally     // ...method cleanup...
        {
            try
            {
                // notify container of method end
                container.postInvoke(this, 12, s);
            } finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
    }
}
