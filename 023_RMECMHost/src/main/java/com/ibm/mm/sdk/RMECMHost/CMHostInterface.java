package com.ibm.mm.sdk.RMECMHost;

import com.ibm.mm.sdk.common.DKAttrDefICM;
import com.ibm.mm.sdk.common.DKConstant;
import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKDDOBase;
import com.ibm.mm.sdk.common.DKDatastoreAdminICM;
import com.ibm.mm.sdk.common.DKDatastoreDefICM;
import com.ibm.mm.sdk.common.DKException;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKMimeTypeDefICM;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.common.DKPidICM;
import com.ibm.mm.sdk.common.DKSequentialCollection;
import com.ibm.mm.sdk.common.DKUserGroupDefICM;
import com.ibm.mm.sdk.common.DKUserMgmtICM;
import com.ibm.mm.sdk.common.dkIterator;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.acl.DKRmeSecRequest;
import com.ibm.rme.acl.DKRmeSecurity;
import com.ibm.rme.sdk.RMEAdminPasswordManager;
import com.ibm.rme.sdk.RMEConfigManager;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEMessage;
import com.ibm.rme.sdk.RMEUtilities;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.soap.encoding.soapenc.Base64;

public class CMHostInterface implements DKConstant
{
    /**
     * CMGetContentList fills this map, and the value is the decimal string of the stream id it
     * assigned to that content name. Only cleanup empties it. If a content name repeats, the later
     * id replaces the earlier one.
     */
    private HashMap streamIDs; //content name -> stream id
    /**
     * Keyed by library server name. CMGetContentList stores the connection it opens here and
     * leaves it connected, so later stream reads can fetch lob content on it. Cleanup destroys
     * every entry.
     */
    private HashMap dsICMs;    //ICM datastore objects
    /**
     * Keyed by the decimal string of a stream id. Each value is a lob that CMGetContentList
     * listed, and CMOpenContentStreamForRead later loads it into memory by that key.
     */
    private HashMap dsLobs;    //ICM lobs
    /**
     * Keyed like dsLobs. Holds the in-memory stream that CMOpenContentStreamForRead creates, which
     * CMReadContentStream reads from and CMCloseContentStream closes.
     */
    private HashMap inputStreams;
    /**
     * The next stream id to hand out. It starts at 1 in the constructor and grows by one for each
     * listed lob for the life of the instance, so ids from separate CMGetContentList calls never
     * repeat.
     */
    private int currentStreamID;
	/**
	 * Gates logPrint. The constructor turns it on while it reads its settings, then turns it off
	 * unless RMECMHOSTINTERFACE_LOG holds true.
	 */
	private boolean debugFlag;
	/**
	 * Set only by the constructor, when CM_DELETE_FAIL_NOTIFY is 1. CMDelete and CMUnregister
	 * check it before skipping a document they cannot read or that has no record ids.
	 */
	private boolean fExceptionStop = false;        //are we supposed to stop when there is an exception, default is no.

	/**
	 * One logger shared by all instances. logPrint writes through it at info level, whatever ERROR
	 * or WARNING prefix the message text carries.
	 */
	private static Logger log = Logger.getLogger(CMHostInterface.class);

	/******************************************************************************
	 * void logPrint(String s)
	 ******************************************************************************/
  	void logPrint(String s) {
  		
		// Every message is dropped while debug logging is off, including those tagged ERROR or
		// WARNING. Failures then show only through printed stack traces and rethrown exceptions.
		if (debugFlag)
		{
			log.info(s);
		}
	}

	/******************************************************************************
	 * void printException(Exception e)
	 ******************************************************************************/
  	void printException(Exception e)
 	{
 		logPrint("");
 		logPrint("XXXXXXXXXXXXXXXXXXXXXXXXXXXX");
 		logPrint("X     !!! Exception !!!    X");
 		logPrint("XXXXXXXXXXXXXXXXXXXXXXXXXXXX");

		logPrint("    Name: " + e.getClass().getName());
		logPrint(" Message: " + e.getMessage ());
		// The stack trace goes to standard error on every call, even when debugFlag suppresses the
		// banner lines around it.
		e.printStackTrace ();

		logPrint("----------------------------------");
 	}

 	/******************************************************************************
 	 * void releaseDatastore(DKDatastoreICM ds)
 	 *   rolls back, disconnects and destroys a datastore that is still connected
 	 ******************************************************************************/
 	private void releaseDatastore(DKDatastoreICM ds)
 	{
 		try
 		{
 			// A datastore that was never connected, or is already disconnected, is left alone.
 			// This lets the failure handlers call this method whether or not the connect step was
 			// reached.
 			if (ds != null && ds.isConnected())
 			{
 				try
 				{
 					// A rollback failure is swallowed so that disconnect and destroy still run.
 					// Errors from those two calls are printed but not rethrown, so the caller's
 					// original exception is the one that propagates.
 					ds.rollback();
 				}
 				catch (Exception re)
 				{
 				}
 				ds.disconnect();
 				ds.destroy();
 			}
 		}
 		catch (Exception es)
 		{
 			logPrint("ERROR: CMHostInterface::releaseDatastore(), Exception during datastore cleanup");
 			es.printStackTrace();
 		}
 	}

 	/******************************************************************************
 	 * String escapeXml(String s)
 	 *   replaces the XML markup characters of s with their entities
 	 ******************************************************************************/
 	private String escapeXml(String s)
 	{
 		// Null input throws NullPointerException from length(). For example, the text a<b & 'c'
 		// becomes a&lt;b &amp; &apos;c&apos;. Every character other than the five markup ones
 		// passes through unchanged, including non-ASCII text.
 		StringBuffer sb = new StringBuffer(s.length());
 		for (int i = 0; i < s.length(); i++)
 		{
 			char c = s.charAt(i);
 			switch (c)
 			{
 				case '&':  sb.append("&amp;"); break;
 				case '<':  sb.append("&lt;"); break;
 				case '>':  sb.append("&gt;"); break;
 				case '"':  sb.append("&quot;"); break;
 				case '\'': sb.append("&apos;"); break;
 				default:   sb.append(c); break;
 			}
 		}
 		return sb.toString();
 	}

 	//splitPIDString
 	// this method will split out the PID string into each individual field
 	int splitPIDString(String PID, String[] SArray) throws Exception
 	{
 		int i = 0;
 		int firstPos, secondPos = 0;
 		String thisPID = PID;
 		String newPID;
 		int StringLen = PID.length();

 		// SArray is filled in place, so the caller must supply exactly ten slots. Any other size
 		// throws message 150 before anything is parsed; getFileName and createFile throw the same
 		// message for a wrongly sized array.
 		if (SArray.length != 10)
 		{
 			logPrint("ERROR, CMHostInterface::splitPIDString(), SArray length not 10.");
			throw new Exception(RMEMessage.getMessage(150));
 		}
 		// The input is cut at its first nine single spaces, alternating between the thisPID and
 		// newPID remainders, and whatever follows the ninth space becomes field ten, spaces
 		// included. For a b c d e f g h i j k, SArray[9] is j k. With fewer than nine spaces
 		// indexOf returns -1 and substring throws StringIndexOutOfBoundsException. Two adjacent
 		// spaces produce an empty field.
 		firstPos = thisPID.indexOf(' ');
 		SArray[i] = thisPID.substring(0, firstPos);
 		newPID = thisPID.substring(firstPos+1);
 		StringLen = newPID.length();
 		secondPos = newPID.indexOf(' ');
 		SArray[++i] = newPID.substring(0, secondPos);
 		thisPID = newPID.substring(secondPos+1);
 		StringLen = thisPID.length();
 		firstPos = thisPID.indexOf(' ');
 		SArray[++i] = thisPID.substring(0, firstPos);
 		newPID = thisPID.substring(firstPos+1);
 		StringLen = newPID.length();
 		secondPos = newPID.indexOf(' ');
 		SArray[++i] = newPID.substring(0, secondPos);
 		thisPID = newPID.substring(secondPos+1);
 		StringLen = thisPID.length();
 		firstPos = thisPID.indexOf(' ');
 		SArray[++i] = thisPID.substring(0, firstPos);
 		newPID = thisPID.substring(firstPos+1);
 		StringLen = newPID.length();
 		secondPos = newPID.indexOf(' ');
 		SArray[++i] = newPID.substring(0, secondPos);
 		thisPID = newPID.substring(secondPos+1);
 		StringLen = thisPID.length();
 		firstPos = thisPID.indexOf(' ');
 		SArray[++i] = thisPID.substring(0, firstPos);
 		newPID = thisPID.substring(firstPos+1);
 		StringLen = newPID.length();
 		secondPos = newPID.indexOf(' ');
 		SArray[++i] = newPID.substring(0, secondPos);
 		thisPID = newPID.substring(secondPos+1);
 		StringLen = thisPID.length();
 		SArray[++i] = thisPID;

 		logPrint("DEBUG: CMHostInterface::splitPIDString(), original PID = (" + PID + ")");
 		logPrint(")\nDEBUG: CMHostInterface::splitPIDString(), split => P1(" + SArray[0] + ")");
 		logPrint("P2(" + SArray[1] + ")");
 		logPrint("P3(" + SArray[2] + ")");
 		logPrint("P4(" + SArray[3] + ")");
 		logPrint("P5(" + SArray[4] + ")");
 		logPrint("P6(" + SArray[5] + ")");
 		logPrint("P7(" + SArray[6] + ")");
 		logPrint("P8(" + SArray[7] + ")");
 		logPrint("P9(" + SArray[8] + ")");
 		logPrint("P10(" + SArray[9] + ")");

 		// The result is always 0; failures show only as exceptions.
 		return(0);
 	}

 	/******************************************************************************
 	 * getExtension
 	 *    pass in a mime type id and get back the associated extension for a lob
 	 ******************************************************************************/
 	String getExtension(DKDatastoreICM dsICM, int mimeTypeId) throws DKException, Exception
 	{
		// Each path either replaces this value or throws. An empty string comes back only when the
		// stored suffix list itself is empty.
		String suffix = new String("");
		DKMimeTypeDefICM mimeTypeDef = null;
		DKDatastoreAdminICM dsAdmin = null;

	  	try
		{
			// A new admin handle is built on the caller's connection for each lookup. The
			// datastore must already be connected, and this method does not disconnect it.
			dsAdmin = new DKDatastoreAdminICM(dsICM);
			mimeTypeDef = (DKMimeTypeDefICM) dsAdmin.mimeTypeMgmt ().retrieveMimeType(mimeTypeId);

		  	if (mimeTypeDef != null)
		  	{
	  			logPrint("DEBUG: CMHostInterface::getExtension(), getting suffixlist");
		  		suffix = mimeTypeDef.getSuffixes ();
	  			logPrint("DEBUG: CMHostInterface::getExtension(), suffixes are as follows:");
		  		logPrint(suffix);
		  		// The suffixes come back as one space-separated string and only the first is
		  		// returned. A list of jpg jpeg gives jpg, and a list with no space is returned
		  		// whole.
		  		int index = suffix.indexOf(' ');

		  		if (index != -1)
		  		{
		  			logPrint("DEBUG: CMHostInterface::getExtension(), extension to return is (" + suffix.substring(0, index) + ")");
		  			suffix = suffix.substring(0, index);
		  		} else
		  		{
		  			logPrint("DEBUG: CMHostInterface::getExtension(), extension to return is (" + suffix + ")");
		  		}
		  	}
		  	else
			{
	  			logPrint("ERROR: CMHostInterface::getExtension(), mimetypeDef is null.");
	  			logPrint("\tIs the mimetype id passed correct?");
			    // An unknown mime type id is treated as an error with message 151, not as an empty
			    // extension.
			    throw new Exception(RMEMessage.getMessage(151));
			}
		} 
		catch(DKException e)
		{
			// Both handlers print the exception banner and rethrow the same exception unchanged,
			// so callers see the original type.
			printException(e);
			throw e;
		}
		catch(Exception e)
		{
			printException(e);
			throw e;
		}
		return suffix;
	}
 	
 	//getExtension(DKDatastoreICM dsICM, String mimetype)
    // user passes in mime type (string) returned from lob.getMimeType
    // return the extension
 	// it will return the first one found
 	String getExtension(DKDatastoreICM dsICM, String mimetype) throws DKException, Exception
 	{
	  	DKDatastoreAdminICM dsAdmin = null;
	  	DKMimeTypeDefICM mimeTypeDef = null;
	  	String suffixlist = null;
	  	int index = 0;

	  	try
	  	{
	  		dsAdmin = new DKDatastoreAdminICM(dsICM);
	  		// Works like the id-based variant but looks the definition up by the mime type string.
	  		// CMAccession, CMPhaseTransition and CMGetContentList pass the value of
	  		// lob.getMimeType() here to build export file names.
	  		mimeTypeDef = (DKMimeTypeDefICM) dsAdmin.mimeTypeMgmt().retrieveMimeType(mimetype);
	
	  		if (mimeTypeDef != null)
	  		{
  			  logPrint("DEBUG: CMHostInterface::getExtension(), getting suffixlist");
	  		  suffixlist = mimeTypeDef.getSuffixes();
	  		  logPrint(suffixlist);
	  		  // Only the first space-separated suffix becomes the file extension, so a type
	  		  // listing tif tiff exports as .tif.
	  		  index = suffixlist.indexOf(' ');
	
	  		  if (index != -1)
	  		  {
	  			logPrint("DEBUG: CMHostInterface::getExtension(), index = " + index);
	  			logPrint("DEBUG: CMHostInterface::getExtension(), extension to return is (" + suffixlist.substring(0, index) + ")");
	  			suffixlist = suffixlist.substring(0, index);
	  		  } else
	  		  {
	  			logPrint("DEBUG: CMHostInterface::getExtension(), extension to return is (" + suffixlist + ")");
	  		  }
	  		} else
	  		{
	  			logPrint("ERROR: CMHostInterface::getExtension(), mimetypeDef is null.");
	  			logPrint("\tIs the mimetype passed correct?");
			    // A mime type with no stored definition throws message 151. The lob loop in the
			    // calling method then stops, and that caller's exception handler runs.
			    throw new Exception(RMEMessage.getMessage(151));
	  		}
	  	} catch(DKException e)
	  	{
	  	  printException(e);
	  	  throw e;
	  	}
	  	catch(Exception e)
	  	{
	  	  printException(e);
	  	  throw e;
	  	}
	  	return suffixlist;
 	}
	
 	//translateAttrTypeToDataItemType
 	// this method will translate an Attr Type (ICM indexclass entry datatype) to the RMEL datatype
 	String translateAttrTypeToDataItemType(short CMAttrType)
 	{
 		// The type codes come from DKAttrDefICM.getType() in CMAccession and CMPhaseTransition. A
 		// code not listed here, such as 5, falls to the default and reports Unknown, so that
 		// attribute still appears in the host fields with that type name.
 		String tempStr = "Unknown";

 		switch (CMAttrType)
 		{
 			// string types
 			case 1:
 			case 2:
            // Codes 1, 2 and 6 share the String result because the empty cases fall through to
            // this assignment.
            case 6:                 tempStr = "String";
				  					break;
 			// small int
 			case 3:         		tempStr = "Short";
				  					break;
 			// int
 			case 4:         	    tempStr = "Long";
				  					break;
 			case 7:         		tempStr = "Date";
				  					break;
 			case 8:         		tempStr = "Time";
				  					break;
 			case 9:             	tempStr = "Timestamp";
				  					break;
 			default:
 				                    break;
 		}
 		return tempStr;
 	}

 	 //getCurrentTime
 	 //  this method will return the current time, used by getFileName() to build unique file names
 	synchronized long getCurrentTime() throws Exception
 	{
 		long ct;
 		Date date1 = new Date();
 		// The time is read before the sleep, and the method is synchronized on the instance, so
 		// two calls on one instance return values at least 100 ms apart. getFileName and
 		// createFile rely on this for distinct file names and a seed that differs from the
 		// run-length value.
 		ct = date1.getTime();

 		try
 		{
 			Thread.sleep(100); //wait so the next call returns a different time
 		}
 		catch (Exception e)
 		{
 			// An interrupt during the sleep is printed and rethrown, which aborts the file naming
 			// or file creation that called this.
 			printException(e);
 			throw e;
 		}
 		return(ct);
 	}

 	/**************************************************************************************
 	 * int getFileName(String[] fn) throws Exception
 	 *   will create a new unique file, fn[0] holds the base name on entry and the
 	 *   full file name on return, up to 50 attempts are made
 	 **************************************************************************************/
 	int getFileName(String[] fn) throws Exception
 	{
 		int rc = 0;
 		boolean fcreated = false;
 		int i = 0;
 		File f;
 		String prefix;
 		int len = fn.length;

 		// fn is an in/out parameter. The base name is read from fn[0] and the full path is written
 		// back to it, so exactly one element is accepted.
 		if (len != 1)
 		{
 			logPrint("ERROR, CMHostInterface::getFileName(), expected fn size to be 1, found (" + len + ")"); 
 			throw new Exception(RMEMessage.getMessage(150));
 		}

 		String rmepath = RMEUtilities.getRMEPath();
 		// getRMEPath's result is used as a prefix with no separator added before RMECMHost/. If
 		// that directory does not exist, createNewFile throws IOException and the exception
 		// propagates to the caller.
 		String filepath =  rmepath + "RMECMHost/";

 		//our prefix is the rmepath + "RMECMHost/" +  our prefix and a "."
 		prefix = filepath +  fn[0] + ".";
 		while (fcreated == false && i < 50)
 		{
 			// Each attempt appends a fresh millisecond timestamp, so base A1 becomes
 			// <rmepath>RMECMHost/A1.<millis>. createNewFile creates the file only if it is absent,
 			// so a true result both reserves the name and ends the loop.
 			fn[0] = prefix + new Long(getCurrentTime()).toString();
 			f = new File(fn[0]);
 			logPrint("DEBUG: CMHostInterface::getFileName(), file to generate is " + fn[0]);

 			// A false result means another file already has this name. The loop then asks for a
 			// new timestamp, which comes at least 100 ms later on this instance.
 			if (f.createNewFile() ) //filename doesn't exist
 			{
 				logPrint("DEBUG: CMHostInterface::getFileName(), new file generated (" + fn[0] + ")");
 				fcreated = true;
 			} else
 			{
 				logPrint("WARNING: CMHostInterface::getFileName(), file already exists (" + fn[0] + ")");
 				i++;
 			}
 		}

 		// After 50 names that already existed, the method gives up with message 152 and does not
 		// overwrite an existing file.
 		if(fcreated==false)
 		{
 			logPrint("ERROR: CMHostInterface::getFileName(), number of attempts to get filename exceeded");
 			throw new Exception(RMEMessage.getMessage(152));
 		}
 		// rc is never changed, so a normal return is always 0. Callers still compare the result
 		// against 0.
 		return rc;
 	}

    /**************************************************************************************
 	 * int createFile(String[] fn, long writesize) throws Exception
     *   create a file with random data (values 0 - 9 a - z) for use by the lob interface
     *  args to this function are the filename you want (no extension) and how many bytes
     *  you want written to the file
     **************************************************************************************/
    int createFile(String[] fn, long writesize) throws Exception
    {
       // fn follows the getFileName contract. fn[0] holds a base name on entry and the full path
       // of the created file on return; the callers pass that path to setInputFilename and delete
       // the file afterwards.
       if (fn.length != 1)
       {
           logPrint("ERROR, CMHostInterface::createFile(), expected fn size to be 1, found (" + fn.length + ")");
           throw new Exception(RMEMessage.getMessage(150));
       }

       int rc = 0;
       OutputStreamWriter os = null;
       int numread = 0;
       // rand2 is the run length: the written character changes only when numread reaches a
       // multiple of it. With a time ending in 37 and writesize 5000, rand2 is 37 + 5 = 42, so the
       // character switches at 42, 84, 126 and so on. Larger files get longer runs.
       long rand2 = getCurrentTime() % 100;
	   rand2 += writesize / 1000;
       int num;
       int i = 0;
       char c; //temp var used in for loops
       int bufsizeMax;
       char buf[];
       long bytesLeft = writesize; //bytes still to be written
       // The seed comes from a second getCurrentTime call, at least 100 ms after the first, so it
       // differs from the time used for rand2.
       Random rand = new Random(getCurrentTime());

       //generate a random buffersize, but put a min on it
       bufsizeMax =  4 * 1024; //byte buffer size to use
       // nextInt() % 20 lies between -19 and 19, so the buffer holds between 4077 and 4115 chars.
       bufsizeMax += (rand.nextInt() % 20);
       buf = new char[bufsizeMax];

	// getFileName both picks the name and creates an empty file. FileWriter then reopens that file
	// and truncates it before writing.
	if((rc=getFileName(fn))==0)
	{
		try
		{
		  os = new FileWriter(fn[0]);
    	  logPrint("DEBUG: CMHostInterface::createFile(), opened file " + fn[0]);

		  logPrint("DEBUG: CMHostInterface::createFile(), writeSize is " + writesize);
		  logPrint("\nDEBUG: CMHostInterface::createFile(), rand2 is " + rand2);
		  logPrint("\nDEBUG: CMHostInterface::createFile(), buffersizeMax is " + bufsizeMax);

		  // The remainder of a division by 36 lies in -35..35. Making it positive gives 0..35, the
		  // range Character.forDigit accepts for radix 36, which yields 0-9 and then a-z.
		  num = rand.nextInt() % 36;
    	  if (num < 0)
    	  {
    	  	num = num * -1; //get a positive number
    	  }

    	  while (bytesLeft != 0) //keep going until all bytes are written
    	  {
    	     // i restarts at 0 on each pass, so a pass fills at most bufsizeMax chars and never
    	     // more than bytesLeft. For writesize 5000 and a 4100-char buffer, the passes write
    	     // 4100 and then 900 chars. A writesize of 0 skips the loop and leaves an empty file.
    	     for(; i != bufsizeMax && i != bytesLeft; i++)
    	     {//put the same character in the buffer multiple times
	    	   // numread counts every character written so far across passes, so runs continue
	    	   // across buffer boundaries and are not restarted by a new pass.
	    	   if (numread >= rand2 && numread % rand2 == 0)
    	     	{
    	     	   num = rand.nextInt() % 36;
    	     	   if (num < 0)
    	     	   {
    	     	   	  num = num * -1; //get a positive number
    	     	   }
    	     	}
    	     	//get a character [0..9],[a..z] to write to buf
    	     	c = Character.forDigit(num, 36);
    	     	buf[i]= c;
    	     	numread++;
    	     } //end of for loop
    	     if (i != 0)
    	     {
	    	     // Only the filled prefix of the buffer is written. Every character is ASCII, so
	    	     // in an ASCII-compatible default encoding the file size equals writesize, which
	    	     // the same-size overwrite needs.
	    	     os.write(buf, 0, i);
   			     bytesLeft -= i; //decrease by number bytes used in buffer	
	   			 i = 0; //reset i since buffer has been written
	   	     }
    	  } //end of while
    	  os.close();
		}
   		catch (IOException e)
  		{
		  logPrint("ERROR: CMHostInterface::createFile(), could not open file: " + fn[0]);
		  // On an IOException the writer is closed before rethrowing. Close failures are ignored
		  // so that the original error is the one reported.
		  if (os != null)
		  {
		    try
		    {
		      os.close();
		    }
		    catch (IOException ce)
		    {
		    }
		  }
		  e.printStackTrace();
	  	  throw e;
		}
    }
    else
    {
    	logPrint("ERROR: CMHostInterface::createFile(), could not get file: " + fn[0]);
    	// Message 153 is the same error the callers throw when createFile does not return 0.
    	throw new Exception(RMEMessage.getMessage(153));
    }
    return rc;
 	} //end of createfile

 	//IERSdelete
 	//
 	// stub that returns the type of logic we should run on lobs
 	//  return: 0 do nothing
 	//			1 same size lob without trailer
 	//			2 const size lob without trailer
 	//			3 both 1 & 2
 	int IERSdelete()
 	{
 	   // Every caller checks for 1, 2 or 3 before overwriting lob content. With this fixed 0, the
 	   // delete paths skip both overwrite branches and leave the stored content as it is until the
 	   // document itself is deleted.
 	   return 0;
 	}
 	
 	/***************************************************************************
 	 * CMDelete
 	 *   this method implements Host artifact Delete
 	 *   it will receive:
 	 *       CMid - combined document id, either libraryservername::@%@::PID or
 	 *              libraryservername::@%@::::@%@::itemtype, in the second case the
 	 *              item ids are looked up by the record id
 	 *       recordID - record ID
 	 **************************************************************************/
 	public int CMDelete(String CMid, long recordID) throws Exception
 	{
 		int rc = 0;
 		// Created before the try so that every handler can roll it back and release it. It is
 		// connected only after the password lookup succeeds.
 		DKDatastoreICM dsICM = new DKDatastoreICM();
 		DKDDO ddo = null;
		String[] pids = null;
 		String itemId;

 		//values pulled out of CMId
 		String libraryServerName;
 		int len = 0;
 		String itemType;
 		// Must stay equal to separator.length(), because it is used both to step past the
 		// separator and to cut the seven characters that are compared with it.
 		int separatorLength = 7;
 		int pos = 0;
 		int posstart = 0;

 		short dataId; //holds data id of the eRecordID attribute

 		String eRecordID;
 		long[] eRecordIDs;	
	    DKParts pCol;

 		int rcFromLobSize;	
 		int howmanyrecords;
 		String separator = "::@%@::";
 		int countDocuments = 0;
 		int counter = 0;

 		String password;
		String defaultUserName = "rmeadmin";
		String defaultSchema =  "";

 		try
 		{
 			logPrint("ERROR: CMHostInterface::CMDelete(), -ENTRY- " + "itemid = " + CMid + "IRM RecId = " + recordID);
 			String cmid = new String(CMid);

 			//get the lib server name, and extract the docId out of the combined id
 			pos = cmid.length();
 			len = separatorLength;
 			// A CMid is the server name, the separator (7 characters), then
 			// either a PID or a second separator plus an item type. For "LS1::@%@::::@%@::DOC",
 			// pos is 3, posstart is 10 and the item type starts at 3 + 14 = 17, giving "DOC". A
 			// CMid without a separator makes indexOf return -1, and substring then throws.
 			pos = cmid.indexOf(separator, posstart);
 			// The text before the first separator is the server name. It is both the password
 			// lookup key and the connect target.
 			libraryServerName = cmid.substring(posstart, pos);
 			len = libraryServerName.length();

 			//a second separator means an item type follows instead of a PID
 			len = separatorLength;
 			// posstart now points just past the first separator, where either the PID or a second
 			// separator begins.
 			posstart = pos + separatorLength;
 			new RMEUtilities();
 			RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

    	    //we have our library server name, now get the password
 			try
            {
            	logPrint("DEBUG: CMHostInterface::CMDelete(), getting password.");
            	// A server with no stored password makes the lookup throw RMEException. It is
            	// logged here and passed to the generic handler, before any connection exists.
            	password = pwdmgr.getPasswordByHostName(libraryServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMDelete(), RMEException caught while getting password.");
            	throw e;
            }	

			logPrint("DEBUG: CMHostInterface::CMDelete(), Connecting to datastore, please wait....");
            // The schema argument is empty. This one connection serves the whole call and is
            // disconnected and destroyed before a normal return.
            dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
            logPrint("DEBUG: CMHostInterface::CMDelete(), Datastore connected");  

 			// Reads the seven characters after the first separator. If fewer than seven remain,
 			// substring throws, so a PID-form CMid needs at least that many characters after the
 			// separator.
 			String TmpCMIdStr = new String(cmid.substring(posstart, posstart+len));

 			if (TmpCMIdStr.equals(separator))
 			{
     			itemType = cmid.substring(pos+(len*2));
	     		logPrint("DEBUG: CMHostInterface::CMDelete(), itemType extracted is (" + itemType + ")");

            	try
            	{
      				logPrint("DEBUG: CMHostInterface::CMDelete() CM -getCMItemIDs()- starting...");
	      			// Looks up every document of that item type that is tied to recordID. The
	      			// strings it returns are parsed below by DKPidICM one at a time.
	      			pids = RMEUtilities.getCMItemIDs(dsICM, recordID, itemType);
	      			countDocuments = pids.length;
            	}
            	catch(RMEException e)
            	{
            		logPrint("WARNING: CMHostInterface::CMDelete() RME -getCMItemIDs- exception name: " + e);
            		// Just disconnect and destroy.
					dsICM.disconnect();
   				    dsICM.destroy();   

            	    logPrint("WARNING: CMHostInterface::CMDelete() CM -getCMItemIDs()- exception cleanup completed.");

            	    if (!fExceptionStop)
            	    {
	                	// Only an exception whose message equals message 120 is tolerated, and
	                	// only while CM_DELETE_FAIL_NOTIFY is not 1. The call then reports success
	                	// with nothing deleted. Any other RMEException is rethrown.
	                	if ( RMEMessage.getMessage(120).equals(e.getMessage()) )
	                	{
	            	 		logPrint("WARNING: CMHostInterface::CMDelete() CM -getCMItemIDs()- exception ignored. For notification set CM_DELETE_FAIL_NOTIFY=1");
	            	 		return(0);
	                	}
            	    }
            	   	throw e;
            	}	
 			}
 	 		else
 	 	    {
 	 	    	// A PID-form CMid names exactly one document: everything after the first separator
 	 	    	// is taken as its PID.
 	 	    	pids = new String[1];
 	   			pids[0] = new String(cmid.substring(posstart));
 	   			countDocuments = 1;
 	 	    }

 			logPrint("DEBUG: CMHostInterface::CMDelete(), libraryServerName = (" + libraryServerName + ")");
 			logPrint("DEBUG: CMHostInterface::CMDelete(), number of documents to process is " + countDocuments);
 			logPrint("DEBUG: CMHostInterface::CMDelete(), initial documentID = (" + pids[0] + ")");

            // The deletes and updates for all resolved documents share this one transaction. The
            // commit after the loop applies them together, and the DKException handler rolls back
            // the whole batch.
            dsICM.startTransaction();
            logPrint("DEBUG: CMHostInterface::CMDelete(), Transaction -START- completed.");               
			logPrint("DEBUG: CMHostInterface::CMDelete(), documentIDListCount = " + countDocuments);
            for (counter = 0; counter < countDocuments; counter++) //transaction loop
            {    
            	DKPidICM dkpid = null;
            	dkIterator parts_iterator = null;	
            	DKLobICM lob = null;

            	try
                {
            	    logPrint("DEBUG: CMHostInterface::CMDelete(), Using DKPidICM: PID =" + pids[counter]);
            	    dkpid = new DKPidICM(pids[counter]);
                    // itemId later serves as the base name for temporary lob files, so each
                    // document's files start with its item id.
                    itemId = dkpid.getItemId();
                    ddo = dsICM.createDDO(dkpid); //retrieve document
                    logPrint("DEBUG: CMHostInterface::CMDelete(), Calling ddo.retrieve()");
           	        ddo.retrieve();                    
                }
                catch (DKException e)
      			{
            	  logPrint("WARNING: CMHostInterface::CMDelete() ddo.retrieve() exception error Code = ("	+ e.errorCode() + ")");
            	  logPrint("WARNING: CMHostInterface::CMDelete() ddo.retrieve() exception exceptionId = (" + e.exceptionId() + ")");
            	  logPrint("WARNING: CMHostInterface::CMDelete() ddo.retrieve() exception error Id = (" + e.getErrorId() + ")");
            	  logPrint("WARNING: CMHostInterface::CMDelete() ddo.retrieve() exception name = (" + e.name() + ")");

            	  // only exception id 8 may be ignored
            	  if (e.exceptionId() == 8)
            	  {
	            	  // With notification off, a document whose retrieve fails with id 8 is
	            	  // skipped, and the rest of the batch continues in the same transaction. With
	            	  // notification on, the whole transaction is rolled back and the error is
	            	  // rethrown.
	            	  if (!fExceptionStop)
	            	  {
	            	  	logPrint("WARNING: CMHostInterface::CMDelete() CM -ddo.retrieve()-  exception ignored. For notification set CM_DELETE_FAIL_NOTIFY=1");
	            	  	// continue skips the record-id and delete steps for this document only.
	            	  	// Work already done on earlier documents stays in the open transaction.
	            	  	continue;
	            	  }
	            	  else
	            	  {
    				      try
    			          {   
	    	                  dsICM.rollback();
	    	                  logPrint("DEBUG: CMHostInterface::CMDelete(), Transaction -ROLLBACK- completed.");

	    	                  dsICM.disconnect();
	    	                  dsICM.destroy();

	    	                  logPrint("WARNING: CMHostInterface::CMDelete(), completed CM cleanup functions.");               
    			          }
    			          catch (Exception cme)
    			          {
    				   	      logPrint("ERROR: CMHostInterface::CMDelete(), Exception occurred during processing of a ddo.retrieve() DKException");
    				   	      cme.printStackTrace();
    			          }
    			          // The exception is rethrown even if the cleanup above failed, so the
    			          // caller always sees the retrieve error.
    			          throw e;
	            	  }           	  
            	  }
            	  else
            	  {     	
            	  	logPrint("DEBUG: CMHostInterface::CMDelete(), not the exception we want -STOP- everything.");    
	                  // Any other retrieve failure aborts the batch. The rollback undoes the
	                  // changes already made to earlier documents before the datastore is closed
	                  // and the exception rethrown.
	                  dsICM.rollback();
	                  logPrint("DEBUG: CMHostInterface::CMDelete(), Transaction -ROLLBACK- completed.");

	                  dsICM.disconnect();
	                  dsICM.destroy();

	                  logPrint("WARNING: CMHostInterface::CMDelete(), completed CM cleanup functions.");        	           	              
				      throw e;
            	  }              
      			}
            	logPrint("DEBUG: CMHostInterface::CMDelete(), Called ddo.retrieve()");

            	//get erecord ID, check if other records refer to doc
            	dataId = ddo.dataId("eRecordID"); 
            	logPrint("DEBUG: CMHostInterface::CMDelete(), Data ID retrieved is" + dataId); 
            	eRecordID = (String) ddo.getData(dataId);  
            	logPrint("<new line>\nDEBUG: CMHostInterface::CMDelete(), Retrieved Record ID (" +  eRecordID + ")");

            	// A document with no record ids is skipped when notification is off. With
            	// notification on, the null value goes on to parseRecordIDs.
            	if ( (eRecordID == null) && !fExceptionStop)
            	{
        	 		logPrint("WARNING: CMHostInterface::CMDelete() CM -eRecordID == null- exception ignored. For notification set CM_DELETE_FAIL_NOTIFY=1");
        	 		continue;
            	}
            	
            	// The record-id string is decoded into the list of records that refer to the
            	// document. Its count decides between deleting the document and removing one
            	// record id from it.
            	eRecordIDs = RMEUtilities.parseRecordIDs(eRecordID);
            	logPrint("DEBUG: CMHostInterface::CMDelete() CM eRecordID =" + eRecordID + "  Count = " + eRecordIDs.length);
            	howmanyrecords = new Integer( eRecordIDs.length).intValue();
            	logPrint("DEBUG: CMHostInterface::CMDelete(), decoded record ids");

            	if (howmanyrecords == 1) //on condition only one record has a hold on the doc 
	            {
	      	 		// A data id of 0 means the DDO has no parts attribute. The lob handling is
	      	 		// then skipped, and the document goes straight to ACL reevaluation and delete.
	      	 		dataId = ddo.dataId("DKParts"); //check if there is a parts object
	      	 		if (dataId != 0)
	      	 		{
	      	           pCol = (DKParts) ddo.getData(dataId);
	      	           if (pCol != null)
	      	           {
		      	           // Each lob part of the document is visited once, in iterator order. A
		      	           // null entry is logged and skipped.
		      	           parts_iterator = pCol.createIterator(); //iterate through lobs of our document
		      	           String[] fn = new String[1];
		      	           while (parts_iterator.more()) //for each lob on the document
		      	 	       {
		                      lob = (DKLobICM) parts_iterator.next(); //index out our next lob part
				              // getFileName replaced fn[0] with a full path for the previous lob,
				              // so the base is reset to the item id before each createFile call.
				              fn[0] = itemId; //resetting fn so we get a new unique filename per lob

		                      if (lob != null)
		                      {
		      	                 // The overwrite mode is read again for each lob, and under the
		      	                 // current fixed result neither overwrite branch runs.
		      	                 rcFromLobSize =  IERSdelete(); 

		      	                 logPrint("DEBUG: CMHostInterface::CMDelete(), calling lob retrieve (No_Content)");
		      	                 //retrieve without content first so we can get the length of it
		      	        		 lob.retrieve(1);
		                         logPrint("DEBUG: CMHostInterface::CMDelete(), Lob size is " + lob.size());

			                    if (rcFromLobSize == 1 || rcFromLobSize == 3)
			                    {
			                         //rewrite the same size lob
			                         if (createFile(fn, lob.size()) == 0)
			                         {
				         	            logPrint("DEBUG: CMHostInterface::CMDelete(), Updating same size lob");
				         	            logPrint("DEBUG: CMHostInterface::CMDelete(), filebase=" + fn[0]);
				         	            lob.setInputFilename(fn[0]); //name of the file we created above
				         	            dsICM.checkOut(ddo);
				         	            ddo.update();
				         	            dsICM.checkIn(ddo);
				         	            logPrint("DEBUG: CMHostInterface::CMDelete(), deleting " + fn);
			         	                File file = new File(fn[0]);
				         	            // The temporary file is removed only after checkIn. If
				         	            // update or checkIn throws, the file stays in the
				         	            // RMECMHost directory.
				         	            file.delete();
				         	            fn[0] = itemId; //reset fn so we get a new filename for next file
			                         }	
			                         else
			                         {
			                            logPrint("ERROR: CMHostInterface::CMDelete(), Failed to create same size lob file");
			           			        throw new Exception(RMEMessage.getMessage(153));
			                         }
								}

								if (rcFromLobSize == 2 || rcFromLobSize == 3)
								{
								    //write a constant size lob
							        if (createFile(fn, 1114) == 0)
									{
		         	            	   logPrint("DEBUG: CMHostInterface::CMDelete(), Updating constant size lob");
						               logPrint("DEBUG: CMHostInterface::CMDelete(), filebase=" + fn[0]);
						               lob.setInputContentlength(1114);
				         	           lob.setInputFilename(fn[0]);
		         	                   dsICM.checkOut(ddo);
			         	               ddo.update();
			        	               dsICM.checkIn(ddo);
			         	               logPrint("DEBUG: CMHostInterface::CMDelete(), deleting " + fn[0]);
				         	           File file = new File(fn[0]);
				         	           file.delete();
				         	           fn[0] = itemId; //reset fn so we get a new filename for next file
									} 
									else
									{
									    logPrint("ERROR: CMHostInterface::CMDelete(), Failed to create constant size lob file");
				                        throw new Exception(RMEMessage.getMessage(153));
									}
			                     }
	                          }
		                      else
		                      {
		                         logPrint("DEBUG: CMHostInterface::CMDelete(), Lob retrieved is null");
		                      }
	      	 		       } //while loop
                   }	   
                   else //parts collection returned null
                   {
	                      logPrint("DEBUG: CMHostInterface::CMDelete(), pCol retrieved is null");
	               }	   
      	       } //if dataId != 0  				   

      	       logPrint("DEBUG: CMHostInterface::CMDelete(), Reevaluating DDO acl");
      	       logPrint("DEBUG: CMHostInterface::CMDelete(), itemID:" + pids[counter]);
      	       logPrint("DEBUG: CMHostInterface::CMDelete(), eRecordID:" + recordID);

      	       // The ACL is reevaluated for recordID before the document is removed. The return
      	       // code is only logged, so a nonzero value does not stop the delete.
      	       rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
      	       logPrint("DEBUG: CMHostInterface::CMDelete(), rc from acl reevaluate : " + rc);

      	       if ( dsICM.platform() != 3) //3 is the 390 platform
               {
            	     ddo.del(131072);
               }
               else
               {
                       logPrint("DEBUG: CMHostInterface::CMDelete(), 390 OS detected, using regular delete");
                       ddo.del();
               }  

      	 	   // The delete is part of the open transaction and becomes final only at the commit
      	 	   // after the loop.
      	 	   logPrint("DEBUG: CMHostInterface::CMDelete(), Deleted CM document");
              }
      	 	  else //more than one record refers to the doc, don't delete it,
		      //just remove the rec id from the list
              {
                   logPrint("DEBUG: CMHostInterface::CMDelete(), Reevaluating DDO acl");
                   logPrint("DEBUG: CMHostInterface::CMDelete(), itemID:" + pids[counter]);
                   logPrint("DEBUG: CMHostInterface::CMDelete(), eRecordID:" + recordID);
                   rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
                   logPrint("DEBUG: CMHostInterface::CMDelete(), rc from acl reevaluate : " + rc);
                   // When other records still refer to the document it is kept. Only recordID is
                   // removed from its record-id list, and the change is saved through checkOut,
                   // update and checkIn inside the same transaction.
                   RMEUtilities.removeRecordID(ddo, recordID);
				   dsICM.checkOut(ddo);
                   ddo.update();
				   dsICM.checkIn(ddo);
                   logPrint("DEBUG: CMHostInterface::CMDelete(), Updated CM document");
              }
        } //for loop	
        // Reached only after every document was handled or skipped. The commit applies the whole
        // batch at once.
        dsICM.commit();
        logPrint("DEBUG: CMHostInterface::CMDelete(), Transaction -COMMIT- completed.");

        dsICM.disconnect();                    
        dsICM.destroy();                                     
        logPrint("DEBUG: CMHostInterface::CMDelete(), Datastore disconnected and destroyed.");   
 		} //try
       	catch (DKException e)
	  	{
       		try
       		{
            	// A DKException raised anywhere after connect rolls back the whole batch. If this
            	// cleanup itself throws, the original DKException is rethrown without the 6238
            	// check below.
            	dsICM.rollback();
            	logPrint("DEBUG: CMHostInterface::CMDelete(), Transaction -ROLLBACK- completed.");

            	dsICM.disconnect();
            	dsICM.destroy();

				logPrint("WARNING: CMHostInterface::CMDelete(), DKException error Code = (" + e.errorCode() + ")");
        		logPrint("WARNING: CMHostInterface::CMDelete(), DKException error State = (" + e.errorState() + ")");
       		}
       		catch (Exception es)
       		{
       			logPrint("ERROR: CMHostInterface::CMDelete(), Exception occurred by processing DKException");
       			es.printStackTrace();
       			throw e;
       		}
       		// The 6238 case reports success only after the rollback, so any deletes done earlier
       		// in the same batch are undone as well.
       		if (e.errorCode() == 6238) //6238 means the item does not exist in CM
       		{
	       		logPrint("WARNING: CMHostInterface::CMDelete(), 6238 means the item does not exist in CM");
    	   		return(0);
       		}
       		else
       		{
       			logPrint("ERROR: CMHostInterface::CMDelete(), DKException error");
          		throw e;
       		}
	  	}
	  	catch(Exception e) 
	  	{
            logPrint("ERROR: CMHostInterface::CMDelete(), Exception");
            // Other failures, such as a failed password lookup or a message-153 error while
            // writing a temporary file, release the datastore with a rollback before rethrowing.
            releaseDatastore(dsICM);
            e.printStackTrace();
            throw e;
	  	}
 		logPrint("DEBUG: CMHostInterface::CMDelete(), done ...");
        // Returned both when every document was handled and when some were skipped, so the caller
        // cannot tell these cases apart from the value.
        return(0);
 	} 

 	/**************************************************************************************
  	 * int CMUnregister(String CMid, long recordID)throws Exception
      *  this method implements the unregister document method
      *    it will receive:
      *       CMid - combined document id, see CMDelete
      *       recordID - record id
      **************************************************************************************/
 	public int CMUnregister(String CMid, long recordID) throws Exception 
 	{
			int rc = 0;

			// Parses, connects and handles errors the way CMDelete does, but it never deletes a
			// document or touches its lobs. It only clears or trims the record-id list.
			DKDatastoreICM dsICM = new DKDatastoreICM();
			DKDDO ddo = null;
			String[] pids = null;

			//values pulled out of CMId
			String libraryServerName;
			int len = 0;
			String itemType;
			int separatorLength = 7;
			int pos = 0;
			int posstart = 0;

			short dataId; //holds data id of the eRecordID attribute

			String eRecordID;
			long[] eRecordIDs;		

			int howmanyrecords;
			String separator = "::@%@::";
			int countDocuments = 0;
			int counter = 0;

			String password;
			String defaultUserName = "rmeadmin";
			String defaultSchema =  "";

			try 
			{
				logPrint("ERROR: CMHostInterface::CMUnregister(), -ENTRY- " + "itemid = " + CMid + "IRM RecId = " + recordID);
				String cmid = new String(CMid);

				//get the lib server name, and extract the docId out of the combined id
				pos = cmid.length();
				len = separatorLength;
				pos = cmid.indexOf(separator, posstart);
				libraryServerName = cmid.substring(posstart, pos);
				len = libraryServerName.length();

				//a second separator means an item type follows instead of a PID
				len = separatorLength;
				// From here on the CMid handling matches CMDelete: a second separator means an
				// item-type lookup, and anything else is a single PID.
				posstart = pos + separatorLength;
				new RMEUtilities();
				RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

			 	//we have our library server name, now get the password
	 			try
	            {
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), getting password.");
	            	password = pwdmgr.getPasswordByHostName(libraryServerName);
	            }
	            catch (RMEException e)
	            {
	            	logPrint("ERROR: CMHostInterface::CMUnregister(), RMEException caught while getting password.");
	            	throw e;
	            }	

				logPrint("DEBUG: CMUnregister(), Connecting to datastore, please wait....");
	            dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
	            logPrint("DEBUG: CMUnregister(), Datastore connected");  

				String TmpCMIdStr = new String(cmid.substring(posstart, posstart+len));

				if (TmpCMIdStr.equals(separator))
				{
					itemType = cmid.substring(pos+(len*2));
					logPrint("DEBUG: CMHostInterface::CMUnregister(), itemType extracted is (" + itemType + ")");

			      	logPrint("DEBUG: CMHostInterface::CMUnregister() CM -getCMItemIDs()- starting...");
			      	countDocuments = RMEUtilities.getCMItemIDs(dsICM, recordID, itemType).length;

	            	try
	            	{
		      			logPrint("DEBUG: CMHostInterface::CMUnregister() CM -getCMItemIDs()- starting...");
		      			pids = RMEUtilities.getCMItemIDs(dsICM, recordID, itemType);
		      			countDocuments = pids.length;
	            	}
	            	catch(RMEException e)
	            	{
	            		logPrint("WARNING: CMHostInterface::CMUnregister() RME -getCMItemIDs- exception name: " + e);
	            		// Just disconnect and destroy.
						dsICM.disconnect();
	   				    dsICM.destroy();

	            	    logPrint("WARNING: CMHostInterface::CMUnregister() CM -getCMItemIDs()- exception cleanup completed.");

	            	    if (!fExceptionStop)
	            	    {
		                	if ( RMEMessage.getMessage(120).equals(e.getMessage()) )
		                	{
		            	 		logPrint("WARNING: CMHostInterface::CMUnregister() CM -getCMItemIDs()- exception ignored. For notification set CM_DELETE_FAIL_NOTIFY=1");
		            	 		return(0);
		                	}
	            	    }
	            	   	throw e;
	            	}	
				}
				else 
				{
					pids = new String[1];
				    pids[0] = new String(cmid.substring(posstart));
				    countDocuments = 1;
				}         

			 	logPrint("DEBUG: CMHostInterface::CMUnregister(), libraryServerName = (" + libraryServerName + ")");
			 	logPrint("DEBUG: CMHostInterface::CMUnregister(), number of documents to process is " + countDocuments);
			 	logPrint("DEBUG: CMHostInterface::CMUnregister(), initial documentID = (" + pids[0] + ")");

	            // The updates for all documents share one transaction, which is committed after
	            // the loop.
	            dsICM.startTransaction();
	            logPrint("DEBUG: CMHostInterface::CMUnregister(), Transaction -START- completed");
				logPrint("DEBUG: CMHostInterface::CMUnregister(), documentIDListCount = " + countDocuments);
				
				for (counter = 0; counter < countDocuments; counter++) //transaction loop
				{  
	            	DKPidICM dkpid = null;

	            	try
	                {
	            	    logPrint("DEBUG: CMHostInterface::CMUnregister(), Using DKPidICM: PID =" + pids[counter] );
                        
	                    dkpid = new DKPidICM(pids[counter]);
	                    ddo = dsICM.createDDO(dkpid); //retrieve document
	                    logPrint("DEBUG: CMHostInterface::CMUnregister(), Calling ddo.retrieve()");
	  	                ddo.retrieve();
	                    
	                }
	                catch (DKException e)
	      			{
	            	  logPrint("WARNING: CMHostInterface::CMUnregister() ddo.retrieve() exception error Code = (" + e.errorCode() + ")");
	            	  logPrint("WARNING: CMHostInterface::CMUnregister() ddo.retrieve() exception exceptionId = (" + e.exceptionId() + ")");
	            	  logPrint("WARNING: CMHostInterface::CMUnregister() ddo.retrieve() exception error Id = (" + e.getErrorId() + ")");
	            	  logPrint("WARNING: CMHostInterface::CMUnregister() ddo.retrieve() exception name = (" + e.name() + ")");

	            	  // only exception id 8 may be ignored
	            	  if (e.exceptionId() == 8)
	            	  {
		            	  // As in CMDelete, id 8 skips the document when notification is off and
		            	  // aborts the whole batch when it is on.
		            	  if (!fExceptionStop) 
		            	  {
		            	  	logPrint("WARNING: CMHostInterface::CMUnregister() CM -ddo.retrieve()-  exception ignored. For notification set CM_DELETE_FAIL_NOTIFY=1");
		            	  	continue;
		            	  }
		            	  else
		            	  {
	    				      try
	    			          {   
	    	                      dsICM.rollback();
	    	                      logPrint("DEBUG: CMHostInterface::CMUnregister(), Transaction -ROLLBACK- completed.");

	    	                      dsICM.disconnect();
	    	                      dsICM.destroy();

	    	                      logPrint("WARNING: CMHostInterface::CMUnregister(), completed CM cleanup functions.");               
	    			          }
	    			          catch (Exception cme)
	    			          {
	    				   	      logPrint("ERROR: CMHostInterface::CMUnregister(), Exception occurred during processing of a ddo.retrieve() DKException");
	    				   	      cme.printStackTrace();
	    			          }
	    			          throw e;
		            	  }           	  
	            	  }
	            	  else
	            	  {     	
	            	  	logPrint("DEBUG: CMHostInterface::CMUnregister(), not the exception we want -STOP- everything.");    
		                  dsICM.rollback();
		                  logPrint("DEBUG: CMHostInterface::CMUnregister(), Transaction -ROLLBACK- completed.");

		                  dsICM.disconnect();
		                  dsICM.destroy();

		                  logPrint("WARNING: CMHostInterface::CMUnregister(), completed CM cleanup functions.");        	           	              
					      throw e;
	            	  }              
	      			}
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), Called ddo.retrieve()");

	            	//get erecord ID, check if other records refer to doc
	            	dataId = ddo.dataId("eRecordID"); 
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), Data ID retrieved is " + dataId); 
	            	eRecordID = (String) ddo.getData(dataId);  
	            	logPrint("<new line>\nDEBUG: CMHostInterface::CMUnregister(), Retrieved Record ID (" +  eRecordID + ")");

	            	// Documents without record ids are skipped when notification is off, leaving
	            	// them unchanged.
	            	if ( (eRecordID == null) && !fExceptionStop) 
	            	{
	        	 		logPrint("WARNING: CMHostInterface::CMUnregister() CM -eRecordID == null- exception ignored. For notification set CM_DELETE_FAIL_NOTIFY=1");
	        	 		continue;
	            	}
	 				
	            	eRecordIDs = RMEUtilities.parseRecordIDs(eRecordID);
	            	howmanyrecords = new Integer( eRecordIDs.length).intValue();
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), decoded record ids");

	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), Reevaluating DDO acl");
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), itemID:" + pids[counter]);
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), eRecordID:" + recordID);
	            	// Unlike CMDelete, the ACL reevaluation runs before the single-or-multiple
	            	// branch, so it runs for every document that has record ids.
	            	rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
	            	logPrint("DEBUG: CMHostInterface::CMUnregister(), rc from acl reevaluate : " + rc);

					if (howmanyrecords == 1) //on condition only one record has a hold on the doc 
					{
						//clear the record id and mark the document as no longer a record
					    dataId = ddo.dataId("eRecordID");
					    ddo.setNull(dataId);
					    String tmp = "no";
					    dataId = ddo.dataId("eRecord");
					    ddo.setData(dataId, tmp);

					    logPrint("DEBUG: CMHostInterface::CMUnregister(), calling update DDO with checkin/checkout");               
				        // The checked-out document is updated and checked back in, which saves the
				        // change in the open transaction; the commit after the loop makes it
				        // final.
				        dsICM.checkOut(ddo); 
				        ddo.update(); 
				        dsICM.checkIn(ddo);		                    
				        logPrint("DEBUG: CMHostInterface::CMUnregister(), unregistered document"); 
					}
	       		    else
	       		    {
		                // Other records still refer to the document, so only recordID is dropped
		                // from its list, and the eRecord attribute keeps its value.
		                RMEUtilities.removeRecordID(ddo, recordID);
		             	logPrint("DEBUG: CMHostInterface::CMUnregister(), calling update DDO with checkin/checkout");
		                dsICM.checkOut(ddo);		                    
		                ddo.update();
		               	dsICM.checkIn(ddo);
		                logPrint("DEBUG: CMHostInterface::CMUnregister(), Updated CM document");
		      	        logPrint("DEBUG: CMHostInterface::CMUnregister(), Deleted records memory object");
			        }
	        }
            
            dsICM.commit();
            logPrint("DEBUG: CMHostInterface::CMUnregister(), Transaction -COMMIT- completed.");

            logPrint("DEBUG: CMUnregister(), about to disconnect");
            dsICM.disconnect();                    
            dsICM.destroy();                                     
            logPrint("DEBUG: CMUnregister(), Datastore disconnected and destroyed.");   
		}	
       	catch (DKException e)
	  	{
       		try
       		{
            	dsICM.rollback();
            	logPrint("DEBUG: CMHostInterface::CMUnregister(), Transaction -ROLLBACK- completed.");

            	dsICM.disconnect();
            	dsICM.destroy();

				logPrint("WARNING: CMHostInterface::CMUnregister(), DKException error Code = (" + e.errorCode() + ")");
        		logPrint("WARNING: CMHostInterface::CMUnregister(), DKException error State = (" + e.errorState() + ")");
       		}
       		catch (Exception es)
       		{
       			logPrint("ERROR: CMHostInterface::CMUnregister(), Exception occurred by processing DKException");
       			es.printStackTrace();
       			throw e;
       		}
       		// Unlike CMDelete, error 6238 gets no special treatment here: every DKException is
       		// rethrown after the rollback.
       		logPrint("ERROR: CMHostInterface::CMUnregister(), DKException error");
    	   	throw e;
	  	}
	  	catch(Exception e) 
	  	{
	   		logPrint("ERROR: CMHostInterface::CMUnregister(), Exception");
           	e.printStackTrace();
           	throw e;
	  	}
	  	logPrint("DEBUG: CMHostInterface::CMUnregister(), done ...");
        return(0);		
 	} 

 	
    /**************************************************************************************
     * String CMDestroy(String CMid, long recordID)throws Exception
     *  this method implements Host artifact Delete with a host item report
     *   it will receive:
     *       CMid - combined document id, see CMDelete
     *       recordID - record ID
     *   it returns a HostItem xml string with error code 0, also when the item
     *   does not exist in CM (error 6238)
     **************************************************************************************/
 	public String CMDestroy(String CMid, long recordID) throws Exception 
 	{
			// Runs the same per-document flow as CMDelete but without its tolerances. A failed
			// retrieve aborts the batch, and no unreadable document and no document without record
			// ids is skipped. The caller receives an XML reply instead of a number.
			DKDatastoreICM dsICM = new DKDatastoreICM();
			DKDDO ddo = null;
			DKPidICM pid = null;
			String[] pids = null;
			String itemId;

			//values pulled out of CMId
			String libraryServerName;
			int len = 0;
			String itemType;
			int separatorLength = 7;
			int pos = 0;
			int posstart = 0;

			short dataId; //holds data id of the eRecordID attribute

			String eRecordID;
			long[] eRecordIDs;		
		    DKParts pCol;

			int rcFromLobSize;	
			int howmanyrecords;
			int rc;
			String separator = "::@%@::";
			int countDocuments = 0;
			int counter = 0;

			String password;
			String defaultUserName = "rmeadmin";
			String defaultSchema =  "";

	        //response xml tags/text
			String preErrorXML = "";
			// The reply is assembled from these fragments into one HostItem element with a
			// HostErrorCondition block. On both return paths the code is 0 and the description
			// reads No Error.
			String errorOpenXML = "<HostItem>\n" +
								  "\t<HostErrorCondition>\n" +
								  "\t\t<Operation>Destroy</Operation>\n" +
								  "\t\t<HostItemId>";
			String errorEndOfOpenXML = "</HostItemId>\n" +
									   "\t\t<ErrorCode>";
			String errorEndOfOpenXML2 = "</ErrorCode>\n" +
									    "\t\t<ErrorDescription>\n" +
									    "\t\t\tNo Error-\n" +
									    "\t\t";
			String errorEndOfOpenXML3 = "</ErrorDescription>\n" +
									    "\t\t<Details>\n" +
				                        "\t\t\tNo Details\n" +
				                        "\t\t</Details>\n" +
				                        "\t\t<Resolution>\n" +
				                        "\t\t\tNo Resolution\n" +
							            "\t\t</Resolution>\n" +
							            "\t</HostErrorCondition>\n";
		    String errorEndOfOpenXML4 = "</HostItem>";

		    String responseXML = "";
		    
			try {
				String cmid = new String(CMid);

				//get the lib server name, and extract the docId out of the combined id
				pos = cmid.length();
				len = separatorLength;
				// Same CMid parsing as CMDelete: the server name comes before the first separator,
				// followed by either a PID or a second separator and an item type.
				pos = cmid.indexOf(separator, posstart);
				libraryServerName = cmid.substring(posstart, pos);
				len = libraryServerName.length();

				//a second separator means an item type follows instead of a PID
				len = separatorLength;
				posstart = pos + separatorLength;
				new RMEUtilities();
				RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

 				//we have our library server name, now get the password
 				logPrint("DEBUG: CMHostInterface::CMDestroy(), getting password.");

	            try
	            {
	            	password = pwdmgr.getPasswordByHostName(libraryServerName);
	            }
	            catch (RMEException e)
	            {
	            	logPrint("ERROR: CMHostInterface::CMDestroy(), could not get password for default CM user");
	            	throw e;
	            }			

	        	logPrint("DEBUG: CMHostInterface::CMDestroy(), Connecting to datastore, please wait....");
	            dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
	            logPrint("DEBUG: CMHostInterface::CMDestroy(), Datastore connected");               

				String TmpCMIdStr = new String(cmid.substring(posstart, posstart+len));

				if (TmpCMIdStr.equals(separator))
				{
					itemType = cmid.substring(pos+(len*2));
					logPrint("DEBUG: CMHostInterface::CMDelete(), itemType extracted is (" + itemType + ")");

		      		// An RMEException here is not caught locally. It reaches the generic handler,
		      		// which releases the datastore and rethrows, with no message-120 tolerance.
		      		pids = RMEUtilities.getCMItemIDs(dsICM, recordID, itemType);
		      		countDocuments = pids.length;
				}
	 			else 
	 			{
	 			  	pids = new String[1];
		   			pids[0] = new String(cmid.substring(posstart));
		   			countDocuments = 1;
	 			}

	 			logPrint("DEBUG: CMHostInterface::CMDestroy(), libraryServerName = (" + libraryServerName + ")"); 
	 			logPrint("DEBUG: CMHostInterface::CMDestroy(), number of documents to process is " + countDocuments); 
	 			logPrint("DEBUG: CMHostInterface::CMDestroy(), initial documentID = (" + pids[0] + ")"); 

	            // One transaction spans all documents. It is committed after the loop and rolled
	            // back by the DKException handler.
	            dsICM.startTransaction();

	 			for (counter = 0; counter < countDocuments; counter++) //transaction loop
	 			{  
	          		logPrint("DEBUG: CMHostInterface::CMDestroy(), processing the following CM ID (" + pids[counter] + ")"); 

            	    logPrint("DEBUG: CMHostInterface::CMDestroy(), Using DKPidICM"); 
            	    pid = new DKPidICM(pids[counter]);
                    // itemId is the base name for temporary files in the overwrite branches, which
                    // stay off while IERSdelete returns 0.
                    itemId = pid.getItemId();
                    ddo = dsICM.createDDO(pid); //retrieve document
                    logPrint("DEBUG: CMHostInterface::CMDestroy(), Calling ddo.retrieve()"); 
	                // Any retrieve failure is a DKException that goes straight to the outer
	                // handler, rolling back the work done for earlier documents.
	                ddo.retrieve();
            	    logPrint("DEBUG: CMHostInterface::CMDestroy(), Called ddo.retrieve()"); 

	            	//get erecord ID, check if other records refer to doc
	            	dataId = ddo.dataId("eRecordID"); 
	            	logPrint("DEBUG: CMHostInterface::CMDestroy(), Data ID retrieved is " + dataId); 
	            	eRecordID = (String) ddo.getData(dataId);  
	            	logPrint("DEBUG: CMHostInterface::CMDestroy(), Retrieved Record ID (" +  eRecordID + ")");

	            	eRecordIDs = RMEUtilities.parseRecordIDs(eRecordID);
	            	howmanyrecords = new Integer( eRecordIDs.length).intValue();
	            	logPrint("DEBUG: CMHostInterface::CMDestroy(), decoded record ids");

	            	if (howmanyrecords == 1) //on condition only one record has a hold on the doc 
		            {
	      	 		  dataId = ddo.dataId("DKParts"); //check if there is a parts object
	      	 		  if (dataId != 0)
	      	 		  {
	      	              pCol = (DKParts) ddo.getData(dataId);
	      	              if (pCol != null)
	      	              {
			      	            dkIterator parts_iterator = pCol.createIterator(); //iterate through lobs of our document
			      	            String[] fn = new String[1];

			      	           	while (parts_iterator.more()) //for each lob on the document
			      	 	        {
	                                DKLobICM lob = (DKLobICM) parts_iterator.next(); //index out our next lob part
					                fn[0] = itemId; //resetting fn so we get a new unique filename per lob

	                          	    if (lob != null)
	                                {
	      	                             rcFromLobSize =  IERSdelete(); 

	      	                             logPrint("DEBUG: CMHostInterface::CMDestroy(), calling lob retrieve");
	      	                             //retrieve without content first so we can get the length of it
	      	        		             lob.retrieve(1);
	                                     logPrint("DEBUG: CMHostInterface::CMDestroy(), Lob size is " + lob.size());

				                        if (rcFromLobSize == 1 || rcFromLobSize == 3)
				                        {
				                             //rewrite the same size lob
				                             if (createFile(fn, lob.size()) == 0)
				                             {
			 	         	                     logPrint("DEBUG: CMHostInterface::CMDestroy(), Updating same size lob");
			 	         	                     lob.setInputFilename(fn[0]); //name of the file we created above
			 	         	                     dsICM.checkOut(ddo);
			 	         	                     ddo.update();
			 	         	                     dsICM.checkIn(ddo);
			 	         	                     logPrint("DEBUG: CMHostInterface::CMDestroy(), deleting " + fn);
				        	                     File file = new File(fn[0]);
				        	                     file.delete();
				        	                     fn[0] = itemId; //reset fn so we get a new filename for next file
				                             }	
				                             else
				                             {
		 	         	                         logPrint("ERROR: CMHostInterface::CMDestroy(), Failed to create same size lob file");
		     			        	             throw new Exception(RMEMessage.getMessage(153));
				                             }
									    }

										if (rcFromLobSize == 2 || rcFromLobSize == 3)
										{
											//write a constant size lob
									        if (createFile(fn, 1114) == 0)
											{
				 		                        logPrint("DEBUG: CMHostInterface::CMDestroy(), Updating constant size lob");
				 		                        logPrint("DEBUG: CMHostInterface::CMDestroy(), calling setInputContentLength");
								                lob.setInputContentlength(1114);
						         	            lob.setInputFilename(fn[0]);
			 		                            dsICM.checkOut(ddo);
				         	                 	ddo.update();
					        	                dsICM.checkIn(ddo);
			 		                            logPrint("DEBUG: CMHostInterface::CMDestroy(), deleting " + fn[0]);
						         	            File file = new File(fn[0]);
						         	            file.delete();
						         	            fn[0] = itemId; //reset fn so we get a new filename for next file
											} 
											else
											{
				 		           				logPrint("ERROR: CMHostInterface::CMDestroy(), Failed to create constant size lob file");
					                            throw new Exception(RMEMessage.getMessage(153));
										    }
				                        }
	                                }
			                        else
			                        {
			                           logPrint("DEBUG: CMHostInterface::CMDestroy(), Lob retrieved is null");
			                        }
	      	 		            } //while loop
                          }	   
                          else //parts collection returned null
                          {
	                          logPrint("DEBUG: CMHostInterface::CMDestroy(), pCol retrieved is null");
	                      }	   
      	              } //if dataId != 0  				   

      	              logPrint("DEBUG: CMHostInterface::CMDestroy(), Reevaluating DDO acl");
      	              logPrint("DEBUG: CMHostInterface::CMDestroy(), itemID:" + pids[counter]);
      	              logPrint("DEBUG: CMHostInterface::CMDestroy(), eRecordID:" + recordID);

      	              // As in CMDelete, the reevaluation return code is only logged.
      	              rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
      	              logPrint("DEBUG: CMHostInterface::CMDestroy(), rc from acl reevaluate : " + rc);

      	              if ( dsICM.platform() != 3) //3 is the 390 platform
                      {
            	          ddo.del(131072);
                      }
                      else
                      {
                          logPrint("DEBUG: CMHostInterface::CMDestroy(), 390 OS detected, using regular delete");
                          ddo.del();
                      }  

      	 	          logPrint("DEBUG: CMHostInterface::CMDestroy(), Deleted CM document");
                    }
      	 	        else //more than one record refers to the doc, don't delete it,
		                 //just remove the rec id from the list
                    {
                         logPrint("DEBUG: CMHostInterface::CMDestroy(), Reevaluating DDO acl");
                         logPrint("DEBUG: CMHostInterface::CMDestroy(), itemID:" + pids[counter]);
                         logPrint("DEBUG: CMHostInterface::CMDestroy(), eRecordID:" + recordID);
                         rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
                         logPrint("DEBUG: CMHostInterface::CMDestroy(), rc from acl reevaluate : " + rc);
                         // Documents shared with other records lose only recordID. The update is
                         // saved inside the same transaction.
                         RMEUtilities.removeRecordID(ddo, recordID);

                         dsICM.checkOut(ddo);
                         ddo.update();
                         dsICM.checkIn(ddo);
                         logPrint("DEBUG: CMHostInterface::CMDestroy(), Updated CM document");
                    }
              } //for loop	

              // Committing before disconnect makes all the deletes and record-id removals of the
              // batch permanent together.
              dsICM.commit();
              dsICM.disconnect();                    
              dsICM.destroy();                                     
              logPrint("DEBUG: CMHostInterface::CMDestroy(), Datastore disconnected and destroyed.");   
 		} //try
       	catch (DKException e)
	  	{
       		try
       		{
            	dsICM.rollback();
            	dsICM.disconnect();
   			    dsICM.destroy();

				logPrint("WARNING: CMHostInterface::CMDestroy(), DKException error Code = (" + e.errorCode() + ")");
        		logPrint("WARNING: CMHostInterface::CMDestroy(), DKException error State = (" + e.errorState() + ")");
       		}
       		catch (Exception es)
       		{
       			logPrint("ERROR: CMHostInterface::CMDestroy(), Exception occurred by processing DKException");
       			es.printStackTrace();
       			logPrint("ERROR: CMHostInterface::CMDestroy(), DKException");
       			throw e;
       		}

       		// When the item does not exist and the rollback succeeded, the caller still gets the
       		// success reply with the same markup as the normal path. Any earlier documents in the
       		// batch are undone by that rollback.
       		if (e.errorCode() == 6238) //6238 means the item does not exist in CM
       		{
	       		logPrint("WARNING: CMHostInterface::CMDestroy(), 6238 means the item does not exist in CM");

	 		    // For recordID 42 the HostItemId element reads ICM:42 and the ErrorCode element
	 		    // reads 0.
	 		    responseXML = preErrorXML +
	                          errorOpenXML + "ICM" + ":" + recordID +
	                          errorEndOfOpenXML + "0" + 
	                          errorEndOfOpenXML2 +
	                          errorEndOfOpenXML3 +
	                          errorEndOfOpenXML4;

	            logPrint("DEBUG: CMHostInterface::CMDestroy(), returnXML is " + responseXML);
	            return responseXML;
       		}
       		logPrint("ERROR: CMHostInterface::CMDestroy(), DKException");
       		throw e;
	  	}
	  	catch(Exception e) 
	  	{
            // Other failures, including an RMEException from the password or item-id lookup,
            // release the datastore and propagate without a reply.
            logPrint("ERROR: CMHostInterface::CMDestroy(), Exception");
            releaseDatastore(dsICM);
            e.printStackTrace();
            throw e;
	  	}
	    
		// preErrorXML is empty, so the reply starts directly with the HostItem element, followed
		// by the condition block and the closing tag with no newline after it.
		responseXML = preErrorXML +
                      errorOpenXML + "ICM" + ":" + recordID +
                      errorEndOfOpenXML + "0" + 
                      errorEndOfOpenXML2 +
                      errorEndOfOpenXML3 +
                      errorEndOfOpenXML4;
        
        logPrint("DEBUG: CMHostInterface::CMDestroy(), returnXML is " + responseXML);
        return responseXML;	
 	} 

 	/**************************************************************************************
 	 * String CMGetUserList(String LServer) throws Exception 
 	 *   this method will return a list of the users belonging to a library server 
 	 **************************************************************************************/
 	public String CMGetUserList(String LServer) throws Exception 
 	{
 		DKDatastoreICM dsAdmin = null;
 		String[] dklist = null;
 		int numList;
 		int index;
 		String listText1 = "<List>\n";
 		String listText2 = "<Item UsrNm=\"";
 		String listText3 = "\"\nXtUsrID=\"";
 		String listText4 = "\"/>\n";
 		String listText5 = "</List>";
         String separator = "::@%@::";
         String libraryServerName = "";
         String tempStr = "";
         String libServerStr = LServer;

    	 String pwd;
    	 String defaultUserName = "rmeadmin";

    	 try
    	 {
    		 // Connects as the admin user to the named server and lists its users through the
    		 // datastore's user management. The result is one List element, and the connection is
    		 // closed before returning.
    		 dsAdmin = new DKDatastoreICM();
 			 tempStr = listText1;
 			 libraryServerName = libServerStr;
    		 RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

    		 try
             {
             	logPrint("DEBUG: CMHostInterface::CMGetUserList(), getting password.");
             	pwd = pwdmgr.getPasswordByHostName(libraryServerName);
             }
             catch (RMEException e)
             {
             	logPrint("ERROR: CMHostInterface::CMGetUserList(), RMEException caught while getting password.");
             	throw e;
             }	

             logPrint("DEBUG: CMHostInterface::CMGetUserList(), Connecting to datastore, please wait....");
             dsAdmin.connect(libraryServerName, defaultUserName, pwd, "");
             logPrint("DEBUG: CMHostInterface::CMGetUserList(), Datastore connected"); 

    		 DKDatastoreDefICM store = (DKDatastoreDefICM) dsAdmin.datastoreDef();   			 
    		 DKDatastoreAdminICM storeAdmin = (DKDatastoreAdminICM) store.datastoreAdmin();
    		 DKUserMgmtICM userMgmt = (DKUserMgmtICM) storeAdmin.userManagement();

			 //user ids are returned as server::@%@::username
			 dklist = userMgmt.listUsers();
			 // An empty user list still gives a List element with no items.
			 numList = dklist.length;

			 for (index = 0; index < numList; index++)
			 {
				 // Each name is trimmed and used twice: as UsrNm, and prefixed with the server and
				 // separator as XtUsrID. For server LS1 and user USER1 the item is <Item
				 // UsrNm="USER1" XtUsrID="LS1::@%@::USER1"/>, with a line break before XtUsrID.
				 dklist[index] = dklist[index].trim();
				 logPrint("DEBUG: CMHostInterface::CMGetUserList(), found user (" + dklist[index] + ")");

				 tempStr += listText2;
				 tempStr += dklist[index];
				 tempStr += listText3;
				 tempStr += libraryServerName;
				 tempStr += separator; 
				 tempStr += dklist[index];
				 tempStr += listText4;
			 }
			 tempStr += listText5;

			 logPrint("DEBUG: CMHostInterface::CMGetUserList(), about to disconnect");
			 dsAdmin.disconnect();                                    
			 dsAdmin.destroy();                                     
			 logPrint("DEBUG: CMHostInterface::CMGetUserList(), Datastore disconnected and destroyed.");  
    	 }
    	 catch(DKException e)
		 {
 	   	     try
 	   	     {
 	   	    	logPrint("WARNING: CMHostInterface::CMGetUserList(), DKException error Code = ("	+ e.errorCode() + ")");
 	            logPrint("WARNING: CMHostInterface::CMGetUserList(), DKException error State = (" + e.errorState() + ")");
 	   	     }
 	   	     catch (Exception es)
 	   	     {
 	   		    logPrint("ERROR: CMHostInterface::CMGetUserList(), Exception occurred by processing DKException");
 	   		    es.printStackTrace();
 	   		    throw e;
 	   	     }
 	   	     logPrint("ERROR: CMHostInterface::CMGetUserList(), DKException");
 	   	     // On a datastore error, the connection is rolled back and closed if it is still
 	   	     // connected, and then the exception is rethrown.
 	   	     releaseDatastore(dsAdmin);
	   	     throw e;
 		 }
 	     catch(Exception e) 
 	     {
 	  	    logPrint("ERROR: CMHostInterface::CMGetUserList(), Exception");
            e.printStackTrace();
            throw e;
 	     }
 	     logPrint("DEBUG: CMHostInterface::CMGetUserList(), done ...");
 	     return(tempStr); 
 	}
 	
 	/**************************************************************************************
 	 * String CMGetGroupList(String LServer) throws Exception 
 	 *   this method will return a list of the groups belonging to a library server  
 	 **************************************************************************************/
 	public String CMGetGroupList(String LServer) throws Exception 
 	{
 		DKDatastoreICM dsAdmin = null;
 		String[] dklist = null;
 		int numList;
 		int index;
 		String listText1 = "<List>\n";
 		String listText2 = "<Item GrpNm=\"";
 		String listText3 = "\"\nXtGrpID=\"";
 		String listText4 = "\"/>\n";
 		String listText5 = "</List>";
         String separator = "::@%@::";
         String libraryServerName = "";
         String tempStr = "";
         String libServerStr = LServer;

    	 String pwd;
    	 String defaultUserName = "rmeadmin";

    	 try
    	 {
    		 // Follows the same flow as CMGetUserList but over listUserGroups, and emits GrpNm and
    		 // XtGrpID attributes in the same server::@%@::name form.
    		 dsAdmin = new DKDatastoreICM();
 			 tempStr = listText1;
 			 libraryServerName = libServerStr;
    		 RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

    		 try
             {
             	logPrint("DEBUG: CMHostInterface::CMGetGroupList(), getting password.");
             	pwd = pwdmgr.getPasswordByHostName(libraryServerName);
             }
             catch (RMEException e)
             {
             	logPrint("ERROR: CMHostInterface::CMGetGroupList(), RMEException caught while getting password.");
             	throw e;
             }	

             logPrint("DEBUG: CMHostInterface::CMGetGroupList(), Connecting to datastore, please wait....");
             dsAdmin.connect(libraryServerName, defaultUserName, pwd, "");
             logPrint("DEBUG: CMHostInterface::CMGetGroupList(), Datastore connected"); 

    		 DKDatastoreDefICM store = (DKDatastoreDefICM) dsAdmin.datastoreDef();
    		 DKDatastoreAdminICM storeAdmin = (DKDatastoreAdminICM) store.datastoreAdmin();
    		 DKUserMgmtICM userMgmt = (DKUserMgmtICM) storeAdmin.userManagement();
			 dklist = userMgmt.listUserGroups();
			 numList = dklist.length;

			 for (index = 0; index < numList; index++)
			 {
				 // For server LS1 and group GRP1 the item reads <Item GrpNm="GRP1"
				 // XtGrpID="LS1::@%@::GRP1"/>, and names are trimmed first.
				 dklist[index] = dklist[index].trim();
				 logPrint("DEBUG: CMHostInterface::CMGetGroupList(), found group (" + dklist[index] + ")");

				 tempStr += listText2;
				 tempStr += dklist[index];
				 tempStr += listText3;
				 tempStr += libraryServerName;
				 tempStr += separator;
				 tempStr += dklist[index];
				 tempStr += listText4;
			 }
			 tempStr += listText5;

			 logPrint("DEBUG: CMHostInterface::CMGetGroupList(), about to disconnect");
			 dsAdmin.disconnect();                                    
			 dsAdmin.destroy();                                     
			 logPrint("DEBUG: CMHostInterface::CMGetGroupList(), Datastore disconnected and destroyed.");  
    	 }
    	 catch(DKException e)
		 {
 	   	     try
 	   	     {
 	   	    	logPrint("WARNING: CMHostInterface::CMGetGroupList(), DKException error Code = (" + e.errorCode() + ")");
	            logPrint("WARNING: CMHostInterface::CMGetGroupList(), DKException error State = (" + e.errorState() + ")");
 	   	     }
 	   	     catch (Exception es)
 	   	     {
 	   		    logPrint("ERROR: CMHostInterface::CMGetGroupList(), Exception occurred by processing DKException");
 	   		    es.printStackTrace();
 	   		    throw e;
 	   	     }
 	   	     logPrint("ERROR: CMHostInterface::CMGetGroupList(), DKException");
 	   	     releaseDatastore(dsAdmin);
	   	     throw e;
 		 }
 	     catch(Exception e) 
 	     {
 	  	    logPrint("ERROR: CMHostInterface::CMGetGroupList(), Exception");
            e.printStackTrace();
            throw e;
 	     }
 	     logPrint("DEBUG: CMHostInterface::CMGetGroupList(), done ...");
 	     return(tempStr); 
 	}
 	
 	/**************************************************************************************
 	 * String CMAccession(String CMid, long recordID, String basefileexportPath) throws Exception
 	 *  this method will export the content of the documents to files starting with the
 	 *  export path, collect the attribute values as host fields, then delete the document
 	 *  (or remove the record id when other records still refer to it)
 	 *  the returned HostItem xml lists the DiskImages and HostFields
 	 **************************************************************************************/
 	public String CMAccession(String CMid,long recordID,String basefileexportPath) throws Exception 
 	{
 		// Each resolved document is handled inside one transaction. Its set attributes become host
 		// fields, its lobs are exported when an export path is given, and then it is either
 		// deleted or loses recordID from its record-id list. Host fields and disk images build up
 		// across all documents into one reply.
 		DKDatastoreICM dsICM = new DKDatastoreICM();
 		DKDDO ddo = null;
 		DKPidICM pid = null;
 		String[] pids = null;
 		String itemId;

 		//values pulled out of CMId
 		String libraryServerName;
 		int len = 0;
 		String itemType;
 		int separatorLength = 7;
 		int pos = 0;
 		int posstart = 0;

 		short dataId; //holds data id of the eRecordID attribute
 		String eRecordID;
 		String fileExport;
 		long[] eRecordIDs;		
		DKParts pCol;
		int howmanyrecords;
		int rc;
		String separator = "::@%@::";
		int countDocuments = 0;
		int counter = 0;
 	    String indexclass = null;
 	    String attrname = null; 
 	    String attrvalue = null; 
 	    short sDataId = 0;

 		String password;
		String defaultUserName = "rmeadmin";
		String defaultSchema =  "";

        //response xml tags/text
		String preErrorXML = "";
		String errorOpenXML = "<HostItem>\n" +
							  "\t<HostErrorCondition>\n" +
							  "\t\t<Operation>Accession</Operation>\n" +
				  			  "\t\t<HostItemId>";
		String errorEndOfOpenXML = "</HostItemId>\n" +
								   "\t\t<ErrorCode>";
		String errorEndOfOpenXML2 = "</ErrorCode>\n" +
								    "\t\t<ErrorDescription>\n" +
								    "\t\t\tNo Error-\n" +
								    "\t\t";
		String errorEndOfOpenXML3 = "</ErrorDescription>\n" +
								    "\t\t<Details>\n" +
								    "\t\t\tNo Details\n" +
								    "\t\t</Details>\n" +
				                    "\t\t<Resolution>\n" +
				                    "\t\t\tNo Resolution\n" +
						            "\t\t</Resolution>\n" +
						            "\t</HostErrorCondition>\n";
       // Unlike the CMDestroy reply, this closing tag ends with a newline, and the DiskImages and
       // HostFields blocks are inserted before it.
       String errorEndOfOpenXML4 = "</HostItem>\n";

		//variables used to build the return xml string
		String diskImagesOpenXML = "\t<DiskImages>\n";
		String DIOpenXML = "\t\t<DiskImage>";
		String DICloseXML = "</DiskImage>\n";
		String diskImagesCloseXML = "\t</DiskImages>\n";
		String HostFieldsOpenXML = "\t<HostFields>\n";
		String HFopenXML = "\t\t<HostField>\n";
		String HFNameOpenXML = "\t\t\t<Name>";
		String HFNameCloseXML = "</Name>\n";
		String HFDataTypeOpenXML = "\t\t\t<DataType>";
		String HFDataTypeCloseXML = "</DataType>\n";
		String HFValueOpenXML = "\t\t\t<Value>";
		String HFValueCloseXML = "</Value>\n";
		String HFcloseXML = "\t\t</HostField>\n";
		String HostFieldsCloseXML = "\t</HostFields>\n";
        String returnXML = "";
 	    String diskImagesXML = "";
 	    String hostFieldsXML = "";
		
		try
		{
			String cmid = CMid;
			// basefileexportPath is used as a raw prefix, so a directory prefix must end in a
			// separator to place files inside it. An empty string turns exporting off.
			fileExport = basefileexportPath;
			pos = cmid.length();
			len = separatorLength;
			pos = cmid.indexOf(separator, posstart);
			libraryServerName = cmid.substring(posstart, pos);
			len = libraryServerName.length();

			//a second separator means an item type follows instead of a PID
			len = separatorLength;
			posstart = pos + separatorLength;
			new RMEUtilities();
			RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

		    logPrint("DEBUG: CMHostInterface::CMAccession(), getting password.");

            try
            {
            	password = pwdmgr.getPasswordByHostName(libraryServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMAccession(), could not get password for default CM user");
            	throw e;
            }			

            logPrint("DEBUG: CMHostInterface::CMAccession(), Connecting to datastore, please wait....");
            dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
            logPrint("DEBUG: CMHostInterface::CMAccession(), Datastore connected");  

            // Both blocks are opened once here and closed after the commit, so their content
            // covers every document processed.
            diskImagesXML = diskImagesOpenXML; //base openxml tag
		    hostFieldsXML = HostFieldsOpenXML; //base openxml tag

			String TmpCMIdStr = new String(cmid.substring(posstart, posstart+len));

			if (TmpCMIdStr.equals(separator))
			{
				itemType = cmid.substring(pos+(len*2));
				logPrint("DEBUG: CMHostInterface::CMAccession(), itemType extracted is (" + itemType + ")");

	      		pids = RMEUtilities.getCMItemIDs(dsICM, recordID, itemType);
	      		countDocuments = pids.length;
			}
 			else
 			{
 			  	pids = new String[1];
	   			pids[0] = new String(cmid.substring(posstart));
	   			countDocuments = 1;
 			}

 			logPrint("DEBUG: CMHostInterface::CMAccession(), libraryServerName = (" + libraryServerName + ")");
 			logPrint("DEBUG: CMHostInterface::CMAccession(), number of documents to process is " + countDocuments);
 			logPrint("DEBUG: CMHostInterface::CMAccession(), initial documentID = (" + pids[0] + ")");

            dsICM.startTransaction();

			 for (counter = 0; counter < countDocuments; counter++) //transaction loop
			 {  	
            	 dkIterator parts_iterator = null;	
            	 DKLobICM lob = null;

        	     logPrint("DEBUG: CMHostInterface::CMAccession(), Using DKPidICM");
        	     pid = new DKPidICM(pids[counter]);
                 itemId = pid.getItemId();
                 ddo = dsICM.createDDO(pid); //retrieve document
                 logPrint("DEBUG: CMHostInterface::CMAccession(), Calling ddo.retrieve()");
	             // A retrieve failure is a DKException that rolls back the whole batch; no single
	             // document is skipped here.
	             ddo.retrieve();
        	     logPrint("DEBUG: CMHostInterface::CMAccession(), Called ddo.retrieve()"); 

            	 //get erecord ID, check if other records refer to doc
            	 dataId = ddo.dataId("eRecordID"); 
            	 logPrint("DEBUG: CMHostInterface::CMAccession(), Data ID retrieved is " + dataId); 
            	 eRecordID = (String) ddo.getData(dataId);  
            	 logPrint("DEBUG: CMHostInterface::CMAccession(), Retrieved Record ID (" +  eRecordID + ")");

				 //retrieve each attribute and only add the ones that are set to the output xml
            	 logPrint("DEBUG: CMHostInterface::CMAccession(), Getting attribute values");
            	 // The object type of the retrieved DDO selects the attribute definitions that are
            	 // listed and reported below.
            	 indexclass = ((DKDDOBase) ddo).getObjectType();
				 logPrint("DEBUG: CMHostInterface::CMAccession(), index class = " + indexclass);

				 // The attributes are read before the document is deleted, so the reply holds the
				 // values the document had.
				 DKSequentialCollection attrs = (DKSequentialCollection) dsICM.listEntityAttrs(indexclass);
				 dkIterator attrsIterator = attrs.createIterator();

				 logPrint("DEBUG: CMHostInterface::CMAccession(), Looping");
				 while (attrsIterator.more())
				 {
					logPrint("DEBUG: CMHostInterface::CMAccession(), Getting next attribute");
					DKAttrDefICM attrdef = (DKAttrDefICM) attrsIterator.next();
				    attrname = attrdef.getName();
					logPrint("DEBUG: CMHostInterface::CMAccession(), Attribute name is " + attrname);

					//get the data ID of the attribute
					sDataId = ddo.dataId(attrname);
					logPrint("DEBUG: CMHostInterface::CMAccession(), Attribute ID is " + sDataId);

					//get the data type(numeric/string/etc)
                    short sAttrType = attrdef.getType();                    
                    Object dataObject = ddo.getData(sDataId);
                    
                    // Attributes without a value are left out of the reply. A set value is
                    // converted to its string form.
                    if (dataObject != null)
                    {
                    	logPrint("DEBUG: CMHostInterface::CMAccession(), attribute value not null");
	                    attrvalue = dataObject.toString();
	                    logPrint("DEBUG: CMHostInterface::CMAccession(), attribute Value = " + attrvalue);

	                    //if we have a value, paint it to the xml
	                    hostFieldsXML += HFopenXML;
	                    hostFieldsXML += HFNameOpenXML;
	                    hostFieldsXML += attrname;
	                    hostFieldsXML += HFNameCloseXML;
	                    hostFieldsXML += HFDataTypeOpenXML;
	                    // The type name comes from translateAttrTypeToDataItemType, and the value
	                    // is escaped so that markup characters in attribute text keep the reply
	                    // well formed.
	                    hostFieldsXML += translateAttrTypeToDataItemType(sAttrType);
	                    hostFieldsXML += HFDataTypeCloseXML;
	                    hostFieldsXML += HFValueOpenXML;
	                    hostFieldsXML += escapeXml(attrvalue);
	                    hostFieldsXML += HFValueCloseXML;
	                    hostFieldsXML += HFcloseXML;
	                    logPrint("DEBUG: CMHostInterface::CMAccession(), added attribute to host field");
                    }
                    else
                    {
                    	logPrint("DEBUG: CMHostInterface::CMAccession(), attribute skipped, not set");
                    }
                 }	        

    	    	 // The record-id count is taken after the attributes are read. One id leads to
    	    	 // export and delete, and more than one leads to export and record-id removal.
    	    	 eRecordIDs = RMEUtilities.parseRecordIDs(eRecordID);
            	 howmanyrecords = new Integer( eRecordIDs.length).intValue();
    	    	 logPrint("DEBUG: CMHostInterface::CMAccession(), decoded record ids");

                 if (howmanyrecords == 1) //one record references this doc
                 {
	      	 		dataId = ddo.dataId("DKParts"); //check if there is a parts object
	      	 		if (dataId != 0)
	      	 		{
	      	 		   pCol =  (DKParts) ddo.getData(dataId);
			           if (pCol != null)           
	      	 		   {
		      	 	   	  parts_iterator = pCol.createIterator();
		      	 	   	  String[] fn = new String[1];
				          // An exported file name is the export path, recordID, the lob's 1-based
				          // position, an underscore, the document index and the first mime suffix.
				          // With path /exp/, recordID 42, the second lob of the first document and
				          // suffix pdf, the file is /exp/422_0.pdf.
				          String baseFileName = fileExport+recordID;
				          int lobnumber = 1;

				          while (parts_iterator.more())
				          {
		                      lob = (DKLobICM) parts_iterator.next(); 
				              // fn holds the base name for temporary overwrite files and is kept
				              // separate from the export file name.
				              fn[0] = itemId;
				              String outputFileName = baseFileName+lobnumber+ "_" + counter;
		
				              if (lob != null)
							  {
		                          // With an empty export path no file is written and no DiskImage
		                          // entry is added, but the document is still deleted below.
		                          if(!"".equals(fileExport))
		                          {
			                          //add the filename and extension
			                          outputFileName = outputFileName + ".";
					                  // The no-content retrieve comes first so that the mime type
					                  // is available for the extension. The retrieve into the
					                  // named file then writes the lob content to disk.
					                  lob.retrieve(1);
			                          outputFileName = outputFileName + getExtension(dsICM, lob.getMimeType());

			                          //retrieve the lob to our file
			                          lob.retrieve(outputFileName);

					                  diskImagesXML += DIOpenXML;
					                  diskImagesXML += outputFileName;
					                  diskImagesXML += DICloseXML;
		                          }

								  // The overwrite steps come after the export, so the exported
								  // file holds the original content even if an overwrite mode is
								  // switched on.
								  int rcFromLobSize =  IERSdelete(); 

	      	                	  logPrint("DEBUG: CMHostInterface::CMAccession(), calling lob retrieve");
	      	                 	  //retrieve without content first so we can get the length of it
	      	        		 	  lob.retrieve(1);
	                         	  logPrint("DEBUG: CMHostInterface::CMAccession(), Lob size is " + lob.size());

		                     	 if (rcFromLobSize == 1 || rcFromLobSize == 3)
		                     	 {
		                     		//rewrite the same size lob
		         	            	if( createFile(fn, lob.size()) != 0)
		         	            	{
 	         	                 	    logPrint("ERROR: CMHostInterface::CMAccession(), Failed to create same size lob file");
        			                    throw new Exception(RMEMessage.getMessage(153));
		         	            	}
                         	   	    logPrint("DEBUG: CMHostInterface::CMAccession(), Updating same size lob");
							        lob.setInputFilename(fn[0]); //name of the file we created above
                         	        dsICM.checkOut(ddo);
         	                        ddo.update();
                         	   	    dsICM.checkIn(ddo);
						            logPrint("DEBUG: CMHostInterface::CMAccession(), deleting " + fn[0]);
    	                		    File file = new File(fn[0]);
    	                		    file.delete();
    	                		    fn[0] = itemId; //reset fn so we get a new filename for next file
                             	}

								if (rcFromLobSize == 2 || rcFromLobSize == 3)
								{
								    //write a constant size lob
								    if (createFile(fn, 1114) != 0)
								    {
	 	            	                logPrint("ERROR: CMHostInterface::CMAccession(), Failed to create constant size lob file");
		         			            throw new Exception(RMEMessage.getMessage(153));
								    }
                                  	logPrint("DEBUG: CMHostInterface::CMAccession(), Updating lob again");
					              	lob.setInputContentlength(1114);
					              	lob.setInputFilename(fn[0]);
         	                      	dsICM.checkOut(ddo);
         	                      	ddo.update();
        	                      	dsICM.checkIn(ddo);
                                  	logPrint("DEBUG: CMHostInterface::CMAccession(), deleting " + fn[0]);
         	                      	File file = new File(fn[0]);
         	                      	file.delete();
         	                      	fn[0] = itemId; //reset fn so we get a new filename for next file
		                        }
		                      }
		                      else
		                      {
	                              logPrint("DEBUG: CMHostInterface::CMAccession(), Lob retrieved is null");
		                      }		                      
              	   	          // The position advances even for a null lob, so file numbers follow
              	   	          // the order of the parts, with gaps, and are not renumbered.
              	   	          lobnumber++;
      	 		          } //while loop
		              }
	    	          else //parts collection returned null
		              {
	                      logPrint("DEBUG: CMHostInterface::CMAccession(), pCol retrieved is null");
		              }
	      	 		} //if dataId != 0		 	
        
      	            logPrint("DEBUG: CMHostInterface::CMAccession(), Reevaluating DDO acl");
      	            logPrint("DEBUG: CMHostInterface::CMAccession(), itemID:" + pids[counter]);
      	            logPrint("DEBUG: CMHostInterface::CMAccession(), eRecordID:" + recordID);

      	            // The return code of the reevaluation is only logged before the delete.
      	            rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
      	            logPrint("DEBUG: CMHostInterface::CMAccession(), rc from acl reevaluate : " + rc);

      	            if ( dsICM.platform() != 3) //3 is the 390 platform
                    {
               	   	   ddo.del(131072);
                    }
                    else
                    {
                           logPrint("DEBUG: CMHostInterface::CMAccession(), 390 OS detected, using regular delete");
                           ddo.del();
                    }  

					logPrint("DEBUG: CMHostInterface::CMAccession(), Deleted CM document");
                 }
      	 	     else //more than one record refers to the doc, export the content but
      	 	          //don't delete the doc, just remove the rec id from the list
                 {
	      	 		// Repeats the export of the single-record branch without the overwrite steps,
	      	 		// because the document stays for the other records.
	      	 		dataId = ddo.dataId("DKParts"); //check if there is a parts object
	      	 		if (dataId != 0)
	      	 		{
	      	 		   pCol =  (DKParts) ddo.getData(dataId);
			           if (pCol != null)           
	      	 		   {
		      	 	   	  parts_iterator = pCol.createIterator();
				          String baseFileName = fileExport+recordID;
				          int lobnumber = 1;

				          while (parts_iterator.more())
				          {
		                      lob = (DKLobICM) parts_iterator.next(); 
				              String outputFileName = baseFileName+lobnumber+ "_" + counter;
		
				              if (lob != null)
							  {
		                          if(!"".equals(fileExport))
		                          {
			                          outputFileName = outputFileName + ".";
					                  lob.retrieve(1);
			                          outputFileName = outputFileName + getExtension(dsICM, lob.getMimeType());
			                          lob.retrieve(outputFileName);

					                  diskImagesXML += DIOpenXML;
					                  diskImagesXML += outputFileName;
					                  diskImagesXML += DICloseXML;
		                          }
		                      }
		                      else
		                      {
	                              logPrint("DEBUG: CMHostInterface::CMAccession(), Lob retrieved is null");
		                      }		                      
              	   	          lobnumber++;
      	 		          } //while loop
		              }
	    	          else //parts collection returned null
		              {
	                      logPrint("DEBUG: CMHostInterface::CMAccession(), pCol retrieved is null");
		              }
	      	 		} //if dataId != 0		 	

                     logPrint("DEBUG: CMHostInterface::CMAccession(), Reevaluating DDO acl");
                     logPrint("DEBUG: CMHostInterface::CMAccession(), itemID:" + pids[counter]);
                     logPrint("DEBUG: CMHostInterface::CMAccession(), eRecordID:" + recordID);

                     rc = new DKRmeSecurity(dsICM).ReEvaluate(ddo, recordID, false);
                     logPrint("DEBUG: CMHostInterface::CMAccession(), rc from acl reevaluate : " + rc);

                     // recordID is dropped from the list and the change is saved through checkOut,
                     // update and checkIn, after the ACL reevaluation above.
                     RMEUtilities.removeRecordID(ddo, recordID);
                     
                     dsICM.checkOut(ddo);
			         ddo.update();
        	         dsICM.checkIn(ddo);
	             	 logPrint("DEBUG: CMHostInterface::Accession(), Updated CM document");
                 }
	   	     } // for loop

	         // The commit covers every delete and update of the batch. The reply is built only
	         // after it succeeds.
	         dsICM.commit();  

	         diskImagesXML += diskImagesCloseXML; //close tag
		     hostFieldsXML += HostFieldsCloseXML; //close tag

             dsICM.disconnect();                                    
			 dsICM.destroy();                                     
			 logPrint("DEBUG: CMHostInterface::CMAccession(), Datastore disconnected and destroyed.");   
      	}	
      	catch (DKException e)
	  	{
      		// Any datastore error rolls back the whole batch, but files already exported stay on
      		// disk.
      		try
      		{
      			dsICM.rollback();
            	dsICM.disconnect();
  			    dsICM.destroy();                                     

      			logPrint("WARNING: CMHostInterface::CMAccession(), DKException error Code = (" + e.errorCode() + ")");
        		logPrint("WARNING: CMHostInterface::CMAccession(), DKException error State = (" + e.errorState() + ")");
      		}
      		catch (Exception es)
      		{
	            logPrint("ERROR: CMHostInterface::CMAccession(), Exception occurred by processing DKException");
   	            es.printStackTrace();
   	            throw e;
      		}
      		throw e; 
	  	}
	  	catch(Exception e) 
	  	{
	   		logPrint("ERROR: CMHostInterface::CMAccession(), Exception");
	   		releaseDatastore(dsICM);
           	e.printStackTrace();
           	throw e;
	  	}
	  	
        // The condition block is followed by the DiskImages and HostFields blocks in that order,
        // each opened before the loop and closed after the commit.
        returnXML = preErrorXML +
		            errorOpenXML + "ICM:" + recordID +
		            errorEndOfOpenXML + "0" +
		            errorEndOfOpenXML2 +
		            errorEndOfOpenXML3 +
		            diskImagesXML +
		            hostFieldsXML +
		            errorEndOfOpenXML4;
        
	  	logPrint("DEBUG: CMHostInterface::CMAccession(), returnXML is ");
 	    logPrint(returnXML);
        logPrint("DEBUG: CMHostInterface::CMAccession(), done ...");
	  	return returnXML;
 	}
 	
 	/**************************************************************************************
	 * String CMPhaseTransition(String CMid, long recordID, String basefileexportPath, boolean modifyImages) throws Exception
	 *  returns the attribute values of the documents as host fields, and when modifyImages
	 *  is set also exports the content to files starting with the export path
 	 **************************************************************************************/
 	public String CMPhaseTransition(String CMid, long recordID, String basefileexportPath, boolean modifyImages) throws Exception 
 	{
 		// Reports the set attributes of each resolved document as host fields. When modifyImages
 		// is true and an export path is given, it also exports every lob. It starts no transaction
 		// and changes nothing in the datastore.
 		DKDDO ddo = null;
 		String[] pids = null;
 		String libraryServerName;
 		short dataId;
		String separator = "::@%@::";

        int len = 0;
		String itemType;
		int separatorLength = 7;
		int pos = 0;
		int posstart = 0;
	    String indexclass = null;
 	    String attrname = null; 
 	    String attrvalue = null; 
 	    short sDataId = 0;
 	    int countDocuments = 0;
		int counter = 0;
 	    int lobnumber = 0;
		String outputFileName = "";

 		String password;
		String defaultUserName = "rmeadmin";
		String defaultSchema =  "";
		
 	    DKLobICM lob = null;
 	    dkIterator parts_iterator = null;	

        //response xml tags/text
		String preErrorXML = "";
		String errorOpenXML = "<HostItem>\n" +
							  "\t<HostErrorCondition>\n" +
							  "\t\t<Operation>PhaseTransition</Operation>\n" +
				  			  "\t\t<HostItemId>";
		String errorEndOfOpenXML = "</HostItemId>\n" +
								   "\t\t<ErrorCode>";
		String errorEndOfOpenXML2 = "</ErrorCode>\n" +
								    "\t\t<ErrorDescription>\n" +
								    "\t\t\tNo Error-\n" +
								    "\t\t";
		String errorEndOfOpenXML3 = "</ErrorDescription>\n" +
								    "\t\t<Details>\n" +
								    "\t\t\tNo Details\n" +
								    "\t\t</Details>\n" +
				                    "\t\t<Resolution>\n" +
				                    "\t\t\tNo Resolution\n" +
						            "\t\t</Resolution>\n" +
						            "\t</HostErrorCondition>\n";
       String errorEndOfOpenXML4 = "</HostItem>\n";

		//variables used to build the return xml string
		String diskImagesOpenXML = "\t<DiskImages>\n";
		String DIOpenXML = "\t\t<DiskImage>";
		String DICloseXML = "</DiskImage>\n";
		String diskImagesCloseXML = "\t</DiskImages>\n";
		String HostFieldsOpenXML = "\t<HostFields>\n";
		String HFopenXML = "\t\t<HostField>\n";
		String HFNameOpenXML = "\t\t\t<Name>";
		String HFNameCloseXML = "</Name>\n";
		String HFDataTypeOpenXML = "\t\t\t<DataType>";
		String HFDataTypeCloseXML = "</DataType>\n";
		String HFValueOpenXML = "\t\t\t<Value>";
		String HFValueCloseXML = "</Value>\n";
		String HFcloseXML = "\t\t</HostField>\n";
		String HostFieldsCloseXML = "\t</HostFields>\n";
        String returnXML = "";
 	    String diskImagesXML = "";
 	    String hostFieldsXML = "";
		
		DKDatastoreICM dsICM = new DKDatastoreICM();
		try
		{
			String cmid = CMid;

			//get the lib server name, and extract the docId out of the combined id
			pos = cmid.length();
			len = separatorLength;
			pos = cmid.indexOf(separator, posstart);
			libraryServerName = cmid.substring(posstart, pos);
			len = libraryServerName.length();

			//a second separator means an item type follows instead of a PID
			len = separatorLength;
			// The CMid parsing matches CMDelete: a second separator after the server name means an
			// item-type lookup for recordID.
			posstart = pos + separatorLength;
			new RMEUtilities();
			RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

 			logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), getting password.");

            try
            {
            	password = pwdmgr.getPasswordByHostName(libraryServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMPhaseTransition(), could not get password for default CM user");
            	throw e;
            }			

            logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Connecting to datastore, please wait....");
            dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
            logPrint("DEBUG: CMPhaseTransition(), Datastore connected");  
            diskImagesXML = diskImagesOpenXML; //base openxml tag
		    hostFieldsXML = HostFieldsOpenXML; //base openxml tag

			String TmpCMIdStr = new String(cmid.substring(posstart, posstart+len));

			if (TmpCMIdStr.equals(separator))
			{
				itemType = cmid.substring(pos+(len*2));
	     		logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), itemType extracted is (" + itemType + ")");

	      		pids = RMEUtilities.getCMItemIDs(dsICM, recordID, itemType);
	      		countDocuments = pids.length;
			}
 			else 
 			{
 			  	pids = new String[1];
	   			pids[0] = new String(cmid.substring(posstart));
	   			countDocuments = 1;
 			}

 			logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), libraryServerName = (" + libraryServerName + ")");
 			logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), number of documents to process is " + countDocuments);
 			logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), initial documentID = (" + pids[0] + ")");

		    // Documents are read one after another on the same connection, and the attributes of
		    // all of them go into one HostFields block.
		    for (counter = 0; counter < countDocuments; counter++)
			{  	
               DKPidICM dkpid = new DKPidICM(pids[counter] );
               dkpid.getItemId();
        	   ddo = dsICM.createDDO(dkpid); //retrieve document
        	   logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Calling ddo.retrieve()");
               // A retrieve failure goes to the DKException handler, which releases the connection
               // and rethrows, so no partial reply is returned.
               ddo.retrieve();
               logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Called ddo.retrieve()");

 	           //retrieve each attribute and only add the ones that are set to the output xml
        	   logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Getting attribute values");
        	   indexclass = ((DKDDOBase) ddo).getObjectType();
			   logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), index class = ");
			   logPrint(indexclass);

			   DKSequentialCollection attrs = (DKSequentialCollection) dsICM.listEntityAttrs(indexclass);
			   dkIterator attrsIterator = attrs.createIterator();

			   logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Looping");
			   while (attrsIterator.more())
			   {
					logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Getting next attribute");
					DKAttrDefICM attrdef = (DKAttrDefICM) attrsIterator.next();
				    attrname = attrdef.getName();
					logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Attribute name is " + attrname);

					//get the data ID of the attribute
					sDataId = ddo.dataId(attrname);
					logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Attribute ID is " + sDataId);

					//get the data type(numeric/string/etc)
                    short sAttrType = attrdef.getType();                    
                    Object dataObject = ddo.getData(sDataId);
                    
                    if (dataObject != null)
                    {
                    	logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), attribute value not null");
	                    attrvalue = dataObject.toString();
	                    logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), attribute Value = " + attrvalue);

	                    //if we have a value, paint it to the xml
	                    hostFieldsXML += HFopenXML;
	                    hostFieldsXML += HFNameOpenXML;
	                    hostFieldsXML += attrname;
	                    hostFieldsXML += HFNameCloseXML;
	                    hostFieldsXML += HFDataTypeOpenXML;
	                    hostFieldsXML += translateAttrTypeToDataItemType(sAttrType);
	                    hostFieldsXML += HFDataTypeCloseXML;
	                    hostFieldsXML += HFValueOpenXML;
	                    hostFieldsXML += attrvalue;
	                    hostFieldsXML += HFValueCloseXML;
	                    hostFieldsXML += HFcloseXML;
	                    logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), added attribute to host field");
                    }
                    else
                    {
                    	logPrint("DEBUG: CMPhaseTransition(), attribute skipped, not set");
                    }
               }	        

      	       dataId = ddo.dataId("DKParts"); //check if there is a lob
      	       // A document without a parts attribute contributes host fields only.
      	       if (dataId == 0)
      	       {
      		       logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), dataID is zero, do nothing");
      	       } 
      	       else
      	       {
      		       DKParts pCol = (DKParts ) ddo.getData(dataId);
	      	       if (pCol != null)
	      	       {
	      		       parts_iterator = pCol.createIterator();
	            	   lobnumber = 1;

	                   while (parts_iterator.more()) //for each lob
	             	   {
                          // The name is rebuilt for every lob from the same pieces as in
                          // CMAccession. recordID 42, the third lob, document index 1 and suffix
                          // tif give <path>423_1.tif.
                          outputFileName = basefileexportPath + recordID;

	                      lob = (DKLobICM) parts_iterator.next(); 
	                      outputFileName += lobnumber + "_" + counter;

	             	      if (lob != null)
	              	      {
						      //export the lob to a file only when images are to be modified and we have a base file name
                              if (modifyImages == true && !"".equals(basefileexportPath))
                              {
	          	                outputFileName += ".";
	          	                lob.retrieve(1);
	          	                outputFileName += getExtension(dsICM, lob.getMimeType());

	          	                //retrieve the lob to our file
		          	            lob.retrieve(outputFileName);

	          	                diskImagesXML += DIOpenXML;
	         	    	        diskImagesXML += outputFileName;
	         	                diskImagesXML += DICloseXML;
	          	              }
	    		          }
	             	      else
	             	      {
	             	    	  logPrint("DEBUG: CMPhaseTransition(), Lob retrieved is null");
	             	      }

	    		          // The position advances for null lobs too, and also when exporting is
	    		          // off.
	    		          lobnumber++;
	                   } //while loop
	              }
	    	      else //pcol retrieved was null
	    		  {
	    		     logPrint("DEBUG: CMPhaseTransition(), pCol retrieved is null");
	    		  }
		      }
	    	}

	        diskImagesXML += diskImagesCloseXML; //close tag
	        hostFieldsXML += HostFieldsCloseXML; //close tag

            dsICM.disconnect();
            dsICM.destroy();                                     
            logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), Datastore disconnected and destroyed.");   
      	}	
      	catch (DKException e)
	  	{
      		try
      		{
       			// Here releaseDatastore does the rollback and close. Since no transaction was
       			// started, the rollback has no changes to undo.
       			releaseDatastore(dsICM);
       			logPrint("WARNING: CMHostInterface::CMPhaseTransition(), DKException error Code = (" + e.errorCode() + ")");
           		logPrint("WARNING: CMHostInterface::CMPhaseTransition(), DKException error State = (" + e.errorState() + ")");
      		}
    		catch (Exception es)
    		{
      		    logPrint("ERROR: CMHostInterface::CMPhaseTransition(), Exception occurred by processing DKException");
     		    es.printStackTrace();
    		    throw e;
    		}
    	    throw e;
	  	}
    	catch(Exception e) 
    	{
   	        logPrint("ERROR: CMHostInterface::CMPhaseTransition(), Exception");
   	        releaseDatastore(dsICM);
    	    e.printStackTrace();
    	    throw e;
    	}
	  	
        // The reply has the same shape as the CMAccession reply. DiskImages stays empty when
        // nothing was exported.
        returnXML = preErrorXML +
                    errorOpenXML + "ICM:" + recordID +
                    errorEndOfOpenXML + "0" +
                    errorEndOfOpenXML2 +
                    errorEndOfOpenXML3 +
                    diskImagesXML +
                    hostFieldsXML +
                    errorEndOfOpenXML4;
		
        logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), returnXML is ");
	    logPrint(returnXML);
	    logPrint("DEBUG: CMHostInterface::CMPhaseTransition(), done ...");
	  	return(returnXML);	
 	}	

 	/**************************************************************************************
 	 * String CMGetGroupsForUser(String userId, String pwd) throws Exception 
 	 *   this method will return a list of the user groups the user belongs to,
 	 *   userId has the form libraryservername::@%@::username
 	 **************************************************************************************/
 	public String CMGetGroupsForUser(String userId, String pwd) throws Exception 
 	{
 		DKDatastoreICM dsAdmin = null;	
 		String separator = "::@%@::";
 		int index;
 		String listText1 = "<List>\n";
 		String listText2 = "<Item GrpNm=\"";
 		String listText3 = "\"\nXtGrpID=\"";
 		String listText4 = "\"/>\n";
 		String listText5 = "</List>";
 		String userName;
 		String libraryServerName = "";
 	    String tempStr = "";
 	    
 	    try 
		{
 	    	// Connects as the admin user of the server named in userId, lists the groups of the
 	    	// named user and returns them as one List element. The public group is always appended
 	    	// at the end.
 	    	dsAdmin = new DKDatastoreICM();
 	        tempStr = listText1;
 	        logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), called.");
 	        logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), userID passed: " + userId);

            long tempStrLen = userId.length();
    		// userId must contain the separator. For LS1::@%@::USER1 the index is 3, the server is
    		// LS1, and the user name starts at index 3 + 7 = 10. Without a separator indexOf
    		// returns -1 and substring throws.
    		index = userId.indexOf(separator, 0);
    		libraryServerName = userId.substring(0, index);
			tempStrLen = libraryServerName.length();
			userName = userId.substring(index+7); 
			logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), libraryServerName = (" + libraryServerName + ")");

     	    RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");
     	    String pwd2;
     	    String defaultUserName = "rmeadmin";

    	    try
            {
             logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), getting password.");
             // The connection uses the admin user and the password stored for the server.
             pwd2 = pwdmgr.getPasswordByHostName(libraryServerName);
            }
            catch (RMEException e)
            {
             logPrint("ERROR: CMHostInterface::CMGetGroupsForUser(), RMEException caught while getting password.");
             throw e;
            }	

            logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), Connecting to datastore, please wait....");
            dsAdmin.connect(libraryServerName, defaultUserName, pwd2, "");
            logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), Datastore connected"); 
			  
    		DKDatastoreDefICM store = (DKDatastoreDefICM) dsAdmin.datastoreDef();
    		DKDatastoreAdminICM storeAdmin = (DKDatastoreAdminICM) store.datastoreAdmin();
    		DKUserMgmtICM userMgmt = (DKUserMgmtICM) storeAdmin.userManagement();
    		DKSequentialCollection colGroups = null;
    		dkIterator iterGroups;
    		DKUserGroupDefICM groupDef;
            String groupName;
    		// Groups are listed for the bare user name, and each becomes an Item in the same form
    		// that CMGetGroupList produces.
    		colGroups = (DKSequentialCollection) userMgmt.listGroupsForUser(userName);
    		iterGroups = colGroups.createIterator();

    		while (iterGroups.more())
			{
    		  groupDef = (DKUserGroupDefICM) iterGroups.next();
    		  groupName = groupDef.getName();
    		  logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), found group(" + groupName + ")");	

    		  tempStr += listText2;
			  tempStr += groupName;
    		  tempStr += listText3;
			  tempStr += libraryServerName;
    		  tempStr += separator; 
			  tempStr += groupName;
    		  tempStr += listText4;
			}
    		
    		// ICMPUBLC is appended after the listed groups on every call, so it appears twice if
    		// the listing already contains it.
    		logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), adding default group (ICMPUBLC)");
    		tempStr += listText2;
			tempStr += "ICMPUBLC";
    		tempStr += listText3;
			tempStr += libraryServerName;
    		tempStr += separator; 
			tempStr += "ICMPUBLC";
    		tempStr += listText4;
    		tempStr += listText5;

    		logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), about to disconnect");
     	    dsAdmin.disconnect();                                    
     	    dsAdmin.destroy();                                     
     	    logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), Datastore disconnected and destroyed.");  
    	}
    	catch(DKException e)
		{
	   	    try
	   	    {
	   	        logPrint("WARNING: CMHostInterface::CMGetGroupsForUser(), DKException error Code = ("	+ e.errorCode() + ")");
	   	     	logPrint("WARNING: CMHostInterface::CMGetGroupsForUser(), DKException error State = (" + e.errorState() + ")");
	   	    }
	   	 	catch (Exception es)
	   	 	{
	   		    logPrint("ERROR: CMHostInterface::CMGetGroupsForUser(), Exception occurred by processing DKException");
	   		    es.printStackTrace();
	   		    throw e;
	   	    }
			 // On a datastore error the connection is rolled back and closed if it is still open,
			 // and then the exception is rethrown.
			 releaseDatastore(dsAdmin);
			 throw e;
		}
	    catch(Exception e) 
	    {
	    	logPrint("ERROR: CMHostInterface::CMGetGroupsForUser(), Exception");
		    e.printStackTrace();
		    throw e;
       	}
 	    
	    logPrint("DEBUG: CMHostInterface::CMGetGroupsForUser(), done ...");
 	    return(tempStr); 
 	}

    /**************************************************************************************
	 * public String CMValidateUser(String xtUserID, String usrPwd, String libServer)
	 * throws Exception 
	 *   connects with the given user and password, on success returns
	 *   libServer::@%@::xtUserID
	 **************************************************************************************/
	public String CMValidateUser(String xtUserID, String usrPwd, String libServer)
	throws Exception 
	{
		// The connect itself is the validation. A rejected user or password shows up as a
		// DKException that is logged and rethrown, so a returned value always means the connect
		// succeeded.
		DKDatastoreICM dsAdmin = null;	
		String separator = "::@%@::";
		String returnXML;
	    String userName, password, tempStr;
	    String libraryServerName;

	    try 
		{
	    	dsAdmin = new DKDatastoreICM();
	  	 	libraryServerName = libServer;
		    userName = xtUserID;
		    password = usrPwd;
	  	 	logPrint("DEBUG: CMHostInterface::CMValidateUser(), libraryServerName = (" + libraryServerName + ")");
		   
	     	logPrint("DEBUG: CMHostInterface::CMValidateUser(), Connecting to datastore, please wait....");
	     	dsAdmin.connect(libraryServerName, userName, password, "");
	     	logPrint("DEBUG: CMHostInterface::CMValidateUser(), Datastore connected"); 
	     	
	     	//if that passes then return the library server name added to username
	     	tempStr = libServer;
	     	tempStr += separator;
	     	tempStr += xtUserID;
		    returnXML = tempStr;

	     	logPrint("DEBUG: CMHostInterface::CMValidateUser(), about to disconnect");
	     	// The connection exists only for the check and is closed right away.
	     	dsAdmin.disconnect();                                     
	     	dsAdmin.destroy();                                     
	     	logPrint("DEBUG: CMHostInterface::CMValidateUser(), Datastore disconnected and destroyed.");  
		}
	    catch(DKException e)
	  	{
	   	   	try
	   	   	{
	   	   	 	logPrint("WARNING: CMHostInterface::CMValidateUser(), DKException error Code = ("	+ e.errorCode() + ")");
	   	   		logPrint("WARNING: CMHostInterface::CMValidateUser(), DKException error State = (" + e.errorState() + ")");
	   	   	}
	   	   	catch (Exception es)
	   	   	{
	   		    logPrint("ERROR: CMHostInterface::CMValidateUser(), Exception occurred by processing DKException");
	   		    es.printStackTrace();
	   		    throw e;
	   	   	}
	       	throw e;
	  	}
	    catch(Exception e) 
	    {
	    	logPrint("ERROR: CMHostInterface::CMValidateUser(), Exception caught");
        	e.printStackTrace();
        	throw e;
	    }
		  
	    logPrint("DEBUG: CMHostInterface::CMValidateUser(), done ...");
		return(returnXML); 
	}

	/**************************************************************************************
 	 * String CMGetContentList(long recordId, String CMid)
 	 * throws Exception 
 	 *   this method will return a list of the content items with their stream ids,
 	 *   the lobs are kept for later reading through the content stream methods
 	 **************************************************************************************/
 	public String CMGetContentList(long recordId, String CMid)
 	throws Exception 
 	{
 		// Unlike the other operations, this keeps its connection open. The datastore is cached in
 		// dsICMs per server, and each lob is cached in dsLobs under a new stream id, so the stream
 		// methods can read the content later on the same connection.
 		DKDatastoreICM dsICM = null;
 		DKDDO ddo = null;
 		short dataId;
 		String tmp;
 		String tempStr = "";
		String returnXML = "";

		String listText1 = "<List>\n";
    	String listText2 = "<Item ContentName=\"";
    	String listText3 = "\" ContentID=\"";
    	String listText4  = "\" />\n";
    	String listText5 = "</List>\n";
        
     	//values pulled out of CMId
     	String libraryServerName;
     	int len = 0;
     	String itemType;
     	int separatorLength = 7;
     	int pos = 0;
     	int posstart = 0;
     	String cmid = CMid;
     	String separator = "::@%@::";
 		int countDocuments = 0;
 		int counter = 0;
 		String[] pids = null;

	 	String password;
		String defaultUserName = "rmeadmin";
		String defaultSchema =  "";

 		try
 		{
 			//get the lib server name, and extract the docId out of the combined id
 			pos = cmid.length();
 			len = separatorLength;
 			pos = cmid.indexOf(separator, posstart);
 			libraryServerName = cmid.substring(posstart, pos);
 			len = libraryServerName.length();

 			//a second separator means an item type follows instead of a PID
 			len = separatorLength;
 			posstart = pos + separatorLength;
 			new RMEUtilities();
 			RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

		    logPrint("DEBUG: CMHostInterface::CMGetContentList(), getting password.");

            try
            {
            	password = pwdmgr.getPasswordByHostName(libraryServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMGetContentList(), could not get password for default CM user");
            	throw e;
            }			

			//datastore objects are kept open per library server for the content stream methods
			logPrint("DEBUG: CMHostInterface::CMGetContentList(), checking datastore hash for " + libraryServerName);
		    // A cached datastore is reused and reconnected only if it has dropped. Otherwise a new
		    // one is connected and cached, so calls for the same server share one object.
		    if (dsICMs.containsKey(libraryServerName))
		  	{
    		  	logPrint("DEBUG: CMHostInterface::CMGetContentList(), found existing datastore object");
    		  	dsICM = ((DKDatastoreICM)dsICMs.get(libraryServerName));
    		  	if (!dsICM.isConnected())
    		  	{
	  	    		logPrint("DEBUG: CMHostInterface::CMGetContentList(), reconnecting to datastore, please wait....");
    		  		dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
      			    logPrint("DEBUG: CMHostInterface::CMGetContentList(), Datastore connected");  
      		    }	
    		}
    		else
  		    {
    			dsICM = new DKDatastoreICM();
    			logPrint("DEBUG: CMHostInterface::CMGetContentList(), Connecting to datastore, please wait....");
    			dsICM.connect(libraryServerName, defaultUserName, password, defaultSchema); //connect
		        logPrint("DEBUG: CMHostInterface::CMGetContentList(), Datastore connected");  
  			    dsICMs.put(libraryServerName,dsICM);
  			    logPrint("DEBUG: CMHostInterface::CMGetContentList(), saving datastore object");
  		    }

 			String TmpCMIdStr = new String(cmid.substring(posstart, posstart+len));

 			if(TmpCMIdStr.equals(separator))
 			{
 				itemType = cmid.substring(pos+(len*2));
     			logPrint("DEBUG: CMHostInterface::CMGetContentList(), itemType extracted is (" + itemType + ")");

	      		// The item-type lookup runs on the cached connection, so it sees the same server
	      		// that the lobs are later read from.
	      		pids = RMEUtilities.getCMItemIDs(dsICM, recordId, itemType);
	      		countDocuments = pids.length;
 			}
 			else 
 			{
 			  	pids = new String[1];
	   			pids[0] = new String(cmid.substring(posstart));
	   			countDocuments = 1;
 			}
 			logPrint("DEBUG: CMHostInterface::CMGetContentList(), libraryServerName = (" + libraryServerName + ")");
 			logPrint("DEBUG: CMHostInterface::CMGetContentList(), number of documents to process is " + countDocuments);
 			logPrint("DEBUG: CMHostInterface::CMGetContentList(), initial documentID = (" + pids[0] + ")");

	        dkIterator parts_iterator = null;	
	        DKLobICM lob = null;
		    String outputFileExt = null;
		    // No transaction is started; the documents are only read.
		    tempStr = listText1;

            for (counter = 0; counter < countDocuments; counter++)
	        {
            	DKPidICM dkpid = null;

			    dkpid = new DKPidICM(pids[counter]);
			    dkpid.getItemId();
			    ddo = dsICM.createDDO(dkpid); //retrieve document
			    logPrint("DEBUG: CMHostInterface::CMGetContentList(), Calling ddo.retrieve()");
			    ddo.retrieve();
			    logPrint("DEBUG: CMHostInterface::CMGetContentList(), Called ddo.retrieve()");

	            dataId = ddo.dataId("DKParts"); //check if there is a lob
	            if (dataId == 0)
	            {
	            	logPrint("DEBUG: CMHostInterface::CMGetContentList(), parts dataID is zero, do nothing");
	            } 
	            else
	            {
	                DKParts pCol = (DKParts ) ddo.getData(dataId);
	                if (pCol != null)
	                {
	                	parts_iterator = pCol.createIterator();
			            tmp = "RME_rendition";				 
			        	tmp += recordId;
	            		tmp += "_";
	            		int lobnumber = 1;

	            		while (parts_iterator.more()) //for each lob
						{
		                    lob = (DKLobICM) parts_iterator.next(); 
		                    String outputFileName = tmp;
		                    outputFileName += lobnumber + "_" + counter;

		                    if (lob != null)
		                    {
			                    //add the file extension
						        outputFileName = outputFileName + ".";
		                    	lob.retrieve(1);
		                    	outputFileExt = getExtension(dsICM, lob.getMimeType());
		                    	outputFileName = outputFileName + outputFileExt;

		      	                // Stream ids are stored as decimal strings. That is the key form
		      	                // CMOpenContentStreamForRead receives, and the long-based stream
		      	                // methods rebuild it with Long.toString.
		      	                dsLobs.put(Long.toString(currentStreamID),lob);  //store lob for later retrieval
					            streamIDs.put(outputFileName,Long.toString(currentStreamID)); //store content name/stream id pairs
				                tempStr += listText2;
				                tempStr += outputFileName;
				                tempStr += listText3;
				                tempStr += currentStreamID;
				                tempStr += listText4;
	   		                    // The stream id advances only for non-null lobs, while lobnumber
	   		                    // advances for every part.
	   		                    currentStreamID++;
		                    } 
		                    else
		                    {
		                        logPrint("DEBUG: CMGetContentList(), Lob retrieved is null");
		                    }
						    lobnumber++;
						} //while loop
					}
					else //pcol retrieved was null
					{
						logPrint("DEBUG: CMGetContentList(), pCol retrieved is null");
					}
	           } //if dataId != 0
	        } //for counter 
	    	tempStr += listText5;

		    returnXML = tempStr;
		} 
        catch(DKException e)
		{
	   		// On a datastore error, the cached datastore and any lobs already registered stay in
	   		// the maps until cleanup.
	   		try
	   		{
	         	logPrint("ERROR: CMHostInterface::CMGetContentList(), DKException error Code = ("	+ e.errorCode() + ")");
	         	logPrint("ERROR: CMHostInterface::CMGetContentList(), DKException error State = (" + e.errorState() + ")");
	   		}
	   		catch (Exception es)
	   		{
	   			logPrint("ERROR: CMHostInterface::CMGetContentList(), Exception occurred by processing DKException");
	   			es.printStackTrace();
	   			throw e;
	   		}
		    throw e;
		}
		catch(Exception e) 
		{
			logPrint("ERROR: CMHostInterface::CMGetContentList(), Exception");
		    e.printStackTrace();
		    throw e;
		}

	    logPrint("DEBUG: CMHostInterface::CMGetContentList(), returnXML is ");
		logPrint(returnXML);
	    logPrint("DEBUG: CMHostInterface::CMGetContentList(), done ...");
	    return returnXML;
 	}
	
 	/**************************************************************************************
 	 * long CMOpenContentStreamForRead(String streamID)
 	 * throws Exception 
 	 *   this method will load the lob saved for the stream id into memory and
 	 *   open a byte stream on it, the stream id is returned
 	 **************************************************************************************/
 	public long CMOpenContentStreamForRead(String streamID)
 	throws Exception 
 	{
    	logPrint("INFO: CMHostInterface::CMOpenContentStreamForRead(), opening the following stream (" + streamID + ")");
        DKLobICM lob = null;

    	// streamID must be one of the ids CMGetContentList returned, in the same decimal form,
    	// since it is used unchanged as the key for dsLobs and inputStreams. The returned long is
    	// that string parsed back, so 7 opens and returns 7.
    	String s1 = streamID;
    	try 
		{
    		if(s1==null)
    		{
    		    logPrint("ERROR: CMHostInterface::CMOpenContentStreamForRead(), could not find matching content, tries exceeded");
    		    throw new Exception(RMEMessage.getMessage(152));
    	    }
	    	logPrint("INFO: CMHostInterface::CMOpenContentStreamForRead(), found a match."); 	 

	        lob = (DKLobICM) dsLobs.get(s1);  
	        logPrint("INFO: CMHostInterface::CMOpenContentStreamForRead(), retrieving content to memory.");
	        // The whole lob is retrieved into memory on the cached connection, which must still be
	        // open. CMReadContentStream then serves the content from the byte array.
	        lob.retrieve( );

	        logPrint("INFO: CMHostInterface::CMOpenContentStreamForRead(), creating byte stream object.");
	        // Opening the same id again replaces the earlier stream, and reads restart from the
	        // first byte.
	        inputStreams.put(s1,new ByteArrayInputStream(lob.getContent( )));
		} 
        catch(DKException e)
		{
	  	  	try
	  	  	{
	  	  		logPrint("ERROR: CMHostInterface::CMOpenContentStreamForRead(), DKException error Code = (" + e.errorCode() + ")");
	  	  		logPrint("ERROR: CMHostInterface::CMOpenContentStreamForRead(), DKException error State = (" + e.errorState() + ")");
	  	  	}
	  	  	catch (Exception es)
	  	  	{
	  	  		logPrint("ERROR: CMHostInterface::CMOpenContentStreamForRead(), Exception occurred by processing DKException");
	  	  		es.printStackTrace();
	  	  		throw e;
	  	  	}
	  	  	throw e;
		}
		catch(Exception e)
		{ 	  	  
        	logPrint("ERROR: CMHostInterface::CMOpenContentStreamForRead(), Exception");
            e.printStackTrace();
            throw e;
		}
		
		// new Long throws NumberFormatException for a non-numeric id, but only after the stream
		// was stored under that key.
		return new Long(s1);
 	}

 	/**************************************************************************************
 	 * String CMReadContentStream(long StreamId, int readLength)
 	 * throws Exception 
 	 *   this method will read a number of bytes from the input stream identified
 	 *   by StreamId, the content is returned base 64 encoded, an empty string is
 	 *   returned when no more bytes are available
 	 **************************************************************************************/
 	public String CMReadContentStream(long StreamId, int readLength)
 	throws Exception 
 	{
 		// Reads up to readLength bytes from the stream that CMOpenContentStreamForRead opened for
 		// this id. For an id that was never opened, the lookup returns null and the call throws
 		// NullPointerException.
 		byte [] b = new byte[readLength];
 		int bytesRead = ((ByteArrayInputStream)inputStreams.get(Long.toString(StreamId))).read(b);
 		String tmp = "";
 
 		if (bytesRead != -1)
 		{
 		   logPrint("INFO: CMHostInterface::CMReadContentStream() read (" + bytesRead + ") bytes");	
           // Only the bytes actually read are encoded. With readLength 1000 and 300 bytes left,
           // 300 bytes are encoded and the next call returns the empty string, because read then
           // reports -1.
           tmp = Base64.encode(b,0,bytesRead); 
 		}
 		else
 		{
 			logPrint("INFO: CMHostInterface::CMReadContentStream() returning empty string, no more bytes");
 		}
 		return(tmp);
 	}
 	
 	/**************************************************************************************
 	 * void CMCloseContentStream(long StreamId)
 	 * throws Exception 
 	 *  this method will close the bytestream object associated with the StreamId
 	 **************************************************************************************/
 	public void CMCloseContentStream(long StreamId)
 	throws Exception 
 	{
 		((ByteArrayInputStream)inputStreams.get(Long.toString(StreamId))).close();           
 	}

 	/**************************************************************************************
 	 * CMHostInterface
 	 *    constructor
 	 **************************************************************************************/
 	public CMHostInterface()
 	{
 		// Logging starts enabled so that the constructor's own messages are printed. It is
 		// switched off at the end unless RMECMHOSTINTERFACE_LOG holds true.
 		debugFlag = true;
 		logPrint("INFO: CMHostInterface::CMHostInterface(), Constructor called, instantiating hash objects");   	
        boolean logFlag = false;
        streamIDs = new HashMap(); 
        dsICMs = new HashMap();  
        dsLobs = new HashMap();
        inputStreams = new HashMap();
 	    currentStreamID = 1; //start at 1
 		
 		logPrint("INFO: CMHostInterface::CMHostInterface(), Getting log file setting");
 		String envName = "RMECMHOSTINTERFACE_LOG";

 		try
 		{
   		  String envval = RMEUtilities.getEnvValue(envName);
          String logval = "true";
          logPrint("INFO: CMHostInterface::CMHostInterface(), log flag extracted is " + envval);
   		  String output = envval;
   		  // Only the value true, in any letter case, turns logging on. An unset variable or any
   		  // other value leaves it off.
   		  if (output != null && output.toLowerCase().equals(logval)) 
   		  {     
   		     logPrint("INFO: CMHostInterface::CMHostInterface(), logging is true, setting is on.");
   		     logFlag = true;
   		  }
   		  
   		  //if CM_DELETE_FAIL_NOTIFY is 1 then exceptions are not ignored
   		  envval = RMEUtilities.getEnvValue("CM_DELETE_FAIL_NOTIFY");
   		  
   		  // Only the exact string 1 sets fExceptionStop. Any other value, or an unset variable,
   		  // keeps the tolerant behaviour in CMDelete and CMUnregister.
   		  if (envval != null && envval.equals("1"))
   		  {
   		  	fExceptionStop = true;
   		  	logPrint("DEBUG: CMHostInterface::CMDelete(), CM_DELETE_FAIL_NOTIFY is set to -ON-.");
   		  } else
   		  {
   		  	logPrint("DEBUG: CMHostInterface::CMDelete(), CM_DELETE_FAIL_NOTIFY is set to -OFF-.");
   		  }
 		}
		catch (RMEException e)
		{
		    // If reading the first variable throws, CM_DELETE_FAIL_NOTIFY is never read, so both
		    // settings keep their defaults: logging off and failures tolerated.
		    logPrint("INFO: CMHostInterface::CMHostInterface(), RMEException in getting log settings, ignoring.");
		}
		
		if (logFlag == false)
		{
		   logPrint("INFO: CMHostInterface::CMHostInterface(), debugging is off.");
		   debugFlag = logFlag;
		}
 	}
 	
 	/**************************************************************************************
 	 * void CMOnPermissionsUpdate(Map toHost, String iridHost, String deletedRecords)
 	 * throws Exception 
 	 *  this method will implement permissions updates
 	 *  
 	 *  parameters:
 	 *  toHost - map holding PERMISSIONS_CHANGED_EVENT_TYPE
 	 *      DELETE_USER - a user is deleted, deletedRecords is the user id
 	 *      DELETE_GROUP - a user group is deleted, deletedRecords is the group id
 	 * 		UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS / UPDATE_ROOT_PERMISSIONS - deletedRecords
 	 *          holds the changed file plan components with their xtrecid values
 	 *  iridHost - the library server name
 	 **************************************************************************************/
 	public void CMOnPermissionsUpdate(Map toHost, String iridHost, String deletedRecords)
 	throws Exception 
 	{
 		logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), called.");
		// The event type must be present, since a null value makes equals throw
		// NullPointerException. Types other than the handled ones are logged and ignored.
		String type = (String)toHost.get("PERMISSIONS_CHANGED_EVENT_TYPE");
 	    if (type.equals("DELETE_USER"))
		{
 	    	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), handling delete user.");
       	 	String libServerName = iridHost;
       	 	String username = "rmeadmin";

       	 	RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");
       	 	String password;

            logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), getting password.");
            try
            {
            	password = pwdmgr.getPasswordByHostName(libServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMOnPermissionsUpdate(), RMEException caught while getting password.");
            	throw e;
            }			
            	
       	 	String deletedObjectId = deletedRecords;  //the deleted user id
       	 	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), parameters: host=" + libServerName + " deleted user=" + deletedObjectId);

            // The request object is built with the admin credentials of the server and receives a
            // three-element array: the operation name, the deleted id and a kind flag. CleanUp
            // runs right after the request is queued.
            DKRmeSecRequest rmesr = new DKRmeSecRequest(libServerName, username, password);
            String[] params = new String[3];
            params[0] = "DeleteUser";
            params[1] = deletedObjectId;
            params[2] = "1"; //user
            int len = rmesr.RequestService(params);
            rmesr.CleanUp();
            logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), added request, number in queue: " + len);
		}
 	    else if (type.equals("DELETE_GROUP"))
		{
 	    	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), handling delete group");
       	 	String libServerName = iridHost;
       	 	String username = "rmeadmin";

       	 	RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");
       	 	String password;

            logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), getting password.");
            try
            {
            	password = pwdmgr.getPasswordByHostName(libServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMOnPermissionsUpdate(), RMEException caught while getting password.");
            	throw e;
            }			
            	
       	 	String deletedObjectId = deletedRecords;  //the deleted group id
       	 	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), parameters: host=" + libServerName + " deleted group=" + deletedObjectId);

            DKRmeSecRequest rmesr = new DKRmeSecRequest(libServerName, username, password);
            String[] params = new String[3];
            // Groups are queued with the same DeleteUser operation as users; only the kind flag 2
            // tells them apart.
            params[0] = "DeleteUser";
            params[1] = deletedObjectId;
            params[2] = "2"; //group
            int len = rmesr.RequestService(params);
            rmesr.CleanUp();
            logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), added request, number in queue: " + len);
		}
 	    else if (type.equals("UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS") || type.equals("UPDATE_ROOT_PERMISSIONS"))
		{
 	    	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), handling record permissions change");
       	 	String libServerName = iridHost;
       	 	String username = "rmeadmin";

       	 	RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");
 	    	DKDatastoreICM ds = new DKDatastoreICM();
       	 	String password;

            logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), getting password.");
            try
            {
            	password = pwdmgr.getPasswordByHostName(libServerName);
            }
            catch (RMEException e)
            {
            	logPrint("ERROR: CMHostInterface::CMOnPermissionsUpdate(), RMEException caught while getting password.");
            	throw e;
            }			
            	
       	 	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), parameters: host=" + libServerName);

       	 	// Tags are searched in a lower-cased copy so that their letter case does not matter,
       	 	// while ids are cut from the original text at the same offsets. The two copies stay in
       	 	// step as long as lowercasing keeps the length, which holds for ASCII input.
       	 	String parseEventData = deletedRecords;                //event data, original case
       	 	String fpcToSearch = deletedRecords.toLowerCase();     //event data, lower case for tag searches
       	 	String dataTagOpen = "flplncmpntid";
       	 	String searchXidTag = "xtrecid";
       	 	String tagEnd = "\"";
       	    int separatorLength = 7;
       	    String separator = "::@%@::";
       	    new RMEUtilities();

     		DKRmeSecRequest rmesr = null;
     		try
     		{
     		logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), Connecting to datastore, please wait....");
     	    ds.connect(libServerName, "rmeadmin", password, "");	     		
        	logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), Datastore connected, processing fpclist");

     		logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), instantiating request object");
     		rmesr = new DKRmeSecRequest(libServerName, username, password);
     		   
     		//search for the first file plan component tag
     		int index = fpcToSearch.indexOf(dataTagOpen, 0);

     		// Each pass reads one component. For text containing FlPlnCmpntId="17"
     		// XtRecId="LS1::@%@::PID1", the search lands on the first tag, skips to the next quote
     		// and takes 17 up to the following quote. It then finds xtrecid, skips to its opening
     		// quote and takes LS1::@%@::PID1. Both strings are cut past that closing quote, so the
     		// next search starts after this component.
     		while (index != -1)
     		{
     		    //move past the fpc tag and read the quoted fpc id
     		    String tempStr = fpcToSearch.substring(index + dataTagOpen.length());
     		    // Both copies are trimmed by the same amounts at each step, so offsets found in
     		    // tempStr stay valid in tempData.
     		    String tempData = parseEventData.substring(index + dataTagOpen.length());
     		    int index1 = tempStr.indexOf(tagEnd, 0);
     		    tempStr = tempStr.substring(index1 + tagEnd.length());
     		    tempData = tempData.substring(index1 + tagEnd.length());
     		    String fpcId = tempData.substring(0, tempStr.indexOf(tagEnd, 0));

     		    //move past the xid tag and read the quoted xid
     		    int index2 = tempStr.indexOf(searchXidTag, 0);
     		    tempStr = tempStr.substring(index2 + searchXidTag.length());
     		    tempData = tempData.substring(index2 + searchXidTag.length());
     		    int index3 = tempStr.indexOf(tagEnd, 0);
     		    fpcToSearch = tempStr.substring(index3 + tagEnd.length());
     		    parseEventData = tempData.substring(index3 + tagEnd.length());
     		    String xidlid = parseEventData.substring(0, fpcToSearch.indexOf(tagEnd, 0));
     		    logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), Found fpc(" + fpcId + ") xid(" + xidlid + ")");

     		    //the xid is libraryservername::@%@::PID or libraryservername::@%@::::@%@::itemtype
     		    int index4 = xidlid.indexOf(separator, 0);
     		    String[] tempSArray;
     		    int countDocuments;

 			 	// The xid follows the CMid format. This test reads the seven characters after the
 			 	// first separator, so at least that many must follow it.
 			 	if (xidlid.substring(index4 + separatorLength, index4 + separatorLength + separatorLength).equals(separator))
 			 	{
 			 		String tempItemType = xidlid.substring(index4 + separatorLength * 2);
 			 	    logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), itemType extracted is (" + tempItemType + ")");
 			 	    // fpcId must be a decimal number, because new Long parses it; it is passed as
 			 	    // the record id for the item-type lookup.
 			 	    tempSArray = RMEUtilities.getCMItemIDs(ds, new Long(fpcId), tempItemType);
 			 	    countDocuments = tempSArray.length;
 			 	}
 			 	else
 			 	{
 			 		tempSArray = new String[1];
 			 		tempSArray[0] = new String(xidlid.substring(index4 + separatorLength));
 			 		countDocuments = 1;
 			 	}

			    logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), number of documents to process is " + countDocuments);
			    logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), initial documentID = (" + tempSArray[0] + ")");

                //call the request to update permissions for each document of this fpc
                for (int counter = 0; counter < countDocuments; counter++)
	            {
                    String[] params = new String[3];
			        // Every document of the component gets an Undeclare request with -1 as its
			        // third value. The count that comes back is logged as the queue length.
			        params[0] = "Undeclare";
			        params[1] = tempSArray[counter];
			        params[2] = "-1";	
			        int totlen = rmesr.RequestService(params); 
			        logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), sleeping for 10 ms");
                    // A 10 ms pause follows every queued request, so a component with 50 documents
                    // adds at least half a second.
                    Thread.sleep(10);
			        logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), added request, number in queue: "+ totlen);       	
                } //end of processing list   
	     			
			    index = fpcToSearch.indexOf(dataTagOpen, 0);
		    }

		    // The request object is cleaned up once after all components. Then the connection,
		    // used here only for item-type lookups, is closed.
		    rmesr.CleanUp();
		    rmesr = null;
            ds.disconnect();
     	    ds.destroy();
     		}
     		catch (Exception e)
     		{
     		    // On any failure the request object is cleaned up, with its own errors printed and
     		    // ignored, and the datastore is released before the original exception is
     		    // rethrown.
     		    if (rmesr != null)
     		    {
     		        try
     		        {
     		            rmesr.CleanUp();
     		        }
     		        catch (Exception ce)
     		        {
     		            ce.printStackTrace();
     		        }
     		    }
     		    releaseDatastore(ds);
     		    throw e;
     		}
     	    logPrint("DEBUG: CMHostInterface::CMOnPermissionsUpdate(), Datastore disconnected and destroyed.");  	
	     	logPrint("INFO: CMHostInterface::CMOnPermissionsUpdate(), all FPCs processed for this change");
    	}
		else 
		{
			logPrint("INFO: CMHostInterface::CMOnPermissionsUpdate(), event type : " + type + " ignored");
		}	
 	}
 	
 	/**************************************************************************************
 	 * void cleanup()
 	 *  this method will perform cleanup operations
 	 **************************************************************************************/
 	public void cleanup()
 	throws Exception
 	{
 		
 		// After cleanup all four maps are null, so a later CMGetContentList or stream call on this
 		// instance throws NullPointerException. A second cleanup does nothing.
 		if (streamIDs != null)
 		{
 		   streamIDs.clear();
 		   streamIDs = null;
 		}
       	
	 	if (dsLobs != null)
 		{
 	  	   dsLobs.clear();
 	  	   dsLobs = null;
 		}
       	
 		if (inputStreams != null)
 		{
 		   inputStreams.clear();
 		   inputStreams = null;
 		}

 		if (dsICMs != null)
 		{
      	    String key;

    	    Set set = dsICMs.keySet();
    	    Iterator i = set.iterator();

    	    //destroy the datastore objects that were kept open
    		while (i.hasNext())
 	    	{
 	  			// Every cached datastore is destroyed; these are the connections CMGetContentList
 	  			// left open.
 	  			key = (String)i.next();
 	  			logPrint("INFO: CMHostInterface::cleanup() cleaning " + key);
 	  			((DKDatastoreICM)dsICMs.get(key)).destroy();
 	    	}
 	    	dsICMs.clear();
 	    	dsICMs = null;
 		}
 	}
 	
 	/**************************************************************************************
 	 * String[] getServerNameAndPort(String libServerName)
 	 *  this method will return an array holding the irm server name, the orb port
 	 *  and the login manager jndi name
 	 **************************************************************************************/
 	public String[] getServerNameAndPort(String libServerName)
 	throws Exception
 	{
 	   // Slot 0 holds the server name, slot 1 the ORB port as decimal text and slot 2 the login
 	   // manager JNDI name. The datastore connection is needed only to read the configuration.
 	   String returnXML[] = new String[3];
 	   DKDatastoreICM dsAdmin = null;
 	   String libraryServerName = libServerName;

 	    String pwd;
 	    String defaultUserName = "rmeadmin";

 	    try 
 		{
 	  	 	dsAdmin = new DKDatastoreICM();
 	        RMEAdminPasswordManager pwdmgr = new RMEAdminPasswordManager("rmeirmlfcclphsdeflst");

 		    try
 	        {
 	        	logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), getting password.");
 	        	pwd = pwdmgr.getPasswordByHostName(libraryServerName);
 	        }
 	        catch (RMEException e)
 	        {
 	        	logPrint("ERROR: CMHostInterface::getServerNameAndPort(), RMEException caught while getting password.");
 	        	throw e;
 	        }	

 		    logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), Connecting to datastore, please wait....");
 			dsAdmin.connect(libraryServerName, defaultUserName, pwd, "");
 			logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), Datastore connected"); 
 			
 			RMEConfigManager rmemgr = new RMEConfigManager(dsAdmin);
      	    logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), getting servername and port");
 			returnXML[0] = rmemgr.getIRMServerName();
 			returnXML[1] = (new Long(rmemgr.getIRMServerORBPort())).toString();

 			//get the login manager location
 			String loginManagerLocationTag = "LOGINMANAGER_JNDI_NAME";
 			// The environment value takes priority. The built-in default is used only when
 			// getEnvValue returns null.
 			returnXML[2] = RMEUtilities.getEnvValue(loginManagerLocationTag);

 			if (returnXML[2] == null)
 			{
 				logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), LOGINMANAGER_JNDI_NAME not defined, using default");
 				returnXML[2] = new String("recordmanager/ejb/facade/LoginManagerEJB");
 			}

 			logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), about to disconnect");
 			dsAdmin.disconnect();                                    
 			dsAdmin.destroy();                                     
 			logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), Datastore disconnected and destroyed.");  
 		}
 		catch(DKException e)
		{
 	   	    try
 	   	    {
 	   	        logPrint("WARNING: CMHostInterface::getServerNameAndPort(), DKException error Code = ("	+ e.errorCode() + ")");
 	   	        logPrint("WARNING: CMHostInterface::getServerNameAndPort(), DKException error State = (" + e.errorState() + ")");
 	   	    }
 	   	 	catch (Exception es)
 	   	 	{
 	   		    logPrint("ERROR: CMHostInterface::getServerNameAndPort(), Exception occurred by processing DKException");
 	   		    es.printStackTrace();
 	   		    throw e;
 	   	    }
 	   	    // On a datastore error the connection is left as it is and the exception is rethrown.
 	   	    logPrint("ERROR: CMHostInterface::getServerNameAndPort(), DKException");
   	   	    throw e;
 		}
 	    catch(Exception e) 
 	    {
 	    	logPrint("ERROR: CMHostInterface::getServerNameAndPort(), Exception");
        	e.printStackTrace();
        	throw e;
 	    }
 		logPrint("DEBUG: CMHostInterface::getServerNameAndPort(), done ...");
 		return(returnXML);
 	}
}
