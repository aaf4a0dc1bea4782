import com.ibm.mm.sdk.common.DKACLData;
import com.ibm.mm.sdk.common.DKAccessControlListICM;
import com.ibm.mm.sdk.common.DKAttrDefICM;
import com.ibm.mm.sdk.common.DKAuthorizationMgmtICM;
import com.ibm.mm.sdk.common.DKComponentTypeDefICM;
import com.ibm.mm.sdk.common.DKConfigurationMgmtICM;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKItemTypeDefICM;
import com.ibm.mm.sdk.common.DKItemTypeRelationDefICM;
import com.ibm.mm.sdk.common.DKMimeTypeDefICM;
import com.ibm.mm.sdk.common.DKMimeTypeMgmtICM;
import com.ibm.mm.sdk.common.DKPrivilegeSetICM;
import com.ibm.mm.sdk.common.DKRMConfigurationMgmtICM;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKUserDefICM;
import com.ibm.mm.sdk.common.DKUserMgmtICM;
import com.ibm.mm.sdk.common.dkAbstractAccessControlList;
import com.ibm.mm.sdk.common.dkAbstractAttrDef;
import com.ibm.mm.sdk.common.dkAbstractEntityDef;
import com.ibm.mm.sdk.common.dkAbstractPrivilegeSet;
import com.ibm.mm.sdk.common.dkAccessControlList;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.common.dkPrivilege;
import com.ibm.mm.sdk.common.dkPrivilegeSet;
import com.ibm.mm.sdk.server.DKDatastoreICM;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * This class provides the functionality for enabling the ICM server with RM
 * Extenders. That is, it allows for the creation of any necessary server side
 * definitions / configurations needed for RM to function properly. The items
 * include the creation of attributes, item types, mime types, users, ACLs, and
 * privilege sets.
 */
public class RMECMSetup {
	/**
	 * for logger
	 */
	private static Logger log = Logger.getLogger(RMECMSetup.class);

	/**
	 * the connection to the ICM server
	 */
	private DKDatastoreICM ldsICM;

	/**
	 * array attr names
	 */
	private String nameAttrib[];

	/**
	 * array attr description
	 */
	private String description[];

	/**
	 * array attr type
	 */
	private short type[];

	/**
	 * array attr string type
	 */
	private int stringType[];

	/**
	 * array attr min
	 */
	private int minSize[];

	/**
	 * array attr max
	 */
	private int maxSize[];

	/**
	 * linked list of existing attr
	 */
	private LinkedList existingAttribs;

	/**
	 * Number of attributes in total list.
	 */
	private int lengthAttrib;

	/**
	 * array item type names
	 */
	private String nameItemType[];

	/**
	 * array item type ACL flag
	 */
	private short itemACLFlag[];

	/**
	 * array item type ACL
	 */
	private String itemACL[];

	/**
	 * array cf
	 */
	private short cf[];

	/**
	 * list of existing item type names
	 */
	private LinkedList existingItemTypes;

	/**
	 * num item types
	 */
	private int lengthItemTypes;

	/**
	 * array of Item type properties
	 */
	private var2DArr properties[];

	/**
	 * array mime type name
	 */
	private String mimeName[];

	/**
	 * array disp name of mime type
	 */
	private String displayName[];

	/**
	 * array mime type
	 */
	private String mimeType[];

	/**
	 * array suffixes
	 */
	private String suffixes[];

	/**
	 * existing names
	 */
	private LinkedList existingMimeTypes;

	/**
	 * num of mime types
	 */
	private int lengthMimeTypes;

	/**
	 * array username
	 */
	private String username[];

	/**
	 * array user priv set
	 */
	private String userPrivSet[];

	/**
	 * array user grant priv
	 */
	private String userGrantPrivSet[];

	/**
	 * array user def ACL
	 */
	private String defACL[];

	/**
	 * array user password
	 */
	private String password[];

	/**
	 * existing user names
	 */
	private LinkedList existingUsers;

	/**
	 *  num users
	 */
	private int lengthUsers;

	/**
	 * array priv set names
	 */
	private String privSetName[];

	/**
	 * priv set desc
	 */
	private String privSetDesc[];

	/**
	 * priv set of privs
	 */
	private LinkedList privSetPrivs[];

	/**
	 * existing names
	 */
	private LinkedList existingPrivSet;

	/**
	 * len of pirv set
	 */
	private int lengthPrivSet;

	/**
	 * array acl names
	 */
	private String aclName[];

	/**
	 * array acl desc
	 */
	private String aclDesc[];

	/**
	 * array acl type
	 */
	private short aclType[];

	/**
	 * array priv set
	 */
	private String aclPrivSet[];

	/**
	 * array user group name
	 */
	private String aclUsrGrp[];

	/**
	 * existing names
	 */
	private LinkedList existingACL;

	/**
	 * len of acl
	 */
	private int lengthACL;

	/**
	 * attr file status
	 */
	private int statusAttribFile;

	/**
	 * item type file status
	 */
	private int statusItemFile;

	/**
	 * mime type file status
	 */
	private int statusMimeFile;

	/**
	 * user file status
	 */
	private int statusUsersFile;

	/**
	 * priv set file status
	 */
	private int statusPrivSetFile;

	/**
	 * acl file status
	 */
	private int statusACLFile;

	/**
	 * constant for true
	 */
	private final int TRUE = 1;

	/**
	 * constant for false
	 */
	private final int FALSE = 0;

	/**
	 * constant for error
	 */
	private final int ERROR = -1;

	/**
	 * part type option
	 */
	private final int NUM_PART_TYPE_OPTIONS = 2;

	/**
	 * Public constructor used to create a RMECMSetup object.
	 */
	public RMECMSetup() {
		// The existing* lists are filled by the check methods and read by the matching create
		// methods to skip entries already on the server.
		existingAttribs = new LinkedList();
		existingItemTypes = new LinkedList();
		existingMimeTypes = new LinkedList();
		existingUsers = new LinkedList();
		existingPrivSet = new LinkedList();
		existingACL = new LinkedList();
	}

	/**
	 * Runs each loaded section as a check and then a create, in an order set by the dependencies
	 * between definitions. Privilege sets come first because createACL looks up each ACL's
	 * privilege set and stops if it is missing. Attributes come before item types because
	 * createItemTypes stops when an attribute is not on the server. ACLs come before users and
	 * item types because both refer to ACLs by name. A section is skipped when its load method did
	 * not return TRUE. objServerName is used both as every user's object server and as the
	 * resource manager for part types.
	 */
	public void rmeEnable(String database, String objServerName, String userId, String password) {
		try {

			// Reused for every section. Only FALSE leads to creation. TRUE means every entry
			// already exists with matching settings, so nothing is added. ERROR means a
			// conflicting definition or an unloaded file, and then nothing of that kind is
			// created.
			int check = FALSE;
			ldsICM = new DKDatastoreICM();
			ldsICM.connect(database, userId, password, "");
			log.info("rmeEnable(): Successfully connected to " + database + " as " + userId);

			// Create the privilege sets
			if (statusPrivSetFile == TRUE) {
				// The check records the names it finds in existingPrivSet, and createPrivSet skips
				// those names, so the check must run before the create. Each section below follows
				// the same pattern.
				check = checkPrivSet(ldsICM);
				if (check == FALSE) {
					createPrivSet(ldsICM);
				}
			}

			// Create the attributes
			if (statusAttribFile == TRUE) {
				check = checkAttributes(ldsICM);
				if (check == FALSE) {
					createAttributes(ldsICM);
				}
			}

			// Create the ACLs
			if (statusACLFile == TRUE) {
				check = checkACL(ldsICM);
				if (check == FALSE) {
					createACL(ldsICM);
				}
			}

			// Create the users
			if (statusUsersFile == TRUE) {
				check = checkUsers(ldsICM, objServerName);
				if (check == FALSE) {
					createUsers(ldsICM, objServerName);
				}
			}

			// Create the mime types
			if (statusMimeFile == TRUE) {
				check = checkMimeTypes(ldsICM);
				if (check == FALSE) {
					createMimeTypes(ldsICM);
				}
			}

			// Create the item types
			if (statusItemFile == TRUE) {
				check = checkItemTypes(ldsICM);
				if (check == FALSE) {
					createItemTypes(ldsICM, objServerName);
				}
			}

		} catch (DKException e) {
			// These catches only print the exception. rmeEnable returns normally and reports no
			// status to its caller.
			System.out.println(e);
		} catch (IOException e) {
			System.out.println(e);
		} catch (Exception e) {
			System.out.println(e);
		} finally {
			if (ldsICM != null && ldsICM.isConnected()) {
				try {
					ldsICM.disconnect();
					ldsICM.destroy();
				} catch (Exception e) {
					System.out.println(e);
				}
			}
		}
	}

	/**
	 * This method loads attributes from a file with the name indicated by the
	 * passed in parameter "fileName".
	 * 
	 * @return If the file cannot be found or cannot be read ERROR will be
	 *         returned. If the file is successfully loaded into memory TRUE will
	 *         be returned.
	 */
	public int loadAttributes(String fileName) {
		// Expected layout: a first line holding the entry count, then one line per attribute as
		// name,description,type,stringType,min,max. Fields are split on commas with no quoting, so
		// a description cannot contain a comma. StringTokenizer drops empty fields, so ",," shifts
		// every later field left. Tokens after the sixth are ignored.
		FileReader fileReader = null;
		StringTokenizer lineTokenizer;
		String lineContents;
		BufferedReader bufferedStreamReader;
		String lineBuffer;
		int index = 0;

		try {
			// Attempt to read attributes file from disk.
			fileReader = new FileReader(fileName);
			bufferedStreamReader = new BufferedReader(fileReader);

			// The first line indicates the number of attributes in the file.
			lineBuffer = bufferedStreamReader.readLine();
			if (lineBuffer != null) {
				// This count sizes every array below and becomes lengthAttrib, which all later
				// loops use. It must equal the number of data lines. More lines overflow the
				// arrays and the load returns ERROR. Fewer lines leave trailing entries null or
				// zero, and check and create still visit them. In an empty file the count keeps
				// its previous value, which is zero on a new instance.
				lengthAttrib = Integer.parseInt(lineBuffer);
			}

			// Allocate arrays to hold the correct number of attributes
			nameAttrib = new String[lengthAttrib];
			description = new String[lengthAttrib];
			type = new short[lengthAttrib];
			stringType = new int[lengthAttrib];
			minSize = new int[lengthAttrib];
			maxSize = new int[lengthAttrib];

			// This loop reads attributes one line at a time and loads them into
			// their corresponding arrays.
			lineBuffer = bufferedStreamReader.readLine();
			while (lineBuffer != null) {
				lineTokenizer = new StringTokenizer(lineBuffer, ",");
				nameAttrib[index] = lineTokenizer.nextToken();
				description[index] = lineTokenizer.nextToken();
				type[index] = Short.parseShort(lineTokenizer.nextToken());
				stringType[index] = Integer
						.parseInt(lineTokenizer.nextToken());
				minSize[index] = Integer.parseInt(lineTokenizer.nextToken());
				maxSize[index] = Integer.parseInt(lineTokenizer.nextToken());
				index++;
				lineBuffer = bufferedStreamReader.readLine();
			}

			bufferedStreamReader.close();
			log.info("loadAttributes(): Successfully loaded: " + fileName);
			// The flag is set only on this success path. Every check, create and print method
			// tests it before using the arrays.
			statusAttribFile = TRUE;
			return TRUE;
		} catch (FileNotFoundException e) {
			// This catch must stay ahead of the IOException catch, because FileNotFoundException
			// extends IOException and Java rejects a subclass catch placed after its superclass.
			log.fatal("loadAttributes(): ERROR: file not found: " + fileName);
		} catch (RuntimeException e) {
			// Catches NumberFormatException from a bad number, NoSuchElementException from a line
			// with too few fields, and ArrayIndexOutOfBoundsException from more lines than the
			// count. The other loaders use the same catch for the same cases.
			log.fatal("loadAttributes(): ERROR: cannot parse file: " + fileName);
		} catch (IOException e) {
			log.fatal("loadAttributes(): ERROR: incorrect attribute file format: " + fileName);
		} finally {
			closeReader(fileReader);
		}
		return ERROR;
	}

	/**
	 * This method loads item type info from a file with the name indicated by
	 * the passed in parameter "fileName".
	 * 
	 * @return If the file cannot be found or cannot be read ERROR will be
	 *         returned. If the file is successfully loaded into memory TRUE will
	 *         be returned.
	 */
	public int loadItemTypes(String fileName) {
		// Each item type takes exactly three lines. The first is
		// name,classification,itemACLFlag,itemTypeACL followed by any child names. The second is
		// the attribute line. The third is the part type line.
		FileReader fileReader = null;
		BufferedReader bufferedStreamReader;
		StringTokenizer lineTokenizer;
		StringTokenizer attribTokenizer;
		StringTokenizer optionTokenizer;
		StringTokenizer partTypeTokenizer;
		String lineBuffer;
		int index = 0;
		int j;

		try {

			// Attempt to open the file on disk.
			fileReader = new FileReader(fileName);
			bufferedStreamReader = new BufferedReader(fileReader);

			// The first line of the item type file identifies how many item
			// types are in the file.
			lineBuffer = bufferedStreamReader.readLine();
			if (lineBuffer != null) {
				lengthItemTypes = Integer.parseInt(lineBuffer);
			}

			nameItemType = new String[lengthItemTypes];
			cf = new short[lengthItemTypes];
			itemACLFlag = new short[lengthItemTypes];
			itemACL = new String[lengthItemTypes];
			properties = new var2DArr[lengthItemTypes];

			// This loop reads lines of item types one at a time. Each item
			// type line is followed by a line of attributes and a line of
			// part types.
			lineBuffer = bufferedStreamReader.readLine();
			while (lineBuffer != null) {
				// Retrieve standard information about this item type
				lineTokenizer = new StringTokenizer(lineBuffer, ",");
				nameItemType[index] = lineTokenizer.nextToken();
				cf[index] = Short.parseShort(lineTokenizer.nextToken());
				itemACLFlag[index] = Short.parseShort(lineTokenizer.nextToken());
				itemACL[index] = lineTokenizer.nextToken();

				// Retrieve info on any children associated with this item type.
				// The count is used to initialize the array to the correct
				// length
				String tempChildren[] = new String[lineTokenizer.countTokens()];
				for (j = 0; j < tempChildren.length; j++) {
					tempChildren[j] = lineTokenizer.nextToken();
				}
				properties[index] = new var2DArr();
				properties[index].setChildren(tempChildren);

				// Read names of attributes from line on disk.
				lineBuffer = bufferedStreamReader.readLine();
				// The attribute line must follow. If the file ends after an item line, lineBuffer
				// is null here and the load ends with ERROR.
				attribTokenizer = new StringTokenizer(lineBuffer, ",");
				String tempAttribs[] = new String[attribTokenizer.countTokens()];
				// tempOptions stays parallel to tempAttribs. An entry stays null when its token
				// has no '%'.
				String tempOptions[] = new String[attribTokenizer.countTokens()];
				for (j = 0; j < tempAttribs.length; j++) {
					tempAttribs[j] = attribTokenizer.nextToken();
					// Retrieve any options contained in the attribute line
					optionTokenizer = new StringTokenizer(tempAttribs[j], "%");
					// Splits "name%options". For example, "Title%=req!x" gives attribute "Title"
					// and option "=req!x". Only the first two '%' pieces are kept.
					if (optionTokenizer.countTokens() > 1) {
						tempAttribs[j] = optionTokenizer.nextToken();
						tempOptions[j] = optionTokenizer.nextToken();
					}
				}
				properties[index].setOptions(tempOptions);
				properties[index].setAttributes(tempAttribs);

				// Read any part types associated with this item type.
				lineBuffer = bufferedStreamReader.readLine();
				// The part type line is either the exact, case-sensitive word "none" or pairs of
				// name,defaultACL. For "none", setPartTypes is never called for this entry.
				if (lineBuffer.compareTo("none") != 0) {
					partTypeTokenizer = new StringTokenizer(lineBuffer, ",");
					// Each part type takes NUM_PART_TYPE_OPTIONS fields: the
					// part type name and its default acl.
					String tempPartType[] = new String[partTypeTokenizer.countTokens() / NUM_PART_TYPE_OPTIONS];
					String tempPartACL[] = new String[tempPartType.length];
					for (j = 0; j < tempPartType.length; j++) {
						tempPartType[j] = partTypeTokenizer.nextToken();
						tempPartACL[j] = partTypeTokenizer.nextToken();
					}
					properties[index].setPartTypes(tempPartType);
					properties[index].setPartTypeACL(tempPartACL);
				}
				
				index++;
				lineBuffer = bufferedStreamReader.readLine();
			}

			bufferedStreamReader.close();
			log.info("loadItemTypes(): Successfully loaded: " + fileName);
			statusItemFile = TRUE;
			return TRUE;
		} catch (FileNotFoundException e) {
			log.fatal("ERROR: file not found: " + fileName);
		} catch (RuntimeException e) {
			log.fatal("ERROR: cannot parse file: " + fileName);
		} catch (IOException e) {
			log.fatal("ERROR: incorrect item type file format: " + fileName);
		} finally {
			closeReader(fileReader);
		}
		return ERROR;
	}

	/**
	 * This method loads mime type info from a file with the name indicated by
	 * the passed in parameter "fileName".
	 * 
	 * @return If the file cannot be found or cannot be read ERROR will be
	 *         returned. If the file is successfully loaded into memory TRUE will
	 *         be returned.
	 */
	public int loadMimeTypes(String fileName) {
		FileReader fileReader = null;
		BufferedReader bufferedStreamReader;
		StringTokenizer lineTokenizer;
		String lineBuffer;
		int index = 0;

		try {
			// Attempt to open the file on disk.
			fileReader = new FileReader(fileName);
			bufferedStreamReader = new BufferedReader(fileReader);

			// The first line of the mime type file identifies how many mime
			// types are in the file.
			lineBuffer = bufferedStreamReader.readLine();
			if (lineBuffer != null) {
				lengthMimeTypes = Integer.parseInt(lineBuffer);
			}

			mimeName = new String[lengthMimeTypes];
			displayName = new String[lengthMimeTypes];
			mimeType = new String[lengthMimeTypes];
			suffixes = new String[lengthMimeTypes];

			// This loop reads lines of mime types one at a time.
			lineBuffer = bufferedStreamReader.readLine();
			while (lineBuffer != null) {
				// Retrieve standard information about this mime type
				lineTokenizer = new StringTokenizer(lineBuffer, ",");
				mimeName[index] = lineTokenizer.nextToken();
				displayName[index] = lineTokenizer.nextToken();
				mimeType[index] = lineTokenizer.nextToken();
				suffixes[index] = lineTokenizer.nextToken();
				index++;
				lineBuffer = bufferedStreamReader.readLine();
			}
			bufferedStreamReader.close();

			log.info("loadMimeTypes(): Successfully loaded: " + fileName);
			statusMimeFile = TRUE;
			return TRUE;
		} catch (FileNotFoundException e) {
			log.fatal("loadMimeTypes(): ERROR: file not found: " + fileName);
		} catch (RuntimeException e) {
			log.fatal("loadMimeTypes(): ERROR: cannot parse file: " + fileName);
		} catch (IOException e) {
			log.fatal("loadMimeTypes(): ERROR: incorrect mime type file format: " + fileName);
		} finally {
			closeReader(fileReader);
		}
		return ERROR;
	}

	/**
	 * This method loads user info from disk into memory.
	 * 
	 * @return If an error occur during loading an ERROR will be signalled.
	 *         Otherwise, TRUE will be returned.
	 */
	public int loadUsers(String fileName) {
		// Expected layout: a count line, then
		// username,privilegeSet,grantPrivilegeSet,defaultItemACL per line. The privilege set comes
		// before the grant privilege set. Passwords are not in the file.
		FileReader fileReader = null;
		BufferedReader bufferedStreamReader;
		BufferedReader bufferedInputReader; /** Only use when reading from System.in */
		StringTokenizer lineTokenizer;
		String lineBuffer;
		int index = 0;
		String tempPassword /** Temporary buffer is needed in order to count number of characters */;

		try {
			// Attempt to open first file on disk.
			fileReader = new FileReader(fileName);
			bufferedStreamReader = new BufferedReader(fileReader);
			bufferedInputReader = new BufferedReader(new InputStreamReader(
					System.in));

			// The first line of the user file identifies how many users are
			// in the file.
			lineBuffer = bufferedStreamReader.readLine();
			if (lineBuffer != null) {
				lengthUsers = Integer.parseInt(lineBuffer);
			}

			username = new String[lengthUsers];
			userPrivSet = new String[lengthUsers];
			userGrantPrivSet = new String[lengthUsers];
			defACL = new String[lengthUsers];
			password = new String[lengthUsers];

			// This loop reads lines of users one at a time.
			lineBuffer = bufferedStreamReader.readLine();
			while (lineBuffer != null) {

				// Retrieve standard information about this user
				lineTokenizer = new StringTokenizer(lineBuffer, ",");
				username[index] = lineTokenizer.nextToken();
				// Each user's password is prompted on stdin and asked again until the trimmed
				// answer is non-empty. Leading and trailing blanks are removed. At end of stdin,
				// readLine returns null and the load ends with ERROR. The prompt comes before the
				// remaining fields are parsed, so a short line is reported only after its password
				// has been entered.
				do {
					System.out.print("Enter password for new user:"
							+ username[index] + "> ");
					tempPassword = bufferedInputReader.readLine().trim();
				} while (!(tempPassword.length() > 0));
				password[index] = tempPassword;
				userPrivSet[index] = lineTokenizer.nextToken();
				userGrantPrivSet[index] = lineTokenizer.nextToken();
				defACL[index] = lineTokenizer.nextToken();
				index++;
				lineBuffer = bufferedStreamReader.readLine();
			}
			bufferedStreamReader.close();

			log.info("loadUsers(): Successfully loaded: " + fileName);
			statusUsersFile = TRUE;
			return TRUE;
		} catch (FileNotFoundException e) {
			log.fatal("loadUsers(): ERROR: file not found: " + fileName);
		} catch (RuntimeException e) {
			log.fatal("loadUsers(): ERROR: cannot parse file: " + fileName);
		} catch (IOException e) {
			log.fatal("loadUsers(): ERROR: incorrect users file format: " + fileName);
		} finally {
			closeReader(fileReader);
		}
		return ERROR;
	}

	/**
	 * This method loads a list of privileges from a configuration file and
	 * stores them in an array.
	 * 
	 * @return If an error occurs during file reading ERROR is signalled.
	 *         Otherwise, TRUE is returned.
	 */
	public int loadPrivSet(String fileName) {
		// Expected layout: a count line, then name,description,privilege... per line. A line with
		// only a name and description gives an empty privilege list. Each privilege name must
		// exist on the server for createPrivSet to succeed.
		FileReader fileReader = null;
		BufferedReader bufferedStreamReader;
		BufferedReader bufferedInputReader; /** Only use when reading from System.in */
		StringTokenizer lineTokenizer;
		String lineBuffer;
		int index = 0;
		int j;
		int numberOfPriv;

		try {
			// Attempt to open first file on disk.
			fileReader = new FileReader(fileName);
			bufferedStreamReader = new BufferedReader(fileReader);
			bufferedInputReader = new BufferedReader(new InputStreamReader(
					System.in));

			// The first line of the privilege set file identifies how many
			// privilege sets are in the file.
			lineBuffer = bufferedStreamReader.readLine();
			if (lineBuffer != null) {
				lengthPrivSet = Integer.parseInt(lineBuffer);
			}

			privSetName = new String[lengthPrivSet];
			privSetDesc = new String[lengthPrivSet];
			privSetPrivs = new LinkedList[lengthPrivSet];

			// This loop reads lines of privilege sets one at a time.
			lineBuffer = bufferedStreamReader.readLine();
			while (lineBuffer != null) {

				// Retrieve standard information about this privilege set
				lineTokenizer = new StringTokenizer(lineBuffer, ",");
				privSetName[index] = lineTokenizer.nextToken();
				privSetDesc[index] = lineTokenizer.nextToken();
				numberOfPriv = lineTokenizer.countTokens();
				privSetPrivs[index] = new LinkedList();
				for (j = 0; j < numberOfPriv; j++) {
					privSetPrivs[index].add(lineTokenizer.nextToken());
				}

				index++;
				lineBuffer = bufferedStreamReader.readLine();
			}
			bufferedStreamReader.close();

			log.info("loadPrivSet(): Successfully loaded: " + fileName);
			statusPrivSetFile = TRUE;
			return TRUE;
		} catch (FileNotFoundException e) {
			log.fatal("loadPrivSet(): ERROR: file not found: " + fileName);
		} catch (RuntimeException e) {
			log.fatal("loadPrivSet(): ERROR: cannot parse file: " + fileName);
		} catch (IOException e) {
			log.fatal("loadPrivSet(): ERROR: incorrect privilege set file format: " + fileName);
		} finally {
			closeReader(fileReader);
		}
		return ERROR;
	}

	/**
	 * This method loads a list of acl from a configuration file and stores them
	 * in an array.
	 * 
	 * @return If an error occurs during file reading ERROR is signalled.
	 *         Otherwise, TRUE is returned.
	 */
	public int loadACL(String fileName) {
		// Expected layout: a count line, then name,description,patronType,privilegeSet,userOrGroup
		// per line. Each ACL holds exactly one patron entry.
		FileReader fileReader = null;
		BufferedReader bufferedStreamReader;
		BufferedReader bufferedInputReader; /** Only use when reading from System.in */
		StringTokenizer lineTokenizer;
		String lineBuffer;
		int index = 0;

		try {
			// Attempt to open first file on disk.
			fileReader = new FileReader(fileName);
			bufferedStreamReader = new BufferedReader(fileReader);
			bufferedInputReader = new BufferedReader(new InputStreamReader(
					System.in));

			// The first line of the ACL file identifies how many ACLs are in
			// the file.
			lineBuffer = bufferedStreamReader.readLine();
			if (lineBuffer != null) {
				lengthACL = Integer.parseInt(lineBuffer);
			}

			aclName = new String[lengthACL];
			aclDesc = new String[lengthACL];
			aclType = new short[lengthACL];
			aclPrivSet = new String[lengthACL];
			aclUsrGrp = new String[lengthACL];

			// This loop reads lines of ACLs one at a time.
			lineBuffer = bufferedStreamReader.readLine();
			while (lineBuffer != null) {

				// Retrieve standard information about this ACL
				lineTokenizer = new StringTokenizer(lineBuffer, ",");
				aclName[index] = lineTokenizer.nextToken();
				aclDesc[index] = lineTokenizer.nextToken();
				aclType[index] = Short.parseShort(lineTokenizer.nextToken());
				aclPrivSet[index] = lineTokenizer.nextToken();
				aclUsrGrp[index] = lineTokenizer.nextToken();

				index++;
				lineBuffer = bufferedStreamReader.readLine();
			}
			bufferedStreamReader.close();

			log.info("loadACL(): Successfully loaded: " + fileName);
			statusACLFile = TRUE;
			return TRUE;
		} catch (FileNotFoundException e) {
			log.fatal("loadACL(): ERROR: file not found: " + fileName);
		} catch (RuntimeException e) {
			log.fatal("loadACL(): ERROR: cannot parse file: " + fileName);
		} catch (IOException e) {
			log.fatal("loadACL(): ERROR: incorrect privilege set file format: " + fileName);
		} finally {
			closeReader(fileReader);
		}
		return ERROR;
	}

	/**
	 * This method returns a boolean indicating whether or not all of the
	 * attributes in storage actually exist on the ICM server.
	 * 
	 * @return ERROR if error occurs, FALSE if attributes do not exist on server
	 *         and TRUE if all attributes present on server. Once an attribute
	 *         is found to exist on the server a lookup is performed to ensure
	 *         that existing attribute has the correct settings.
	 */
	public int checkAttributes(DKDatastoreICM ldsICM) {
		// Returns ERROR unless loadAttributes succeeded on this instance since the last
		// clearAttributes.
		if (statusAttribFile != TRUE) {
			log.error("checkAttributes(): Attributes file or item type file have not been loaded.");
			return ERROR;
		}

		DKAttrDefICM attr;
		int check = FALSE;
		int i;
		int validCount = 0;

		try {
			log.info("checkAttributes(): Checking for existance of attributes...");
			for (i = 0; i < lengthAttrib; i++) {
				attr = (DKAttrDefICM) ((DKDatastoreDefICM) ldsICM.datastoreDef()).retrieveAttr(nameAttrib[i]);
				if (attr != null) {
					// An existing attribute must match type, string type, min and max exactly. Any
					// difference stops the whole check with ERROR. The description is not
					// compared.
					if (((dkAbstractAttrDef) attr).getType() != type[i]
							|| attr.getStringType() != stringType[i]
							|| ((dkAbstractAttrDef) attr).getMin() != minSize[i]
							|| ((dkAbstractAttrDef) attr).getMax() != maxSize[i]) {
						log.error("checkAttributes(): ERROR: conflicting " + " attribute " + " found on server: " + nameAttrib[i]);
						return ERROR;
					}
					// createAttributes skips the names recorded here. Every call appends again,
					// which is harmless because only contains() is used.
					existingAttribs.add(nameAttrib[i]);
					log.warn("checkAttributes(): WARNING: Attribute already exists: " + nameAttrib[i]);
					validCount++;
				} else {
					log.info("checkAttributes(): Attribute not found on server: " + nameAttrib[i]);
				}
			}
		} catch (DKException ex) {
			// An exception ends the scan after being logged. Entries not reached count as missing,
			// so the method returns FALSE and creation is attempted.
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		}

		// Verify that all attributes exist before returning TRUE.
		if (validCount == lengthAttrib) {
			log.info("checkAttributes(): Successfully verified existance of all attributes.");
			return TRUE;
		}
		log.info("checkAttributes(): Not all " + " attributes " + " exist on the server.");
		return FALSE;
	}

	/**
	 * This method ensures that all of the item types indicated by the
	 * already-loaded item type file actually exist on the server and that the
	 * item types are setup correctly.
	 */
	public int checkItemTypes(DKDatastoreICM ldsICM) {
		// NOTE: A good deal of this code is duplicated in createItemTypes, if
		// changes are made in this method then similar changes will need to be
		// made in createItemTypes.

		if (statusItemFile != TRUE) {
			log.error("checkItemTypes(); Item type file has not been loaded.");
			return ERROR;
		}

		DKItemTypeDefICM resultItemType;
		DKDatastoreDefICM dsDef;
		DKAttrDefICM resultAttr;

		String tempPartType[];
		String tempPartACL[];

		int validCount = 0;
		int flag = 0;

		DKItemTypeRelationDefICM itemTypeRelDef;

		try {
			// First ensure that all of the parts exist and are setup correctly
			// before we start
			log.info("checkItemTypes(): Verifying existance of item types...");
			dsDef = (DKDatastoreDefICM) ldsICM.datastoreDef();
			for (int i = 0; i < lengthItemTypes; i++) {
				resultItemType = (DKItemTypeDefICM) dsDef.retrieveEntity(nameItemType[i]);

				if (resultItemType != null) {
					log.info("checkItemTypes(): Verifying characteristics of item type: " + nameItemType[i]);
					// classification,item level acl flag, and item type default
					// ACL
					String resultPartType = "";

					// Classification and the item-level ACL flag must match exactly. The item type
					// ACL name is compared ignoring case.
					if (resultItemType.getClassification() != cf[i]
							|| resultItemType.getItemLevelACLFlag() != itemACLFlag[i]
							|| resultItemType.getItemTypeACLName()
									.compareToIgnoreCase(itemACL[i]) != 0) {
						log.error("checkItemTypes(): ERROR: conflicting " + " item type " + " found on server: " + nameItemType[i]);
						return ERROR;
					}

					// Check existence of children
					DKSequentialCollection resultCollObjects = (DKSequentialCollection) ((DKComponentTypeDefICM) resultItemType).listSubEntities();
					int counter = 0;
					dkIterator iterator = resultCollObjects.createIterator();
					// Every child on the server must appear in the file's child list. Together
					// with the count test below, the server and file lists must also be the same
					// size.
					while (iterator.more()) {
						DKComponentTypeDefICM componentTypeDef = (DKComponentTypeDefICM) iterator.next();
						if (properties[i].childExists(componentTypeDef.getName())) {
							resultPartType = " (c) " + componentTypeDef.getName();
							counter++;
						} else {
							log.error("ERROR: conflicting children: " + componentTypeDef.getName());
							return ERROR;
						}
					}
					if (counter != properties[i].numChildren()) {
						log.error("ERROR: conflicting children: " + nameItemType[i]);
						return ERROR;
					}

					// Check put any attributes in the file into the result for
					// the next check to compare
					String tempAttribs[] = properties[i].getAttributes();

					// Also, any attributes on the server are put into this
					// string array
					String resultAttribs[] = ((DKComponentTypeDefICM) resultItemType).listAttrNames();

					String tempAttribOptions[] = properties[i].getOptions();
					String retrievedOptions[];
					String resultAttribOptions;

					int j = 0;
					resultCollObjects = (DKSequentialCollection) ((DKComponentTypeDefICM) resultItemType).listAllAttributes();
					iterator = resultCollObjects.createIterator();
					dsDef.clearCache();
					// Walks every attribute on the server. File options are checked only where a
					// server attribute's name matches a file name exactly, case included. "rep"
					// requires representative, "req" requires not nullable, and "uniq" requires
					// unique. A default value after '!' is not compared.
					while (iterator.more()) {
						resultAttr = (DKAttrDefICM) iterator.next();
						String temp = resultAttr.getName();
						// resultAttribOptions and resultPartType only build text for the warning
						// logged at the end. They play no part in the decision.
						resultAttribOptions = resultPartType + "[" + temp;
						for (int k = 0; k<tempAttribs.length; k++){
							if (temp.compareTo(tempAttribs[k])==0){
								retrievedOptions = parseOpts(tempAttribOptions[k], '=');
								if (retrievedOptions != null){
									for (int m = 0; m<retrievedOptions.length; m++){
										if (retrievedOptions[m].compareTo("rep")==0){      //check representative
											if (!resultAttr.isRepresentative()){
												log.error("checkRemoteOptions(): ERROR: attribute is not representative: "+temp);
												return ERROR;
											}
										}
										else if(retrievedOptions[m].compareTo("req")==0){  //check required/nulls
											if (resultAttr.isNullable() == true){
												log.error("checkRemoteOptions(): ERROR: attribute is not set as being required: "+temp);
												return ERROR;												
											}
										}
										else if(retrievedOptions[m].compareTo("uniq")==0){ //check unique
											if (resultAttr.isUnique()==false){
												log.error("checkRemoteOptions(): ERROR: attribute is not set as being unique: "+temp);
												return ERROR;		
											}
										}
									}
									resultAttribOptions = resultAttribOptions + tempAttribOptions[k];
								}
							}
						}
						resultPartType = resultAttribOptions +"]";
						j++;
					}

					if (tempAttribs != null) {
						// The number of attributes on the server must equal the number listed in
						// the file.
						if (j != tempAttribs.length) {
							log.error("checkItemTypes(): conflicting " + " attributes " + " for item type: " + nameItemType[i]);
							return ERROR;
						}
					}

					// Check part types and their defaults
					tempPartType = properties[i].getPartTypes();
					tempPartACL = properties[i].getPartTypeACL();

					resultPartType = resultPartType + "(Part Types: ";

					if (tempPartType != null) {
						for (j = 0; j < tempPartType.length; j++) {
							// Each part type relation must exist, and its default ACL name must
							// match, ignoring case.
							itemTypeRelDef = dsDef.retrieveItemTypeRelation(
									dsDef.getEntityIdByName(nameItemType[i]),
									dsDef.getEntityIdByName(tempPartType[j]));
							if (itemTypeRelDef == null) {
								log.error("checkItemTypes(): ERROR: missing " + " part type " + " for item type: " + tempPartType[j]);
								return ERROR;
							}

							if (itemTypeRelDef
									.getDefaultACLName()
									.compareToIgnoreCase(tempPartACL[j]) != 0) {
								log.error("checkItemTypes(): ERROR: conflicting " + " part type " + " found on server: " + tempPartType[j]);
								return ERROR;
							}
							resultPartType = resultPartType + " "
									+ tempPartType[j] + "->" + tempPartACL[j];
						}
					}
					resultPartType = resultPartType + ")";

					validCount++;

					existingItemTypes.add(nameItemType[i]);
					log.warn("checkItemTypes(): WARNING: Item type already exists: " + nameItemType[i] + " " + resultPartType);

				} else {
					log.info("checkItemTypes(): Item type not found on server: " + nameItemType[i]);

				}
			}
		} catch (DKException ex) {
			// An exception ends the scan. Item types not reached count as missing, so the method
			// returns FALSE.
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
			ex.printStackTrace();
		}

		if (validCount == lengthItemTypes) {
			log.info("checkItemTypes(): Successfully verified existance of all item types");
			return TRUE;
		}
		log.info("checkItemTypes(): Not all " + " item types " + " were found on the server");
		return FALSE;

	}

	/**
	 * This method ensures that all of the mime types indicated by the
	 * already-loaded mime type file actually exist on the server and that the
	 * mime types are setup correctly.
	 */
	public int checkMimeTypes(DKDatastoreICM ldsICM) {

		if (statusMimeFile != TRUE) {
			log.error("checkMimeTypes(): Mime type file has not been loaded.");
			return ERROR;
		}

		DKMimeTypeDefICM mimeDef;
		DKMimeTypeMgmtICM mimeMgmt;

		int validCount = 0;

		try {
			log.info("checkMimeTypes(): Checking for existance of mime types...");
			mimeMgmt = new DKMimeTypeMgmtICM(ldsICM);
			for (int i = 0; i < lengthMimeTypes; i++) {
				// Looked up by the MIME type string, not by name. Only the MIME type and suffixes
				// are compared, ignoring case, so the name and display name may differ on the
				// server.
				mimeDef = mimeMgmt.retrieveMimeType(mimeType[i]);
				if (mimeDef != null) {
					if (mimeDef.getMimeType().compareToIgnoreCase(
							mimeType[i]) != 0
							|| mimeDef.getSuffixes().compareToIgnoreCase(
									suffixes[i]) != 0
					) {
						log.info("checkMimeTypes(): ERROR: conflicting " + " mime types " + " found on server: " + mimeName[i]);
						return ERROR;
					}
					log.info("checkMimeTypes(): WARNING: Found existing mime type: " + mimeName[i]);
					// The file's name is recorded, and createMimeTypes skips by that name.
					existingMimeTypes.add(mimeName[i]);
					validCount++;
				} else {
					log.info("checkMimeTypes: Mime type not found on server: " + mimeName[i]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		}

		if (validCount == lengthMimeTypes) {
			log.info("checkMimeTypes(): Successfully verified existance of all mime types");
			return TRUE;
		}
		log.info("checkMimeTypes(): Not all " + " mime types " + " were found on the server");
		return FALSE;
	}

	/**
	 * This method checks to see if all of the users indicated by the file on
	 * disk already exist on the server.
	 * 
	 * @return ERROR if an error occurred, FALSE if all users do not exist and
	 *         TRUE if all users do exist on the server.
	 */
	public int checkUsers(DKDatastoreICM ldsICM, String objServerName) {
		DKUserMgmtICM userMgmt;
		DKUserDefICM user;

		int validCount = 0;

		// There is no loaded-file test here. If nothing was loaded, lengthUsers is zero and the
		// method returns TRUE.
		userMgmt = new DKUserMgmtICM(ldsICM);

		log.info("checkUsers(): Beginning to verify existance of users...");

		// Each user has its own try, so a lookup that throws DKException is logged as not found
		// and the loop continues with the next user.
		for (int i = 0; i < lengthUsers; i++) {
			try {
				user = (DKUserDefICM) userMgmt.retrieveUserDef(username[i]);
				if (user != null) {
					// Verify all options have already been match
					if (user.getGrantPrivSetName().compareToIgnoreCase(
							userGrantPrivSet[i]) != 0
							|| user.getPrivSetName().compareToIgnoreCase(
									userPrivSet[i]) != 0
							|| user.getDflItemACLName().compareToIgnoreCase(
									defACL[i]) != 0
							|| user.getObjServerName().compareToIgnoreCase(
									objServerName) != 0
					) {
						log.info("checkUsers(): ERROR: conflicting " + " user " + " found on server: " + username[i]);
						return ERROR;
					}
					validCount++;
					existingUsers.add(username[i]);
					log.info("checkUsers(): WARNING: User already exists on server: " + username[i]);
				}
			} catch (DKException ex) {
				log.error("checkUsers(): User not found on server: " + username[i]);
			} catch (Exception ex) {
				log.error(ex);
			}
		}
		// Verify all users existed on the server
		if (validCount == lengthUsers) {
			log.info("checkUsers(): Successfully verified existance of all users.");
			return TRUE;
		}

		log.info("checkUsers(): Not all " + " users " + " were found on the server.");
		return FALSE;
	}

	/**
	 * This method checks to see if all of the privilege sets indicated by the
	 * file on disk already exist on the server.
	 * 
	 * @return ERROR if an error occured, FALSE if all privilege sets do not
	 *         exist and TRUE if all privilege sets do exist on the server.
	 */
	public int checkPrivSet(DKDatastoreICM ldsICM) {
		DKAuthorizationMgmtICM authMgmt;
		dkPrivilegeSet result;
		String temp[];

		int validCount = 0;

		// There is no loaded-file test here. If nothing was loaded, lengthPrivSet is zero and the
		// method returns TRUE.
		authMgmt = new DKAuthorizationMgmtICM(ldsICM);

		log.info("checkPrivSet(): Beginning to verify existance of privilege sets...");

		try {
			for (int i = 0; i < lengthPrivSet; i++) {
				result = authMgmt.retrievePrivilegeSet(privSetName[i]);
				if (result != null) {
					// Verify all options have already been match
					temp = result.listPrivilegeNames();

					// Make sure that each privilege in the storage set exists
					// somewhere in the set from the ICM, regardless of order
					int k;
					// Together with the size test below, this requires the file and server sets to
					// hold the same privileges in any order, provided the file lists no privilege
					// twice.
					for (int j = 0; j < privSetPrivs[i].size(); j++) {
						for (k = 0; k < temp.length; k++) {
							if (privSetPrivs[i].get(j).toString().compareTo(temp[k]) == 0) {
								break;
							}
						}

						// If privilege was not found on server then 'Cancel'
						// with error.
						if (k >= temp.length) {
							log.error("checkPrivSet(): Missing privilege in privilege set: " + privSetPrivs[i].get(j));
							return ERROR;
						}
					}

					// If the set from the ICM differs in size from the set in
					// storage, the privileges do not match.
					if (privSetPrivs[i].size() != temp.length) {
						log.error("checkPrivSet(): Conflicting privilege set on server: " + privSetName[i]);
						return ERROR;
					}

					validCount++;
					existingPrivSet.add(privSetName[i]);
					log.info("checkPrivSet(): WARNING: privilege set already exists: " + privSetName[i]);
				} else {
					log.info("checkPrivSet(): Privilege set not found on server: "
									+ privSetName[i]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		}
		// Verify all privilege sets existed on the server
		if (validCount == lengthPrivSet) {
			log.info("checkPrivSet: Successfully verified existance of all privilege sets");
			return TRUE;
		}
		log.info("checkPrivSet(): Not all " + " privilege sets " + " were found on the server");
		return FALSE;
	}

	/**
	 * This method checks to see if all of the ACLs indicated by the file on
	 * disk already exist on the server.
	 * 
	 * @return ERROR if an error occured, FALSE if all ACLs do not exist and
	 *         TRUE if all ACLs do exist on the server.
	 */
	public int checkACL(DKDatastoreICM ldsICM) {
		DKAuthorizationMgmtICM authMgmt;
		dkAccessControlList result;

		int validCount = 0;

		authMgmt = new DKAuthorizationMgmtICM(ldsICM);

		log.info("checkACL(): Beginning to verify existance of ACLs...");

		try {
			for (int i = 0; i < lengthACL; i++) {
				result = authMgmt.retrieveAccessControlList(aclName[i]);
				if (result != null) {
					log.info("checkACL(): Checking existing ACL: " + aclName[i]);

					dkIterator iterator = result.listACLData().createIterator();
					while (iterator.more()) {
						DKACLData data = (DKACLData) iterator.next();
						// Each entry of the server ACL must equal the file's single patron entry.
						// Names are compared case-sensitively here, unlike the other checks.
						if (data == null
								|| data.getPatronType() != aclType[i]
								|| data.getPrivilegeSetName().compareTo(
										aclPrivSet[i]) != 0
								|| data.getUserGroupName().compareTo(
										aclUsrGrp[i]) != 0) {
							log.error("checkACL(): conflicting " + " ACL " + " found on server: " + aclName[i]);
							return ERROR;
						}
						validCount++;
						existingACL.add(aclName[i]);
						log.info("checkACL: WARNING: Existing " + " ACL "
								+ " found on server:  " + aclName[i]);
					}
				} else {
					log.info("checkACL(): ACL not found on server: " + aclName[i]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		}

		// Verify all ACLs existed on the server
		if (validCount == lengthACL) {
			log.info("checkACL: Successfully verified existance of all ACLs");
			return TRUE;
		}
		log.info("checkACL(): Not all " + " ACLs " + " were found on the server");
		return FALSE;
	}

	/**
	 * This method creates all of the attributes indicated by the already loaded
	 * attribute file. Only those attributes that do not already exists are
	 * included in this creation process.
	 * 
	 * @param ldsICM
	 *            A valid connection to an ICM server where attributes will be
	 *            created.
	 */
	public void createAttributes(DKDatastoreICM ldsICM) {
		// Nothing to do if the file has not been loaded.
		if (statusAttribFile != TRUE) {
			log.error("createAttributes(): Attributes file has not been loaded.");
			return;
		}

		DKAttrDefICM attrib;

		int index = 0;

		try {
			log.info("createAttributes(): Beginning to add attributes...");
			// Stops at the first exception. The finally block compares index with lengthAttrib,
			// and these match only when the loop reached the end, so an early stop is reported as
			// incomplete. Attributes already added stay on the server.
			for (index = 0; index < lengthAttrib; index++) {
				if (!existingAttribs.contains(nameAttrib[index])) {
					log.info("createAttributes(): Attempting to add attribute: " + nameAttrib[index]);

					attrib = new DKAttrDefICM(ldsICM);
					attrib.setName(nameAttrib[index]);
					((dkAbstractAttrDef) attrib)
							.setDescription(description[index]);
					((dkAbstractAttrDef) attrib).setType(type[index]);
					attrib.setStringType(stringType[index]);
					((dkAbstractAttrDef) attrib).setMin(minSize[index]);
					((dkAbstractAttrDef) attrib).setMax(maxSize[index]);

					attrib.add();

					log.info("createAttributes(): Successfully added attribute: " + nameAttrib[index]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		} finally {
			// Report whether all attributes have been added
			if (index != lengthAttrib) {
				log.error("createAttributes(): Not all attributes were successfully created.");
			} else {
				log.info("createAttributes(): Successfully created all attributes");
			}
		}
	}

	/**
	 * This method creates all of the item types indicated by the already loaded
	 * item type file. Only those item types that do not already exists are
	 * included in this creation process.
	 * 
	 * @param ldsICM
	 *            A valid connection to an ICM server where parts will be
	 *            created.
	 */
	public void createItemTypes(DKDatastoreICM ldsICM, String rmName) {
		// NOTE: This method is duplicated in checkItemTypes, if changes are made
		// here then similar changes must be made in that method.
		if (statusItemFile != TRUE) {
			log.error("createItemTypes(): Item type file has not been loaded.");
			return;
		}

		DKItemTypeDefICM itemType;
		DKAttrDefICM attr;
		DKAccessControlListICM respAcl;
		DKAuthorizationMgmtICM authMgmt;
		int index = 0;
		int j;

		String tempPartType[];
		String tempPartACL[];
		String tempAttribs[];
		short rmID;
		short collID;
		String resultPartType;

		// attribute added to each child component type
		DKAttrDefICM attrForChild;
		DKComponentTypeDefICM compICM;
		DKDatastoreDefICM dsDef;

		try {
			// First, create all Item Types
			log.info("createItemTypes(): Adding item types...");
			for (index = 0; index < lengthItemTypes; index++) {
				if (!existingItemTypes.contains(nameItemType[index])) {
					log.info("createItemTypes(): Attempting to add Item Type: " + nameItemType[index]);

					resultPartType = "";

					itemType = new DKItemTypeDefICM(ldsICM);
					((dkAbstractEntityDef) itemType).setName(nameItemType[index]);
					itemType.setClassification(cf[index]);
					itemType.setItemLevelACLFlag(itemACLFlag[index]);

					// The item type ACL must already exist. If it is missing, the whole method
					// returns, so this item type and every later one are left uncreated, and the
					// finally block reports the shortfall.
					authMgmt = new DKAuthorizationMgmtICM(ldsICM);
					respAcl = (DKAccessControlListICM) authMgmt.retrieveAccessControlList(itemACL[index]);
					if (respAcl == null) {
						log.error("createItemTypes(): ERROR: " + " ACL "+ " could not be assigned to item type: "+ itemACL[index]);
						return;
					}
					// The item type stores the ACL's numeric ID, not its name.
					itemType.setItemTypeACLCode((int) respAcl.getID());

					dsDef = (DKDatastoreDefICM) ldsICM.datastoreDef();

					// Associate any attributes to the current item type
					tempAttribs = properties[index].getAttributes();
					String retrievedOptions[];
					String resultAttribOptions;
					String tempAttribOptions[] = properties[index]
							.getOptions();
					for (j = 0; j < tempAttribs.length; j++) {
						dsDef.clearCache();
						attr = (DKAttrDefICM) dsDef.retrieveAttr(tempAttribs[j]);
						resultAttribOptions = resultPartType + tempAttribs[j]+ "(";
						// An attribute missing from the server also ends the whole method.
						// Attributes must therefore be created before item types.
						if (attr == null) {
							log.fatal("createItemTypes(): FATAL ERROR: Attribute cannot be added to item type: does not exist on server: "+ tempAttribs[j]);
							return;
						} else if (tempAttribOptions[j] != null) {
							retrievedOptions = parseOpts(tempAttribOptions[j], '=');
							if (retrievedOptions != null) {
								for (int k = 0; k < retrievedOptions.length; k++) {
									resultAttribOptions = resultAttribOptions
											+ retrievedOptions[k]
											+ " ";
									if (retrievedOptions[k].compareTo("rep") == 0) {
										attr.setRepresentative(true);
									} else if (retrievedOptions[k].compareTo("req") == 0) {
										attr.setNullable(false);
									} else if (retrievedOptions[k].compareTo("uniq") == 0) {
										attr.setUnique(true);
									} else {
										log.warn("createItemTypes(): WARNING: Unknown attribute option specified"+ retrievedOptions[k]);
									}
								}
							}

							String getDefaultString = getEnd(
									tempAttribOptions[j], "!");
							if (getDefaultString != null) {
								resultAttribOptions = resultAttribOptions
										+ " Default="
										+ getDefaultString;
								attr
										.setDefaultType((short) 1);
								attr.setDefaultValue(getDefaultString);
							}
						}
						resultPartType = resultAttribOptions+ ") ";
						((DKComponentTypeDefICM) itemType).addAttr(attr);
					}

					// Now add any children that the item type may have
					String tempChildren[] = properties[index].getChildren();
					if (tempChildren != null) {
						for (j = 0; j < tempChildren.length; j++) {
							compICM = new DKComponentTypeDefICM(ldsICM);
							((dkAbstractEntityDef) compICM).setName(tempChildren[j]);
							((dkAbstractEntityDef) compICM).setDescription(tempChildren[j]);

							attrForChild = (DKAttrDefICM) dsDef.retrieveAttr(tempChildren[j]);
							compICM.addAttr(attrForChild);
							((DKComponentTypeDefICM) itemType).addSubEntity(compICM);
							resultPartType = resultPartType+ " (c) "+ tempChildren[j];
						}
					}

					((DKComponentTypeDefICM) itemType).add();

					// Now associate any part types to the current item type
					tempPartType = properties[index].getPartTypes();
					tempPartACL = properties[index].getPartTypeACL();
					if (tempPartType != null) {
						// The resource manager code and collection code are looked up once per
						// item type, and only when the item type has part types. If either lookup
						// throws, the method ends.
						rmID = getResourceManagerIDCode(ldsICM, rmName);
						// The collection name is fixed, and that collection must exist on the
						// resource manager named by rmName.
						collID = getSMSCollectionCodeForRM(ldsICM,"CBR.CLLCT001", rmID);
						for (j = 0; j < tempPartType.length; j++) {
							createItemTypeRelation(ldsICM, nameItemType[index],
									tempPartType[j], rmID, collID,tempPartACL[j]);
						}
					}
					
					log.info("createItemType(): Successfully added item type: "
									+ nameItemType[index]
									+ " -> "
									+ resultPartType);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		} finally {
			// Report whether all item types have been added
			if (index != lengthItemTypes) {
				log.error("createItemTypes(): Not all item types were successfully created.");
			} else {
				log.info("createItemTypes(): Successfully created all item types");
			}
		}
	}

	/**
	 * This method creates all of the mime types indicated by the already loaded
	 * mime type file. Only those mime types that do not already exists are
	 * included in this creation process.
	 * 
	 * @param ldsICM
	 *            A valid connection to an ICM server where mime types will be
	 *            created.
	 */
	public void createMimeTypes(DKDatastoreICM ldsICM) {
		// Nothing to do if the file has not been loaded.
		if (statusMimeFile != TRUE) {
			log.error("Mime types file has not been loaded.");
			return;
		}

		DKMimeTypeDefICM mimeDef;
		DKMimeTypeMgmtICM mimeMgmt;

		int index = 0;

		try {
			log.info("createMimeTypes(): Adding mime types...");

			mimeMgmt = new DKMimeTypeMgmtICM(ldsICM);
			for (index = 0; index < lengthMimeTypes; index++) {
				// Existence is keyed by the mime name recorded in checkMimeTypes, even though that
				// check looked the type up by MIME type string.
				if (!existingMimeTypes.contains(mimeName[index])) {
					log.info("createMimeTypes(): Attempting to add mime type: "
									+ mimeName[index]);

					mimeDef = new DKMimeTypeDefICM();
					mimeDef.setName(mimeName[index]);
					mimeDef.setDisplayName(displayName[index]);
					mimeDef.setMimeType(mimeType[index]);
					mimeDef.setSuffixes(suffixes[index]);
					mimeMgmt.add(mimeDef);

					log.info("createMimeTypes(): Successfully added mime type: "
									+ mimeName[index]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		} finally {
			// Report whether all mime types have been added
			if (index != lengthMimeTypes) {
				log.error("createMimeTypes(): Not all mime types were successfully created.");
			} else {
				log.info("createMimeTypes(): Successfully created all mime types");
			}
		}
	}

	/**
	 * This method creates all of the users indicated by the already loaded user
	 * file. Only those users that do not already exists are included in this
	 * creation process.
	 * 
	 * @param ldsICM
	 *            A valid connection to an ICM server where users will be
	 *            created.
	 */
	public void createUsers(DKDatastoreICM ldsICM, String objServerName)
			throws Exception {
		DKUserMgmtICM userMgmt;
		DKUserDefICM user;
		DKAuthorizationMgmtICM authMgmt;
		int index = 0;

		userMgmt = new DKUserMgmtICM(ldsICM);
		authMgmt = new DKAuthorizationMgmtICM(ldsICM);
		log.info("createUsers(): Beginning to add users...");

		try {
			for (index = 0; index < lengthUsers; index++) {
				if (!existingUsers.contains(username[index])) {
					log.info("createUsers(): Attempting to add: " + username[index]);

					user = new DKUserDefICM(username[index]);
					// The password comes from the stdin prompt in loadUsers.
					user.setUserPWD(password[index]);
					user.setGrantPrivSetName(userGrantPrivSet[index]);
					user.setPrivSetName(userPrivSet[index]);
					user.setDflItemACLName(defACL[index]);
					user.setDescription(username[index]);
					user.setCollName(user.getCollName());
					user.setObjServerName(objServerName);

					userMgmt.add(user);

					log.info("createUsers(): Successfully created "+ username[index]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
			throw ex;
		} finally {
			// Report whether all users have been added
			if (index != lengthUsers) {
				log.error("createUsers(): Not all " + " users "
						+ " were successfully created.");
			} else {
				log.info("createUsers(): Successfully created all users");
			}
		}
	}

	/**
	 * This method creates all of the privilege sets indicated by the already
	 * loaded privilege set file. Only those privilege sets that do not already
	 * exists are included in this creation process.
	 * 
	 * @param ldsICM
	 *            A valid connection to an ICM server where privilege sets will
	 *            be created.
	 */
	public void createPrivSet(DKDatastoreICM ldsICM) {
		DKPrivilegeSetICM newSet;
		dkPrivilege newPriv;
		DKAuthorizationMgmtICM authMgmt = new DKAuthorizationMgmtICM(ldsICM);

		int index = 0;
		int j;

		log.info("createPrivSet(): Beginning to create privilege sets...");

		try {
			for (index = 0; index < lengthPrivSet; index++) {
				if (!existingPrivSet.contains(privSetName[index])) {
					log.info("createPrivSet(): Attempting to add privilege set: " + privSetName[index]);
					newSet = new DKPrivilegeSetICM(ldsICM);

					((dkAbstractPrivilegeSet) newSet).setName(privSetName[index]);
					((dkAbstractPrivilegeSet) newSet).setDescription(privSetDesc[index]);

					// Every listed privilege must exist on the server. A missing one returns
					// before this set is added, so earlier sets stay created and later ones are
					// not attempted.
					for (j = 0; j < privSetPrivs[index].size(); j++) {
						newPriv = authMgmt.retrievePrivilege(privSetPrivs[index].get(j).toString());
						if (newPriv != null) {
							newSet.addPrivilege(newPriv);
						} else {
							log.error("createPrivSet(): Privilege does not exist: " + privSetPrivs[index].get(j).toString());
							log.error("createPrivSet(): Error creating privilege set: " + privSetName[index]);
							return;
						}
					}
					authMgmt.add(newSet);
					log.info("createPrivSet(): Added privilege set to datastore "
							+ privSetName[index]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		} finally {
			// Report whether all privilege sets have been added
			if (index != lengthPrivSet) {
				log.error("createPrivSet(): Not all " + " privilege sets "
						+ " were successfully created.");
			} else {
				log.info("createPrivSet(): Successfully created all privilege sets");
			}
		}
	}

	/**
	 * This method creates all of the ACLs indicated by the already loaded acl
	 * file. Only those ACLs that do not already exists are included in this
	 * creation process.
	 * 
	 * @param ldsICM
	 *            A valid connection to an ICM server where ACLs will be
	 *            created.
	 */
	public void createACL(DKDatastoreICM ldsICM) {
		dkPrivilegeSet respPriv;
		DKAccessControlListICM acl;
		DKAuthorizationMgmtICM authMgmt = new DKAuthorizationMgmtICM(ldsICM);
		DKACLData data;

		int index = 0;

		log.info("createACL(): Beginning to create ACL...");

		try {
			for (index = 0; index < lengthACL; index++) {
				if (!existingACL.contains(aclName[index])) {
					log.info("createACL(): Attempting to add ACL: " + aclName[index]);

					// The privilege set must already exist, which is why rmeEnable creates
					// privilege sets before ACLs. A missing one ends the method, leaving later
					// ACLs uncreated.
					respPriv = authMgmt.retrievePrivilegeSet(aclPrivSet[index]);
					if (respPriv == null) {
						log.error("createACL(): Privilege does not exist: "
										+ aclPrivSet[index]);
						log.error("createACL(): Error creating ACL: "
								+ aclName[index]);
						return;
					}

					data = new DKACLData();
					acl = new DKAccessControlListICM(ldsICM);
					data.setPatronType(aclType[index]);
					data.setPrivilegeSet(respPriv);
					data.setUserGroupName(aclUsrGrp[index]);
					// Each ACL gets exactly one patron entry, which matches what checkACL compares
					// against.
					acl.addACLData(data);
					((dkAbstractAccessControlList) acl).setName(aclName[index]);
					((dkAbstractAccessControlList) acl).setDescription(aclDesc[index]);
					authMgmt.add(acl);

					log.info("createACL(): Added  ACL  to datastore "
							+ aclName[index]);
				}
			}
		} catch (DKException ex) {
			log.error(ex);
		} catch (Exception ex) {
			log.error(ex);
		} finally {
			// Report whether all ACLs have been added
			if (index != lengthACL) {
				log.error("createACL(): Not all " + " ACLS "
						+ " were successfully created.");
			} else {
				log.info("createACL(): Successfully created all ACLs");
			}
		}
	}

	/**
	 * This method parses an option string that starts with the given
	 * delimiter. The part before the first '!' is split on the delimiter and
	 * the pieces are returned.
	 * 
	 * @return an array containing the pieces, or null if the string does not
	 *         start with the delimiter or contains no pieces
	 */
	private String[] parseOpts(String option, char delim) {
		// Check if starts with delimiter, if so return; otherwise return null
		if (option != null && option.charAt(0) == delim) {
			// Only the text before the first '!' is split on the delimiter. The rest is the
			// default value, which getEnd reads. For example, "=rep=uniq!abc" gives ["rep",
			// "uniq"], and "=!abc" gives null. Callers pass StringTokenizer tokens, which are
			// never empty, so charAt(0) always has a character.
			StringTokenizer stk1 = new StringTokenizer(option, "!");
			Character ch = new Character(delim);
			StringTokenizer stok = new StringTokenizer(stk1.nextToken(), ch
					.toString());
			int len = stok.countTokens();
			String ret[] = new String[len];
			if (len > 0) {
				for (int i = 0; i < len; i++) {
					ret[i] = stok.nextToken();
				}
			} else {
				ret = null;
			}
			return ret;
		}

		return null;
	}

	/**
	 * This method returns the text following the first occurrence of the
	 * delimiter in the option string.
	 * 
	 * @return the text after the delimiter, or null if the delimiter is not
	 *         found or nothing follows it
	 */
	private String getEnd(String option, String delim) {
		// option must not be null, which the caller ensures. Returns the text after the first
		// occurrence of the delimiter. For example, "=req!0" gives "0", "a!b!c" gives "b!c", and
		// "=req!" gives null.
		int index = option.indexOf(delim);
		if (index >= 0) {
			String str = option.substring(index + 1, option.length());
			if (str.length() > 0) {
				return str;
			}
		}
		return null;
	}

	/**
	 * Closes the given reader if it was opened.
	 */
	private void closeReader(FileReader reader) {
		if (reader != null) {
			try {
				reader.close();
			} catch (IOException e) {
				log.warn(e);
			}
		}
	}

	/**
	 * This method prints a list of all of the attributes stored in memory to
	 * stdout.
	 */
	public void printAttributes() {
		if (statusAttribFile != TRUE) {
			log.error("ERROR: Cannot display local attribute(s).");
			return;
		}

		System.out.println("The length is: " + lengthAttrib);
		for (int i = 0; i < lengthAttrib; i++) {
			System.out
					.println(nameAttrib[i] + " " + description[i] + " "
							+ type[i] + " " + stringType[i] + " " + minSize[i]
							+ " " + maxSize[i]);
		}
	}

	/**
	 * This method prints a list of all of the item types stored in memory to
	 * stdout.
	 */
	public void printItemTypes() {
		if (statusItemFile != TRUE) {
			log.error("printItemTypes(): ERROR: Cannot display local item type(s).");
			return;
		}

		System.out.println("The length is: " + lengthItemTypes);
		for (int i = 0; i < lengthItemTypes; i++) {
			System.out.print(nameItemType[i] + " " + cf[i] + " "
					+ itemACLFlag[i] + " " + itemACL[i]);
			System.out.print("\n\tchildren: ");
			properties[i].printChildren();
			System.out.println("\tattributes: ");
			properties[i].printAttributes();
			System.out.println("\tpart types: ");
			properties[i].printPartTypes();
		}
	}

	/**
	 * This method prints a list of all of the mime types stored in memory to
	 * stdout.
	 */
	public void printMimeTypes() {
		if (statusMimeFile != TRUE) {
			log.error("printMimeTypes(): ERROR: Cannot display local mime type(s).");
			return;
		}

		System.out.println("The length is: " + lengthMimeTypes);
		for (int i = 0; i < lengthMimeTypes; i++) {
			System.out.println(mimeName[i] + " " + displayName[i] + " "
					+ mimeType[i] + " " + suffixes[i]);
		}
	}

	/**
	 * This method prints a list of all of the users stored in memory to stdout.
	 */
	public void printUsers() {
		if (statusUsersFile != TRUE) {
			log.error("printUsers(); ERROR: Cannot display local user(s).");
			return;
		}

		System.out.println("The length is: " + lengthUsers);
		for (int i = 0; i < lengthUsers; i++) {
			System.out
					.println(username[i] + " " + userPrivSet[i] + " "
							+ userGrantPrivSet[i] + " " + defACL[i]);
		}
	}

	/**
	 * This method prints a list of all of the privilege sets stored in memory
	 * to stdout.
	 */
	public void printPrivSet() {
		if (statusPrivSetFile != TRUE) {
			log.error("printPrivSet(): ERROR: Cannot display local privilege set(s).");
			return;
		}

		System.out.println("The length is: " + lengthPrivSet);
		for (int i = 0; i < lengthPrivSet; i++) {
			System.out.print(privSetName[i] + " " + privSetDesc[i] + " ");
			for (int j = 0; j < privSetPrivs[i].size(); j++) {
				System.out.print(privSetPrivs[i].get(j) + " ");
			}
			System.out.println();
		}
	}

	/**
	 * This method prints a list of all of the ACLs stored in memory to stdout.
	 */
	public void printACL() {
		if (statusACLFile != TRUE) {
			log.error("printACL(): ERROR: Cannot display local ACL(s).");
			return;
		}

		System.out.println("The length is: " + lengthACL);
		for (int i = 0; i < lengthACL; i++) {
			System.out.println(aclName[i] + " " + aclDesc[i] + " " + aclType[i]
					+ " " + aclPrivSet[i] + " " + aclUsrGrp[i]);
		}
	}

	private static void createItemTypeRelation(DKDatastoreICM ldsICM, String sourceItemType, String targetItemType, short defaultRMCode, short collectionCode, String defaultACL) 	throws DKException, Exception 
	{
		DKDatastoreDefICM ds;
		DKItemTypeRelationDefICM relDef;
		DKAccessControlListICM acl;
		DKAuthorizationMgmtICM authMgmt;

		// Both item types must already exist, because their IDs are resolved by name.
		ds = (DKDatastoreDefICM) ldsICM.datastoreDef();
		relDef = new DKItemTypeRelationDefICM(ldsICM);
		relDef.setSourceItemTypeID(ds.getEntityIdByName(sourceItemType));
		relDef.setTargetItemTypeID(ds.getEntityIdByName(targetItemType));

		authMgmt = new DKAuthorizationMgmtICM(ldsICM);
		acl = (DKAccessControlListICM) authMgmt.retrieveAccessControlList(defaultACL);
		// A missing ACL only logs and returns. The caller sees no error, and the item type already
		// added stays without this part type.
		if (acl == null) {
			log.error("createItemTypes(): ERROR: " + " ACL "
					+ " could not be assigned to part type of item type: "
					+ defaultACL);
			return;
		}
		relDef.setDefaultACLCode((int) acl.getID());
		relDef.setDefaultRMCode(defaultRMCode);
		relDef.setDefaultCollCode(collectionCode);
		relDef.setVersionControl((short) 0);
		ds.add(relDef);

		log.info("createItemType(): added part type to item type: "+ targetItemType + " (" + defaultACL + ")");
	}

	private static short getResourceManagerIDCode(DKDatastoreICM ldsICM, String rmName) throws DKException, Exception {
		DKRMConfigurationMgmtICM rmConfigMgmt;
		rmConfigMgmt = ((DKConfigurationMgmtICM) ((DKDatastoreAdminICM) ((DKDatastoreDefICM) ldsICM.datastoreDef()).datastoreAdmin()).configurationManagement()).rmConfigurationMgmt();
		// Any exception from the lookup is logged and rethrown, which ends createItemTypes.
		try {
			return rmConfigMgmt.retrieveResourceMgr(rmName).getRMCode();
		} catch (Exception ex) {
			log.error("ERROR: Unable to find specified resource manager");
			throw ex;
		}
		
	}

	public static short getSMSCollectionCodeForRM(DKDatastoreICM ldsICM, 
			String collectionName, short rmCode) throws DKException, Exception {
		DKRMConfigurationMgmtICM rmConfigMgmt; // for collection stuff
		rmConfigMgmt = ((DKConfigurationMgmtICM) ((DKDatastoreAdminICM) ((DKDatastoreDefICM) 	ldsICM.datastoreDef()).datastoreAdmin()).configurationManagement()).rmConfigurationMgmt();
		// Any exception from the collection lookup is logged and rethrown, which ends
		// createItemTypes.
		try {
			return rmConfigMgmt.retrieveSMSCollection(collectionName, rmCode).getSMSCollectionCode();
		} catch (Exception ex) {
			log.error("ERROR: Unable to retrieve SMS Collection ID Code from resource manager");
			throw ex;
		}
	}

	/**
	 * This method marks the loaded attributes as not loaded.
	 */
	public void clearAttributes() {
		// Only the flag is reset. The arrays and existingAttribs keep their contents, so names
		// recorded by an earlier check still cause createAttributes to skip them after a reload.
		statusAttribFile = FALSE;
	}

	/**
	 * This method marks the loaded item types as not loaded.
	 */
	public void clearItemTypes() {
		statusItemFile = FALSE;
	}

	/**
	 * This method marks the loaded mime types as not loaded.
	 */
	public void clearMimeTypes() {
		statusMimeFile = FALSE;
	}

	/**
	 * This method marks the loaded users as not loaded.
	 */
	public void clearUsers() {
		statusUsersFile = FALSE;
	}

	/**
	 * This method marks the loaded privilege sets as not loaded.
	 */
	public void clearPrivSet() {
		statusPrivSetFile = FALSE;
	}

	/**
	 * This method marks the loaded ACLs as not loaded.
	 */
	public void clearACL() {
		statusACLFile = FALSE;
	}
}
