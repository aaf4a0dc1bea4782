package com.ibm.gre.engine.autoclassifyengine.local;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.ejb.business.AutoClassifyEngineEJBBean;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.rmi.RemoteException;

/**
 * Local business wrapper. autoClassify is method id 0 in both preInvoke and postInvoke.
 */
public class EJSLocalStatelessAutoClassifyEngineEJB_212861aa extends EJSLocalWrapper
        implements AutoClassifyEngineLocal {

    /**
     * Description: Delegates auto classification of the given XML to the bean through the container.
     *
     * @param dbConfig DBConfig - Used to identify tenancy, language codes, etc
     * @param user User - User object with LocaleCode, UserID, PasswordDigest, RoleXML, and EffectiveLanguageCode
     * @param inputXML String - XML to classify
     * @return String - the result returned by the bean, or null if an unchecked exception occurred
     * @exception RecordManagerException com.ibm.gre.engine.util.RecordManagerException
     */
    @Override
    public String autoClassify(DBConfig dbConfig, User user, String inputXML)
            throws RecordManagerException {
        // The support object is returned to the container in the innermost finally, even if
        // postInvoke throws.
        EJSDeployedSupport s = container.getEJSDeployedSupport(this);
        String result0 = null;
        try {
            AutoClassifyEngineEJBBean beanRef =
                    (AutoClassifyEngineEJBBean) container.preInvoke(this, 0, s);
            // result0 stays null unless the bean returns. Only RecordManagerException is rethrown
            // here. Any other throwable goes to the support object, and null is returned if that
            // returns normally.
            result0 = beanRef.autoClassify(dbConfig, user, inputXML);
        } // -----------------------------------------------------------------------
        // Handle application exceptions from 'this' bean
        // -----------------------------------------------------------------------
        catch (RecordManagerException ex) {
            // The exception is recorded before the rethrow so postInvoke sees it.
            s.setCheckedException(ex);
            throw ex;

        }
        // -----------------------------------------------------------------------
        // Handle 'fatal' system exceptions from 'this' bean
        // -----------------------------------------------------------------------
        catch (RemoteException ex) {
            s.setUncheckedLocalException(ex);
        }
        // -----------------------------------------------------------------------
        // Handle 'fatal' system exceptions thrown by 'this' bean
        // -----------------------------------------------------------------------
        catch (Throwable ex) {
            s.setUncheckedLocalException(ex);

        } finally {
            try {
                container.postInvoke(this, 0, s);
            } // -----------------------------------------------------------------------
            // Handle 'fatal' system exceptions
            // -----------------------------------------------------------------------
            catch (RemoteException ex) {
                s.setUncheckedLocalException(ex);
            } finally {
                container.putEJSDeployedSupport(s);
            }
        }
        return result0;
    }

}
