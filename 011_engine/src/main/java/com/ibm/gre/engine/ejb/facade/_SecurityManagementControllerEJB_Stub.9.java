package com.ibm.gre.engine.ejb.facade;

/**
 * RMI-IIOP client stub for {@link SecurityManagementControllerEJB}: calls go to the remote
 * object through the ORB, or straight to the servant when it is co-located.
 */
public class _SecurityManagementControllerEJB_Stub
        extends javax.rmi.CORBA.Stub
        implements com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB {

    /**
     * Updates an entry of the guide. A RecordManagerException from the server reaches the caller
     * as itself; other failures arrive as RemoteException.
     */
    public void updateSecurityClassificationGuideEntry(
            long guideId,
            java.lang.String entryData)
            throws
                com.ibm.gre.engine.util.RecordManagerException,
                java.rmi.RemoteException {
        // isLocal is true when the target lives in this JVM; then the servant is called directly
        // and nothing is marshalled.
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("updateSecurityClassificationGuideEntry", true);
                    // Arguments must be written in the order and types the server reads them: a
                    // Java long goes out as an IDL long long (64 bits).
                    _out.write_longlong(guideId);
                    // Sent as a value type, so a null entryData can be sent as null.
                    _out.write_value(entryData, java.lang.String.class);
                    _invoke(_out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                            _ex.getInputStream();
                    String _id = _in.read_string();
                    // An application exception reply starts with a repository ID. Only this ID is
                    // read back as RecordManagerException; any other becomes UnexpectedException.
                    // It must match the ID the server writes.
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                        throw (com.ibm.gre.engine.util.RecordManagerException)
                                _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    // A RemarshalException means the ORB wants the request sent again, so the
                    // whole call restarts from the top, isLocal check included.
                    updateSecurityClassificationGuideEntry(guideId, entryData); // retry
                    return;
                } finally {
                    // Hands the reply stream back to the ORB on every exit. On this void path _in
                    // stays null unless an exception reply was read.
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                // CORBA system exceptions, such as communication failures, are mapped to the
                // matching RemoteException.
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("updateSecurityClassificationGuideEntry",
                            com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB.class);
            // A null ServantObject means the servant cannot be called in-process this time;
            // calling again starts over and may take the remote path.
            if (_so == null) {
                updateSecurityClassificationGuideEntry(guideId, entryData);
            } else {
                try {
                    ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant)
                            .updateSecurityClassificationGuideEntry(guideId, entryData);
                } catch (java.lang.Throwable _ex) {
                    // The exception is copied through the ORB so the caller gets a by-value copy,
                    // as it would over the wire, not the servant's own instance.
                    java.lang.Throwable _exCopy =
                            (java.lang.Throwable)
                                    javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                    if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                        throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                    // Anything but the declared checked exception goes through wrapException,
                    // which turns it into the client-side form the remote path would raise.
                    throw javax.rmi.CORBA.Util.wrapException(_exCopy);
                } finally {
                    // Pairs with _servant_preinvoke and runs even when the servant throws, ending
                    // the local call.
                    _servant_postinvoke(_so);
                }
            }
        }
    }

    /**
     * Adds an entry to the guide and returns the long the server sends back. Exceptions are
     * handled as in the update method.
     */
    public long addSecurityClassificationGuideEntry(
            long guideId,
            java.lang.String entryData)
            throws
                com.ibm.gre.engine.util.RecordManagerException,
                java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA_2_3.portable.OutputStream _out = (org.omg.CORBA_2_3.portable.OutputStream)
                            _request("addSecurityClassificationGuideEntry", true);
                    _out.write_longlong(guideId);
                    _out.write_value(entryData, java.lang.String.class);
                    // The result is read from the reply stream, which is released in the finally
                    // block.
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    long _result = _in.read_longlong();
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                            _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                        throw (com.ibm.gre.engine.util.RecordManagerException)
                                _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return addSecurityClassificationGuideEntry(guideId, entryData); // retry
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("addSecurityClassificationGuideEntry",
                            com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB.class);
            if (_so == null) {
                return addSecurityClassificationGuideEntry(guideId, entryData);
            }
            try {
                long _result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant)
                        .addSecurityClassificationGuideEntry(guideId, entryData);
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy =
                        (java.lang.Throwable)
                                javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    /**
     * Returns count entries of the guide from startIndex as a single String, which may be null.
     */
    public java.lang.String getSecurityClassificationGuideEntryList(
            long guideId,
            int startIndex,
            int count)
            throws
                com.ibm.gre.engine.util.RecordManagerException,
                java.rmi.RemoteException {
        if (!javax.rmi.CORBA.Util.isLocal(this)) {
            try {
                org.omg.CORBA_2_3.portable.InputStream _in = null;
                try {
                    org.omg.CORBA.portable.OutputStream _out =
                            _request("getSecurityClassificationGuideEntryList", true);
                    _out.write_longlong(guideId);
                    // A Java int maps to IDL long (32 bits). startIndex and count are sent
                    // unchanged, with no range check here.
                    _out.write_long(startIndex);
                    _out.write_long(count);
                    _in = (org.omg.CORBA_2_3.portable.InputStream) _invoke(_out);
                    java.lang.String _result = (java.lang.String)
                            _in.read_value(java.lang.String.class);
                    return _result;
                } catch (org.omg.CORBA.portable.ApplicationException _ex) {
                    _in = (org.omg.CORBA_2_3.portable.InputStream)
                            _ex.getInputStream();
                    String _id = _in.read_string();
                    if (_id.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0"))
                        throw (com.ibm.gre.engine.util.RecordManagerException)
                                _in.read_value(com.ibm.gre.engine.util.RecordManagerException.class);
                    else
                        throw new java.rmi.UnexpectedException(_id);
                } catch (org.omg.CORBA.portable.RemarshalException _rm) {
                    return getSecurityClassificationGuideEntryList(guideId, startIndex, count); // retry
                } finally {
                    _releaseReply(_in);
                }
            } catch (org.omg.CORBA.SystemException _ex) {
                throw javax.rmi.CORBA.Util.mapSystemException(_ex);
            }
        } else {
            org.omg.CORBA.portable.ServantObject _so =
                    _servant_preinvoke("getSecurityClassificationGuideEntryList",
                            com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB.class);
            if (_so == null) {
                return getSecurityClassificationGuideEntryList(guideId, startIndex, count);
            }
            try {
                java.lang.String _result = ((com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB) _so.servant)
                        .getSecurityClassificationGuideEntryList(guideId, startIndex, count);
                return _result;
            } catch (java.lang.Throwable _ex) {
                java.lang.Throwable _exCopy =
                        (java.lang.Throwable)
                                javax.rmi.CORBA.Util.copyObject(_ex, _orb());
                if (_exCopy instanceof com.ibm.gre.engine.util.RecordManagerException)
                    throw (com.ibm.gre.engine.util.RecordManagerException) _exCopy;
                throw javax.rmi.CORBA.Util.wrapException(_exCopy);
            } finally {
                _servant_postinvoke(_so);
            }

        }
    }

    // Rethrows any throwable unchanged, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
