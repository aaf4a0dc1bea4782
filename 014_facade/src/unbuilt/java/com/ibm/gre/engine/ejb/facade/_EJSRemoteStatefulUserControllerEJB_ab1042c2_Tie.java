/*
 * Receives remote calls for a stateful user-controller bean over RMI-IIOP and forwards each one to
 * a single wrapper object. The ORB passes every request to _invoke with an operation name and an
 * argument stream. _invoke picks a private handler by that name. The handler reads the arguments
 * in wire order, calls the matching method on target, and writes either a normal reply or an
 * exception reply through the ResponseHandler. setTarget has to run before requests arrive, and
 * orb(ORB) connects the tie so the ORB can route requests to it. Class objects used for value
 * marshalling are looked up once and kept in static fields that every instance of this tie shares.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.Remote;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CORBA.portable.UnknownException;
import org.omg.CORBA_2_3.portable.ObjectImpl;

/**
 * Serves as both the CORBA object the ORB dispatches to and the Tie that links that object to a
 * Java Remote target. It keeps no bean state of its own, only the target reference and the ORB it
 * is connected to.
 */
public class _EJSRemoteStatefulUserControllerEJB_ab1042c2_Tie extends ObjectImpl implements Tie
{
	/**
	 * The wrapper that every handler calls. It stays null until setTarget runs, so a request
	 * dispatched before then fails with a NullPointerException, which _invoke reports as
	 * UnknownException.
	 */
	private EJSRemoteStatefulUserControllerEJB_ab1042c2 target = null;

	/**
	 * Follows whether a delegate is installed: _set_delegate fills it from _orb() when a delegate
	 * arrives and clears it when the delegate is removed. deactivate checks it to decide whether
	 * there is anything to disconnect.
	 */
	private ORB orb = null;

	/**
	 * Repository ids handed out by _ids, naming the remote interfaces this object answers for. The
	 * ORB compares a requested type against these entries, so a type missing from this list would
	 * not be recognised for this object.
	 */
	private final static String [] _type_ids = {
        "RMI:com.ibm.gre.engine.ejb.facade.UserControllerEJB:0000000000000000",
        "RMI:javax.ejb.EJBObject:0000000000000000",
        "RMI:com.ibm.gre.engine.ejb.facade.NotifiableController:0000000000000000",
        "RMI:com.ibm.websphere.csi.CSIServant:0000000000000000",
        "RMI:com.ibm.websphere.csi.TransactionalObject:0000000000000000"
    };

	/**
	 * Casts the incoming Remote to the wrapper type. Any other Remote implementation therefore
	 * fails here with a ClassCastException, rather than later in the middle of a request.
	 */
	public void setTarget(Remote target)
	{
		this.target = (EJSRemoteStatefulUserControllerEJB_ab1042c2) target;
	}

	/**
	 * Returns the same reference setTarget stored, or null if setTarget has not run yet.
	 */
	public java.rmi.Remote getTarget()
	{
		return target;
	}

	/**
	 * The tie is its own CORBA object, so this instance serves both for dispatch and as the object
	 * the ORB exports.
	 */
	public org.omg.CORBA.Object thisObject()
	{
		return this;
	}

	/**
	 * Has no effect when no ORB is recorded, so calling it twice, or before any connection, does
	 * nothing the second time.
	 */
	public void deactivate() 
	{
		if (orb != null)
		{
			// Disconnect runs first, while the delegate is still set. The _set_delegate(null) call
			// that follows also resets the orb field to null through the override below, so a
			// later deactivate skips this block.
			orb.disconnect(this);
			_set_delegate(null);
		}
	}
    
    /**
     * Gets the ORB from the installed delegate rather than from the orb field. With no delegate
     * installed, ObjectImpl raises BAD_OPERATION instead of returning null.
     */
    public ORB orb() 
    {
    	return _orb(); 
    }

	/**
	 * Connecting registers this object with the given ORB. The orb field is not set here; it is
	 * set in _set_delegate when the ORB installs a delegate on this object.
	 */
	public void orb(ORB orb)
	{
		orb.connect(this);
	}

    /**
     * Overridden so the cached orb field always follows the delegate: a non-null delegate stores
     * the ORB it belongs to, and null clears the field.
     */
    public void _set_delegate(Delegate del)
    {
    	super._set_delegate(del);
    	if (del != null) {
    		orb = _orb();
    	} else {
    		orb = null;
    	}
    }
    
    /**
     * Returns the shared static array itself, so a caller that changed an element would change the
     * ids every instance reports.
     */
    public String[] _ids()
    {
    	return(_type_ids);
    }

	/**
	 * Called by the ORB for each incoming request, and returns the stream the ORB sends back.
	 * SystemException, including the BAD_OPERATION raised for unknown names, passes through
	 * unchanged. Any other Throwable is wrapped in UnknownException, for example an Error from a
	 * failed class lookup or an unchecked exception from target. RecordManagerException and
	 * RemoveException are turned into exception replies inside the handlers and do not reach these
	 * catches.
	 */
	public OutputStream _invoke(String method, InputStream input, ResponseHandler handler)
		throws SystemException
	{
		try
		{
			// The cast needs a CORBA 2.3 input stream, because the handlers call read_value and
			// read_Object with a class. Any other stream type fails here with ClassCastException,
			// which is reported as UnknownException.
			org.omg.CORBA_2_3.portable.InputStream in = (org.omg.CORBA_2_3.portable.InputStream) input;

			// Switching on the name's hash narrows the choice to one case, and the equals check
			// inside that case confirms the exact name, so two names with the same hash cannot be
			// confused. A name that matches no case, or matches a hash but not the string, falls
			// out to the BAD_OPERATION below.
			switch (method.hashCode())
			{
				case -934610812:
					if (method.equals("remove"))
						return remove(in, handler);
					break;
				// Names that begin with _get_ are attribute reads, and their handlers call the
				// matching getter: _get_handle calls getHandle, and _get_beanId calls getBeanId.
				case 1944413392:
					if (method.equals("_get_handle"))
						return _get_handle(in, handler);
					break;
				case 1264756395:
					if (method.equals("isIdentical"))
						return isIdentical(in, handler);
					break;
				case 1775953811:
					if (method.equals("_get_beanId"))
						return _get_beanId(in, handler);
					break;
				case 811221795:
					if (method.equals("getUserByName"))
						return getUserByName(in, handler);
					break;
				case -1148635977:
					if (method.equals("addRole"))
						return addRole(in, handler);
					break;
				case 1810784958:
					if (method.equals("getRoleByID"))
						return getRoleByID(in, handler);
					break;
				case -295891916:
					if (method.equals("updateUser"))
						return updateUser(in, handler);
					break;
				case 1088903675:
					if (method.equals("getUserLocale"))
						return getUserLocale(in, handler);
					break;
				case 1800334244:
					if (method.equals("getGroupListByUserId"))
						return getGroupListByUserId(in, handler);
					break;
				case 1810897843:
					if (method.equals("getUserById"))
						return getUserById(in, handler);
					break;
				case -320010609:
					if (method.equals("getGroupByExternalGroupId"))
						return getGroupByExternalGroupId(in, handler);
					break;
				case -1148542964:
					if (method.equals("addUser"))
						return addUser(in, handler);
					break;
				case -1276568220:
					if (method.equals("_get_effectiveUserLocale"))
						return _get_effectiveUserLocale(in, handler);
					break;
				case -1011244123:
					if (method.equals("_get_primaryKey"))
						return _get_primaryKey(in, handler);
					break;
				case 343703109:
					if (method.equals("getRolesList"))
						return getRolesList(in, handler);
					break;
				case -1144040556:
					if (method.equals("deleteGroup"))
						return deleteGroup(in, handler);
					break;
				case 859984188:
					if (method.equals("getUserId"))
						return getUserId(in, handler);
					break;
				case -1493114821:
					if (method.equals("getGroupById"))
						return getGroupById(in, handler);
					break;
				case -595664074:
					if (method.equals("updateGroup"))
						return updateGroup(in, handler);
					break;
				case 1863034887:
					if (method.equals("setUserLocale"))
						return setUserLocale(in, handler);
					break;
				case -522471697:
					if (method.equals("updateUserPassword"))
						return updateUserPassword(in, handler);
					break;
				case -146648949:
					if (method.equals("addUserGroupMemberList"))
						return addUserGroupMemberList(in, handler);
					break;
				case 1811181695:
					if (method.equals("getUserList"))
						return getUserList(in, handler);
					break;
				case -364116565:
					if (method.equals("getGroupByName"))
						return getGroupByName(in, handler);
					break;
				case 1895575715:
					if (method.equals("_get_effectiveUserTimeZone"))
						return _get_effectiveUserTimeZone(in, handler);
					break;
				case -307847546:
					if (method.equals("setUserTimeZone"))
						return setUserTimeZone(in, handler);
					break;
				case 519209793:
					if (method.equals("deleteUserGroupMemberList"))
						return deleteUserGroupMemberList(in, handler);
					break;
				case -1492830969:
					if (method.equals("getGroupList"))
						return getGroupList(in, handler);
					break;
				case -1550521068:
					if (method.equals("_get_EJBHome"))
						return _get_EJBHome(in, handler);
					break;
				case -1258042786:
					if (method.equals("addGroup"))
						return addGroup(in, handler);
					break;
				case 1764535489:
					if (method.equals("deleteRole"))
						return deleteRole(in, handler);
					break;
				case -1980858013:
					if (method.equals("getUserActionMask"))
						return getUserActionMask(in, handler);
					break;
				case -532580892:
					if (method.equals("getUserListByGroupId"))
						return getUserListByGroupId(in, handler);
					break;
				case -1240998198:
					if (method.equals("addUserList"))
						return addUserList(in, handler);
					break;
				case 1764628502:
					if (method.equals("deleteUser"))
						return deleteUser(in, handler);
					break;
				case -295984929:
					if (method.equals("updateRole"))
						return updateRole(in, handler);
					break;
				case -1621127140:
					if (method.equals("addGroupList"))
						return addGroupList(in, handler);
					break;
				case -1674509707:
					if (method.equals("resetUserPassword"))
						return resetUserPassword(in, handler);
					break;
				case -1277483895:
					if (method.equals("getUserByExternalUserId"))
						return getUserByExternalUserId(in, handler);
					break;
			}

			// Reached only when no case returned a reply. BAD_OPERATION is a SystemException, so
			// the first catch passes it on to the ORB unchanged.
			throw new BAD_OPERATION();
		}
		catch(SystemException ex)
		{
			// Rethrown as it is, so the ORB reports standard CORBA errors with their own minor
			// code and completion status instead of wrapping them a second time.
			throw ex;
		}
		catch (Throwable ex)
		{
			// Wrapping keeps failures that are not CORBA exceptions inside the CORBA exception
			// model the ORB can marshal. Examples are a NoClassDefFoundError from a class lookup
			// or a RuntimeException thrown by target.
			throw new UnknownException(ex);
		}
	}

	/**
	 * Takes no arguments from the input stream. The home returned by the wrapper is written as a
	 * remote object reference, so the caller gets a reference to it rather than a copy.
	 */
	private OutputStream _get_EJBHome(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		EJBHome result = ((EJSWrapper)target).getEJBHome();

		OutputStream out = handler.createReply();

		Util.writeRemoteObject(out, result);

		return (OutputStream) out;
	}

	/**
	 * The primary key has static type Object, so writeAny sends it with its own type information,
	 * and the receiver can rebuild whatever key class the bean uses.
	 */
	private OutputStream _get_primaryKey(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Object result = ((EJSWrapper)target).getPrimaryKey();

		OutputStream out = handler.createReply();

		Util.writeAny(out, result);

		return (OutputStream) out;
	}

	/**
	 * Reads no arguments. On success the reply has no body, and a RemoveException becomes an
	 * exception reply instead of reaching _invoke.
	 */
	private OutputStream remove(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		try
		{

			((EJSWrapper)target).remove();

		}
		catch (RemoveException ex)
		{
			// The repository id string goes first in the exception reply, so the receiving side
			// can tell which exception type the value that follows holds.
			String id = "IDL:javax/ejb/RemoveEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			// The Class used to marshal the exception is looked up on first use and stored in the
			// static field, so later failures skip Class.forName.
			Class cls = removeExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("javax.ejb.RemoveException");
				}
				catch (ClassNotFoundException ex1)
				{
					// ClassNotFoundException is a checked exception, so it is turned into
					// NoClassDefFoundError here; _invoke then wraps that Error as
					// UnknownException.
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				removeExceptionClass = cls;
			}
			// write_value needs the declared class to choose how to encode the exception value,
			// which is why the lookup above has to succeed first.
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		// A void call still needs a reply stream, even with nothing written to it, so the caller
		// learns that the call completed.
		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * The handle is written with writeAbstractObject as an abstract interface, so it can travel
	 * either as a serialized value or as an object reference, depending on what the handle object
	 * is.
	 */
	private OutputStream _get_handle(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Handle result = ((EJSWrapper)target).getHandle();

		OutputStream out = handler.createReply();

		Util.writeAbstractObject(out, result);

		return (OutputStream) out;
	}

	/**
	 * Reads one argument, a reference to another EJB object, and replies with the single boolean
	 * from the wrapper's isIdentical comparison.
	 */
	private OutputStream isIdentical(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = ejbObjectClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("javax.ejb.EJBObject");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			ejbObjectClass = cls;
		}
		// read_Object with the EJBObject class lets the ORB build a stub of that type for the
		// incoming reference, so the cast to EJBObject holds.
		EJBObject eo = (EJBObject) in.read_Object(cls);

		boolean result = ((EJSWrapper)target).isIdentical(eo);

		OutputStream out = handler.createReply();

		out.write_boolean(result);

		return (OutputStream) out;
	}

	/**
	 * Reads the beanId attribute. Like the other _get_ handlers it catches nothing, so anything
	 * getBeanId throws goes to _invoke.
	 */
	private OutputStream _get_beanId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		String result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getBeanId();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		// Strings are sent with write_value rather than write_string, so the value encoding can
		// also carry a null result. The String class is looked up once and then read from
		// stringClass.
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * Reads no arguments and replies with a 64-bit mask. result is assigned only inside the try,
	 * which is why every catch path returns before the write below; without that return the
	 * compiler would reject the later use of result.
	 */
	private OutputStream getUserActionMask(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserActionMask();

		}
		catch(RecordManagerException ex)
		{
			// Same RecordManagerException reply shape as every other handler here: the id string
			// first, then the exception value marshalled with the class held in
			// recordManagerExceptionClass.
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		// Only the success path reaches this point, so createReply and createExceptionReply are
		// never both called for one request.
		OutputStream out = handler.createReply();

		// write_longlong keeps all 64 bits of the Java long. A CORBA long holds only 32 bits and
		// would not fit values above 2147483647.
		out.write_longlong(result);

		return (OutputStream) out;
	}

	/**
	 * Same shape as getUserActionMask: no arguments, a long long result, and
	 * RecordManagerException sent back as an exception reply.
	 */
	private OutputStream getUserId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserId();

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		out.write_longlong(result);

		return (OutputStream) out;
	}

	/**
	 * Reads a single 64-bit id, passes it to the target, and sends an empty reply on success.
	 */
	private OutputStream deleteUser(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		// Arguments are read before the try, so a failure while reading never becomes a
		// RecordManagerException reply, and the target is not called at all.
		long __arg1 = in.read_longlong();

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).deleteUser(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads one String value, passes it to the target, and replies with the long the target
	 * returns as a long long.
	 */
	private OutputStream addUser(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		// read_value returns Object, hence the cast. If the stream holds a value of another type,
		// the cast fails and _invoke reports it as UnknownException.
		String __arg1 = (String)in.read_value(cls);

		long result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).addUser(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		out.write_longlong(result);

		return (OutputStream) out;
	}

	/**
	 * Reads two String values, the first and then the second, in the order the caller wrote them.
	 * The target call returns nothing, so success gives an empty reply.
	 */
	private OutputStream addUserList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		// This lookup repeats the one above. By now stringClass is already set, so it only reuses
		// the cached class.
		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		String __arg2 = (String)in.read_value(cls1);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).addUserList(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls2 = recordManagerExceptionClass;
			if (cls2 == null)
			{
				try
				{
					cls2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls2;
			}
			out.write_value(ex, cls2);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * The arguments on the wire are one long long followed by one boolean. Reading them in another
	 * order would misread the bytes the caller sent. The String result is sent back as a value.
	 */
	private OutputStream getUserById(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		boolean __arg2 = in.read_boolean();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserById(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		// This is the reply stream for the success path; the exception stream above has already
		// been returned if the target threw.
		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * Reads a String value, then a long long, then a boolean, matching the target's parameter
	 * order, and replies with a String value.
	 */
	private OutputStream getUserByExternalUserId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		long __arg2 = in.read_longlong();

		boolean __arg3 = in.read_boolean();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserByExternalUserId(__arg1, __arg2, __arg3);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		out.write_value(result, cls1);

		return (OutputStream) out;
	}

	/**
	 * Reads two String values and then a boolean. Every stringClass lookup after the first uses
	 * the cached field.
	 */
	private OutputStream getUserByName(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		String __arg2 = (String)in.read_value(cls1);

		boolean __arg3 = in.read_boolean();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserByName(__arg1, __arg2, __arg3);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls2 = recordManagerExceptionClass;
			if (cls2 == null)
			{
				try
				{
					cls2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls2;
			}
			out.write_value(ex, cls2);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls2 = stringClass;
		if (cls2 == null)
		{
			try
			{
				cls2 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls2;
		}
		out.write_value(result, cls2);

		return (OutputStream) out;
	}

	/**
	 * Reads one long long followed by three 32-bit CORBA longs, which arrive as Java ints. For
	 * example, a call sent with (5L, 0, 20, 1) is read as __arg1=5, __arg2=0, __arg3=20, __arg4=1
	 * and passed through unchanged.
	 */
	private OutputStream getUserList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		// read_long reads a 32-bit CORBA long, so the value fits a Java int without truncation.
		int __arg2 = in.read_long();

		int __arg3 = in.read_long();

		int __arg4 = in.read_long();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserList(__arg1, __arg2, __arg3, __arg4);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One long long argument in, and a String value reply out.
	 */
	private OutputStream getUserListByGroupId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserListByGroupId(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One String value in and an empty reply out. The string is not split or checked here; it goes
	 * to the target exactly as read.
	 */
	private OutputStream addUserGroupMemberList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).addUserGroupMemberList(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads a long long and then a String value. The string is passed on as read, so a null sent
	 * by the caller reaches the target as null.
	 */
	private OutputStream resetUserPassword(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg2 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).resetUserPassword(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads a long long followed by two String values, kept in the order read as __arg2 and
	 * __arg3. Swapping the two reads would swap the strings passed to the target.
	 */
	private OutputStream updateUserPassword(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg2 = (String)in.read_value(cls);

		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		String __arg3 = (String)in.read_value(cls1);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).updateUserPassword(__arg1, __arg2, __arg3);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls2 = recordManagerExceptionClass;
			if (cls2 == null)
			{
				try
				{
					cls2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls2;
			}
			out.write_value(ex, cls2);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads a long long id and then one String value, and sends an empty reply on success.
	 */
	private OutputStream updateUser(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg2 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).updateUser(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Mirrors addUserGroupMemberList: one String value in, an empty reply out, and
	 * RecordManagerException returned as an exception reply.
	 */
	private OutputStream deleteUserGroupMemberList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).deleteUserGroupMemberList(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Same wire layout as getUserById: a long long and a boolean in, a String value reply out.
	 */
	private OutputStream getGroupById(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		boolean __arg2 = in.read_boolean();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getGroupById(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * Same layout as getUserByExternalUserId: a String value, a long long and a boolean in, a
	 * String value out.
	 */
	private OutputStream getGroupByExternalGroupId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		long __arg2 = in.read_longlong();

		boolean __arg3 = in.read_boolean();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getGroupByExternalGroupId(__arg1, __arg2, __arg3);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		out.write_value(result, cls1);

		return (OutputStream) out;
	}

	/**
	 * Same layout as getUserByName: two String values and a boolean in, a String value out.
	 */
	private OutputStream getGroupByName(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		String __arg2 = (String)in.read_value(cls1);

		boolean __arg3 = in.read_boolean();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getGroupByName(__arg1, __arg2, __arg3);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls2 = recordManagerExceptionClass;
			if (cls2 == null)
			{
				try
				{
					cls2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls2;
			}
			out.write_value(ex, cls2);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls2 = stringClass;
		if (cls2 == null)
		{
			try
			{
				cls2 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls2;
		}
		out.write_value(result, cls2);

		return (OutputStream) out;
	}

	/**
	 * Same layout as getUserList: one long long and three 32-bit longs in, a String value out.
	 */
	private OutputStream getGroupList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		int __arg2 = in.read_long();

		int __arg3 = in.read_long();

		int __arg4 = in.read_long();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getGroupList(__arg1, __arg2, __arg3, __arg4);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One long long in and one String value out, the group counterpart of getUserListByGroupId.
	 */
	private OutputStream getGroupListByUserId(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getGroupListByUserId(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One String value in and a long long result out, in the same shape as addUser.
	 */
	private OutputStream addGroup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		long result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).addGroup(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		out.write_longlong(result);

		return (OutputStream) out;
	}

	/**
	 * One long long in and an empty reply out; RecordManagerException is returned as an exception
	 * reply.
	 */
	private OutputStream deleteGroup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).deleteGroup(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads a long long and then a String value, and sends an empty reply on success.
	 */
	private OutputStream updateGroup(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg2 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).updateGroup(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Two String values in and an empty reply out, in the same layout as addUserList.
	 */
	private OutputStream addGroupList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		Class cls1 = stringClass;
		if (cls1 == null)
		{
			try
			{
				cls1 = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls1;
		}
		String __arg2 = (String)in.read_value(cls1);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).addGroupList(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls2 = recordManagerExceptionClass;
			if (cls2 == null)
			{
				try
				{
					cls2 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls2;
			}
			out.write_value(ex, cls2);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads no arguments; the String result is sent back as a value.
	 */
	private OutputStream getRolesList(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getRolesList();

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One long long in and a String value out.
	 */
	private OutputStream getRoleByID(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getRoleByID(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * Reads a long long and a String value, and sends an empty reply on success.
	 */
	private OutputStream updateRole(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg2 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).updateRole(__arg1, __arg2);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads a String value and replies with a long long. Unlike the other handlers, it catches
	 * every Exception from the target, not only RecordManagerException.
	 */
	private OutputStream addRole(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		long result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).addRole(__arg1);

		}
		catch(Exception ex)
		{
			// Because the catch is for Exception, any exception addRole throws, checked or
			// unchecked, is sent back here under the java.lang.Exception id and class, and none of
			// them reaches _invoke's UnknownException path.
			String id = "IDL:java/lang/Ex:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			// The Class for java.lang.Exception is looked up on first use and kept in
			// exceptionClass, like the other class caches.
			Class cls1 = exceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("java.lang.Exception");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				exceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		out.write_longlong(result);

		return (OutputStream) out;
	}

	/**
	 * One long long in and an empty reply out; RecordManagerException is returned as an exception
	 * reply.
	 */
	private OutputStream deleteRole(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		long __arg1 = in.read_longlong();

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).deleteRole(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Reads no arguments and sends a String value out. RecordManagerException is returned as an
	 * exception reply.
	 */
	private OutputStream getUserLocale(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		String result;
		try
		{

			result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getUserLocale();

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls = recordManagerExceptionClass;
			if (cls == null)
			{
				try
				{
					cls = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls;
			}
			out.write_value(ex, cls);

			return (OutputStream) out;
		}

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One String value in and an empty reply out.
	 */
	private OutputStream setUserLocale(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).setUserLocale(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Attribute read that calls getEffectiveUserLocale. There is no catch here, so any exception
	 * from the getter goes to _invoke.
	 */
	private OutputStream _get_effectiveUserLocale(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		String result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getEffectiveUserLocale();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * Attribute read that calls getEffectiveUserTimeZone. There is no catch here, so any exception
	 * from the getter goes to _invoke.
	 */
	private OutputStream _get_effectiveUserTimeZone(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		String result = ((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).getEffectiveUserTimeZone();

		org.omg.CORBA_2_3.portable.OutputStream out = (org.omg.CORBA_2_3.portable.OutputStream) handler.createReply();

		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		out.write_value(result, cls);

		return (OutputStream) out;
	}

	/**
	 * One String value in and an empty reply out; RecordManagerException is returned as an
	 * exception reply.
	 */
	private OutputStream setUserTimeZone(org.omg.CORBA_2_3.portable.InputStream in, ResponseHandler handler) throws Throwable
	{
		Class cls = stringClass;
		if (cls == null)
		{
			try
			{
				cls = Class.forName("java.lang.String");
			}
			catch (ClassNotFoundException ex)
			{
				throw new NoClassDefFoundError(ex.getMessage());
			}
			stringClass = cls;
		}
		String __arg1 = (String)in.read_value(cls);

		try
		{

			((EJSRemoteStatefulUserControllerEJB_ab1042c2)target).setUserTimeZone(__arg1);

		}
		catch(RecordManagerException ex)
		{
			String id = "IDL:com/ibm/gre/engine/util/RecordManagerEx:1.0";
			org.omg.CORBA_2_3.portable.OutputStream out =
			(org.omg.CORBA_2_3.portable.OutputStream)handler.createExceptionReply();

			out.write_string(id);
			Class cls1 = recordManagerExceptionClass;
			if (cls1 == null)
			{
				try
				{
					cls1 = Class.forName("com.ibm.gre.engine.util.RecordManagerException");
				}
				catch (ClassNotFoundException ex1)
				{
					throw new NoClassDefFoundError(ex1.getMessage());
				}
				recordManagerExceptionClass = cls1;
			}
			out.write_value(ex, cls1);

			return (OutputStream) out;
		}

		OutputStream out = handler.createReply();

		return (OutputStream) out;
	}

	/**
	 * Static Class caches that the handlers fill on first use, where null means not looked up yet.
	 * They are shared by every instance of this tie. removeExceptionClass is used only by remove.
	 */
	static Class removeExceptionClass;

	/**
	 * Used only by isIdentical, to read the incoming reference as an EJBObject.
	 */
	static Class ejbObjectClass;

	/**
	 * Shared by every handler that reads or writes a String value.
	 */
	static Class stringClass;

	/**
	 * Used to marshal every RecordManagerException reply.
	 */
	static Class recordManagerExceptionClass;

	/**
	 * Used only by addRole's exception reply.
	 */
	static Class exceptionClass;

}
