/*
 * Creates a stateful RemoteHostBean through the container home. It allocates a bean object, runs
 * ejbCreate with the caller's User, userName and role, and returns the reference from postCreate.
 * The finally block then either completes the creation or reports the failure.
 */
package com.ibm.gre.engine.recordhost.remote;

import com.obnelia.RemoteHostBean;
import com.ibm.ejs.container.BeanO;
import com.ibm.gre.engine.value.User;

public class EJSStatefulMyRemoteHostHomeBean_42be3725 extends
		com.ibm.ejs.container.EJSHome {

	public EJSStatefulMyRemoteHostHomeBean_42be3725() throws
	java.rmi.RemoteException {
		super();
	}

	public HostInterfaceRemote create(User user, String userName, String role) throws
	javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO beanO = null;
		boolean createFailure = false;
		boolean postInvokeCalled = false;

		HostInterfaceRemote result_bean = null;

		try {
			beanO = super.createBeanO();
			RemoteHostBean ivBean = (RemoteHostBean)beanO.getEnterpriseBean();
			// The flag returned here decides whether afterPostCreateCompletion runs later, and it
			// stays false if an earlier step throws.
			postInvokeCalled = super.preEjbCreate(beanO);
			ivBean.ejbCreate(user, userName, role);
			HostInterfaceRemote result = (HostInterfaceRemote) super.postCreate(beanO);
			result_bean = result;

			return result_bean;
		} catch (javax.ejb.CreateException ex) {
			createFailure = true;
			throw ex;
		} catch (java.rmi.RemoteException ex) {
			createFailure = true;
			throw ex;
		} catch (java.lang.Throwable ex) {
			createFailure = true;
			throw new com.ibm.ejs.container.CreateFailureException(ex);
		} finally {
			if (postInvokeCalled && !createFailure)
				super.afterPostCreateCompletion(beanO);
			if (createFailure)
				super.createFailure(beanO);
		}
	}
}
