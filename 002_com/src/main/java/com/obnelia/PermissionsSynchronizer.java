/*
 * Runs permission synchronization for a cursor on a background thread: it logs in to a remote
 * engine through a looked-up login manager home, asks a file plan component controller for the
 * components whose permissions changed for that cursor, and passes that XML to a local
 * CMHostInterface. The engine session in client is created lazily by getClientController and read
 * and replaced through synchronized accessors. If fetching the controller reports
 * NoSuchObjectException, the session is dropped and recreated once. engineLogout ends and removes
 * the session if one exists.
 */
package com.obnelia;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.util.ServiceLocator;
import com.ibm.gre.engine.value.User;
import com.ibm.mm.sdk.RMECMHost.CMHostInterface;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.NoSuchObjectException;
import java.util.Map;

import javax.ejb.EJBObject;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Category;
import org.apache.log4j.Logger;

public class PermissionsSynchronizer
{
   /**
    * Relative path, so it resolves against the process working directory.
    */
   private final static String cursorDir = "./cursors/";

   private Logger log = null;

   /**
    * Class object for the login manager home, filled on the first login and reused by every
    * instance afterwards.
    */
   private static Class loginManagerHomeClass;

   private String serverName;
   private String serverPort;
   private String database;
   private String loginManagerName;
   private User user;
   private String LSHostName;
   private String userHostName;
   private ClientControllerEJB client = null;

   static
   {
      //Create the temp dir for local file cursors.
      File f = new File( cursorDir );
      // Only the final path element is created; an existing directory is left as is.
      if( ! f.exists() )
        f.mkdir();
   }

   public PermissionsSynchronizer( User user, String database, String serverName, String serverPort,
                                   String loginManagerName, String LSHostName, String userHostName)
   {
      log = Logger.getLogger( "REMOTEHOST" );

      this.user = user;
      this.database = database;
      this.serverName = serverName;
      this.serverPort = serverPort;
      this.loginManagerName = loginManagerName;
      this.LSHostName = LSHostName;
      this.userHostName = userHostName;
   }

   /**
    * Synchronizes permissions for the given cursor on a background thread.
    *
    * @param cursorId
    * @param parameters
    */
   public void synchronize( final long cursorId, final Map parameters ){
      // Exceptions are logged here rather than thrown, since synchronize has already returned and
      // gives the caller no result or completion signal.
      Runnable r = new Runnable() {
         public void run() {
            try {
               synchronizePermissions( cursorId, parameters );
            }catch( Exception e ) {
               log.error( "RMECMREMOTEHOST An exception occurred while synchronizing permissions for cursor id = "+cursorId, e);
            }
         }
      };

      Thread t = new Thread( r );
      t.start();
      return;
  }

   /**
    * Logs in to the engine through the login manager home.
    *
    * @return ClientControllerEJB
    * @throws Exception
    */
   ClientControllerEJB engineLogin()throws Exception
   {
      ServiceLocator serviceLocator =  ServiceLocator.getInstance( serverName, serverPort );
      Object home = serviceLocator.lookup( loginManagerName );

      // Works on a local copy of the static cache, resolving the class by name only when it is
      // still null and storing it back.
      Class loginManagerHomeClass = PermissionsSynchronizer.loginManagerHomeClass;
      if( loginManagerHomeClass == null ){
         try {
            loginManagerHomeClass =
                Class.forName("com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome");
         } catch (ClassNotFoundException ex) {
            // Turns the checked ClassNotFoundException into an Error so the method signature need
            // not change.
            throw new NoClassDefFoundError(ex.getMessage());
         }
         PermissionsSynchronizer.loginManagerHomeClass = loginManagerHomeClass;
      }

      // A plain cast is not enough for a remote reference obtained by lookup; narrow converts it
      // to the home type.
      LoginManagerEJBHome loginManagerHome =
           (LoginManagerEJBHome) PortableRemoteObject.narrow(home,
                                                             loginManagerHomeClass);

      // Creates a fresh login manager bean on every call and logs in with locale "en", returning a
      // new client controller.
      return loginManagerHome.create().login( user.getUserName(),user.getUserPassword(),database,
                                 userHostName,"en" );
   }


   /**
    * Logs out of the engine and releases the client controller.
    */
   void engineLogout(  )
   {
      // With no session there is nothing to log out of.
      if( client == null )
         return;

      try {
        // Both calls are best effort; the session is cleared afterwards regardless, so the next
        // getClientController logs in again.
        getClientController().logout();
        ((EJBObject)getClientController()).remove();
      } catch( Exception e ){
         // ignore, best effort
      }

      setClientController( null );
   }

   /**
    * 
    * @param cursorId
    * @param parameters
    * @throws Exception
    */
   private void synchronizePermissions( long cursorId, Map parameters) throws Exception
   {
      //Get nodes with changed permissions.
      FilePlanComponentControllerEJB volumeController = getFilePlanComponentController();
      String changedComponents;
      try {
      changedComponents = volumeController.getFilePlanComponentsWithChangedPermissions( cursorId, 0, 0 );
log.info( "RMECMREMOTEHOST changedComponents XML:" );
log.info( changedComponents );
      } finally {
      // Removing the controller bean in finally releases it even when the query throws.
      volumeController.remove();
      }
      log.info( "RMECMREMOTEHOST instantiating local CMHostInterface object." );
      CMHostInterface lsBean = new CMHostInterface();

      log.info( "RMECMREMOTEHOST calling on CMOnPermissionsUpdate() to add requests." );
      try {
      lsBean.CMOnPermissionsUpdate( parameters, LSHostName, changedComponents );
      } finally {
      // cleanup runs in finally so the local host object is released even if the update call
      // fails.
      lsBean.cleanup();
      }
   }

   private void writeToFile( String fname, String s ) throws IOException
   {
      // Opening with this constructor replaces any existing file contents.
      FileWriter fw = new FileWriter( fname );
      fw.write( s );
      try{
         fw.close();
      } catch ( Exception e ){ }
   }

   private synchronized FilePlanComponentControllerEJB getFilePlanComponentController()
      throws Exception
   {
      try{
         FilePlanComponentControllerEJB filePlanComponentController =
           getClientController().getFilePlanComponentController();
         return filePlanComponentController;
      }catch( Exception e ){
         // Only NoSuchObjectException is treated as a timed-out session; clearing client makes
         // getClientController log in again, and any failure of that single retry propagates.
         if( e instanceof java.rmi.NoSuchObjectException ){
            log.debug( "RMECMREMOTEHOST An exception occurred while getting file plan component controller" );
            log.debug( "RMECMREMOTEHOST Our session may have timed-out. Attempting to re-login." );
            setClientController( null );

            return getClientController().getFilePlanComponentController();
         }else
            throw e;
      }
   }

   private synchronized ClientControllerEJB getClientController() throws Exception
   {
      // Lazy login: the first caller, or the first after a reset, creates the session.
      if( client == null ){
         setClientController( engineLogin() );
      }
      return client;
   }

   private synchronized void setClientController( ClientControllerEJB aClient )
   {
      client = aClient;
   }
}
