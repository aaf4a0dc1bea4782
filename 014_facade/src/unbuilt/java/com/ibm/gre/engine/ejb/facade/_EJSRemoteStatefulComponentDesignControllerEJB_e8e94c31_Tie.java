/*
 * Receives remote calls from the ORB for one bean object and turns each into a call on the target
 * servant. _invoke picks a handler by operation name. Each handler reads the arguments from the
 * request stream in a fixed order, calls target, and writes either a normal reply holding the
 * result or an exception reply holding a repository id and the exception value. Instance state is
 * the target servant, set by setTarget, and an orb field that _set_delegate keeps in step with the
 * CORBA delegate. Static Class fields are shared by all instances for value marshalling. setTarget
 * and connection to an ORB must happen before requests arrive, and deactivate reverses the
 * connection.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;

/**
 * Extending ObjectImpl lets the ORB hold this instance as a CORBA object with a delegate, and
 * implementing Tie lets the remote-object runtime bind a servant to it; both roles are played by
 * the same instance, which is why thisObject can return this.
 */
public class _EJSRemoteStatefulComponentDesignControllerEJB_e8e94c31_Tie
       extends org.omg.CORBA_2_3.portable.ObjectImpl
       implements javax.rmi.CORBA.Tie {

    /**
     * Servant that every handler forwards to. It stays null until setTarget runs, so a request
     * arriving earlier hits a NullPointerException, which _invoke reports as UnknownException. The
     * handlers for the standard EJB object operations also cast it to EJSWrapper, so the object
     * supplied must be of both types.
     */
    private EJSRemoteStatefulComponentDesignControllerEJB_e8e94c31 target = null;
    /**
     * Follows the delegate: _set_delegate stores _orb() here when a delegate is installed and null
     * when it is removed. deactivate reads it to tell whether the object is still connected.
     */
    private ORB orb = null;

    /**
     * Accepts any Remote but casts it immediately, so an object of the wrong type fails here with
     * ClassCastException instead of failing later in the middle of a request.
     */
    public void setTarget(Remote target) {
       this.target = (EJSRemoteStatefulComponentDesignControllerEJB_e8e94c31) target;
    }

   /**
    * Returns the same reference setTarget stored, or null if setTarget has not run yet.
    */
   public Remote getTarget() {
	   return target;
   }

   /**
    * The tie acts as its own CORBA object, so the reference handed to the ORB is this instance
    * rather than a separate servant.
    */
   public org.omg.CORBA.Object  thisObject() {
       return this;
   }

    /**
     * Does nothing when orb is null, so calling it twice or before any connection is harmless.
     * Clearing the delegate after the disconnect also runs the override below, which sets orb back
     * to null and makes a second call a no-op.
     */
    public void deactivate() {
        if(orb != null) {
	    orb.disconnect(this);
	    _set_delegate(null);
	}
    }

    /**
     * Delegates to _orb(), which reads the delegate; before connection there is no delegate and
     * ObjectImpl raises BAD_OPERATION instead of returning null.
     */
    public ORB   orb() {
	return _orb();
    }

    /**
     * The passed ORB is not stored here; connecting makes the ORB install its delegate through
     * _set_delegate, and that override is what fills the orb field.
     */
    public void orb(ORB orb) {
	orb.connect(this);
    }

    /**
     * Overridden so that every delegate change, including ones the ORB makes during connect and
     * the clearing done by deactivate, keeps the orb field consistent with the current delegate.
     */
    public void _set_delegate(org.omg.CORBA.portable.Delegate delegate) {
	// The superclass must record the delegate first, because _orb() on the next line reads the ORB
	// from that new delegate.
	super._set_delegate(delegate);
	if(delegate != null)
	    orb = _orb();
	else
	    orb = null;
    }

    /**
     * Repository ids this object reports as its types: the first names the bean's own remote
     * interface and the others name the further interfaces it supports. The ORB uses this list to
     * answer type queries on the reference.
     */
    private static final String[] _type_ids = {
        "RMI:com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB:0000000000000000", 
        "RMI:javax.ejb.EJBObject:0000000000000000", 
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000", 
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000", 
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000",
    };

    /**
     * Hands out the static array itself, not a copy, so anything that modifies the returned array
     * changes the ids seen by every instance of this class.
     */
    public String[] _ids() {
	return _type_ids;
    }

    /**
     * The ORB calls this for every incoming request. The switch narrows the choice by
     * method.hashCode(), and the equals test then confirms the exact name, because different names
     * can share a hash value. Each handler fills and returns its own reply stream, which the ORB
     * then sends.
     */
    public org.omg.CORBA.portable.OutputStream _invoke(String method,
		   org.omg.CORBA.portable.InputStream _in,
		   org.omg.CORBA.portable.ResponseHandler reply)
	throws org.omg.CORBA.SystemException {
        // All failures leave through the two catches below: CORBA system exceptions pass through
        // unchanged, and any other Throwable is wrapped as UnknownException.
        try {
	   // Handlers need the CORBA 2.3 stream for read_value and read_Object with a Class argument.
	   // If the ORB supplied an older stream type, this cast would throw and the request would end
	   // as UnknownException.
	   org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) _in;
	   // A name is handled only when its hashCode equals a case label and it also passes that
	   // case's equals test; for example, "remove" reaches the remove handler only through the
	   // case whose test names it. Any other name breaks out of the switch.
	   switch (method.hashCode()) {
                case -1642312957:
		   if (method.equals("updateDefaultImage")) {
		       return updateDefaultImage(in, reply);
		   }
		   break;
                case -429043063:
		   if (method.equals("getUserGroupListByDefaultId")) {
		       return getUserGroupListByDefaultId(in, reply);
		   }
		   break;
		case 322520145:
		   if (method.equals("addProfileListForUserGroup")) {
		       return addProfileListForUserGroup(in, reply);
		   }
		   break;
		case -1077746563:
		   if (method.equals("getDefaultById")) {
		       return getDefaultById(in, reply);
		   }
		   break;
		case 170336729:
		   if (method.equals("getPickListEntryListForUser")) {
		       return getPickListEntryListForUser(in, reply);
		   }
		   break;
		case -514198146:
		   if (method.equals("deleteProfile")) {
		       return deleteProfile(in, reply);
		   }
		   break;
		case -1786438637:
		   if (method.equals("getPickListList")) {
		       return getPickListList(in, reply);
		   }
		   break;
		case -841929120:
		   if (method.equals("addDefault")) {
		       return addDefault(in, reply);
		   }
		   break;
		case -1786722489:
		   if (method.equals("getPickListById")) {
		       return getPickListById(in, reply);
		   }
		   break;
		case -463100955:
		   if (method.equals("getProfileById")) {
		       return getProfileById(in, reply);
		   }
		   break;
		case 1513854218:
		   if (method.equals("updatePickListEntry")) {
		       return updatePickListEntry(in, reply);
		   }
		   break;
		case -1011244123:
		   // Operation names beginning with _get_ are attribute reads in the RMI-over-IIOP
		   // mapping; these go to the container-wrapper accessors, not to bean business methods.
		   if (method.equals("_get_primaryKey")) {
		       return _get_primaryKey(in, reply);
		   }
		   break;
		case 2044956308:
		   if (method.equals("getDefaultListForUserGroup")) {
		       return getDefaultListForUserGroup(in, reply);
		   }
		   break;
		case 67685361:
		   if (method.equals("getUserGroupListByProfileId")) {
		       return getUserGroupListByProfileId(in, reply);
		   }
		   break;
		case -1732682386:
		   if (method.equals("getDefaultListByDefinitionId")) {
		       return getDefaultListByDefinitionId(in, reply);
		   }
		   break;
		case -934610812:
		   if (method.equals("remove")) {
		       return remove(in, reply);
		   }
		   break;
		case 797230351:
		   if (method.equals("getPickListEntryById")) {
		       return getPickListEntryById(in, reply);
		   }
		   break;
		case 48853304:
		   if (method.equals("updateDefault")) {
		       return updateDefault(in, reply);
		   }
		   break;
		case 1944413392:
		   if (method.equals("_get_handle")) {
		       return _get_handle(in, reply);
		   }
		   break;
		case 479439150:
		   if (method.equals("deletePickListEntryListForUser")) {
		       return deletePickListEntryListForUser(in, reply);
		   }
		   break;
		case -993113953:
		   if (method.equals("deleteDefaultListForUserGroup")) {
		       return deleteDefaultListForUserGroup(in, reply);
		   }
		   break;
		case 797514203:
		   if (method.equals("getPickListEntryList")) {
		       return getPickListEntryList(in, reply);
		   }
		   break;
		case 1775953811:
		   if (method.equals("_get_beanId")) {
		       return _get_beanId(in, reply);
		   }
		   break;
		case 1340031510:
		   if (method.equals("deleteDefault")) {
		       return deleteDefault(in, reply);
		   }
		   break;
		case -2114851997:
		   if (method.equals("getProfileListByComponentDefinitionId")) {
		       return getProfileListByComponentDefinitionId(in, reply);
		   }
		   break;
		case -627179155:
		   if (method.equals("getDefaultByName")) {
		       return getDefaultByName(in, reply);
		   }
		   break;
		case 1598808520:
		   if (method.equals("addProfile")) {
		       return addProfile(in, reply);
		   }
		   break;
		case 713187561:
		   if (method.equals("addDefaultListForUserGroup")) {
		       return addDefaultListForUserGroup(in, reply);
		   }
		   break;
		case 1262274408:
		   if (method.equals("deletePickListEntry")) {
		       return deletePickListEntry(in, reply);
		   }
		   break;
		case -546472446:
		   if (method.equals("getDefaultImageById")) {
		       return getDefaultImageById(in, reply);
		   }
		   break;
		case 1220677138:
		   if (method.equals("getEmptyProfile")) {
		       return getEmptyProfile(in, reply);
		   }
		   break;
                case -1805376352:
		   if (method.equals("updateProfile")) {
		       return updateProfile(in, reply);
		   }
		   break;
                case 130510920:
		   if (method.equals("updatePickList")) {
		       return updatePickList(in, reply);
		   }
		   break;
		case -462817103:
		   if (method.equals("getProfileList")) {
		       return getProfileList(in, reply);
		   }
		   break;
		case 1264756395:
		   if (method.equals("isIdentical")) {
		       return isIdentical(in, reply);
		   }
		   break;
		case -1713940448:
		   if (method.equals("addPickList")) {
		       return addPickList(in, reply);
		   }
		   break;
		case 1502329642:
		   if (method.equals("deletePickList")) {
		       return deletePickList(in, reply);
		   }
		   break;
		case -282976358:
		   if (method.equals("getProfileImageById")) {
		       return getProfileImageById(in, reply);
		   }
		   break;
		case -1173860942:
		   if (method.equals("getDefaultImageByName")) {
		       return getDefaultImageByName(in, reply);
		   }
		   break;
		case -1082613953:
		   if (method.equals("addProfileOld")) {
		       return addProfileOld(in, reply);
		   }
		   break;
		case 1654288892:
		   if (method.equals("getProfileListForUserGroup")) {
		       return getProfileListForUserGroup(in, reply);
		   }
		   break;
		case 1636730581:
		   if (method.equals("getProfileByName")) {
		       return getProfileByName(in, reply);
		   }
		   break;
                case 698674087:
                   if (method.equals("addDefaultOld")) {
		       return addDefaultOld(in, reply);
		   }
		   break;
                case 1503319090:
                   if (method.equals("addPickListEntry")) {
		       return addPickListEntry(in, reply);
		   }
		   break;
                case 1835178532:
                   if (method.equals("addPickListEntryListForUser")) {
		       return addPickListEntryListForUser(in, reply);
		   }
		   break;
                case -1383781369:
                   if (method.equals("deleteProfileListForUserGroup")) {
		       return deleteProfileListForUserGroup(in, reply);
		   }
		   break;
                case -1077462711:
		   if (method.equals("getDefaultList")) {
		       return getDefaultList(in, reply);
		   }
		   break;
                case -1357190838:
		   if (method.equals("getProfileImageByName")) {
		       return getProfileImageByName(in, reply);
		   }
		   break;
                case 231831707:
		   if (method.equals("updateProfileImage")) {
		       return updateProfileImage(in, reply);
		   }
		   break;
		case -1550521068:
		   if (method.equals("_get_EJBHome")) {
		       return _get_EJBHome(in, reply);
		   }
		   break;
	    }
	    // Reached after any break, meaning the name is unknown or failed its equals test. Because
	    // BAD_OPERATION is a SystemException, the first catch rethrows it as it is.
	    throw new BAD_OPERATION();
        } catch (SystemException ex) {
	    // Rethrowing unchanged keeps the original CORBA exception type, minor code and completion
	    // status for the client, including the BAD_OPERATION above.
	    throw ex;
	} catch (Throwable ex) {
	    // Covers runtime exceptions from the target that are not RecordManagerException,
	    // ClassCastException from the casts on target or streams, and the NoClassDefFoundError
	    // raised when a class lookup fails.
	    throw new org.omg.CORBA.portable.UnknownException(ex);
	}
    }

    /**
     * Takes no arguments, so in is never read. Util.writeRemoteObject writes the home as an object
     * reference, so the client gets a remote home, not a serialized copy.
     */
    private org.omg.CORBA.portable.OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	// Goes through EJSWrapper, not the bean's remote type; if target is not an EJSWrapper the cast
	// fails and _invoke reports UnknownException.
	EJBHome result = ((EJSWrapper)target).getEJBHome();
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	Util.writeRemoteObject(out,result);
	return out;
    }

    /**
     * Util.writeAny wraps the key in a CORBA any, which carries a type code with the value, so a
     * key of any serializable class can be returned without this code knowing its type.
     */
    private org.omg.CORBA.portable.OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	Object result = ((EJSWrapper)target).getPrimaryKey();
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	Util.writeAny(out,result);
	return out;
    }

    /**
     * remove returns nothing, so success yields an empty normal reply. Only RemoveException
     * becomes an exception reply here; any other failure goes up to _invoke and is wrapped there.
     */
    private org.omg.CORBA.portable.OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	try {
	    ((EJSWrapper)target).remove();
	} catch (RemoveException ex) {
	    // An exception reply starts with the repository id and then the exception value; the
	    // receiving side reads the id to pick the exception type before reading the value, so this
	    // order must not change.
	    String id = "IDL:javax/ejb/RemoveEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            // The first use resolves the class by name and keeps it in the static field; later
            // calls skip Class.forName. A failed lookup becomes NoClassDefFoundError, which
            // reaches _invoke as UnknownException.
            if (classRemoveException == null) {
		try {
		    cls = classRemoveException = Class.forName("javax.ejb.RemoveException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRemoveException;
	    }
            // Passing the expected class lets the stream encode the value against its declared
            // type; this writes the whole RemoveException as a value after its id.
            out.write_value(ex,cls);
	}
	    // Returning here means the normal reply below is never created for this request, so the
	    // ORB gets exactly one reply stream.
	    return out;
	}
	// Created only after the wrapper call has returned, so a failing remove never leaves a
	// half-built normal reply behind.
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * A handle can be a remote reference or a serializable value, and Util.writeAbstractObject
     * encodes either case as an abstract interface, so the client can decode both.
     */
    private org.omg.CORBA.portable.OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	Handle result = ((EJSWrapper)target).getHandle();
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	Util.writeAbstractObject(out,result);
	return out;
    }

    // Lazily resolved classes used for value marshalling
    static Class classRemoveException;
    /**
     * Static and shared by all instances; each field starts null and is filled by the first
     * handler that needs it, then reused by later requests. Nothing shown resets them to null.
     */
    static Class classEJBObject;
    /**
     * Used for every String argument and String result, because strings here travel as value types
     * and can therefore be null.
     */
    static Class classString;
    /**
     * Used only by the exception branches that report RecordManagerException from business
     * methods; remove has its own class field.
     */
    static Class classRecordManagerException;

    /**
     * Reads a single object reference, passes it to the wrapper's identity check and sends the
     * answer back as a CORBA boolean. No declared exception is mapped, so failures go to _invoke.
     */
    private org.omg.CORBA.portable.OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    EJBObject arg0 = null;
	    if (classEJBObject == null) {
		try {
		    cls = classEJBObject = Class.forName("javax.ejb.EJBObject");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classEJBObject;
	    }
	    // read_Object with the EJBObject class tells the stream which stub type to create for the
	    // incoming reference, so the cast to EJBObject holds for a well-formed request.
	    arg0 = (EJBObject) in.read_Object(cls);
	// The comparison is done by the container wrapper, not by the bean's remote type, so target
	// must be an EJSWrapper here as well.
	boolean result = ((EJSWrapper)target).isIdentical(arg0);
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_boolean(result);
	return out;
    }

    /**
     * Unlike the other _get_ handlers, this one calls target through the bean's remote type
     * instead of EJSWrapper. It reads no arguments and writes the result as a String value, so a
     * null bean id reaches the client as null.
     */
    private org.omg.CORBA.portable.OutputStream _get_beanId(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	String result = target.getBeanId();
	// The reply stream is cast to the CORBA 2.3 type because write_value with a Class argument
	// exists only there.
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Wire order is a String value, then a 32-bit CORBA long read into a Java int; the long result
     * goes back as a 64-bit longlong. A client that sends the int first would have its bytes
     * misread as a String value.
     */
    private org.omg.CORBA.portable.OutputStream addPickList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            // read_value returns Object, so the String cast is needed. A null sent by the client
            // arrives as null and is passed to the target unchanged.
            arg0 = (String) in.read_value(cls);
	// read_long reads a 32-bit CORBA long and returns a Java int; it must come after the String
	// read, because the stream is consumed in sequence.
	int arg1 = in.read_long();
	// A placeholder only; on the exception path the catch returns its own stream, so this zero is
	// never sent.
	long result = 0;
	try {
		result = target.addPickList(arg0, arg1);
	} catch (RecordManagerException ex) {
	    // Only RecordManagerException is turned into a user-exception reply; other exceptions from
	    // addPickList go up to _invoke and become UnknownException.
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    // Named cls1 because cls is already declared in this method scope for the argument lookup.
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        // write_longlong sends all 64 bits of the Java long, so a large id returned by the target
        // reaches the client intact.
        out.write_longlong(result);
	return out;
    }

    /**
     * Reads one 64-bit id and passes it on. Because the target call returns nothing, success
     * produces an empty reply, and the only reply with content is the RecordManagerException
     * branch.
     */
    private org.omg.CORBA.portable.OutputStream deletePickList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	try {
		// Any RecordManagerException from deletePickList is caught right here and never reaches
		// the catch-all in _invoke.
		target.deletePickList(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads one 64-bit id and returns the target's String. The result is written with write_value,
     * so a null result reaches the client as null instead of failing as write_string would.
     */
    private org.omg.CORBA.portable.OutputStream getPickListById(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getPickListById(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	// A second stream variable is allowed because the one in the catch block is scoped to that
	// block, and the exception path has already returned.
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            // The String is written as a value against the cached String class; the same
            // lookup-then-write pattern appears in every String-returning handler.
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Wire order is a 64-bit id followed by a String value; the call returns nothing, so success
     * yields an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream updatePickList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.updatePickList(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads two 32-bit ints in order and returns a String value. For example, a request carrying
     * 10 then 20 calls getPickListList(10, 20); the handler never reorders or checks the values.
     */
    private org.omg.CORBA.portable.OutputStream getPickListList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	// Both reads are CORBA longs, 32 bits each, matching the int parameters; reading them as
	// longlong would consume 8 bytes each and misalign the stream.
	int arg0 = in.read_long();
	int arg1 = in.read_long();
	String result = null;
	try {
		result = target.getPickListList(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Wire order is a 64-bit id then a String value; the long the target returns is sent back as
     * longlong. A RecordManagerException becomes an exception reply instead.
     */
    private org.omg.CORBA.portable.OutputStream addPickListEntry(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	long result = 0;
	try {
		result = target.addPickListEntry(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
	return out;
    }

    /**
     * Reads one 64-bit id, forwards it and returns an empty reply when the target completes
     * without error.
     */
    private org.omg.CORBA.portable.OutputStream deletePickListEntry(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	try {
		target.deletePickListEntry(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Here the String value comes first and the 64-bit id second, the reverse of updatePickList;
     * the read order must match the client stub exactly, so the two patterns cannot be swapped.
     */
    private org.omg.CORBA.portable.OutputStream deletePickListEntryListForUser(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	// Read after the String, because the stream is positional and the string's length decides
	// where this 8-byte value starts.
	long arg1 = in.read_longlong();
	try {
		target.deletePickListEntryListForUser(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads a 64-bit id and then two 32-bit ints. CDR aligns each primitive to its own size, so
     * the 8-byte read comes first and the two 4-byte reads follow it in sequence.
     */
    private org.omg.CORBA.portable.OutputStream getPickListEntryList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	int arg1 = in.read_long();
	int arg2 = in.read_long();
	String result = null;
	try {
		// The three arguments go to the target in the order they were read; arg1 and arg2 keep
		// their int width from the wire.
		result = target.getPickListEntryList(arg0, arg1, arg2);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads two 64-bit ids in sequence and returns a String value; the first value read is always
     * passed as the first parameter.
     */
    private org.omg.CORBA.portable.OutputStream getPickListEntryListForUser(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	long arg1 = in.read_longlong();
	String result = null;
	try {
		result = target.getPickListEntryListForUser(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Same shape as getPickListById: one 64-bit id in and a nullable String value out, with
     * RecordManagerException mapped to an exception reply.
     */
    private org.omg.CORBA.portable.OutputStream getPickListEntryById(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getPickListEntryById(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * String value first, then a 64-bit id, mirroring deletePickListEntryListForUser; the call
     * returns nothing, so success gives an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream addPickListEntryListForUser(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	long arg1 = in.read_longlong();
	try {
		target.addPickListEntryListForUser(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads a 64-bit id and then a String value; the call returns nothing, so only a failure
     * produces reply content.
     */
    private org.omg.CORBA.portable.OutputStream updatePickListEntry(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.updatePickListEntry(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads a 64-bit id and returns the target's String value.
     */
    private org.omg.CORBA.portable.OutputStream getEmptyProfile(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		// If the target throws, result keeps its initial null, but it is never written, because
		// the catch block returns its own stream.
		result = target.getEmptyProfile(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Wire order is String value, 64-bit id, String value, and the long result goes back as
     * longlong. The lookup for the String class is repeated for each String argument.
     */
    private org.omg.CORBA.portable.OutputStream addProfileOld(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	long arg1 = in.read_longlong();
	    // By this point the block above has either set classString or thrown, so this check always
	    // takes the cached branch.
	    Class cls1;
	    String arg2 = null;
            if (classString == null) {
		try {
		    cls1 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classString;
	    }
            arg2 = (String) in.read_value(cls1);
	long result = 0;
	try {
		// The arguments keep their wire order: the String read first is the first parameter and
		// the id read between the two Strings is the second.
		result = target.addProfileOld(arg0, arg1, arg2);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls2;
            if (classRecordManagerException == null) {
		try {
		    cls2 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classRecordManagerException;
	    }
            out.write_value(ex,cls2);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
	return out;
    }

    /**
     * Reads one String value and sends back the long the target returns as a 64-bit longlong.
     */
    private org.omg.CORBA.portable.OutputStream addProfile(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	long result = 0;
	try {
		result = target.addProfile(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
	return out;
    }

    /**
     * Reads one 64-bit id; success produces an empty reply, and a RecordManagerException produces
     * an exception reply carrying its id and value.
     */
    private org.omg.CORBA.portable.OutputStream deleteProfile(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	try {
		target.deleteProfile(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads two String values in sequence, either of which may be null, and returns a String
     * value.
     */
    private org.omg.CORBA.portable.OutputStream getProfileByName(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	    Class cls1;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls1 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classString;
	    }
            arg1 = (String) in.read_value(cls1);
	String result = null;
	try {
		result = target.getProfileByName(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    // cls2 is needed because cls and cls1 are still in scope from the argument reads; the
	    // later block reuses the name cls2, which is legal because this block has ended.
	    Class cls2;
            if (classRecordManagerException == null) {
		try {
		    cls2 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classRecordManagerException;
	    }
            out.write_value(ex,cls2);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls2;
	    if (classString == null) {
		try {
		    cls2 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classString;
	    }
            out.write_value(result,cls2);
	}
	return out;
    }

    /**
     * One 64-bit id in and a String value out; same pattern as the other ById lookups.
     */
    private org.omg.CORBA.portable.OutputStream getProfileById(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getProfileById(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Takes no arguments, so in is never read; a request that carries argument bytes leaves them
     * unread.
     */
    private org.omg.CORBA.portable.OutputStream getProfileList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	String result = null;
	try {
		result = target.getProfileList();
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads one 64-bit id and returns a String value; RecordManagerException is mapped to an
     * exception reply as in the other business handlers.
     */
    private org.omg.CORBA.portable.OutputStream getProfileListByComponentDefinitionId(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getProfileListByComponentDefinitionId(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads a 64-bit id then a String value, and returns nothing on success.
     */
    private org.omg.CORBA.portable.OutputStream updateProfile(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            // This read must follow the id read, because the String value starts where the 8-byte
            // id ends in the stream.
            arg1 = (String) in.read_value(cls);
	try {
		target.updateProfile(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Same wire layout as updateProfile: a 64-bit id and then a String value, with an empty reply
     * on success.
     */
    private org.omg.CORBA.portable.OutputStream updateProfileImage(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.updateProfileImage(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads two String values and returns a String value. Either input can be null, since each is
     * read as a value rather than a plain string.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultByName(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	    Class cls1;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls1 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classString;
	    }
            arg1 = (String) in.read_value(cls1);
	String result = null;
	try {
		result = target.getDefaultByName(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls2;
            if (classRecordManagerException == null) {
		try {
		    cls2 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classRecordManagerException;
	    }
            out.write_value(ex,cls2);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls2;
	    if (classString == null) {
		try {
		    cls2 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classString;
	    }
            out.write_value(result,cls2);
	}
	return out;
    }

    /**
     * One 64-bit id in and a nullable String value out.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultById(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getDefaultById(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * No arguments are read; the whole request body is just the operation name, and the reply
     * carries the String value or the exception.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultList(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	String result = null;
	try {
		result = target.getDefaultList();
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads a 64-bit id and returns the target's String value.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultListByDefinitionId(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getDefaultListByDefinitionId(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads a 64-bit id; success gives an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream deleteDefault(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	try {
		target.deleteDefault(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Wire order is a 64-bit id followed by two String values. This differs from addProfileOld,
     * where the id sits between the two Strings. The long result is sent back as longlong.
     */
    private org.omg.CORBA.portable.OutputStream addDefaultOld(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	    // The second String lookup finds classString already set by the block just above, so no
	    // second Class.forName happens.
	    Class cls1;
	    String arg2 = null;
            if (classString == null) {
		try {
		    cls1 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classString;
	    }
            arg2 = (String) in.read_value(cls1);
	long result = 0;
	try {
		result = target.addDefaultOld(arg0, arg1, arg2);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls2;
            if (classRecordManagerException == null) {
		try {
		    cls2 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classRecordManagerException;
	    }
            out.write_value(ex,cls2);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
	return out;
    }

    /**
     * Reads a single String value and returns the new long as a 64-bit longlong; the zero
     * placeholder is sent only if the target itself returns zero.
     */
    private org.omg.CORBA.portable.OutputStream addDefault(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	long result = 0;
	try {
		result = target.addDefault(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
        out.write_longlong(result);
	return out;
    }

    /**
     * Reads a 64-bit id then a String value; the target's void result gives an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream updateDefaultImage(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.updateDefaultImage(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Same layout as updateDefaultImage: id first, then a String value, with no result data.
     */
    private org.omg.CORBA.portable.OutputStream updateDefault(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.updateDefault(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads a 64-bit id and then a String value, and returns nothing on success.
     */
    private org.omg.CORBA.portable.OutputStream addDefaultListForUserGroup(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.addDefaultListForUserGroup(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Same argument layout as addDefaultListForUserGroup: a 64-bit id, then a String value, then
     * an empty reply on success.
     */
    private org.omg.CORBA.portable.OutputStream deleteDefaultListForUserGroup(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.deleteDefaultListForUserGroup(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads two 64-bit ids in order and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultListForUserGroup(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	long arg1 = in.read_longlong();
	String result = null;
	try {
		// The first id read is the first argument; swapping the reads would silently exchange the
		// two ids, since both have the same type.
		result = target.getDefaultListForUserGroup(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * One 64-bit id in and a String value out.
     */
    private org.omg.CORBA.portable.OutputStream getUserGroupListByDefaultId(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getUserGroupListByDefaultId(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads a 64-bit id then a String value; success returns an empty reply.
     */
    private org.omg.CORBA.portable.OutputStream addProfileListForUserGroup(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.addProfileListForUserGroup(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Same wire layout as addProfileListForUserGroup; only the target method differs.
     */
    private org.omg.CORBA.portable.OutputStream deleteProfileListForUserGroup(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	    Class cls;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg1 = (String) in.read_value(cls);
	try {
		target.deleteProfileListForUserGroup(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls1;
            if (classRecordManagerException == null) {
		try {
		    cls1 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classRecordManagerException;
	    }
            out.write_value(ex,cls1);
	}
	    return out;
	}
	org.omg.CORBA.portable.OutputStream out = reply.createReply();
	return out;
    }

    /**
     * Reads two 64-bit ids and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getProfileListForUserGroup(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	long arg1 = in.read_longlong();
	String result = null;
	try {
		result = target.getProfileListForUserGroup(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads a 64-bit id and returns the target's String value.
     */
    private org.omg.CORBA.portable.OutputStream getUserGroupListByProfileId(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getUserGroupListByProfileId(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads two String values and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultImageByName(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            arg0 = (String) in.read_value(cls);
	    Class cls1;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls1 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classString;
	    }
            arg1 = (String) in.read_value(cls1);
	String result = null;
	try {
		result = target.getDefaultImageByName(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls2;
            if (classRecordManagerException == null) {
		try {
		    cls2 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classRecordManagerException;
	    }
            out.write_value(ex,cls2);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls2;
	    if (classString == null) {
		try {
		    cls2 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classString;
	    }
            out.write_value(result,cls2);
	}
	return out;
    }

    /**
     * One 64-bit id in and a String value out.
     */
    private org.omg.CORBA.portable.OutputStream getDefaultImageById(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		// Only RecordManagerException is caught; any other exception leaves this method and is
		// wrapped by _invoke.
		result = target.getDefaultImageById(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads a 64-bit id and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getProfileImageById(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	long arg0 = in.read_longlong();
	String result = null;
	try {
		result = target.getProfileImageById(arg0);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls;
            if (classRecordManagerException == null) {
		try {
		    cls = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classRecordManagerException;
	    }
            // The exception value is written after its repository id, the same two-part layout
            // used by every exception reply in this class.
            out.write_value(ex,cls);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls;
	    if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            out.write_value(result,cls);
	}
	return out;
    }

    /**
     * Reads two String values and returns a String value.
     */
    private org.omg.CORBA.portable.OutputStream getProfileImageByName(org.omg.CORBA_2_3.portable.InputStream in,
				         org.omg.CORBA.portable.ResponseHandler reply) throws Throwable {
	    Class cls;
	    String arg0 = null;
            if (classString == null) {
		try {
		    cls = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls = classString;
	    }
            // The first String read becomes the first argument; the next block reads the second
            // from where this value ends.
            arg0 = (String) in.read_value(cls);
	    Class cls1;
	    String arg1 = null;
            if (classString == null) {
		try {
		    cls1 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls1 = classString;
	    }
            arg1 = (String) in.read_value(cls1);
	String result = null;
	try {
		// A RecordManagerException from this call produces an exception reply; on success the
		// reply carries the String result.
		result = target.getProfileImageByName(arg0, arg1);
	} catch (RecordManagerException ex) {
	    String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
	    org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createExceptionReply();
	    out.write_string(id);
            {
	    Class cls2;
            if (classRecordManagerException == null) {
		try {
		    cls2 = classRecordManagerException = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classRecordManagerException;
	    }
            out.write_value(ex,cls2);
	}
	    return out;
	}
	org.omg.CORBA_2_3.portable.OutputStream out =
		    (org.omg.CORBA_2_3.portable.OutputStream) reply.createReply();
        {
	    Class cls2;
	    if (classString == null) {
		try {
		    cls2 = classString = Class.forName("java.lang.String");
		} catch (ClassNotFoundException e) {
		    throw new NoClassDefFoundError(e.getMessage());
		}
	    } else {
		cls2 = classString;
	    }
            // The result is written as a value, so a null image string reaches the client as null.
            out.write_value(result,cls2);
	}
	return out;
    }

}
