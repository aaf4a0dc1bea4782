/*
 * Local-interface wrapper that routes each call on the file plan design controller to the bean
 * instance handed out by the inherited container. Every business method follows the same bracket.
 * It borrows an EJSDeployedSupport, calls preInvoke with a fixed method index to get the bean, and
 * delegates to the bean's method of the same name. In finally it calls postInvoke with the same
 * index and hands the support object back. RecordManagerException is recorded as a checked
 * exception and rethrown, while RemoteException and any other Throwable are only passed to
 * setUncheckedLocalException. The indices run from 0 to 14, one per method in declaration order.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Holds no fields of its own; the only shared state is the inherited container, and everything
 * about one call lives in the support object borrowed for that call.
 */
public class EJSLocalStatefulFilePlanDesignControllerEJB_e23bb402 extends EJSLocalWrapper implements FilePlanDesignControllerEJBLocal
{

  /**
   * Index 0, and the only method here that declares no checked exception, so every failure goes to
   * setUncheckedLocalException; if that call returns, the method falls through and yields null.
   */
  public FilePlanDesignControllerEJB getRemoteObject()
  {

    // Taken before the try so the finally block always has it to return to the container, even
    // when preInvoke itself fails.
    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    // Stays null unless the bean call completes, so null is what the caller gets when an unchecked
    // failure is recorded and control falls through.
    FilePlanDesignControllerEJB _EJS_result=null;
    try
    {
      // The cast assumes preInvoke hands back a FilePlanDesignControllerEJBBean; if it does not,
      // the ClassCastException lands in the Throwable handler below.
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 0, s);
      _EJS_result = beanRef.getRemoteObject();
    }
    catch (java.rmi.RemoteException ex)
    {
        // Handled the same way as the Throwable case; Java requires this narrower catch to stay
        // above the Throwable one or the class will not compile.
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      // postInvoke must run on every path, including after a rethrown checked exception, and must
      // get the same index that was given to preInvoke.
      try
      {
        container.postInvoke(this, 0, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        // The nested finally returns the support object even when postInvoke throws, so no path
        // keeps it.
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 1; both ids are passed to the bean unchanged, and its string is returned as is.
   */
  public String getAllowedComponentDefinitionSourceList(long definitionId, long viewId)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 1, s);
      _EJS_result = beanRef.getAllowedComponentDefinitionSourceList(definitionId, viewId);
    }
    catch (RecordManagerException ex)
    {
        // Recording the checked exception before the rethrow means the support object given to
        // postInvoke in finally carries it; the caller still receives the original exception
        // object.
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        // Only recorded here and not rethrown by this code; if setUncheckedLocalException returns,
        // the method returns the initial null.
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 1, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 2; same bracket as the source-list method, with the ids passed through unchanged.
   */
  public String getAllowedComponentDefinitionTargetList(long definitionId, long viewId)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 2, s);
      _EJS_result = beanRef.getAllowedComponentDefinitionTargetList(definitionId, viewId);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        // Must stay 2 to match the preInvoke call above; when adding or reordering methods, keep
        // each pre/post pair on the same index.
        container.postInvoke(this, 2, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 3; the id goes to the bean unchecked, so a zero or negative value is the bean's concern.
   */
  public String getFilePlanViewByID(long filePlanViewID)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 3, s);
      _EJS_result = beanRef.getFilePlanViewByID(filePlanViewID);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 3, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 4; the name is passed on without a null check.
   */
  public String getFilePlanViewByName(String filePlanViewName)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 4, s);
      _EJS_result = beanRef.getFilePlanViewByName(filePlanViewName);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 4, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 5; the flag is forwarded as is.
   */
  public String getFilePlanViewList(boolean onlyRootNavigation)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 5, s);
      _EJS_result = beanRef.getFilePlanViewList(onlyRootNavigation);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 5, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 6; looks up a single relationship definition by id through the bean.
   */
  public String getRelationshipDefinitionByID(long relationshipDefinitionID)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 6, s);
      _EJS_result = beanRef.getRelationshipDefinitionByID(relationshipDefinitionID);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 6, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 7; takes no arguments, but still needs the full bracket so the container sees the call.
   */
  public String getRelationshipDefinitionList()
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 7, s);
      _EJS_result = beanRef.getRelationshipDefinitionList();
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 7, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 8; forwards the view id to the bean's per-view relationship list.
   */
  public String getRelationshipDefinitionListByFPViewID(long filePlanViewID)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    String _EJS_result=null;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 8, s);
      _EJS_result = beanRef.getRelationshipDefinitionListByFPViewID(filePlanViewID);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 8, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 9; the XML string is passed to the bean without any check here.
   */
  public long addFilePlanView(String filePlanViewXML)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    // Starts at 0, so 0 is returned when an unchecked failure is recorded and control falls
    // through; callers cannot tell this apart from a real id of 0 by the value alone.
    long _EJS_result=0;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 9, s);
      _EJS_result = beanRef.addFilePlanView(filePlanViewXML);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 9, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 10; same shape as addFilePlanView, including the 0 result on the fall-through path.
   */
  public long addRelationshipDefinition(String relationshipDefinitionXML)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    long _EJS_result=0;
    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 10, s);
      _EJS_result = beanRef.addRelationshipDefinition(relationshipDefinitionXML);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 10, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
    return _EJS_result;
  }

  /**
   * Index 11; void, so a failure reaches the caller only as the rethrown RecordManagerException or
   * through whatever is done with the recorded unchecked exception.
   */
  public void deleteFilePlanView(long filePlanViewId)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 11, s);
      beanRef.deleteFilePlanView(filePlanViewId);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 11, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Index 12; forwards the relationship definition id to the bean for deletion.
   */
  public void deleteRelationshipDefinition(long relationshipDefinitionID)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 12, s);
      beanRef.deleteRelationshipDefinition(relationshipDefinitionID);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 12, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Index 13; forwards the id and the XML together, in the same order the bean method takes them.
   */
  public void updateFilePlanView(long filePlanViewId, String filePlanViewXML)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 13, s);
      beanRef.updateFilePlanView(filePlanViewId, filePlanViewXML);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 13, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * Index 14, the last one in use; a new method would need its own index in both preInvoke and
   * postInvoke.
   */
  public void updateRelationshipDefinition(long relationshipDefinitionID, String relationshipDefinitionXML)
      throws RecordManagerException
  {

    EJSDeployedSupport s =
        container.getEJSDeployedSupport(this);

    try
    {
      FilePlanDesignControllerEJBBean beanRef = (FilePlanDesignControllerEJBBean) container.preInvoke(this, 14, s);
      beanRef.updateRelationshipDefinition(relationshipDefinitionID, relationshipDefinitionXML);
    }
    catch (RecordManagerException ex)
    {
        s.setCheckedException(ex);
        throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
        s.setUncheckedLocalException(ex);
    }
    catch (Throwable th)
    {
        s.setUncheckedLocalException(th);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 14, s);
      }
      catch (java.rmi.RemoteException ex)
      {
        s.setUncheckedLocalException(ex);
      }
      finally {
        // Runs whether postInvoke succeeded or threw, as in every method above.
        container.putEJSDeployedSupport(s);
      }
    }
  }

  /**
   * No-argument constructor that does nothing; the container field the methods rely on is
   * inherited, not set here.
   */
  public EJSLocalStatefulFilePlanDesignControllerEJB_e23bb402()
  {
  }
}
