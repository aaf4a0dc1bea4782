package com.ibm.gre.webclient.businesslayer.ejb;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import javax.ejb.EJBObject;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * EJB based call adapter. Each call obtains a controller from the call data,
 * wraps any failure in a PresentationException and removes the controller
 * afterwards.
 */
public class EJBCallAdapter implements CallAdapter
{

    /**
     * One logger serves every method of this adapter.
     */
    static final Logger logger;
    /**
     * Every call is logged at this single priority. Raising or lowering it changes whether all
     * adapter calls appear in the log, not just some of them.
     */
    static final Priority priority;
    
    /**
     * The method returns the xml for the specified field in the specified file plan component.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param fieldName (String)
     * @param includeInheritedAttributes (boolean)
     * @return xml of the requested element
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentGetField(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        java.lang.String fieldName, boolean includeInheritedAttributes)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        // This is declared outside the try and starts as null so the finally block can reach it.
        // It stays null when getController or the cast fails, and the cleanup below then fails
        // quietly.
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The call is logged before the controller is looked up, so it is recorded even when
            // the lookup fails. The message mirrors the call, for example
            // "filePlanComponentGetField(42, title, true)". A failure while logging is also
            // wrapped as -99997.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentGetField(").append(
                            filePlanComponentID).append(", ").append(
                                    fieldName).append(", ").append(includeInheritedAttributes).append(
                    ")").toString());
            // A controller that is not a FilePlanComponentControllerEJB fails here with a
            // ClassCastException, which the catch below wraps as -99997.
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The value is computed before the finally block runs. Because failures in remove()
            // are swallowed, this value is the one the caller receives.
            return filePlanComponentControllerEJB.getFilePlanComponentField(
                    filePlanComponentID, fieldName, includeInheritedAttributes);
        }
        catch (final Exception e)
        {
            // Every exception is wrapped, checked or runtime, including a failed lookup, a failed
            // cast and a failure inside the controller call. The original is kept as the cause.
            // Code -99997 marks a failed call; -99998 is used only by the unsupported operation
            // further down.
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            // The controller is removed on every path, after a normal return and after a failure
            // alike, so each call uses one controller and discards it. The cast is needed because
            // remove() is declared on javax.ejb.EJBObject, not on the controller type. Any
            // exception here is swallowed on purpose. An exception thrown out of a finally block
            // would replace the value being returned or the PresentationException already being
            // thrown. The swallowing also covers the NullPointerException raised when
            // getController failed and the variable is still null.
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method returns the permissions that have been registered on the descendants of the specified file plan component.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param block (int)
     * @param start (boolean)
     * @param hostID (long)
     * @return xml list of information
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentGetRegisteredPermissionDescendants(
            com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
            int block, boolean start, long hostID)
            throws com.ibm.gre.webclient.exceptions.PresentationException {        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
            try
            {
                // This follows the same lookup, call, wrap and remove pattern as
                // filePlanComponentGetField.
                logger.log(priority, new StringBuffer(
                        "filePlanComponentGetRegisteredPermissionDescendants(").append(
                                filePlanComponentID).append(", ").append(block)
                                .append(", ").append(start).append(", ").append(
                                        hostID).append(")").toString());
                filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
                .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
                // block, start and hostID are passed on unchanged. This adapter checks none of
                // them.
                return filePlanComponentControllerEJB
                .getRegisteredPermissionDescendants(filePlanComponentID,
                        block, start, hostID);
            }
            catch (final Exception e)
            {
                throw new com.ibm.gre.webclient.exceptions.PresentationException(
                "Exception in EJBCallAdapter", e, -99997);
            }
            finally
            {
                try
                {
                    ((EJBObject) filePlanComponentControllerEJB).remove();
                }
                catch (final Exception e)
                {
                    // quietly fail since there is not much we can do about it
                    // anyway...
                }
            }
    }

    /**
     * The method returns the unique identifier of the file plan component with the specified full path name.
     * 
     * @param cdb
     * @param pathName (String)
     * @return long id
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public long filePlanComponentIDForFullPath(com.ibm.gre.webclient.security.CallDataBean cdb,
            java.lang.String pathName)
            throws com.ibm.gre.webclient.exceptions.PresentationException {        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
            try
            {
                // The path is logged as given. A null path is appended as the text "null" and is
                // not rejected here.
                logger.log(priority, new StringBuffer(
                        "filePlanComponentIDForFullPath(").append(pathName).append(
                                ")").toString());
                filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
                .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
                // The id is whatever the controller returns. This adapter adds no sentinel value
                // of its own; a lookup failure reaches the caller only as a PresentationException.
                return filePlanComponentControllerEJB
                .getFilePlanComponentIdByFullPath(pathName);
            }
            catch (final Exception e)
            {
                throw new com.ibm.gre.webclient.exceptions.PresentationException(
                "Exception in EJBCallAdapter", e, -99997);
            }
            finally
            {
                try
                {
                    ((EJBObject) filePlanComponentControllerEJB).remove();
                }
                catch (final Exception e)
                {
                    // quietly fail since there is not much we can do about it
                    // anyway...
                }
            }
    }


    /**
     * The method returns the primary view id for the file plan component with the specified id.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @return long viewID
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public long filePlanComponentGetPrimaryView(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // This is the same pattern: the lookup and the call are wrapped, and the controller is
            // removed afterwards.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentGetPrimaryView(").append(
                            filePlanComponentID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The result is passed through unchanged. A long return leaves no null case to handle
            // here.
            return filePlanComponentControllerEJB
            .getFilePlanComponentPrimaryViewId(filePlanComponentID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }


    /**
     * The method remove the specified file plan component from the specified source.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param sourceViewID (long)
     * @param removeFromViewID (long)
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public void filePlanComponentRemoveFromSource(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        long sourceViewID, long removeFromViewID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // Both view ids are logged so that a failed removal can be traced to the exact source
            // and view.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentRemoveFromSource(").append(
                            filePlanComponentID).append(", ").append(sourceViewID)
                            .append(", ").append(removeFromViewID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // There is no return value. Success means only that no exception was raised between
            // lookup and removal.
            filePlanComponentControllerEJB.removeFromSource(
                    filePlanComponentID, sourceViewID, removeFromViewID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }


    /**
     * The method remove the specified target from the specified file plan component.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param targetViewID (long)
     * @param removeFromViewID (long)
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public void filePlanComponentRemoveTarget(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        long targetViewID, long removeFromViewID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // This is the same pattern as filePlanComponentRemoveFromSource, with a target view in
            // place of a source view.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentRemoveTarget(").append(filePlanComponentID)
                    .append(", ").append(targetViewID).append(", ").append(
                            removeFromViewID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            filePlanComponentControllerEJB.removeTarget(filePlanComponentID,
                    targetViewID, removeFromViewID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }


    /**
     * The method set the value of the specified field in the specified file plan component. 
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param fieldName (String)
     * @param fieldValue (String)
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public void filePlanComponentSetField(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        java.lang.String fieldName, java.lang.String fieldValue)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The field value is written to the log verbatim, in whatever form the caller passes
            // it.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentSetField(").append(filePlanComponentID)
                    .append(", ").append(fieldName).append(", ").append(fieldValue)
                    .append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // fieldName and fieldValue reach the controller unchanged. Null or empty values are
            // not screened in this adapter.
            filePlanComponentControllerEJB.setFilePlanComponentField(
                    filePlanComponentID, fieldName, fieldValue);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method set the permissions for the specified file plan component.
     * Only the permission xml is passed on to the controller.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param inheritFromParent (boolean)
     * @param resetDescendants (boolean)
     * @param xmlPermissionList (String) The xml that describes the permissions
     * @return long - the value returned by the controller
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public long filePlanComponentSetPermissions(com.ibm.gre.webclient.security.CallDataBean cdb,
            long filePlanComponentID, boolean inheritFromParent, boolean resetDescendants,
            java.lang.String xmlPermissionList)
            throws com.ibm.gre.webclient.exceptions.PresentationException {        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
            try
            {
                // The whole permission xml is written to the log, so the log line grows with the
                // size of the list.
                logger.log(priority, new StringBuffer(
                        "filePlanComponentSetPermissions(").append(
                                filePlanComponentID).append(", ").append(
                                        inheritFromParent).append(", ").append(
                                                resetDescendants).append(", ").append(
                                                        xmlPermissionList).append(")").toString());
                filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
                .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
                // Only the id and the permission xml reach the controller. inheritFromParent and
                // resetDescendants appear only in the log line above.
                return filePlanComponentControllerEJB
                .setPermissions(filePlanComponentID,
                        xmlPermissionList);
            }
            catch (final Exception e)
            {
                throw new com.ibm.gre.webclient.exceptions.PresentationException(
                "Exception in EJBCallAdapter", e, -99997);
            }
            finally
            {
                try
                {
                    ((EJBObject) filePlanComponentControllerEJB).remove();
                }
                catch (final Exception e)
                {
                    // quietly fail since there is not much we can do about it
                    // anyway...
                }
            }
    }

    /**
     * The method resets the descendants of the specified file plan component.
     * @param filePlanComponentID
     * @throws PresentationException
     */
    public void filePlanComponentResetDescendents(CallDataBean cdb, long filePlanComponentID) throws PresentationException
    {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // Only the component id is logged, since it is the only argument besides the call
            // data.
            logger.log(priority, 
        			new StringBuffer("filePlanComponentResetDescendents(" ).append(
        					filePlanComponentID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The reset runs through a controller of its own. It is not combined with a permission
            // change in the same call.
            filePlanComponentControllerEJB.resetDescendents(filePlanComponentID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method sets the permissions for the file plan component to those of it container.
     * The resetDescendents flag indicates if the descendant components of the file plan component
     * are to be reset as well.
     * @param cdb
     * @param filePlanComponentID
     * @param resetDescendents
     * @throws PresentationException
     */
    public void filePlanComponentInheritFromParent(CallDataBean cdb,
            long filePlanComponentID, boolean resetDescendents)
            throws PresentationException
    {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // resetDescendents is logged and passed to the controller, so the descendant reset
            // happens in the same controller call.
            logger.log(priority, 
        			new StringBuffer("filePlanComponentInheritFromParent(" ).append(
        					filePlanComponentID).append(", ").append(
        							resetDescendents).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // A failure here surfaces as -99997, whether it happened in the component itself or
            // while resetting descendants.
            filePlanComponentControllerEJB.inheritFromParent(filePlanComponentID, resetDescendents);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method returns the list of sources associated with the specified file plan component.
     *
     * @param cdb
     * @param viewID (long)
     * @param filePlanComponentID (long)
     * @param listStart (int)
     * @param listSize (int)
     * @return xml list of information
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentSourceList(
        com.ibm.gre.webclient.security.CallDataBean cdb, long viewID,
        long filePlanComponentID, int listStart, int listSize)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The view id is logged first, matching the order of the parameters in getSourceList.
            logger.log(priority, new StringBuffer("filePlanComponentSourceList(").append(
                    viewID).append(", ").append(filePlanComponentID).append(", ").append(
                            listStart).append(", ").append(listSize).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // listStart and listSize are passed on unchanged. Zero, negative or oversized values
            // are not checked by this adapter.
            return filePlanComponentControllerEJB
            .getSourceList(viewID, filePlanComponentID, listStart, listSize);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * The method returns the list of targets associated with the specified file plan component.
     * 
     * @param cdb
     * @param viewID (long)
     * @param filePlanComponentID (long)
     * @param listStart (int)
     * @param listSize (int)
     * @return xml list of information
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentTargetList(
        com.ibm.gre.webclient.security.CallDataBean cdb, long viewID,
        long filePlanComponentID, int listStart, int listSize)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // This mirrors filePlanComponentSourceList and calls getTargetList instead.
            logger.log(priority, new StringBuffer("filePlanComponentTargetList(").append(
                    viewID).append(", ").append(filePlanComponentID).append(", ").append(
                            listStart).append(", ").append(listSize).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // Paging values are passed through without a range check, as they are for the source
            // list.
            return filePlanComponentControllerEJB.getTargetList(viewID,
                    filePlanComponentID, listStart, listSize);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    /**
     * Not supported by this adapter; always throws a PresentationException.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param referenceDate (Date)
     * @param phaseID (long)
     * @return never returns normally
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentNextEligiblePhase(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        java.util.Date referenceDate, long phaseID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        // This method never obtains a controller, so there is nothing to remove and no try/finally
        // is needed. It throws with no cause and code -99998, which callers can tell apart from
        // the -99997 of a failed call.
        throw new com.ibm.gre.webclient.exceptions.PresentationException(
        "Exception in EJBCallAdapter", -99998);
    }

    /**
     * The method returns the permissions of the specified file plan component for the specified host.
     * 
     * @param cdb
     * @param filePlanComponentID(long)
     * @param hostID(long)
     * @param filePlanComponentDefinitionID (long)
     * @return xml representing permissions
     * @throws com.ibm.gre.webclient.exceptions.PresentationException
     */
    public java.lang.String filePlanComponentPermissionList(
        com.ibm.gre.webclient.security.CallDataBean cdb, long filePlanComponentID,
        long hostID, long filePlanComponentDefinitionID)
    throws com.ibm.gre.webclient.exceptions.PresentationException {
        com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB filePlanComponentControllerEJB = null;
        try
        {
            // The host and definition ids are logged beside the component id so a permission
            // lookup can be matched to its host.
            logger.log(priority, new StringBuffer(
                    "filePlanComponentPermissionList(").append(
                            filePlanComponentID).append(", ").append(hostID).append(
                                    ", ").append(filePlanComponentDefinitionID).append(")").toString());
            filePlanComponentControllerEJB = (com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB) cdb
            .getController(com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB.class);
            // The three ids reach the controller in the same order they are logged.
            return filePlanComponentControllerEJB
            .getPermissionList(filePlanComponentID, hostID,
                    filePlanComponentDefinitionID);
        }
        catch (final Exception e)
        {
            throw new com.ibm.gre.webclient.exceptions.PresentationException(
            "Exception in EJBCallAdapter", e, -99997);
        }
        finally
        {
            try
            {
                ((EJBObject) filePlanComponentControllerEJB).remove();
            }
            catch (final Exception e)
            {
                // quietly fail since there is not much we can do about it
                // anyway...
            }
        }
    }

    
    /**
     * Transition of a file plan component to a lifecycle phase; this adapter does nothing.
     * 
     * @param cdb
     * @param filePlanComponentID (long)
     * @param phaseID (long)
     * @param migrateToSourceList (String)
     * @param lifeCycleOperationLogFile (String)
     * @param transferMetaDataFile (String)
     * @param transferContentDir (String)
     * @param keepDisposedMetaData (boolean)
     */
    public void filePlanComponentTransitionToPhase(CallDataBean cdb,
			long filePlanComponentID,
			long phaseID,
			java.lang.String migrateToSourceList,
			java.lang.String lifeCycleOperationLogFile,
			java.lang.String transferMetaDataFile,
			java.lang.String transferContentDir,
			boolean keepDisposedMetaData)
            throws PresentationException {
	}
}
