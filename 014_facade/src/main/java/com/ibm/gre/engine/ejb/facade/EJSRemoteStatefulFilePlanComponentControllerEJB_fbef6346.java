/*
 * Gives remote callers access to one FilePlanComponentControllerEJBBean instance by wrapping every
 * call in the same container protocol. Each public method borrows an EJSDeployedSupport record
 * from the inherited container and asks container.preInvoke for the bean under a fixed method
 * index. It then forwards its arguments unchanged to the bean method of the same name and ends
 * with postInvoke and putEJSDeployedSupport under that same index. Failures are sorted three ways:
 * RecordManagerException is recorded as checked and rethrown as is, RemoteException is recorded as
 * unchecked without a rethrow here, and any other Throwable is recorded and wrapped in a new
 * RemoteException. No state is kept between calls; each call obtains and releases its own support
 * record.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * Holds no fields of its own and reaches the bean only through the container field it inherits
 * from EJSWrapper. Method indices run from 0 to 47, one distinct number per method, and each
 * method passes the same number to preInvoke and to postInvoke. The index is the only argument in
 * those calls that tells the methods apart, so adding, removing or reordering methods means
 * keeping every pair equal and every number unique.
 */
public class EJSRemoteStatefulFilePlanComponentControllerEJB_fbef6346
                extends EJSWrapper
                implements FilePlanComponentControllerEJB {

        /**
         * Index 0: returns the String that the bean's getAllowedHostActionList computes from
         * hostRecordList and recordHostID, without changing it. The result is null only if the
         * bean itself returned null, or if it threw a RemoteException that this wrapper recorded
         * without rethrowing and postInvoke then completed normally.
         */
        public String getAllowedHostActionList(String hostRecordList, 
                        long recordHostID)
                        throws RecordManagerException, RemoteException {

                // Default kept until the bean call succeeds; it is what the method returns on the
                // RemoteException path further down.
                String _EJS_result = null;

                // Runs before the try, so a failure here, including a null container, reaches the
                // caller unchanged, with no postInvoke and no release of s. After this line, the
                // finally below hands s back on every exit path.
                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  // preInvoke receives this wrapper, index 0 and s, and returns the bean instance
                  // to call. If the container returns any other type, the cast throws a
                  // ClassCastException, and the Throwable handler catches it. Anything preInvoke
                  // throws goes through the same three catch blocks as a failure inside the bean.
                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 0, s);	 

                  // Arguments are passed in their declared order with no null or range checks, so
                  // validation rests entirely with the bean.
                  _EJS_result = ivObject.getAllowedHostActionList(hostRecordList, recordHostID);

                }
                catch (RecordManagerException _EJS_ex) {

                     // Stored on s as a checked outcome before the rethrow, so the s that
                     // postInvoke receives in the finally carries this exception.
                     s.setCheckedException(_EJS_ex);
                     // The same exception object is rethrown, so the caller sees the bean's
                     // RecordManagerException itself rather than a wrapper around it.
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // Recorded as unchecked on s but not rethrown in this block. Control goes on
                     // to the finally and then to the return of the null default, unless
                     // postInvoke or putEJSDeployedSupport throws first.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     // Catches everything not matched above: RuntimeException, Error and any other
                     // Throwable, whether it came from preInvoke, the cast or the bean.
                     s.setUncheckedException(_EJS_ex);
                     // The original failure is kept as the cause of a RemoteException with a fixed
                     // message, so remote callers only ever see RecordManagerException or
                     // RemoteException from this method.
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 // Runs after success and after every exception path, using the same index 0 given
                 // to preInvoke. If postInvoke throws, that exception replaces whatever was
                 // already propagating.
                 try	{ 
                 container.postInvoke(this, 0, s); 
                 } finally	{
                 // Placed in an inner finally so that s goes back to the container even when
                 // postInvoke throws.
                 container.putEJSDeployedSupport(s);
                   } 
                }

                // Reached only when the try and finally blocks complete normally: either with the
                // bean's value or with null after a recorded RemoteException.
                return _EJS_result;
        }

        /**
         * Index 1: forwards filePlanComponentList to the bean and returns its String unchanged.
         * The borrow, preInvoke, three-way catch and release sequence is written out again in this
         * method, as in every method here. A change to that pattern has to be repeated in each
         * method, because no shared helper holds it.
         */
        public String getAllowedLocalActionList(String filePlanComponentList)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  // Index 1 here must match the postInvoke call in the finally; a mismatch would
                  // report the end of this call under another method's number.
                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 1, s);	 

                  _EJS_result = ivObject.getAllowedLocalActionList(filePlanComponentList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // Falls through with _EJS_result still null, which becomes the return value
                     // if postInvoke completes normally.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     // Wraps any non-declared failure, such as a NullPointerException from a null
                     // filePlanComponentList, into a RemoteException that keeps the original as
                     // its cause.
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 1, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 2: passes filePlanComponentId and then filePlanViewId to the bean's
         * getAllowedSourceList. Both are plain longs, so zero or negative ids are forwarded as
         * they are; the wrapper imposes no range.
         */
        public String getAllowedSourceList(long filePlanComponentId, 
                        long filePlanViewId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  // Same protocol as index 0, with index 2 used for both preInvoke and postInvoke.
                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 2, s);	 

                  _EJS_result = ivObject.getAllowedSourceList(filePlanComponentId, filePlanViewId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 // If this call throws, putEJSDeployedSupport still runs, and the caller receives
                 // the postInvoke exception instead of any bean exception that was propagating.
                 container.postInvoke(this, 2, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 3: takes the same arguments in the same order as getAllowedSourceList (component
         * id first, view id second) and delegates to getAllowedTargetList. Both parameters are
         * long, so a call site that swaps them still compiles and silently asks about the wrong
         * ids.
         */
        public String getAllowedTargetList(long filePlanComponentId, 
                        long filePlanViewId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 3, s);	 

                  _EJS_result = ivObject.getAllowedTargetList(filePlanComponentId, filePlanViewId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // As in every method, a RemoteException from the bean leaves the null default
                     // in place instead of propagating from this block.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 3, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 4: hands autoClassifyProg and objectToAutoClassify to the bean as Strings and
         * returns its String. Null arguments are passed on untouched. A NullPointerException
         * raised by the bean comes back to the caller as a RemoteException through the Throwable
         * handler, not as a RecordManagerException.
         */
        public String getAutoClassifyString(String autoClassifyProg, 
                        String objectToAutoClassify)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 4, s);	 

                  // The bean receives the two Strings in the declared order: program first, object
                  // second.
                  _EJS_result = ivObject.getAutoClassifyString(autoClassifyProg, objectToAutoClassify);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     // Any exception that is neither a RecordManagerException nor a
                     // RemoteException ends up here, keeping the original as its cause.
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 4, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 5: returns the bean's getContentList result for fpcId, unchanged.
         */
        public String getContentList(long fpcId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 5, s);	 

                  _EJS_result = ivObject.getContentList(fpcId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // Example: if the bean throws a RemoteException here, _EJS_result stays null,
                     // s holds the exception, postInvoke(this, 5, s) runs and then s is released.
                     // If neither of those throws, the caller gets null.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 5, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 6: forwards filePlanComponentID to getEffectiveUserPermissionsList on the bean and
         * returns the String it produces. Whose permissions are meant is decided by the bean and
         * the container, since this wrapper passes no caller identity of its own.
         */
        public String getEffectiveUserPermissionsList(long filePlanComponentID)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 6, s);	 

                  // Only the id crosses into the bean; preInvoke has already done its work for
                  // this call through s.
                  _EJS_result = ivObject.getEffectiveUserPermissionsList(filePlanComponentID);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 6, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 7: looks up a component through the bean using barCode as given. No trimming or
         * normalising happens here, so "abc" and " abc" reach the bean as different values.
         */
        public String getFilePlanComponentByBarCode(String barCode)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 7, s);	 

                  // A null barCode is forwarded as null.
                  _EJS_result = ivObject.getFilePlanComponentByBarCode(barCode);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 7, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 8: returns the String that the bean's getFilePlanComponentById builds for
         * filePlanComponentId. The wrapper adds nothing; a missing component shows up here only as
         * the bean's return value or exception.
         */
        public String getFilePlanComponentById(long filePlanComponentId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 8, s);	 

                  // The bean's value is stored and then returned after postInvoke and release have
                  // run, so it is never returned before the container has closed out the call.
                  _EJS_result = ivObject.getFilePlanComponentById(filePlanComponentId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 8, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 9: reads one field, named by fieldName, of the component; includeInherited is
         * passed unchanged to the bean, which decides what it means. The value is returned as a
         * String whatever the field's type, because the signature allows only String.
         */
        public String getFilePlanComponentField(long filePlanComponentId, 
                        String fieldName, boolean includeInherited)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 9, s);	 

                  // Three arguments in declared order: id, field name, inherit flag.
                  _EJS_result = ivObject.getFilePlanComponentField(filePlanComponentId, fieldName, includeInherited);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 9, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 10: resolves fullPath into a String from the bean, in contrast with
         * getFilePlanComponentIdByFullPath (index 28), which takes the same argument but returns a
         * single long. Both forward the path exactly as received.
         */
        public String getFilePlanComponentIdListByFullPath(String fullPath)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 10, s);	 

                  // The path is not split, trimmed or checked here.
                  _EJS_result = ivObject.getFilePlanComponentIdListByFullPath(fullPath);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 10, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 11: asks the bean for a String describing the structure of definitionId. The id is
         * forwarded unchecked, and a null return from the bean is passed through to the caller.
         */
        public String getFilePlanComponentStructure(long definitionId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 11, s);	 

                  _EJS_result = ivObject.getFilePlanComponentStructure(definitionId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 11, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 12: pages through a result identified by permissionsCursorId, passing blockStart
         * and blockSize as ints unchanged. The bean interprets the page bounds; the wrapper checks
         * neither for negative values nor for overflow. Cursor cleanup goes through
         * deletePermissionCursorById (index 37) as a separate remote call.
         */
        public String getFilePlanComponentsWithChangedPermissions(long permissionsCursorId, 
                        int blockStart, int blockSize)
                        throws RemoteException, RecordManagerException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 12, s);	 

                  // Returns one block as a String; a caller wanting the next block calls again
                  // with a new blockStart.
                  _EJS_result = ivObject.getFilePlanComponentsWithChangedPermissions(permissionsCursorId, blockStart, blockSize);

                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // The two specific catch blocks appear in the opposite order from most
                     // methods. Since both orders appear in this class, neither exception type
                     // extends the other, so each exception still reaches only its own block and
                     // behaviour is the same as elsewhere.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (RecordManagerException _EJS_ex) {

                     // Recorded as checked and rethrown unchanged, as in the methods that list
                     // this catch first.
                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 12, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 13: returns the bean's full path String for fileComponentId as seen in viewId. The
         * same component id can give different results for different views, so both values matter
         * to the caller.
         */
        public String getFullPathById(long fileComponentId, 
                        long viewId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 13, s);	 

                  // Component id first, view id second; both are long, so swapped arguments
                  // compile without error.
                  _EJS_result = ivObject.getFullPathById(fileComponentId, viewId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 13, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 14: returns a String for fileComponentId without a view argument, in contrast to
         * getFullPathById, which needs a view id.
         */
        public String getFullPathListById(long fileComponentId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 14, s);	 

                  // A single argument is forwarded; everything else about the lookup is in the
                  // bean.
                  _EJS_result = ivObject.getFullPathListById(fileComponentId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 14, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 15: same shape as getFilePlanComponentsWithChangedPermissions, with a cursor id
         * and int page bounds passed unchanged, and the same swapped order of the two specific
         * catch blocks. Example: blockStart 0 and blockSize 50 reach the bean as exactly those
         * values; the wrapper does no arithmetic on them.
         */
        public String getNewPermissionsForFilePlanComponents(long permissionsCursorId, 
                        int blockStart, int blockSize)
                        throws RemoteException, RecordManagerException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 15, s);	 

                  _EJS_result = ivObject.getNewPermissionsForFilePlanComponents(permissionsCursorId, blockStart, blockSize);

                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // A RemoteException is recorded and not rethrown here, so this page request
                     // returns null if postInvoke completes.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 15, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 16: passes filePlanComponentID, referenceDate and phaseID to the bean.
         * referenceDate travels as a String, unlike supercede, which takes a java.util.Date, so
         * any date format rules are enforced only in the bean.
         */
        public String getNextEligiblePhase(long filePlanComponentID, 
                        String referenceDate, long phaseID)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 16, s);	 

                  // A badly formed referenceDate is not detected here; whatever the bean throws
                  // for it is sorted by the catch blocks below.
                  _EJS_result = ivObject.getNextEligiblePhase(filePlanComponentID, referenceDate, phaseID);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 16, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 17: returns a permission list String selected by three longs: component id, record
         * host id and definition id, in that order. All three are forwarded even when some are
         * zero.
         */
        public String getPermissionList(long filePlanComponentID, 
                        long recordHostID, 
                        long filePlanCompDefinitionID)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 17, s);	 

                  // The argument order matches the declaration; every argument is a long, so a
                  // mistake in order at a call site is not caught by the compiler.
                  _EJS_result = ivObject.getPermissionList(filePlanComponentID, recordHostID, filePlanCompDefinitionID);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 17, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 18: passes a component id, an int blockSize, a boolean startFlg and a recordHostId
         * to the bean, in that order. Paging and the role of startFlg are handled by the bean;
         * this method neither stores nor advances any position between calls.
         */
        public String getRegisteredPermissionDescendants(long filePlanComponentID, 
                        int blockSize, 
                        boolean startFlg, 
                        long recordHostId)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 18, s);	 

                  // Each call is separate; state that carries over between calls, if any, exists
                  // only in the bean.
                  _EJS_result = ivObject.getRegisteredPermissionDescendants(filePlanComponentID, blockSize, startFlg, recordHostId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 18, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 19: note the argument order, with view id first and component id second. This is
         * the reverse of getAllowedSourceList and getDescendentsCount, and both ids are long.
         * blockStart and blockSize follow as ints and are forwarded unchanged.
         */
        public String getSourceList(long filePlanViewId, 
                        long filePlanComponentId, 
                        int blockStart, 
                        int blockSize)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 19, s);	 

                  // The order here must match the bean's signature exactly, because the compiler
                  // cannot catch a swap between two long parameters.
                  _EJS_result = ivObject.getSourceList(filePlanViewId, filePlanComponentId, blockStart, blockSize);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 19, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 20: counterpart of getSourceList with the same argument order (view id, component
         * id, block start, block size), delegating to the bean's getTargetList.
         */
        public String getTargetList(long filePlanViewId, 
                        long filePlanComponentId, 
                        int blockStart, 
                        int blockSize)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 20, s);	 

                  // Returns the bean's String as is; an empty block and a null result are both
                  // passed through.
                  _EJS_result = ivObject.getTargetList(filePlanViewId, filePlanComponentId, blockStart, blockSize);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 20, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 21: reads from the stream streamId, passing chunkSize as an int, and returns the
         * text the bean gives back. The wrapper keeps no record of open streams, so it does not
         * check streamId against streams opened through openContentStreamForRead.
         */
        public String readContentStream(long streamId, 
                        int chunkSize)
                        throws RecordManagerException, RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 21, s);	 

                  // Each call reads at most what the bean returns for one chunk; callers repeat
                  // the call to read more.
                  _EJS_result = ivObject.readContentStream(streamId, chunkSize);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 21, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 22: the only method that declares RemoteException alone, so it has no
         * RecordManagerException catch block. A RecordManagerException raised here would be caught
         * by the Throwable handler and wrapped.
         */
        public String getBeanId()
                        throws RemoteException {

                String _EJS_result = null;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 22, s);	 

                  // The bean is used through SessionFacade rather than through
                  // FilePlanComponentControllerEJBBean. If the bean does not implement that type,
                  // the ClassCastException is wrapped into a RemoteException by the Throwable
                  // handler.
                  _EJS_result = ((SessionFacade) ivObject).getBeanId();

                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     // Covers the cast failure above as well as any runtime failure inside
                     // getBeanId.
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 22, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 23: forwards definitionId, filePlanXml and parentFilePlanCompID to the bean and
         * returns the long the bean produces. The XML is passed as a raw String, with no parsing
         * or validation at this layer.
         */
        public long addFilePlanComponent(long definitionId, 
                        String filePlanXml, 
                        long parentFilePlanCompID)
                        throws RecordManagerException, RemoteException {

                // A zero result comes either from the bean or from a recorded RemoteException
                // followed by a normal postInvoke, so 0 alone does not show which happened.
                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 23, s);	 

                  // If the bean fails with a RecordManagerException, nothing is assigned and the
                  // exception reaches the caller; no partial result is returned.
                  _EJS_result = ivObject.addFilePlanComponent(definitionId, filePlanXml, parentFilePlanCompID);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 23, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 24: passes filePlanComponentID and a permissionList String to the bean's
         * addPermissions and returns its long.
         */
        public long addPermissions(long filePlanComponentID, 
                        String permissionList)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 24, s);	 

                  // The permission list is forwarded without parsing; the format is set only by
                  // the bean.
                  _EJS_result = ivObject.addPermissions(filePlanComponentID, permissionList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 24, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 25: same argument shape as addPermissions, delegating to changePermissions. The
         * bean's long result is returned, or 0 on a recorded RemoteException path.
         */
        public long changePermissions(long filePlanComponentID, 
                        String permissionList)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 25, s);	 

                  // Only the bean decides how the change relates to existing permissions; the
                  // wrapper passes both arguments unchanged.
                  _EJS_result = ivObject.changePermissions(filePlanComponentID, permissionList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 25, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 26: third method in the permission family with the same (long, String) arguments,
         * delegating to deletePermissions and returning the bean's long.
         */
        public long deletePermissions(long filePlanComponentID, 
                        String permissionList)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 26, s);	 

                  // An empty or null permissionList is forwarded as is.
                  _EJS_result = ivObject.deletePermissions(filePlanComponentID, permissionList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 26, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 27: returns the bean's long count for filePlanComponentId within filePlanViewId.
         * The arguments are in component-then-view order, the reverse of getSourceList.
         */
        public long getDescendentsCount(long filePlanComponentId, 
                        long filePlanViewId)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 27, s);	 

                  // The count is returned as a long, so no narrowing happens in the wrapper.
                  _EJS_result = ivObject.getDescendentsCount(filePlanComponentId, filePlanViewId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 27, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 28: maps fullPath to a single long id through the bean; compare
         * getFilePlanComponentIdListByFullPath (index 10), which returns a String for the same
         * input.
         */
        public long getFilePlanComponentIdByFullPath(String fullPath)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 28, s);	 

                  // The bean's long is stored as it comes; 0 here cannot be told apart from the
                  // default used on the RemoteException path.
                  _EJS_result = ivObject.getFilePlanComponentIdByFullPath(fullPath);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 28, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 29: returns the long view id that the bean reports for filePlanComponentId.
         */
        public long getFilePlanComponentPrimaryViewId(long filePlanComponentId)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 29, s);	 

                  // Forwarded unchanged.
                  _EJS_result = ivObject.getFilePlanComponentPrimaryViewId(filePlanComponentId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 29, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 30: opens a content stream through the bean and returns its long identifier. Later
         * calls to readContentStream and closeContentStream take a long streamId. Matching each
         * open with a close is left to the caller and the bean, because this class does not track
         * open streams.
         */
        public long openContentStreamForRead(long fpcId, 
                        String contentID)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 30, s);	 

                  // If this call fails, no identifier is returned, so the caller has nothing to
                  // pass to closeContentStream.
                  _EJS_result = ivObject.openContentStreamForRead(fpcId, contentID);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 30, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 31: opens a stream for writing with fpcId, hostId and contentName and returns the
         * bean's long identifier for it. writeContentStream and closeContentStream take such an
         * id, but the wrapper does not tie the calls together.
         */
        public long openContentStreamForWrite(long fpcId, 
                        long hostId, 
                        String contentName)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 31, s);	 

                  // Three arguments are forwarded in declared order; contentName is not checked
                  // here.
                  _EJS_result = ivObject.openContentStreamForWrite(fpcId, hostId, contentName);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 31, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 32: last of the permission methods, delegating to setPermissions with the same
         * (long, String) arguments and returning the bean's long.
         */
        public long setPermissions(long filePlanComponentID, 
                        String permissionList)
                        throws RecordManagerException, RemoteException {

                long _EJS_result = 0;

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 32, s);	 

                  // On a RecordManagerException nothing is assigned and the exception is rethrown
                  // after postInvoke and release.
                  _EJS_result = ivObject.setPermissions(filePlanComponentID, permissionList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 32, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

                return _EJS_result;
        }

        /**
         * Index 33: void delegate with no result variable. On the RemoteException path, the method
         * simply returns normally once postInvoke and release complete, so the caller cannot tell
         * from the return alone that the bean failed.
         */
        public void addSource(long filePlanComponentId, 
                        String sourceList)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 33, s);	 

                  // Passes sourceList as one String; how it is split into entries is up to the
                  // bean.
                  ivObject.addSource(filePlanComponentId, sourceList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     // Recorded on s and not rethrown, so the method falls off its end without
                     // error unless the finally throws.
                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 33, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 34: counterpart of addSource that delegates to addTarget with the same (long,
         * String) arguments and the same void handling.
         */
        public void addTarget(long filePlanComponentId, 
                        String targetList)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 34, s);	 

                  // Forwarded unchanged.
                  ivObject.addTarget(filePlanComponentId, targetList);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 34, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 35: closes the stream streamId through the bean. The same three-way handling
         * applies, so a RecordManagerException from an unknown or already closed id reaches the
         * caller unchanged if the bean raises one.
         */
        public void closeContentStream(long streamId)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 35, s);	 

                  // The wrapper keeps no list of streams to update here.
                  ivObject.closeContentStream(streamId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 35, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 36: passes filePlanComponentId and the int recordHostAction to the bean's
         * deleteFilePlanComponent. The int is forwarded without range checks, so any value,
         * including negatives, reaches the bean.
         */
        public void deleteFilePlanComponent(long filePlanComponentId, 
                        int recordHostAction)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 36, s);	 

                  // Void call; success is signalled only by normal return.
                  ivObject.deleteFilePlanComponent(filePlanComponentId, recordHostAction);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 36, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 37: releases the cursor that the paging methods at indices 12 and 15 read from, by
         * forwarding its id to the bean.
         */
        public void deletePermissionCursorById(long permissionsCursorId)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 37, s);	 

                  // A second call with the same id is passed to the bean as well; any error it
                  // raises is sorted by the catch blocks below.
                  ivObject.deletePermissionCursorById(permissionsCursorId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 37, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 38: forwards filePlanComponentID and resetDescendentsFlg to the bean. Compare
         * resetDescendents (index 41), which takes the id alone; the flag here is passed through
         * unchanged and its effect is the bean's.
         */
        public void inheritFromParent(long filePlanComponentID, 
                        boolean resetDescendentsFlg)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 38, s);	 

                  // Boolean and id are forwarded in declared order.
                  ivObject.inheritFromParent(filePlanComponentID, resetDescendentsFlg);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 38, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 39: removes sourceId from filePlanComponentId within filePlanViewId through the
         * bean. All three arguments are long and in component, source, view order; a swap at a
         * call site would compile silently.
         */
        public void removeFromSource(long filePlanComponentId, 
                        long sourceId, 
                        long filePlanViewId)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 39, s);	 

                  // Void delegate; nothing is returned on any path.
                  ivObject.removeFromSource(filePlanComponentId, sourceId, filePlanViewId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 39, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 40: mirror of removeFromSource for targets, with the same three-long argument
         * order (component, target, view).
         */
        public void removeTarget(long filePlanComponentId, 
                        long targetId, 
                        long filePlanViewId)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 40, s);	 

                  // Forwarded unchanged to the bean's removeTarget.
                  ivObject.removeTarget(filePlanComponentId, targetId, filePlanViewId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 40, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 41: forwards filePlanComponentID alone to the bean's resetDescendents.
         */
        public void resetDescendents(long filePlanComponentID)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 41, s);	 

                  // Any change to descendants is made by the bean; the wrapper only brackets the
                  // call with preInvoke and postInvoke.
                  ivObject.resetDescendents(filePlanComponentID);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 41, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 42: writes fieldValue into the field named fieldName. It is the setter partner of
         * getFilePlanComponentField and takes the value as a String, whatever the field's type.
         */
        public void setFilePlanComponentField(long filePlanComponentId, 
                        String fieldName, 
                        String fieldValue)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 42, s);	 

                  // A null fieldValue is forwarded as null; whether that clears the field is the
                  // bean's choice.
                  ivObject.setFilePlanComponentField(filePlanComponentId, fieldName, fieldValue);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 42, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 43: replaces oldSourceId with newSourceId for filePlanComponentId in viewId. View
         * id comes first here, unlike removeFromSource, where it comes last, and all four
         * arguments are long.
         */
        public void setSource(long viewId, 
                        long filePlanComponentId, 
                        long oldSourceId, 
                        long newSourceId)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 43, s);	 

                  // Example: setSource(5, 10, 20, 30) reaches the bean as view 5, component 10,
                  // old source 20, new source 30, unchanged.
                  ivObject.setSource(viewId, filePlanComponentId, oldSourceId, newSourceId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 43, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 44: target counterpart of setSource with the same four-long order (view,
         * component, old id, new id).
         */
        public void setTarget(long viewId, 
                        long filePlanComponentId, 
                        long oldTargetId, 
                        long newTargetId)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 44, s);	 

                  // Forwarded unchanged; a wrong order at a call site is not detected here.
                  ivObject.setTarget(viewId, filePlanComponentId, oldTargetId, newTargetId);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 44, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 45: passes a component list String and a java.util.Date to the bean. This method
         * makes no copy of the Date, and a null date is forwarded as null.
         */
        public void supercede(String filePlanComponentList, 
                        Date supercedeDate)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 45, s);	 

                  // The list is passed as one String, parsed only by the bean.
                  ivObject.supercede(filePlanComponentList, supercedeDate);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 45, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 46: forwards filePlanComponentId, componentXML and forceUpdate to the bean. The
         * XML is not parsed and the flag is not checked here.
         */
        public void updateFilePlanComponent(long filePlanComponentId, 
                        String componentXML, 
                        boolean forceUpdate)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 46, s);	 

                  // Void call; a RecordManagerException from the bean is the caller's only
                  // specific failure signal.
                  ivObject.updateFilePlanComponent(filePlanComponentId, componentXML, forceUpdate);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 46, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Index 47, the highest index used, writes content to the stream streamId through the
         * bean. The content String is forwarded whole; any chunking is done by the caller through
         * repeated calls.
         */
        public void writeContentStream(long streamId, 
                        String content)
                        throws RecordManagerException, RemoteException {

                EJSDeployedSupport s = 
                 container.getEJSDeployedSupport(this);
                try {

                  FilePlanComponentControllerEJBBean ivObject = (FilePlanComponentControllerEJBBean) container.preInvoke(this, 47, s);	 

                  // No check that streamId came from openContentStreamForWrite; the bean receives
                  // whatever long is given.
                  ivObject.writeContentStream(streamId, content);

                }
                catch (RecordManagerException _EJS_ex) {

                     s.setCheckedException(_EJS_ex);
                     throw _EJS_ex;
                }
                catch (java.rmi.RemoteException _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                }
                catch (Throwable _EJS_ex) {

                     s.setUncheckedException(_EJS_ex);
                     // Same wrapping rule as every other method: an unexpected failure becomes a
                     // RemoteException that keeps the original as its cause.
                     throw new java.rmi.RemoteException("bean method raised unchecked exception", _EJS_ex);
                }
                finally {
                 try	{ 
                 container.postInvoke(this, 47, s); 
                 } finally	{
                 container.putEJSDeployedSupport(s);
                   } 
                }

        }

        /**
         * Does no work beyond the implicit superclass constructor. Every method dereferences the
         * inherited container before its try block, so container must be set before any business
         * method is called; otherwise the failure reaches the caller unwrapped.
         */
        public EJSRemoteStatefulFilePlanComponentControllerEJB_fbef6346() throws java.rmi.RemoteException {



        }

}
