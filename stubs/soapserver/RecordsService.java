// Stand-in for the services of the SOAP server that the 030_soap proxies call (see SoapServer): only the
// operations the proxies' example calls. Each hands the call to the running engine through its remote
// LoginManagerEJB (naming at soapserver.engine, default corbaloc:iiop:localhost:2809): a login gives a session
// string that names the engine's ClientControllerEJB for the later calls; an engine error goes back as the
// SOAP fault's text. The licence key is never taken.
package soapserver;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;

import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class RecordsService {

    public static final String ENGINE = "soapserver.engine";

    private final Map<String, ClientControllerEJB> sessions = new ConcurrentHashMap<>();

    /** TsLoginManager.Login: the engine's login on the database of that alias (recordmanager/jdbc/db2/ALIAS). */
    public String Login(String loginName, String password, String dbAlias, String hostName) throws Exception {
        Properties env = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        env.put(Context.PROVIDER_URL, System.getProperty(ENGINE, "corbaloc:iiop:localhost:2809"));
        LoginManagerEJBHome home = (LoginManagerEJBHome) PortableRemoteObject.narrow(
            new InitialContext(env).lookup("recordmanager/ejb/facade/LoginManagerEJB"), LoginManagerEJBHome.class);
        ClientControllerEJB client = home.create().login(loginName, password, "recordmanager/jdbc/db2/" + dbAlias,
            hostName == null || hostName.isEmpty() ? null : hostName, null);
        String session = UUID.randomUUID().toString();
        sessions.put(session, client);
        return session;
    }

    /** TsLoginManager.Logout. */
    public void Logout(String session) throws Exception {
        ClientControllerEJB client = sessions.remove(session);
        if (client != null) {
            client.logout();
        }
    }

    /** TsFilePlanView.List: the engine's file plan views (only those navigable from the root when asked). */
    public String List(String session, boolean onlyRootNavigation) throws Exception {
        return client(session).getFilePlanDesignController().getFilePlanViewList(onlyRootNavigation);
    }

    /** TsLicense.SetKey: refused, always. */
    public void SetKey(String session, String newLicenseKey) throws Exception {
        client(session);
        throw new Exception("The licence key is not taken here.");
    }

    private ClientControllerEJB client(String session) throws Exception {
        ClientControllerEJB client = sessions.get(session);
        if (client == null) {
            throw new Exception("Invalid session.");
        }
        return client;
    }
}
