/*
 * Local business wrapper for the template controller: each of the nine methods forwards one call
 * to TemplateControllerEJBBean between the container's preInvoke and postInvoke. Every method
 * follows the same steps: borrow an EJSDeployedSupport, call preInvoke with its own index (0 to 8,
 * in declaration order) to obtain the bean, delegate the arguments unchanged, and then call
 * postInvoke with the same index before returning the support in an inner finally.
 * RecordManagerException is recorded as checked and rethrown. RemoteException and any other
 * Throwable are recorded as unchecked and not rethrown here, so the method falls through to return
 * its default result.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

public class EJSLocalStatefulTemplateControllerEJB_11829b37 extends EJSLocalWrapper implements TemplateControllerEJBLocal {

	/**
	 * Index 0; no checked exception is declared, so every failure goes to the unchecked handlers
	 * and result can stay null.
	 */
	public TemplateControllerEJB getRemoteObject() {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		TemplateControllerEJB result = null;
		try {
			TemplateControllerEJBBean beanRef = null;
			// The cast ties this wrapper to TemplateControllerEJBBean; another bean type would
			// raise a ClassCastException that the Throwable handler records.
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 0, s);
			result = beanRef.getRemoteObject();
		} catch (java.rmi.RemoteException re) {
			// Recording the exception on s lets postInvoke decide how the call ends; this method
			// only returns result.
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		} finally
		{
			try {
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		// Reached with null whenever the bean call did not complete and nothing in postInvoke
		// threw.
		return result;
	}

	/**
	 * Index 1; returns the bean's string for the given component definition id, or null if an
	 * unchecked failure was recorded.
	 */
	public String getComponentStructure(long componentDefID) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		String result = null;
		try {

			TemplateControllerEJBBean beanRef = null;
			// This index must match the postInvoke call further down, which also passes 1.
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 1, s);

			result = beanRef.getComponentStructure(componentDefID);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			// RecordManagerException is the declared checked exception, so it is marked checked on
			// s and then rethrown to the caller unchanged.
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 1, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 2; the file plan component id, profile id and options flag are passed to the bean
	 * exactly as received.
	 */
	public String getFilePlanComponent(long filePlanComponentID, long profileID, int options) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		String result = null;
		try {

			TemplateControllerEJBBean beanRef = null;
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 2, s);

			result = beanRef.getFilePlanComponent(filePlanComponentID, profileID, options);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 2, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 3; the four arguments go to the bean in the same order, and the string result is null
	 * on an unchecked failure.
	 */
	public String getNewComponent(long componentDefID, long profileID, long defaultID, int options) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		String result = null;
		try {

			TemplateControllerEJBBean beanRef = null;
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 3, s);

			result = beanRef.getNewComponent(componentDefID, profileID, defaultID, options);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 3, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 4; mirrors getNewComponent but also passes a component id to the bean.
	 */
	public String getSystemComponent(long componentDefID, long componentID, long profileID, int options) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		String result = null;
		try {

			TemplateControllerEJBBean beanRef = null;
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 4, s);

			result = beanRef.getSystemComponent(componentDefID, componentID, profileID, options);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 4, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 5; fieldName is passed through without checks, so any null handling is left to the
	 * bean.
	 */
	public String getSystemComponentField(long componentDefID, long componentID, String fieldName) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		String result = null;
		try {

			TemplateControllerEJBBean beanRef = null;
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 5, s);

			result = beanRef.getSystemComponentField(componentDefID, componentID, fieldName);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 5, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 6; returns the long the bean produces for the given xml and ids.
	 */
	public long addNewFilePlanComponent(String xml, long componentDefID, long parentFilePlanComponentID, long defaultID) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		// Starts at 0, so an unchecked failure that postInvoke does not rethrow makes the method
		// return 0 rather than a bean result.
		long result = 0L;
		try {

			TemplateControllerEJBBean beanRef = null;
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 6, s);

			result = beanRef.addNewFilePlanComponent(xml, componentDefID, parentFilePlanComponentID, defaultID);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 6, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 7; same pattern as addNewFilePlanComponent without a parent id, also returning 0 if
	 * the bean call fails unchecked.
	 */
	public long addNewSystemComponent(String xml, long componentDefID, long defaultID) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		long result = 0L;
		try {

			TemplateControllerEJBBean beanRef = null;
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 7, s);

			result = beanRef.addNewSystemComponent(xml, componentDefID, defaultID);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 7, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	/**
	 * Index 8, the last; void, so an unchecked failure recorded on s is the only sign of trouble
	 * unless postInvoke raises it.
	 */
	public void setSystemComponentField(long componentDefID, long componentID, String fieldName, String fieldValue) throws RecordManagerException {
		// Get the DeployedSupport object from the container.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);

		try {

			TemplateControllerEJBBean beanRef = null;
			// preInvoke and postInvoke both use index 8 for this method.
			beanRef = (TemplateControllerEJBBean) container.preInvoke(this, 8, s);

			beanRef.setSystemComponentField(componentDefID, componentID, fieldName, fieldValue);
		} catch (com.ibm.gre.engine.util.RecordManagerException e) {
			s.setCheckedException(e);

			throw e;
		} catch (java.rmi.RemoteException re) {
			s.setUncheckedLocalException(re);
		} catch (Throwable tre) {
			s.setUncheckedLocalException(tre);
		}
		finally
		{
			try {
				container.postInvoke(this, 8, s);
			}
			catch (java.rmi.RemoteException re) {
				s.setUncheckedLocalException(re);
			}
			finally {
				// The support object goes back to the container even if postInvoke throws.
				container.putEJSDeployedSupport(s);
			}
		}
	}

}
