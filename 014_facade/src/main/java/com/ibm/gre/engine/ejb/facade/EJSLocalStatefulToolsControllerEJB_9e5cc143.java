/*
 * Forwards each call from a local client to a ToolsControllerEJBBean instance obtained from the
 * container and passes the arguments through unchanged. Every method follows the same sequence:
 * borrow an EJSDeployedSupport from the container, call preInvoke with a fixed method index, call
 * the bean, call postInvoke with that same index, and give the support object back with
 * putEJSDeployedSupport. RecordManagerException is recorded on the support object as a checked
 * exception and rethrown to the caller. RemoteException and any other Throwable are recorded as
 * unchecked local exceptions, and the catch does not rethrow them. The support object is the only
 * per-call state, and the container field comes from EJSLocalWrapper.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

/**
 * Local wrapper that routes each call to the bean through the container's
 * pre- and post-invoke handling.
 */
public class EJSLocalStatefulToolsControllerEJB_9e5cc143 extends EJSLocalWrapper implements ToolsControllerEJBLocal {
   /**
    * Uses method index 0 and declares no checked exception, so it has no RecordManagerException
    * branch. Every failure, including a RemoteException from preInvoke or the bean, goes to
    * setUncheckedLocalException.
    */
   public ToolsControllerEJB getRemoteObject() {
      // The support object is fetched before the try, so the finally block can always pass it to
      // postInvoke and putEJSDeployedSupport, even when preInvoke itself fails.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      // Stays null unless the bean call completes. If preInvoke or the bean throws and
      // setUncheckedLocalException returns normally, this null is what the caller receives.
      ToolsControllerEJB __r = null;
      try {
         // preInvoke returns the bean instance for this call, cast to the bean class. The index
         // given here must equal the one given to postInvoke below, so that both halves of the
         // container handling refer to the same method.
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 0, s);
         __r = beanRef.getRemoteObject();
      } catch (java.rmi.RemoteException ex) {
         // A RemoteException is handled the same way as any other Throwable below. It is recorded
         // on the support object for the container to deal with in postInvoke rather than thrown
         // from this catch.
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         // This finally runs on success, after a rethrown checked exception and after a recorded
         // failure alike. That pairs a postInvoke with every preInvoke attempt, including one
         // where preInvoke itself threw.
         try {
            container.postInvoke(this, 0, s);
         } catch (java.rmi.RemoteException ex) {
            // A RemoteException raised by postInvoke is recorded on the same support object, in
            // the same way as one raised by the bean call.
            s.setUncheckedLocalException(ex);
         } finally {
            // This inner finally hands the support object back even if postInvoke throws, so the
            // object borrowed at the top is released on every path that reaches the finally block.
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 1 and passes no arguments. Its result is the bean's string, or null when the
    * unchecked branch is taken and returns normally.
    */
   public String getAuditActionList() throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         // Index 1 separates this no-argument overload from getAuditActionList(String), which uses
         // index 2. The two share a name, so the container can tell them apart only by this
         // number.
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 1, s);
         __r = beanRef.getAuditActionList();
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         // Only reached for a RemoteException that is not a RecordManagerException, because the
         // earlier catch takes those first.
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 1, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * This overload takes an XML string and uses index 2. The string goes to the bean as given,
    * with no null or format check at this layer.
    */
   public String getAuditActionList(String auditActionListXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         // Index 2 must stay distinct from the index 1 used by the no-argument overload, or the
         // container would treat the two calls as one method.
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 2, s);
         __r = beanRef.getAuditActionList(auditActionListXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 2, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 3. The long rulePatternID is forwarded unchanged, and any range or existence check
    * is left to the bean.
    */
   public String getAutoClassifyRuleByID(long rulePatternID) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         // The bean is obtained per call from preInvoke rather than kept in a field, so this
         // wrapper holds no reference to it between calls.
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 3, s);
         __r = beanRef.getAutoClassifyRuleByID(rulePatternID);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 3, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 4. It takes no arguments, and a failure on the unchecked branch yields null.
    */
   public String getAutoClassifyRuleList() throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         // The cast assumes preInvoke returns a ToolsControllerEJBBean. A ClassCastException here
         // would be caught by the Throwable branch and recorded like any other failure.
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 4, s);
         __r = beanRef.getAutoClassifyRuleList();
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 4, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 5 and forwards filePlanComponentDefinitionID unchanged to the bean method of the
    * same name.
    */
   public String getAutoClassifyRuleListByFilePlanCompDefID(long filePlanComponentDefinitionID) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 5, s);
         __r = beanRef.getAutoClassifyRuleListByFilePlanCompDefID(filePlanComponentDefinitionID);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 5, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 6. The string returned is whatever the bean reports, and null on a recorded
    * unchecked failure.
    */
   public String getDatabaseVersion() throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 6, s);
         __r = beanRef.getDatabaseVersion();
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 6, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 7 and forwards extensionID unchanged.
    */
   public String getExtensionByID(long extensionID) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 7, s);
         __r = beanRef.getExtensionByID(extensionID);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 7, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 8. The className string, including null, is passed straight to getExtensionByName
    * on the bean.
    */
   public String getExtensionByName(String className) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 8, s);
         __r = beanRef.getExtensionByName(className);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 8, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 9 and takes no arguments. It follows the same borrow, preInvoke, call, postInvoke
    * and release order as the other methods.
    */
   public String getExtensionsList() throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 9, s);
         __r = beanRef.getExtensionsList();
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 9, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 10 and forwards compDefID unchanged to getExtensionsListByCompDef.
    */
   public String getExtensionsListByCompDef(long compDefID) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      String __r = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 10, s);
         __r = beanRef.getExtensionsListByCompDef(compDefID);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 10, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 11. It returns the long produced by the bean for the added rule.
    */
   public long addAutoClassifyRule(String autoClassifyRuleXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      // A long cannot be null, so 0 is what the caller receives when the bean call does not
      // complete and the unchecked branch returns normally. For example, a bean result of 42
      // replaces the 0 and is returned after postInvoke and putEJSDeployedSupport finish. A
      // Throwable thrown before assignment leaves 0.
      long __r = 0;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 11, s);
         __r = beanRef.addAutoClassifyRule(autoClassifyRuleXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 11, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 12, with the same 0 default as addAutoClassifyRule when no bean result is
    * assigned.
    */
   public long addExtension(String newExtensionXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      long __r = 0;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 12, s);
         __r = beanRef.addExtension(newExtensionXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 12, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
      return __r;
   }
   
   /**
    * Uses index 13 and forwards all three arguments in order. Void methods keep no result
    * variable; after a recorded unchecked failure they simply return once the finally block
    * completes.
    */
   public void addAuditEntry(long filePlanComponentID, long auditActionID, String message) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 13, s);
         // The arguments reach the bean in the same order: filePlanComponentID, then
         // auditActionID, then message.
         beanRef.addAuditEntry(filePlanComponentID, auditActionID, message);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 13, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 14. The XML string is passed through as is, and failures are sorted into checked
    * and unchecked as in the other methods.
    */
   public void deleteAuditList(String deleteListXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 14, s);
         beanRef.deleteAuditList(deleteListXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 14, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 15 and forwards rulePatternID unchanged to deleteAutoClassifyRule.
    */
   public void deleteAutoClassifyRule(long rulePatternID) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 15, s);
         beanRef.deleteAutoClassifyRule(rulePatternID);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 15, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 16 and forwards extensionID unchanged to deleteExtension.
    */
   public void deleteExtension(long extensionID) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 16, s);
         beanRef.deleteExtension(extensionID);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 16, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 17 and passes criteriaListXML to purgeAuditEntries on the bean without inspecting
    * it.
    */
   public void purgeAuditEntries(String criteriaListXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 17, s);
         beanRef.purgeAuditEntries(criteriaListXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 17, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 18 and hands auditActionListXML to the bean's setAuditActionList. The wrapper
    * returns nothing to the caller.
    */
   public void setAuditActionList(String auditActionListXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 18, s);
         beanRef.setAuditActionList(auditActionListXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 18, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 19 and forwards rulePatternID and autoClassifyRuleXML, in that order.
    */
   public void updateAutoClassifyRule(long rulePatternID, String autoClassifyRuleXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 19, s);
         beanRef.updateAutoClassifyRule(rulePatternID, autoClassifyRuleXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 19, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 20. The XML string is forwarded unchanged to updateExtension.
    */
   public void updateExtension(String extensionXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 20, s);
         beanRef.updateExtension(extensionXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 20, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
   
   /**
    * Uses index 21, the highest index in this class. Each public method here has its own index
    * from 0 to 21, and a new method would need a number that does not clash with these.
    */
   public void validateAutoClassifyRule(long filePlanCompDefID, String rulePatternXML) throws RecordManagerException {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);
      ToolsControllerEJBBean beanRef = null;
      try {
         beanRef = (ToolsControllerEJBBean) container.preInvoke(this, 21, s);
         // A rule the bean rejects is expected to surface as a RecordManagerException, which is
         // recorded and rethrown. Any other Throwable is recorded without being rethrown.
         beanRef.validateAutoClassifyRule(filePlanCompDefID, rulePatternXML);
      } catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         // The rethrow happens before the finally runs, but postInvoke and the release of the
         // support object still execute before the exception leaves this method.
         throw ex;
      } catch (java.rmi.RemoteException ex) {
         s.setUncheckedLocalException(ex);
      } catch (Throwable ex) {
         s.setUncheckedLocalException(ex);
      } finally {
         try {
            container.postInvoke(this, 21, s);
         } catch (java.rmi.RemoteException ex) {
            s.setUncheckedLocalException(ex);
         } finally {
            container.putEJSDeployedSupport(s);
         }
      } 
   }
}
