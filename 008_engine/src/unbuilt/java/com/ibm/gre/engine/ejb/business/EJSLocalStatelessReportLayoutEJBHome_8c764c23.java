/*
 * Local home wrapper for ReportLayoutEJB. create and remove are sent through the container to an
 * EJSStatelessReportLayoutEJBHomeBean_8c764c23, using indexes 0 and 1 and the same sequence of
 * preInvoke, postInvoke and support-object release. Declared checked exceptions (CreateException,
 * RemoveException) are recorded and rethrown. Everything else is recorded as unchecked and is not
 * rethrown here.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;

import java.rmi.RemoteException;

public class EJSLocalStatelessReportLayoutEJBHome_8c764c23 extends EJSLocalWrapper implements ReportLayoutEJBLocalHome
{
    
	public ReportLayoutEJBLocal create() throws javax.ejb.CreateException
    {
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        ReportLayoutEJBLocal _EJS_result = null;
        
		try
		{	
			EJSStatelessReportLayoutEJBHomeBean_8c764c23 _EJS_beanRef = (EJSStatelessReportLayoutEJBHomeBean_8c764c23) 
				container.preInvoke(this, 0, s);
			// create_Local supplies the local business interface. If it fails with anything other
			// than CreateException and postInvoke returns normally, the method returns null.
			_EJS_result = _EJS_beanRef.create_Local();
		}
		catch (javax.ejb.CreateException _ex)
		{
			s.setCheckedException(_ex);
			throw _ex;
		}
		catch (RemoteException _ex)
		{
			s.setUncheckedLocalException(_ex);
		}
        catch (Throwable _ex)
        {
            s.setUncheckedLocalException(_ex);
        }
		finally
        {
            try
            {
                // Index 0 matches the preInvoke call above.
                container.postInvoke(this, 0, s);
            } 
            catch (RemoteException _ex)
            {
				s.setUncheckedLocalException(_ex);
            }
            finally
            {
                container.putEJSDeployedSupport(s);
            }
        }
        return _EJS_result;
    }

	public void remove(java.lang.Object parm1) throws javax.ejb.RemoveException, javax.ejb.EJBException
		{
			EJSDeployedSupport s = container.getEJSDeployedSupport(this);

			EJSStatelessReportLayoutEJBHomeBean_8c764c23 beanRef = null;

			try
			{
				beanRef = (EJSStatelessReportLayoutEJBHomeBean_8c764c23) container.preInvoke(this, 1, s);
				beanRef.remove(parm1);
			}
			catch (javax.ejb.RemoveException _ex)
			{
				s.setCheckedException(_ex);
				throw _ex;
			}
			catch (javax.ejb.EJBException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (RemoteException _ex)
			{
				s.setUncheckedLocalException(_ex);
			}
			catch (Throwable ex)
			{
				s.setUncheckedLocalException(ex);
			}
			finally
			{
				try
				{
					container.postInvoke(this, 1, s);
				}
				catch (RemoteException rex)
				{
					s.setUncheckedLocalException(rex);
				}
				finally
				{
					// Released in the innermost finally block, so the support object goes back to
					// the container even if postInvoke fails.
					container.putEJSDeployedSupport(s);
				}
			}
		}
}
