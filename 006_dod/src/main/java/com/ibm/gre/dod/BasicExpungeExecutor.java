/*
 * Connects to a remote records engine through EJB lookups and removes either the content or the
 * whole entry of file plan components named by full path. setup must run first: it checks that all
 * seven connection values are present, logs in through the login manager, and keeps the content
 * and file plan controllers in fields. expunge and delete then share those fields. Each operation
 * resolves the full path to a numeric ID, calls the matching controller, and returns true on
 * completion, so failure reaches the caller only as a thrown exception.
 */
package com.ibm.gre.dod;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentContentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ServiceLocator;

import java.rmi.RemoteException;
import java.util.Map;

import javax.ejb.CreateException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;

/**
 * This class is used to expunge the content of the records or delete the records.
 * 
 */
public class BasicExpungeExecutor implements ExpungeExecutor {

    /**
     * Same logger name as the parser and runner use, so all expunge messages go to one log.
     */
    private Logger              log         = Logger.getLogger("EXPUNGE_LOG");
    private Map                 configMap   = null;

    /**
     * Both controllers stay null until setup succeeds, so calling expunge or delete before it
     * throws NullPointerException.
     */
    private FilePlanComponentContentControllerEJB   contentEJB;
    private FilePlanComponentControllerEJB   fpcEJB;
    
    
	/**
	 * Reads the seven connection keys from the map and logs in once; the controllers fetched
	 * here serve every later expunge and delete call.
	 */
	public void setup(Map map) throws Exception {

	    configMap = map;
	    
        String engine_host = (String)configMap.get("ENGINE_HOST");        // engine server host
        String engine_port = (String)configMap.get("ENGINE_PORT");        // engine server port
        String engine_user = (String)configMap.get("USER_NAME");          // user name
        String engine_pwd  = (String)configMap.get("USER_PASSWORD");      // user password
        String dsName      = (String)configMap.get("IRM_DS_NAME");        // JNDI DataSource name
        String record_host = (String)configMap.get("RECORD_HOST");        // host name passed to the login
        String lan_code    = (String)configMap.get("LAN_CODE");           // language code

        // The guard skips building these strings when debug is off, and the password value is
        // never written out.
        if(log.isDebugEnabled()){
            log.debug("----------------------- configuration parameters -----------------------");
            log.debug("ENGINE_HOST:" + engine_host);
            log.debug("ENGINE_PORT:" + engine_port);
            log.debug("USER_NAME:" + engine_user);
            log.debug("USER_PASSWORD:******");
            log.debug("IRM_DS_NAME:" + dsName);
            log.debug("RECORD_HOST:" + record_host);
            log.debug("LAN_CODE:" + lan_code);
            log.debug("----------------------------------------------");
        }
        
        // Use the given info and login the IRM
        if(engine_host != null && engine_port != null &&  engine_user != null && engine_pwd != null &&  dsName != null && record_host != null && lan_code != null){
	    
            // Login runs only when every value is non-null; a single missing key, such as
            // LAN_CODE, sends control to the else branch instead.
            ClientControllerEJB client = loginIRM(engine_host,engine_port,dsName,engine_user,engine_pwd,record_host,lan_code);
            contentEJB = client.getFilePlanComponentContentController();
            fpcEJB = client.getFilePlanComponentController();
            
        }else{
            // Thrown before any controller is assigned, so the factory's setup call fails and no
            // run starts.
            throw new RuntimeException("Parameter is missing");
        }
        
       
	}

	/**
	 * Returns true or throws; ExpungeRunner turns a thrown exception into a report entry with
	 * success false.
	 */
	public boolean expunge(String fpcFullPath) throws Exception{
	   
	    // get the file plan entry ID
	    long fpcID = fpcEJB.getFilePlanComponentIdByFullPath(fpcFullPath);
	    
	    // delete the content
	    this.contentEJB.deleteContent(fpcID);
	    
	    return true;
	    
	}
	
	public boolean delete(String fpcFullPath) throws Exception{

	    // get the file plan ID
	    long fpcID = fpcEJB.getFilePlanComponentIdByFullPath(fpcFullPath);
	    
	    this.fpcEJB.deleteFilePlanComponent(fpcID, 2);
	    
        return true;
	}
	
    /**
     * Builds a client session in three remote steps: look up the login manager home by its JNDI
     * name on the given host and port, create a login manager, then log in with the user and data
     * source values.
     */
    private static ClientControllerEJB loginIRM(String engineServerName, 
            String enginePort, 
            String dsJNDIName,
            String userId, 
            String passwd, 
            String hostName, 
            String languageCode) throws NamingException, 
            CreateException, 
            RemoteException, RecordManagerException {
        
        String  loginManagerJNDIName = "recordmanager/ejb/facade/LoginManagerEJB";
        
        // narrow is the RMI-IIOP way to convert a looked-up remote stub to its home interface,
        // where a plain cast may fail.
        LoginManagerEJBHome loginManagerHome = (LoginManagerEJBHome)PortableRemoteObject.narrow(ServiceLocator.getInstance(engineServerName, enginePort).lookup(loginManagerJNDIName), LoginManagerEJBHome.class);
        
        LoginManagerEJB LoginManager = loginManagerHome.create();

        return LoginManager.login(userId, passwd, dsJNDIName, hostName, languageCode);
        
    }
}
