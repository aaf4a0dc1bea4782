import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/**
*  This class contains the main method which runs the entire RME dataload.  
*
*  This sequene of steps occurs here:
*	1) Privilege Sets are loaded and added to CM
* 	2) ACLs are loaded and added to CM
* 	3) Users are loaded and added to CM
*	4) Attributes are loaded and added to CM
*	5) Mime Types are loaded and added to CM
*	6) Item Types are loaded and added to CM
*	
*/
public class driver {
	
    /**
     * This is the root logger, so the file appender added in main also receives output from every
     * other log4j logger in the process.
     */
    static Logger log = Logger.getRootLogger();	

    /**
     * This is the main function for the class.
	 * <br/><br/>
     *  This sequene of steps occurs here:
     *	1) Privilege Sets are loaded and added to CM
	 * 2) ACLs are loaded and added to CM
	 * 3) Users are loaded and added to CM
     *  4) Attributes are loaded and added to CM
     *  5) Mime Types are loaded and added to CM
     *  6) Item Types are loaded and added to CM
     */
    public static final void main(String args[]) {
 
	BufferedReader stdin;
	Date currDate;
	FileAppender app;

	try{	       
       
	    currDate = new Date();
	    // Each run appends to RMECMSetup.log in the working directory. A dash line and the current
	    // date mark where each run starts.
	    app = new FileAppender(new PatternLayout(), "RMECMSetup.log");
	    // the server's log4j settings on the same class path turn the root logger off and give it
	    // their console: this program's log is its file, at log4j's own level for the root
	    log.removeAllAppenders();
	    log.setLevel(Level.DEBUG);
	    log.addAppender(app);
	    log.info("----------");
	    log.info(currDate);
	    stdin = new BufferedReader(new InputStreamReader(System.in));   
	    RMECMSetup setup = new RMECMSetup();

	    System.out.print("\nEnter CM Server Name> ");
	    String cmName = stdin.readLine();
	    // readLine returns null at end of input, so trim throws NullPointerException. The handler
	    // below logs it, and no load step runs.
	    cmName = cmName.trim();

	    System.out.print("Enter CM Resource Manager> ");
	    String rsmrName = stdin.readLine();
	    rsmrName = rsmrName.trim();
	
	    System.out.print("Enter CM Administrator Username> ");
	    String username = stdin.readLine();
	    username = username.trim();

	    System.out.print("Enter CM Administrator Password> ");
	    String password = stdin.readLine();
	    password = password.trim();

	    // These data file names are relative to the working directory.
	    setup.loadPrivSet("privSet.txt");
	    setup.loadACL("ACL.txt");
	    setup.loadUsers("users.txt");
	    System.out.println("\nAdding ACL, privilege sets and users...");
	    // Every rmeEnable call gets the same four values. The sets loaded just before a call are
	    // cleared right after it, before the next group is loaded.
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearUsers();
	    setup.clearPrivSet();
	    setup.clearACL();
	
	    setup.loadAttributes("Attributes.txt");
	    System.out.println("\nAdding RME Attributes...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearAttributes();
	
	    setup.loadMimeTypes("mimetypes.txt");
	    System.out.println("\nAdding necessary mime types...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearMimeTypes();
	
	    setup.loadItemTypes("ItemTypes.txt");
	    System.out.println("\nAdding RME Item Types...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearItemTypes();
	
	    log.error("\nIf an error was encountered during the execution of the class, please refer to the RME Installation and Setup Guide (particularly Appendix A).");
	    log.info("----------");
	}catch(NullPointerException ne){
	    log.error(ne);
	}
	catch(IOException ex){
	    log.error(ex);
	}
	catch(Exception e){
	    log.error(e);
	}
    }
}
