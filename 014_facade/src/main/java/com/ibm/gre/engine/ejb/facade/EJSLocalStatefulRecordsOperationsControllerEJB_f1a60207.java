/*
 * Forwards each RecordsOperationsControllerEJBLocal call to a RecordsOperationsControllerEJBBean
 * obtained from the inherited container, wrapping every call in the same bracket. Each method
 * borrows an EJSDeployedSupport and passes it with a per-method index to preInvoke, which yields
 * the bean. It then calls the matching bean method with the arguments unchanged, passes the same
 * index and support object to postInvoke, and hands the support object back through
 * putEJSDeployedSupport. In every method except getRemoteObject, RecordManagerException is
 * recorded as checked and rethrown, while RemoteException and any other Throwable go to
 * setUncheckedLocalException. The only state the methods share is the inherited container field;
 * everything per call lives in locals.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

// Local wrapper: each method runs the bean call between the container's preInvoke and postInvoke.
public class EJSLocalStatefulRecordsOperationsControllerEJB_f1a60207 extends EJSLocalWrapper implements RecordsOperationsControllerEJBLocal
{
    /**
     * Index 0. This method declares no RecordManagerException, so every failure from preInvoke or
     * the bean, RemoteException included, is passed to setUncheckedLocalException. Nothing is
     * rethrown by this method itself.
     */
    public RecordsOperationsControllerEJB getRemoteObject() 
    { 
        // The support object is fetched outside the try, so a failure here skips postInvoke and
        // putEJSDeployedSupport. Once it is held, the nested finally below hands it back on every
        // path out of the method.
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        // Starts as null and is overwritten only when the bean call returns; if preInvoke or the
        // bean fails and control still reaches the return, null is what the caller gets.
        RecordsOperationsControllerEJB _EJS_result = null;
        try {		
			// preInvoke both opens the call under index 0 and yields the bean instance. The cast
			// assumes a RecordsOperationsControllerEJBBean comes back; a ClassCastException would
			// fall into the Throwable catch below.
			RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 0, _EJS_s);

			_EJS_result = beanRef.getRemoteObject();
            
		} catch (RemoteException _ex) { 
            // RemoteException is a checked exception, so this catch compiles only because
            // preInvoke or the bean method declares it. Here it is recorded on the support object,
            // not rethrown.
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            // Catches runtime exceptions and errors as well, recording them exactly like
            // RemoteException.
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			// postInvoke runs even when preInvoke failed and the bean was never called, with the
			// same index 0 and the same support object, which by now carries any recorded
			// exception.
			try {
				container.postInvoke(this, 0, _EJS_s);
			} catch (RemoteException _ex) { 
				// Only a RemoteException from postInvoke is recorded here; any other throwable
				// from postInvoke is not caught and leaves the method after the inner finally.
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            // Kept in an inner finally so the support object returns to the container even
	            // when postInvoke throws something this code does not catch.
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 1; lChargeOutID is forwarded unchanged. The bracket matches getRemoteObject, plus a
     * RecordManagerException branch whose exception reaches the caller.
     */
    public  java.lang.String  getChargeOutByID(long  lChargeOutID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            // The bean reference comes from preInvoke on every call and lives only in this local,
            // so the wrapper holds no bean reference between calls.
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 1, _EJS_s);
            _EJS_result = beanRef.getChargeOutByID( lChargeOutID);
            
		} catch (RecordManagerException _ex) {
			// Recording before rethrowing means postInvoke, which runs in the finally while the
			// throw is pending, gets a support object that already carries this exception. The
			// caller then receives the same exception instance.
			_EJS_s.setCheckedException(_ex); 
			// Rethrown unchanged because the interface declares RecordManagerException; on this
			// path the return statement below is not reached.
			throw _ex;
		} catch (RemoteException _ex) { 
            // Catch order matters: RecordManagerException has to come before Throwable, or Java
            // rejects the later catch as unreachable. RemoteException and Throwable share
            // identical handling.
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				// Same index as the preInvoke above; each method passes one index to both calls.
				container.postInvoke(this, 1, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        // Returns the bean's String, or null when a failure was recorded and control still got
        // here.
        return _EJS_result;
    }	

    /**
     * Index 2; lReservationID is forwarded unchanged and the bean's String is returned.
     */
    public  java.lang.String  getChargeOutFromReservation(long  lReservationID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            // Index 2 appears again in the postInvoke below. When a method is copied to add a new
            // one, both numbers must be changed together, or the two calls are bracketed under
            // different indices.
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 2, _EJS_s);
            _EJS_result = beanRef.getChargeOutFromReservation( lReservationID);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 2, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 3; lFilePlanComponentID is forwarded unchanged and the bean's String is returned.
     */
    public  java.lang.String  getChargeOutHistoryList(long  lFilePlanComponentID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 3, _EJS_s);
            _EJS_result = beanRef.getChargeOutHistoryList( lFilePlanComponentID);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 3, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 4. It takes no arguments, so only the bracket and exception handling surround the bean
     * call.
     */
    public  java.lang.String  getChargeOutList() throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 4, _EJS_s);
            _EJS_result = beanRef.getChargeOutList();
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 4, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 5; lUserID is forwarded unchanged and the bean's String is returned.
     */
    public  java.lang.String  getChargeOutListByUserID(long  lUserID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 5, _EJS_s);
            _EJS_result = beanRef.getChargeOutListByUserID( lUserID);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 5, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 6; lReservationID is forwarded unchanged and the bean's String is returned.
     */
    public  java.lang.String  getReservationByID(long  lReservationID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 6, _EJS_s);
            _EJS_result = beanRef.getReservationByID( lReservationID);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 6, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 7; no arguments, so only the bracket and exception handling surround the bean call.
     */
    public  java.lang.String  getReservationList() throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 7, _EJS_s);
            _EJS_result = beanRef.getReservationList();
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 7, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 8; filePlanComponentId is forwarded unchanged and the bean's String is returned.
     */
    public  java.lang.String  getReservationListByFilePlanComponentID(long  filePlanComponentId) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 8, _EJS_s);
            _EJS_result = beanRef.getReservationListByFilePlanComponentID( filePlanComponentId);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 8, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 9, the last String method; lUserID is forwarded unchanged.
     */
    public  java.lang.String  getReservationListByUserID(long  lUserID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        java.lang.String _EJS_result = null;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 9, _EJS_s);
            _EJS_result = beanRef.getReservationListByUserID( lUserID);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 9, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 10, the first long method. The indices run 1 to 9 over the String methods, 10 to 15
     * over the long methods and 16 to 23 over the void methods, each group in alphabetical order,
     * with getRemoteObject at 0.
     */
    public  long  addChargeOut(java.lang.String  strXML,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        // Starts at 0 rather than null because the return type is primitive. A caller cannot tell
        // this default from a bean result of 0 when a failure was recorded and control reaches the
        // return.
        long _EJS_result = 0;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 10, _EJS_s);
            _EJS_result = beanRef.addChargeOut( strXML,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 10, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 11. strXML and the int named enumValidateUserForChargeOut are forwarded in the same
     * order as addChargeOut.
     */
    public  long  addReservation(java.lang.String  strXML,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        long _EJS_result = 0;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 11, _EJS_s);
            _EJS_result = beanRef.addReservation( strXML,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 11, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 12. The argument order here is id, int, then XML string, unlike addChargeOut, and the
     * bean call keeps exactly this order.
     */
    public  long  convertReservationToChargeOut(long  lReservationID,  int  enumValidateUserForChargeOut,  java.lang.String  strXML) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        long _EJS_result = 0;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 12, _EJS_s);
            _EJS_result = beanRef.convertReservationToChargeOut( lReservationID,  enumValidateUserForChargeOut,  strXML);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 12, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 13; lFilePlanComponentID is forwarded and the bean's long is returned, or 0 if the
     * call did not complete.
     */
    public  long  getChargeOutIDForFilePlanComponentID(long  lFilePlanComponentID) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        long _EJS_result = 0;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 13, _EJS_s);
            _EJS_result = beanRef.getChargeOutIDForFilePlanComponentID( lFilePlanComponentID);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 13, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 14. All five arguments, including both date strings, are forwarded in declared order;
     * the wrapper neither parses nor inspects them.
     */
    public  long  passOn(long  lChargeOutID,  long  lUserID,  java.lang.String  strPassOnDate,  java.lang.String  strChargeOutDueDate,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        long _EJS_result = 0;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 14, _EJS_s);
            _EJS_result = beanRef.passOn( lChargeOutID,  lUserID,  strPassOnDate,  strChargeOutDueDate,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 14, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 15, the last long method; strWhereClause is passed to the bean exactly as given.
     */
    public  long  purgeChargeOutHistory(java.lang.String  strWhereClause) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        long _EJS_result = 0;
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 15, _EJS_s);
            _EJS_result = beanRef.purgeChargeOutHistory( strWhereClause);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 15, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
        }
        return _EJS_result;
    }	

    /**
     * Index 16, the first void method. There is no result variable; the bracket is otherwise
     * identical to the value-returning methods.
     */
    public  void  deleteChargeOut(long  lChargeOutID,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 16, _EJS_s);
            beanRef.deleteChargeOut( lChargeOutID,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 16, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            // As in every method, the support object is handed back last, after postInvoke.
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 17; strXML is forwarded unchanged and nothing is returned.
     */
    public  void  deleteChargeOutHistoryList(java.lang.String  strXML) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 17, _EJS_s);
            beanRef.deleteChargeOutHistoryList( strXML);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 17, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 18; lReservationID and the int are forwarded in declared order.
     */
    public  void  deleteReservation(long  lReservationID,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 18, _EJS_s);
            beanRef.deleteReservation( lReservationID,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 18, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 19. Despite the get prefix, the interface method is void, so the wrapper only forwards
     * the five arguments and relays RecordManagerException.
     */
    public  void  getPassOnFilePlanComponentList(java.lang.String  strFPCXML,  long  lUserID,  java.lang.String  strPassOnDate,  java.lang.String  strChargeOutDueDate,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 19, _EJS_s);
            beanRef.getPassOnFilePlanComponentList( strFPCXML,  lUserID,  strPassOnDate,  strChargeOutDueDate,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 19, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 20. This method is also void despite its name; the three arguments are forwarded
     * unchanged.
     */
    public  void  getPutAwayFilePlanComponentList(java.lang.String  strFPCXML,  java.lang.String  strPutAwayDate,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 20, _EJS_s);
            beanRef.getPutAwayFilePlanComponentList( strFPCXML,  strPutAwayDate,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 20, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 21. lChargeOutID, strPutAwayDate and the int are forwarded in declared order.
     */
    public  void  putAway(long  lChargeOutID,  java.lang.String  strPutAwayDate,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 21, _EJS_s);
            beanRef.putAway( lChargeOutID,  strPutAwayDate,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 21, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 22; lChargeOutID, strXML and the int are forwarded unchanged.
     */
    public  void  updateChargeOut(long  lChargeOutID,  java.lang.String  strXML,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 22, _EJS_s);
            beanRef.updateChargeOut( lChargeOutID,  strXML,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 22, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	

    /**
     * Index 23, the highest index in this wrapper, used for both preInvoke and postInvoke below.
     */
    public  void  updateReservation(long  lReservationID,  java.lang.String  strXML,  int  enumValidateUserForChargeOut) throws  RecordManagerException {
        EJSDeployedSupport _EJS_s = (EJSDeployedSupport) container.getEJSDeployedSupport(this); 
        try {		
            RecordsOperationsControllerEJBBean beanRef = (RecordsOperationsControllerEJBBean) container.preInvoke(this, 23, _EJS_s);
            beanRef.updateReservation( lReservationID,  strXML,  enumValidateUserForChargeOut);
            
		} catch (RecordManagerException _ex) {
			_EJS_s.setCheckedException(_ex); 
			throw _ex;
		} catch (RemoteException _ex) { 
            _EJS_s.setUncheckedLocalException(_ex); 
        } catch (Throwable _ex) {
            _EJS_s.setUncheckedLocalException(_ex); 
        } finally {
			try {
				container.postInvoke(this, 23, _EJS_s);
			} catch (RemoteException _ex) { 
				_EJS_s.setUncheckedLocalException(_ex); 
			} finally { 
	            container.putEJSDeployedSupport(_EJS_s);
			}	
            
        }
    }	
}
