/*
 * Forwards nine operations, each to the same-named method of the AttributeDefinitionsBean instance
 * that the container returns from preInvoke. Every method runs the same sequence: get an
 * EJSDeployedSupport, call preInvoke with the method's own index (0 to 8, in declaration order),
 * call the bean, then in finally call postInvoke with that index and release the support object
 * with putEJSDeployedSupport. RecordManagerException is marked as checked and rethrown. Any other
 * Throwable is only recorded on s, after which value-returning methods return null or 0.
 */
package com.ibm.gre.engine.ejb.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

import org.w3c.dom.Document;

public class EJSLocalBMPAttributeDefinitions_6db7f32f extends EJSLocalWrapper implements AttributeDefinitionsLocal
{
    public RecordManagerRowSet getStructureByDefinitionId(long filePlanCompDefID)
        throws RecordManagerException
    {
        // Taken outside the try so the finally block can hand this same object to postInvoke and
        // then back to the container.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        RecordManagerRowSet result;
        try
        {
            // Index 0 ties this call to postInvoke(this, 0, s) below; each method in the class
            // uses one index for both calls.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 0, s);
            result = beanRef.getStructureByDefinitionId(filePlanCompDefID);
        }
        catch (RecordManagerException ex) {
            // The bean's RecordManagerException is flagged on s as checked and rethrown unchanged.
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
            // Other failures are recorded as unchecked and not rethrown here; result must be
            // assigned on this path for the return to compile, so a failed call yields null.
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
                // Runs whether the bean call succeeded, threw a checked exception or had a failure
                // recorded, and receives s with any exception set above.
                container.postInvoke(this, 0, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                // The inner finally keeps the release from being skipped when postInvoke itself
                // throws RemoteException.
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public String getByCompDefIDAsXMLString(long filePlanCompDefID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result;
        try
        {
            // Index 1; apart from returning a String, the handling matches
            // getStructureByDefinitionId.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 1, s);
            result = beanRef.getByCompDefIDAsXMLString(filePlanCompDefID);
        }
        catch (RecordManagerException ex) {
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

    public String getByID(long attributeDefID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result;
        try
        {
            // Index 2; takes an attribute definition id rather than a component definition id,
            // with the same exception handling.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 2, s);
            result = beanRef.getByID(attributeDefID);
        }
        catch (RecordManagerException ex) {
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
                container.postInvoke(this, 2, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public String getList()
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        String result;
        try
        {
            // Index 3 with no argument; an unchecked failure returns null rather than a String.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 3, s);
            result = beanRef.getList();
        }
        catch (RecordManagerException ex) {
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
                container.postInvoke(this, 3, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public long add(User user, String xmlString)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        long result;
        try
        {
            // Index 4; on success the bean's long result is returned as is.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 4, s);
            result = beanRef.add(user, xmlString);
        }
        catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
        }
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
            // A primitive long cannot be null, so if, for example, the bean throws a
            // RuntimeException, it is recorded on s and add returns 0.
            result = 0;
        }
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);
            result = 0;
        }
        finally
        {
            try
            {
                container.postInvoke(this, 4, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public Document getStructureByDefinitionIdAsDoc(long filePlanCompDefID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);

        Document result;
        try
        {
            // Index 5; returns the bean's DOM Document, or null after an unchecked failure.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 5, s);
            result = beanRef.getStructureByDefinitionIdAsDoc(filePlanCompDefID);
        }
        catch (RecordManagerException ex) {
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
                container.postInvoke(this, 5, s);
            } catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }

        return result;
    }

    public void delete(User user, long attributeDefID)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 6; delete returns nothing, so an unchecked failure leaves no result to reset
            // and is only recorded on s.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 6, s);
            beanRef.delete(user, attributeDefID);
        }
        catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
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
                container.postInvoke(this, 6, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void invalidateCache(long flPlnCmpntDefID)
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 7; invalidateCache declares no checked exception, so there is no
            // setCheckedException branch and neither catch rethrows.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 7, s);
            beanRef.invalidateCache(flPlnCmpntDefID);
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
                container.postInvoke(this, 7, s);
            }
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            }
            finally {
                container.putEJSDeployedSupport(s);
            }
        }
    }

    public void update(User user, long attributeDefinitionID, String xmlString)
        throws RecordManagerException
    {
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        try
        {
            // Index 8; user, id and XML string are passed straight to the bean, and postInvoke
            // below receives the same 8.
            AttributeDefinitionsBean beanRef = (AttributeDefinitionsBean)container.preInvoke(this, 8, s);
            beanRef.update(user, attributeDefinitionID, xmlString);
        }
        catch (RecordManagerException ex) {
            s.setCheckedException(ex);
            throw ex;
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
                container.postInvoke(this, 8, s);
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
