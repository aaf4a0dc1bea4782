import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Date;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

/***
* This class contains the main method which runs the entire RME dataload.
*/

public class driverSample {
	
    static Logger log = Logger.getRootLogger();	

    /**
     * This is the main function for the class.
     * <br/><br/>
     * The following steps occur:
     *	1) Privilege Sets are loaded and added to CM
     * 	2) ACLs are loaded and added to CM
     * 	3) Users are loaded and added to CM
     *  4) Sample Attributes are loaded and added to CM
     *  5) Mime Types are loaded and added to CM
     *  6) Sample Item Types are loaded and added to CM
     */

    public static final void main(String args[]) {
	BufferedReader stdin;
	Date currDate;
	FileAppender app;

	try{	       
	    currDate = new Date();
	    // This name differs in case from the log file driver uses. On a case-sensitive file system
	    // the two programs write separate logs.
	    app = new FileAppender(new PatternLayout(), "RMECMsetup.log");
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
	    // If input ends before any prompt is answered, trim throws NullPointerException. The
	    // handler below logs and prints it, and the run stops.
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

	    setup.loadPrivSet("privSet.txt");
	    setup.loadACL("ACL.txt");
	    setup.loadUsers("users.txt");
	    System.out.println("\nAdding ACL, privilege sets and users...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearUsers();
	    setup.clearPrivSet();
	    setup.clearACL();
	
	    // The sample attribute and item type files replace Attributes.txt and ItemTypes.txt. The
	    // privilege set, ACL, user and mime type steps are the same as in driver.
	    setup.loadAttributes("SampleAttributes.txt");
	    System.out.println("\nAdding RME Sample Attributes...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearAttributes();
	
	    setup.loadMimeTypes("mimetypes.txt");
	    System.out.println("\nAdding necessary mime types...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearMimeTypes();
	
	    setup.loadItemTypes("SampleItemTypes.txt");
	    System.out.println("\nAdding RME Sample Item Types...");
	    setup.rmeEnable(cmName, rsmrName, username, password);
	    setup.clearItemTypes(); 
	
	    log.error("\nIf an error was encountered during the execution of the class, please refer to the RME Installation and Setup Guide (particularly Appendix A).");
	    log.info("----------");
	}catch(NullPointerException ne){
	    log.error("Setup stopped: input ended early or a setup step failed.", ne);
	    System.out.println(ne);
	    
	}
	catch(IOException ex){
	    // IOException is printed to standard output, not logged. Unchecked exceptions other than
	    // NullPointerException are not caught and leave main.
	    System.out.println(ex);
	}
    }
}
