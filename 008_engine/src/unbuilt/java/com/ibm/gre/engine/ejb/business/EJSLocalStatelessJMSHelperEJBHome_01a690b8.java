/*
 * Acts as the local home for the JMS helper bean, routing create and remove through the EJB
 * container. Each call borrows an EJSDeployedSupport and gets the home bean from preInvoke, with
 * index 0 for create and 1 for remove. It then delegates and calls postInvoke with the same index
 * before returning the support object. Declared checked exceptions are recorded and rethrown,
 * while other failures are recorded as unchecked.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSHome;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.ejs.container.EJSWrapperBase;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.RemoveException;

public class EJSLocalStatelessJMSHelperEJBHome_01a690b8 extends EJSLocalWrapper implements JMSHelperEJBLocalHome{
	public JMSHelperEJBLocal create() throws javax.ejb.CreateException, com.ibm.gre.engine.util.RecordManagerException {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		JMSHelperEJBLocal result = null;
		try {
			EJSStatelessJMSHelperEJBHomeBean_01a690b8 beanRef = (EJSStatelessJMSHelperEJBHomeBean_01a690b8)container.preInvoke(this,
			0, s);
			// create_Local on the home bean produces the local interface. result stays null if an
			// unchecked failure is recorded and postInvoke returns normally.
			result = beanRef.create_Local();
		}catch(javax.ejb.CreateException ex){
			// CreateException and RecordManagerException are the two declared checked exceptions;
			// each is recorded on s and rethrown unchanged.
			s.setCheckedException(ex);
			throw ex;
		}catch(com.ibm.gre.engine.util.RecordManagerException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 0, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void remove(Object primaryKey) throws javax.ejb.RemoveException, javax.ejb.EJBException{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try {
			// The returned instance is cast again to EJSHome to reach remove(Object). A failing
			// cast ends up in the Throwable branch.
			EJSStatelessJMSHelperEJBHomeBean_01a690b8 beanRef = (EJSStatelessJMSHelperEJBHomeBean_01a690b8)container.preInvoke(this,
			1, s);
			((EJSHome)beanRef).remove(primaryKey);
		}catch(javax.ejb.RemoveException ex){
			s.setCheckedException(ex);
			throw ex;
		}catch(javax.ejb.EJBException ex){
			// Although declared, EJBException is recorded as unchecked like RemoteException and is
			// not rethrown by this method.
			s.setUncheckedLocalException(ex);
		}catch(java.rmi.RemoteException ex){
			s.setUncheckedLocalException(ex);
		}catch(Throwable ex){
			s.setUncheckedLocalException(ex);
		}finally{
			try {
				container.postInvoke(this, 1, s);
			} catch (java.rmi.RemoteException ex){
				s.setUncheckedLocalException(ex);
			} finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
