/*
 * Exposes a local view of a lifecycle-design bean by routing each of its 35 methods through the
 * inherited container and forwarding the arguments to the matching method on a
 * LifeCycleDesignControllerEJBBean instance. Every method follows the same sequence: borrow an
 * EJSDeployedSupport from the container, call preInvoke with a fixed method index to obtain the
 * bean, invoke the bean, call postInvoke with the same index, and finally hand the support object
 * back. The indexes run 0 through 34 in declaration order, and the pre and post calls in each
 * method must use the same one. RecordManagerException is recorded as checked and rethrown, while
 * every other failure is only recorded on the support object as unchecked, so any further
 * propagation is up to postInvoke.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

/**
 * Implements the local interface purely by delegation and declares no fields; every method uses
 * the container reference it inherits rather than one set up here.
 */
public class EJSLocalStatefulLifeCycleDesignController_c9f2c496 extends EJSLocalWrapper
 implements LifeCycleDesignControllerEJBLocal {


    /**
     * Uses method index 0. No checked exception is declared, so a RemoteException and any other
     * Throwable from the bean both go to setUncheckedLocalException, and result stays null unless
     * postInvoke throws.
     */
    public LifeCycleDesignControllerEJB getRemoteObject()
    {
 // The support object is acquired before the try so the finally blocks can always return it; if
 // this call itself throws, nothing has been borrowed and the finally blocks are never entered.
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 // The null initializer keeps result definitely assigned for the final return, and it is the value
 // returned when the bean call fails but the method still completes normally.
 LifeCycleDesignControllerEJB result = null;

 try {
    // preInvoke supplies the bean instance for this call, and the cast to the bean class allows
    // direct calls on it; index 0 here must match the postInvoke call below.
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 0, s);
    result = (LifeCycleDesignControllerEJB) beanRef.getRemoteObject();
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    // The nested try records a RemoteException from postInvoke instead of letting it escape, and
    // its inner finally makes sure the support object is returned even if postInvoke throws
    // something else.
    try {
       container.postInvoke(this, 0, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       // Runs on every path through the method and comes after postInvoke, which still needs s;
       // moving it earlier would give the support object back while it is still in use.
       container.putEJSDeployedSupport(s);
 }
 }
 // Reached only when no exception has left the finally blocks; otherwise the method ends by
 // throwing and returns nothing.
 return result;
}


    /**
     * Uses index 1 and passes the suspension id to the bean unchanged; the wrapper does not check
     * it, so zero or negative ids reach the bean as given.
     */
    public String getComponentListForLifeCycleSuspension(long lifeCycleSuspensionID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 1, s);
    result = (String) beanRef.getComponentListForLifeCycleSuspension(lifeCycleSuspensionID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    // Rethrowing skips the return, but the finally block still runs postInvoke(this, 1, s) and
    // then putEJSDeployedSupport(s) before the exception reaches the caller. If postInvoke throws
    // anything other than RemoteException, Java's finally rules let that exception replace this
    // one.
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    // Any other failure, including runtime exceptions and errors, is recorded but not rethrown
    // here, so the method may go on to return null.
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 1, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 2; forwards a single long id and returns the bean's String result cast to String, or
     * null if the call fails without an exception escaping.
     */
    public String getDisposalAuthorityById(long disposalAuthorityId)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    // The index passed to preInvoke is the only link between this wrapper method and the
    // container's per-method bookkeeping, so it must stay 2 to agree with postInvoke below.
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 2, s);
    result = (String) beanRef.getDisposalAuthorityById(disposalAuthorityId);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 2, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 3 and no arguments: the whole body is the shared pre-invoke, call and post-invoke
     * sequence around a single bean call.
     */
    public String getDisposalAuthorityList()
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 3, s);
    result = (String) beanRef.getDisposalAuthorityList();
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 3, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 4; looks up by numeric id. A RecordManagerException from the bean reaches the caller,
     * while other failures leave the return value null.
     */
    public String getLifeCycleManagementCodeById(long lifeCycleManagementCodeID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 4, s);
    result = (String) beanRef.getLifeCycleManagementCodeById(lifeCycleManagementCodeID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 4, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 5; the name is passed to the bean exactly as given, including null or an empty string,
     * because the wrapper applies no checks of its own.
     */
    public String getLifeCycleManagementCodeByName(String lifeCycleManagementCodeName)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 5, s);
    result = (String) beanRef.getLifeCycleManagementCodeByName(lifeCycleManagementCodeName);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 5, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 6; both paging values are forwarded without range checks, so a call with blockStart 0
     * and blockSize 25 reaches the bean as (0, 25), and zero or negative sizes are left for the
     * bean to handle.
     */
    public String getLifeCycleManagementCodeList(int blockStart, int blockSize)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 6, s);
    result = (String) beanRef.getLifeCycleManagementCodeList(blockStart, blockSize);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 6, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 7; the capitalised parameter name is only a local name and does not change how the
     * value is passed on.
     */
    public String getLifeCycleManagementCodePhaseForId(long LifeCycleCodePhaseID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 7, s);
    result = (String) beanRef.getLifeCycleManagementCodePhaseForId(LifeCycleCodePhaseID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 7, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 8; forwards the code id to the bean's phase-list method and returns whatever String it
     * produces.
     */
    public String getLifeCycleManagementCodePhaseList(long lifeCycleCodeID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 8, s);
    result = (String) beanRef.getLifeCycleManagementCodePhaseList(lifeCycleCodeID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 8, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 9; like the other lookups, it returns null instead of throwing when a
     * non-RecordManagerException failure is recorded and postInvoke completes normally.
     */
    public String getLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseId)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 9, s);
    result = (String) beanRef.getLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseId);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 9, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 10; a single-id lookup that uses the same exception classification as the other String
     * getters.
     */
    public String getLifeCyclePhaseDefinitionById(long lifeCyclePhaseDefinitionID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 10, s);
    result = (String) beanRef.getLifeCyclePhaseDefinitionById(lifeCyclePhaseDefinitionID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 10, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 11; lookup by name, with the name forwarded unchecked.
     */
    public String getLifeCyclePhaseDefinitionByName(String lifeCyclePhaseDefName)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 11, s);
    result = (String) beanRef.getLifeCyclePhaseDefinitionByName(lifeCyclePhaseDefName);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 11, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 12; the second paged list method, forwarding blockStart and blockSize in the same
     * order the caller supplied them.
     */
    public String getLifeCyclePhaseDefinitionList(int blockStart, int blockSize)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 12, s);
    result = (String) beanRef.getLifeCyclePhaseDefinitionList(blockStart, blockSize);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 12, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 13; id lookup whose only difference from its neighbours is the bean method called and
     * the index used.
     */
    public String getLifeCycleSuspensionById(long lifeCycleSuspensionID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 13, s);
    result = (String) beanRef.getLifeCycleSuspensionById(lifeCycleSuspensionID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 13, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 14; name lookup whose argument is forwarded unchanged.
     */
    public String getLifeCycleSuspensionByName(String lifeCycleSuspensionName)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 14, s);
    result = (String) beanRef.getLifeCycleSuspensionByName(lifeCycleSuspensionName);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 14, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 15; takes no arguments and has the same shape as the index 3 list method.
     */
    public String getLifeCycleSuspensionList()
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 15, s);
    result = (String) beanRef.getLifeCycleSuspensionList();
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 15, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 16; the last of the String-returning methods, which filters by a component id the
     * wrapper passes through without checks.
     */
    public String getLifeCycleSuspensionListForComponentId(long filePlanComponentID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 String result = null;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 16, s);
    result = (String) beanRef.getLifeCycleSuspensionListForComponentId(filePlanComponentID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 16, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 17; the first method that returns a long. The XML string goes to the bean as-is, so
     * parsing and validating it is left entirely to the bean.
     */
    public long addDisposalAuthority(String disposalAuthorityXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 // Zero is returned when the bean call fails with something other than RecordManagerException and
 // postInvoke does not throw, so a caller cannot tell that case apart from a bean that really
 // returned 0 by looking at the value alone.
 long result = 0;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 17, s);
    // The (long) cast only narrows or keeps whatever numeric type the bean method declares, and
    // the value goes straight into result.
    result = (long) beanRef.addDisposalAuthority(disposalAuthorityXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 17, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 18; another XML-in, long-out add method with the same default of 0 on a swallowed
     * failure.
     */
    public long addLifeCycleManagementCode(String xmlString)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 long result = 0;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 18, s);
    result = (long) beanRef.addLifeCycleManagementCode(xmlString);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 18, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 19; forwards the phase definition XML and returns the bean's long result.
     */
    public long addLifeCyclePhaseDefinition(String lifeCyclePhaseDefinitionXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 long result = 0;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 19, s);
    result = (long) beanRef.addLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 19, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    /**
     * Index 20; the last of the add methods that return a long.
     */
    public long addLifeCycleSuspension(String lifeCycleSuspensionXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 long result = 0;

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 20, s);
    result = (long) beanRef.addLifeCycleSuspension(lifeCycleSuspensionXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 20, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }
 return result;
}


    
    /**
     * Index 21; the first void method, so it has no result variable and nothing to return after
     * the finally. Callers learn about failure only through a rethrown RecordManagerException or
     * whatever postInvoke raises.
     */
    public void addComponentToLifeCycleSuspension(long lifeCycleSuspensionID, long filePlanComponentID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 21, s);
    // Both ids are forwarded in the order received, suspension first and component second;
    // swapping them here would silently change which record is affected.
    beanRef.addComponentToLifeCycleSuspension(lifeCycleSuspensionID, filePlanComponentID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 21, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 22; sends a phase id together with a permission-list XML string to the bean's add
     * operation.
     */
    public void addLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseID, String phasePermissionListXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 22, s);
    beanRef.addLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 22, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 23; same arguments as the index 22 method, but forwarded to the change operation.
     */
    public void changeLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseID, String phasePermissionListXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 23, s);
    beanRef.changeLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 23, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 24. As a worked case, if the bean throws RecordManagerException, the exception is
     * tagged with setCheckedException and rethrown, then postInvoke(this, 24, s) and
     * putEJSDeployedSupport(s) run before it leaves the method.
     */
    public void deleteDisposalAuthority(long disposalAuthorityId)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 24, s);
    beanRef.deleteDisposalAuthority(disposalAuthorityId);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 24, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 25; deletes by code id with the same exception routing as the other void methods.
     */
    public void deleteLifeCycleManagementCode(long lifeCycleManagementCodeID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 25, s);
    beanRef.deleteLifeCycleManagementCode(lifeCycleManagementCodeID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 25, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 26; a delete that takes the XML permission list as well as the phase id, both passed
     * through unchanged.
     */
    public void deleteLifeCycleManagementCodePhasePermissionList(long lifeCycleCodePhaseID, String phasePermissionListXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 26, s);
    beanRef.deleteLifeCycleManagementCodePhasePermissionList(lifeCycleCodePhaseID, phasePermissionListXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 26, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 27; deletes a phase definition by id.
     */
    public void deleteLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 27, s);
    beanRef.deleteLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 27, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 28; deletes a suspension by id.
     */
    public void deleteLifeCycleSuspension(long lifeCycleSuspensionID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 28, s);
    beanRef.deleteLifeCycleSuspension(lifeCycleSuspensionID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 28, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 29; the counterpart to the index 21 method, using the same argument order.
     */
    public void removeComponentFromLifeCycleSuspension(long lifeCycleSuspensionID, long filePlanComponentID)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 29, s);
    beanRef.removeComponentFromLifeCycleSuspension(lifeCycleSuspensionID, filePlanComponentID);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 29, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 30; the first of five update methods, each taking an id and an XML string that are
     * forwarded together.
     */
    public void updateDisposalAuthority(long disposalAuthorityId, String disposalAuthorityXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 30, s);
    beanRef.updateDisposalAuthority(disposalAuthorityId, disposalAuthorityXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 30, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 31; updates a management code, with the XML handled only by the bean.
     */
    public void updateLifeCycleManagementCode(long lifeCycleManagementCodeID, String lifeCycleManagementCodeXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 31, s);
    beanRef.updateLifeCycleManagementCode(lifeCycleManagementCodeID, lifeCycleManagementCodeXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 31, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 32; updates a code phase and uses the same id-then-XML argument order as the other
     * updates.
     */
    public void updateLifeCycleManagementCodePhase(long lifeCycleCodePhaseID, String lifeCyclePhaseXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 32, s);
    beanRef.updateLifeCycleManagementCodePhase(lifeCycleCodePhaseID, lifeCyclePhaseXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 32, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 33; updates a phase definition.
     */
    public void updateLifeCyclePhaseDefinition(long lifeCyclePhaseDefinitionID, String lifeCyclePhaseDefinitionXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 33, s);
    beanRef.updateLifeCyclePhaseDefinition(lifeCyclePhaseDefinitionID, lifeCyclePhaseDefinitionXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       container.postInvoke(this, 33, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


    /**
     * Index 34, the highest index used; a new method added after this one would need the next free
     * index in both its preInvoke and its postInvoke call.
     */
    public void updateLifeCycleSuspension(long lifeCycleSuspensionID, String lifeCycleSuspensionXML)
        throws RecordManagerException
    {
 EJSDeployedSupport s = 
   container.getEJSDeployedSupport(this);

 try {
    LifeCycleDesignControllerEJBBean beanRef = (LifeCycleDesignControllerEJBBean) container.preInvoke(this, 34, s);
    beanRef.updateLifeCycleSuspension(lifeCycleSuspensionID, lifeCycleSuspensionXML);
 } catch (RecordManagerException ex ) {
    s.setCheckedException( ex );
    throw ex;
 } catch (RemoteException ex ) {
    s.setUncheckedLocalException( ex );
 } catch (Throwable ex) {
    s.setUncheckedLocalException( ex );
 } finally {
    try {
       // Uses the same index 34 as the preInvoke call above, closing the container's bookkeeping
       // for this call even when the bean threw.
       container.postInvoke(this, 34, s);
 } catch (RemoteException ex ) {
   s.setUncheckedLocalException( ex );
 } finally {
       container.putEJSDeployedSupport(s);
 }
 }

}


}
