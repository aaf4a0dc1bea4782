/*
 * Logs a user in through the business-layer adapter using the name, password, database, host and
 * language held in a UserDataBean. It then refreshes that bean from the CallDataBean passed to the
 * adapter, so the bean picks up settings such as page block size, time zone and locale. The Class
 * used for the logger is looked up once by reflection and kept in a static field for later calls.
 */
package com.ibm.gre.webclient.security.login;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.security.UserDataBean;

import org.apache.log4j.Logger;

public class Login {
    static Class loginClass;
    
    public static void login(UserDataBean ub, CallDataBean cdb) throws Exception {

        if (loginClass == null) {
            try {
                loginClass = Class.forName("com.ibm.gre.webclient.security.login.Login");
            } catch (java.lang.ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
        }

        // The cached Class serves only as the logger category for every debug step below.
        Logger logger = Logger.getLogger(loginClass);
        logger.debug("================================\n starting login");
        CallAdapter adapter = BusinessLayerFactory.getAdapter();
        if (adapter == null) {
            logger.debug("NO ADAPTER!!!");
        }
        logger.debug("Adapter type: " + adapter.getClass().getName());
        logger.debug("got adapter...doing login");
        logger.debug("Username = " + ub.getUserName());
        logger.debug("Database = " + ub.getDatabase());
        logger.debug("Host = " + ub.getHost());
        logger.debug("Locale = " + ub.getLanguage());
        // getLanguage() must not be null here, since toString() is called on it directly.
        adapter.doLogin(cdb, ub.getUserName(), ub.getPassword(), ub.getDatabase(), ub.getHost(), ub.getLanguage().toString());
        logger.debug("done login...getting user id");
        // Must come after doLogin, because the refresh reads from the same CallDataBean the login
        // call was given.
        ub.refresh(cdb);
        logger.debug("==========================\n Login ended:\n pageBlock:" + ub.getPageBlockSize() + "\nTimeZone:" + ub.getTimezone() + "\nLocale:" + ub.getLocale());
    }
}
