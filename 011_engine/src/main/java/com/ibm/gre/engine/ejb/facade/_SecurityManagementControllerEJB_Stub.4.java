package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client-side RMI-IIOP stub. Each method calls a servant in the same ORB directly when it can,
 * otherwise it marshals the call over IIOP, and it maps failures back to RecordManagerException or
 * RemoteException.
 */
public class _SecurityManagementControllerEJB_Stub extends Stub implements SecurityManagementControllerEJB {
  /**
   * Class objects are looked up on first use and then reused by every method. class$7 holds the
   * remote interface, class$4 holds String and class$6 holds RecordManagerException.
   */
  static Class class$4;
  static Class class$6;
  static Class class$7;
  
  
  public long addSecurityDescriptor(String paramString) throws RecordManagerException, RemoteException {
    try {
    long l;
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          // The interface methods cannot declare ClassNotFoundException, so a failed lookup
          // surfaces as an Error.
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("addSecurityDescriptor", clazz);
      // A null servant means the local call cannot go ahead. Calling the method again repeats the
      // isLocal test, so the call may take the remote path instead.
      if (servantObject == null)
        return addSecurityDescriptor(paramString); 
      try {
        long l1 = ((SecurityManagementControllerEJB)servantObject.servant).addSecurityDescriptor(paramString);
        return l1;
      } catch (Throwable throwable) {
        // The thrown object is copied through the ORB, so the caller gets a by-value copy as a
        // remote call would give, not the servant's own instance.
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        // This must pair with _servant_preinvoke on every exit, including the return and each
        // throw.
        _servant_postinvoke(servantObject);
      } 
    } 
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      org.omg.CORBA_2_3.portable.OutputStream outputStream;
      while (true) {
        try {
          // Passing true asks for a reply, so server failures come back as exceptions instead of
          // being dropped.
          outputStream = (org.omg.CORBA_2_3.portable.OutputStream)_request("addSecurityDescriptor", true);
          Class clazz;
          if (class$4 == null) {
            try {
              clazz = Class.forName("java.lang.String");
            } catch (ClassNotFoundException classNotFoundException) {
              throw new NoClassDefFoundError(classNotFoundException.getMessage());
            } 
            class$4 = clazz;
          } else {
            clazz = class$4;
          } 
          // The String goes as a value type rather than through write_string, so a null argument
          // can still be sent.
          outputStream.write_value(paramString, clazz);
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)_invoke((OutputStream)outputStream);
          // The IDL long long in the reply maps to the 64-bit Java long result.
          l = inputStream.read_longlong();
          return l;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          // The server names a thrown user exception by its repository id. Only this exact id is
          // unmarshalled as RecordManagerException; any other id becomes an UnexpectedException
          // carrying the id.
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          // The ORB asked for the request to be resent, for example after a location forward, so
          // the loop marshals it again from the start.
          continue;
        } finally {
          // This runs on success, on an application exception and on remarshal. On the success
          // path of void calls inputStream is still null, since no reply stream was read.
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      // CORBA system exceptions become the RemoteException subclasses the interface declares.
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      // Anything escaping the body passes through rethrow$, including the RecordManagerException
      // and RemoteException thrown above.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Same flow as addSecurityDescriptor, except the id goes as a long long and no result is read
   * back.
   */
  public void deleteSecurityClassificationExemption(long paramLong) throws RecordManagerException, RemoteException {
    try {
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("deleteSecurityClassificationExemption", clazz);
      if (servantObject == null) {
        deleteSecurityClassificationExemption(paramLong);
        return;
      } 
      try {
        ((SecurityManagementControllerEJB)servantObject.servant).deleteSecurityClassificationExemption(paramLong);
        return;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    // inputStream is set only when an application exception brings a reply stream.
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      while (true) {
        try {
          OutputStream outputStream = _request("deleteSecurityClassificationExemption", true);
          outputStream.write_longlong(paramLong);
          _invoke(outputStream);
          return;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          continue;
        } finally {
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Same flow as deleteSecurityClassificationExemption, under this operation name.
   */
  public void deleteSecurityClassificationGuide(long paramLong) throws RecordManagerException, RemoteException {
    try {
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("deleteSecurityClassificationGuide", clazz);
      if (servantObject == null) {
        deleteSecurityClassificationGuide(paramLong);
        return;
      } 
      try {
        ((SecurityManagementControllerEJB)servantObject.servant).deleteSecurityClassificationGuide(paramLong);
        return;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      while (true) {
        try {
          OutputStream outputStream = _request("deleteSecurityClassificationGuide", true);
          outputStream.write_longlong(paramLong);
          _invoke(outputStream);
          return;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          continue;
        } finally {
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Same flow as deleteSecurityClassificationExemption, under this operation name.
   */
  public void deleteSecurityClassificationReason(long paramLong) throws RecordManagerException, RemoteException {
    try {
    if (Util.isLocal((Stub)this)) {
      Class clazz;
      if (class$7 == null) {
        try {
          clazz = Class.forName("com.ibm.gre.engine.ejb.facade.SecurityManagementControllerEJB");
        } catch (ClassNotFoundException classNotFoundException) {
          throw new NoClassDefFoundError(classNotFoundException.getMessage());
        } 
        class$7 = clazz;
      } else {
        clazz = class$7;
      } 
      ServantObject servantObject = _servant_preinvoke("deleteSecurityClassificationReason", clazz);
      if (servantObject == null) {
        deleteSecurityClassificationReason(paramLong);
        return;
      } 
      try {
        ((SecurityManagementControllerEJB)servantObject.servant).deleteSecurityClassificationReason(paramLong);
        return;
      } catch (Throwable throwable) {
        Throwable throwable1 = (Throwable)Util.copyObject(throwable, _orb());
        if (throwable1 instanceof RecordManagerException)
          throw (RecordManagerException)throwable1; 
        throw Util.wrapException(throwable1);
      } finally {
        _servant_postinvoke(servantObject);
      } 
    } 
    org.omg.CORBA_2_3.portable.InputStream inputStream = null;
    try {
      while (true) {
        try {
          OutputStream outputStream = _request("deleteSecurityClassificationReason", true);
          outputStream.write_longlong(paramLong);
          _invoke(outputStream);
          return;
        } catch (ApplicationException applicationException) {
          inputStream = (org.omg.CORBA_2_3.portable.InputStream)applicationException.getInputStream();
          String str = inputStream.read_string();
          if (str.equals("IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0")) {
            Class clazz;
            if (class$6 == null) {
              try {
                clazz = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
              } catch (ClassNotFoundException classNotFoundException) {
                throw new NoClassDefFoundError(classNotFoundException.getMessage());
              } 
              class$6 = clazz;
            } else {
              clazz = class$6;
            } 
            throw (RecordManagerException)inputStream.read_value(clazz);
          } 
          throw new UnexpectedException(str);
        } catch (RemarshalException remarshalException) {
          continue;
        } finally {
          _releaseReply((InputStream)inputStream);
        } 
      } 
    } catch (SystemException systemException) {
      throw Util.mapSystemException(systemException);
    } 
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }
}
