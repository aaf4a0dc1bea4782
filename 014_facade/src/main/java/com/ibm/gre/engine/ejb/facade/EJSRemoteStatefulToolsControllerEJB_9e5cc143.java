/*
 * Forwards each remote call on the tools-controller interface to a container-managed
 * ToolsControllerEJBBean, with the container's bookkeeping before and after. Every business method
 * follows the same sequence. It borrows an EJSDeployedSupport from the container, calls preInvoke
 * with the method's own integer index to get the bean, and delegates with the arguments unchanged.
 * RecordManagerException is recorded as checked and rethrown; any other Throwable is recorded as
 * unchecked and wrapped in RemoteException. In nested finally blocks it calls postInvoke with the
 * same index and then returns the support object. The methods share no state of their own, only
 * the inherited container reference.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

/*
 * Container-generated remote wrapper: each call is bracketed by preInvoke/postInvoke
 * and delegated to the ToolsControllerEJBBean instance supplied by the container.
 */
public class EJSRemoteStatefulToolsControllerEJB_9e5cc143 extends EJSWrapper
  implements ToolsControllerEJB
{
  /**
   * Takes no arguments and does no work itself. The `container` field used by every method below
   * is not assigned here, so it must be set through EJSWrapper before any business method is
   * called, or the first call to getEJSDeployedSupport throws NullPointerException.
   */
  public EJSRemoteStatefulToolsControllerEJB_9e5cc143()
    throws RemoteException
  {
  }

  /**
   * Uses index 0. This is the only method that reaches the bean through a cast to SessionFacade
   * rather than through a ToolsControllerEJBBean method, and the only one that declares no
   * RecordManagerException, so it has no checked-exception branch.
   */
  public String getBeanId()
    throws RemoteException
  {
    // The support object is taken before the try block so the finally block can always reach it.
    // Every path out of this method ends in the putEJSDeployedSupport call below, which gives the
    // object back to the container.
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    // Declared outside the try block so the return statement after the finally block can read it.
    String result = null;
    try
    {
      // The bean comes back from preInvoke, not from a field, so each call works on whatever
      // instance the container hands over for this invocation. Because preInvoke sits inside the
      // try block, a failure there also goes through the catch branches and still reaches
      // postInvoke.
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 0, support);

      // If the bean does not implement SessionFacade, the cast throws ClassCastException, which
      // the Throwable branch below wraps in a RemoteException.
      result = ((SessionFacade)bean).getBeanId();
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Catches runtime exceptions and Errors from the bean or from preInvoke. The exception is
      // recorded on the support object before it is wrapped, so postInvoke in the finally block
      // sees the failure. The caller only ever gets a RemoteException whose cause is the original.
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        // Runs whether the call succeeded or failed. It receives the same index that preInvoke
        // received, so the before and after steps of one call always name the same method.
        this.container.postInvoke(this, 0, support);
      }
      finally
      {
        // Nested in its own finally block so the support object is still returned when postInvoke
        // itself throws. In that case the exception from postInvoke replaces any exception already
        // in flight.
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 1. This is the first method with the checked-exception branch that all the
   * remaining methods repeat.
   */
  public String getAuditActionList() throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 1, support);

      result = bean.getAuditActionList();
    }
    catch (RecordManagerException ex)
    {
      // RecordManagerException is a declared business exception, so it is marked as checked and
      // rethrown as the same object. An exception thrown from a catch clause is not caught by the
      // sibling Throwable clause, so it reaches the caller without being wrapped.
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Every Throwable that is neither of the two exceptions caught above ends here, recorded as
      // unchecked and wrapped.
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 1, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * This overload takes an XML string and uses index 2, separate from index 1 of the no-argument
   * version. That is how the container tells the two overloads apart even though they share a
   * name.
   */
  public String getAuditActionList(String xml) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 2, support);

      result = bean.getAuditActionList(xml);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 2, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 3. The long rule ID is passed to the bean unchanged, with no range or zero check at
   * this layer.
   */
  public String getAutoClassifyRuleByID(long autoClassifyRuleID) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 3, support);

      result = bean.getAutoClassifyRuleByID(autoClassifyRuleID);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 3, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 4. It takes no arguments and returns whatever string the bean builds.
   */
  public String getAutoClassifyRuleList() throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 4, support);

      result = bean.getAutoClassifyRuleList();
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 4, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 5. The component-definition ID goes straight to the bean, and the bean's string
   * result comes back as is.
   */
  public String getAutoClassifyRuleListByFilePlanCompDefID(long filePlanCompDefinitionID) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 5, support);

      result = bean.getAutoClassifyRuleListByFilePlanCompDefID(filePlanCompDefinitionID);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 5, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 6. It has the same pattern with no arguments. Any validation of the database state
   * happens in the bean, not here.
   */
  public String getDatabaseVersion() throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 6, support);

      result = bean.getDatabaseVersion();
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 6, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 7. The numeric extension ID is forwarded without checks.
   */
  public String getExtensionByID(long extensionID) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 7, support);

      result = bean.getExtensionByID(extensionID);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 7, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 8. The class-name string is forwarded as given, including null. Any null handling
   * is the bean's job.
   */
  public String getExtensionByName(String className) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 8, support);

      result = bean.getExtensionByName(className);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 8, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 9. It returns the bean's string as is.
   */
  public String getExtensionsList() throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 9, support);

      result = bean.getExtensionsList();
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 9, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 10. It forwards the component-definition ID and returns the bean's string.
   */
  public String getExtensionsListByCompDef(long compDefID) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    String result = null;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 10, support);

      result = bean.getExtensionsListByCompDef(compDefID);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 10, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 11. This is the first method that returns a long, so its result starts at 0L
   * instead of null. On success it holds the bean's return value.
   */
  public long addAutoClassifyRule(String autoClassifyRuleXML) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    long result = 0L;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 11, support);

      // The XML string is not parsed here. Parsing and any RecordManagerException it raises come
      // from the bean.
      result = bean.addAutoClassifyRule(autoClassifyRuleXML);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 11, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 12. It has the same long-returning pattern as addAutoClassifyRule, with the XML
   * forwarded unchanged.
   */
  public long addExtension(String xmlString) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    long result = 0L;
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 12, support);

      result = bean.addExtension(xmlString);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 12, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
    return result;
  }

  /**
   * Uses index 13. This is the first void method, so there is no result variable. The three
   * arguments reach the bean in the same order they arrive.
   */
  public void addAuditEntry(long filePlanComponentId, long auditActionId, String message) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 13, support);

      bean.addAuditEntry(filePlanComponentId, auditActionId, message);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 13, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 14. The delete-list string is forwarded unchanged. Its format is decided by the
   * bean.
   */
  public void deleteAuditList(String deleteList) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 14, support);

      bean.deleteAuditList(deleteList);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 14, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 15. It forwards the rule ID for deletion, with no return value.
   */
  public void deleteAutoClassifyRule(long autoClassifyRuleID) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 15, support);

      bean.deleteAutoClassifyRule(autoClassifyRuleID);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 15, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 16. It forwards the extension ID for deletion.
   */
  public void deleteExtension(long extensionID) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 16, support);

      bean.deleteExtension(extensionID);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 16, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 17. The purge-clause string passes through this layer untouched, so any restriction
   * on what it may contain has to be enforced in the bean.
   */
  public void purgeAuditEntries(String purgeClause) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 17, support);

      bean.purgeAuditEntries(purgeClause);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 17, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 18. It replaces the list through the bean and is the counterpart of the
   * getAuditActionList methods at indexes 1 and 2.
   */
  public void setAuditActionList(String actionList) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 18, support);

      bean.setAuditActionList(actionList);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 18, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 19. The ID and the XML are forwarded together in one call, so the bean receives
   * both within a single preInvoke/postInvoke bracket.
   */
  public void updateAutoClassifyRule(long autoClassifyRuleID, String autoClassifyRuleXML) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 19, support);

      bean.updateAutoClassifyRule(autoClassifyRuleID, autoClassifyRuleXML);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 19, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 20. It takes only the XML string, with no separate ID argument, unlike
   * updateAutoClassifyRule.
   */
  public void updateExtension(String xmlString) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 20, support);

      bean.updateExtension(xmlString);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 20, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }

  /**
   * Uses index 21, the highest index in this class; a new method would take the next free number
   * in both its preInvoke and postInvoke calls. It returns nothing, so the only way it reports a
   * result to the caller is by throwing an exception.
   */
  public void validateAutoClassifyRule(long filePlanCompDefinitionID, String rulePatternXML) throws RecordManagerException, RemoteException
  {
    EJSDeployedSupport support = this.container.getEJSDeployedSupport(this);
    try
    {
      ToolsControllerEJBBean bean = (ToolsControllerEJBBean)this.container.preInvoke(this, 21, support);

      bean.validateAutoClassifyRule(filePlanCompDefinitionID, rulePatternXML);
    }
    catch (RecordManagerException ex)
    {
      support.setCheckedException(ex);
    
      throw ex;
    }
    catch (RemoteException ex)
    {
      support.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      support.setUncheckedException(ex);
    
      throw new RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        this.container.postInvoke(this, 21, support);
      }
      finally
      {
        this.container.putEJSDeployedSupport(support);
      }
    }
  }
}
