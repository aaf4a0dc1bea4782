package com.obnelia;

import com.obnelia.util.FilterParser;
import com.obnelia.util.HostHelper;
import com.obnelia.util.HostSAXException;
import com.obnelia.util.IRMFileFilter;
import com.obnelia.util.RenditionHelper;
import com.obnelia.util.SAXFinder;
import com.obnelia.value.Group;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.Host;
import com.ibm.gre.engine.value.User;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Random;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.ejb.SessionSynchronization;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class RemoteHostBean implements SessionBean, SessionSynchronization
{
    private SessionContext mySessionCtx;
    private String beanID = null;

    private transient Logger log = Logger.getLogger("REMOTEHOST"); //$NON-NLS-1$
    private User user = null;
    private String jndiName = null;
    private String hostName = null;
    private volatile Map fileWriters = new HashMap();
    private volatile Map fileReaders = new HashMap();
    private String tempDir = "./temp/"; //$NON-NLS-1$
    private String repositoryDir = "./repository/"; //$NON-NLS-1$
    private String loginManagerJNDI = null;
    @SuppressWarnings("unused")
    private String serverName = null;
    @SuppressWarnings("unused")
    private String serverPort = null;
    @SuppressWarnings("unused")
    private String hostPassword = null;
    @SuppressWarnings("unused")
    private String cursorBlockSize = "10000"; //$NON-NLS-1$
    private String xtRexId = null;
    int totalReturned = 0;
    
    public SessionContext getSessionContext()
    {
        return mySessionCtx;
    }

    public void setSessionContext(SessionContext ctx)
    {
        mySessionCtx = ctx;
    }

    public void ejbCreate(User user, Host host, String db_jndi_name) throws CreateException
    {
        Random random = new Random();
        beanID = random.nextInt() + " Bean: " + getClass().getName();
        log.info(" REMOTE_HOST_CREATE ");
        log.info("Bean"+beanID);
                
        log.info("Host User Name = " + host.getHostUserName());	
        
        // Read the properties from the configuration EJB looked up via JNDI
        
        Properties prop = new Properties();
        
        try {
			
		
		 final Properties env = new Properties();
         env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");       
         env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
	
		 Context context = new InitialContext(env);
	        
		 Object homeObject = context.lookup("ejb/com/obnelia/Configuration");
		 Class homeClass = configurationHomeClass;
         if (homeClass == null)
         {
             try
             {
            	 homeClass = Class.forName("com.obnelia.ConfigurationEJBHome");
             }
             catch (ClassNotFoundException e)
             {
                 throw new NoClassDefFoundError(e.getMessage());
             }
             configurationHomeClass = homeClass;
         }           
         ConfigurationEJBHome home = (ConfigurationEJBHome) PortableRemoteObject.narrow( homeObject, homeClass );                    
    	 ConfigurationEJB remote = home.create();
    	 prop = remote.getProperties();         
		} catch (Exception e) {
			e.printStackTrace();
			throw new RuntimeException("Can not read from property file" + e);
		}
            loginManagerJNDI = (String) ( prop ).get( "loginmanager.jndi.name" );
            serverName = (String) ( prop ).get( "engine.server.name" );
            serverPort = (String) ( prop ).get( "engine.server.port" );
            hostPassword = (String) ( prop ).get( "hostPassword" );
            cursorBlockSize = (String) (prop).get( "permissionsCursorBlockSize" );
            tempDir = (String) (prop).get( "temp.directory" );
            repositoryDir = (String) (prop).get( "repository.directory" );

        if ( user != null )
        {
            log.info("user id : " + user.getUserID());
            log.info("user name : "+ user.getUserName());
            log.info("external user name : " + user.getExternalUserId());
            if(!tempDir.endsWith("/"))
               tempDir = tempDir +"/";

            if(!repositoryDir.endsWith("/"))
            	repositoryDir = repositoryDir +"/";
            
            // use the JNDI logical repository name as the repository dir
            String reponame = "";
			if (db_jndi_name != null && db_jndi_name
					.length() > 0) {
				reponame = db_jndi_name;
				reponame = reponame.replace('/', '_');
				repositoryDir = repositoryDir + reponame + "/";
			}            
            
            File dir = new File(tempDir);
            if(!(dir.exists())&& !(dir.isDirectory())){
            	dir.mkdir();
            }
            dir = new File(repositoryDir);
            if(!(dir.exists())&& !(dir.isDirectory())){
            	dir.mkdirs();
            }
            log.info ("Temp dir: "+tempDir);
            log.info ("Repository dir: "+repositoryDir);
        }
        else
        {
            log.info("user id : null");
            log.info("host name : "+ hostName);
        }
        	
        
        this.user = user;
        this.jndiName = db_jndi_name;
        
        //Getting the host configuration
        hostName = host.getHostName();
        
    }

    public void ejbActivate()
    {
        log.debug("bean "+beanID);
    }

    public void ejbPassivate()
    {
    	log.debug("bean "+beanID);
    }

    public void ejbRemove()
    {
    	log.debug("bean "+beanID);

        if(fileReaders != null && !fileReaders.isEmpty()){
	    	Iterator itr = fileReaders.values().iterator();
	    	while(itr.hasNext()){
	    		FileReader fReader = (FileReader) itr.next();
	    		try{
	    			fReader.close();
	    		}catch(Exception e){
	    			//ignore
	    		}
	    	}
        }
        
        if(fileWriters != null && !fileWriters.isEmpty()){
	    	Iterator itr = fileWriters.values().iterator();
	    	while(itr.hasNext()){
	    		ContentForWrite cw = (ContentForWrite) itr.next();
	    		try{
	    			cw.fWriter.close();
	    		}catch(Exception e){
	    			//ignore
	    		}
	    	}
        }
    }

	/**
	 * Obtains a list of users.
	 * 
	 * @param filter
	 *            filter for user selection
	 * @return XML formatted list of users
	 */
	public String getUserList(final String filter)
        throws Exception
    {
		log.info("bean ="+beanID);
		log.info(" GET_USER_LIST with filter = "+filter + "" );

		String hostBehavior = HostHelper
		.hostBehavior(this.getClass().getName());
		log.debug("hostBehavior " + hostBehavior);
		String resultList = "</List>"; //$NON-NLS-1$

		if (hostBehavior.equals("normal")) { //$NON-NLS-1$

		    final Properties env = new Properties();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");          
	        env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
		
	
		    Context context = new InitialContext(env);
	        
		    Object homeObject = context.lookup("ejb/com/obnelia/UserService");
		    Class homeClass = userServiceHomeClass;
	        if (homeClass == null)
	        {
	            try
	            {
	            	homeClass = Class.forName("com.obnelia.UserServiceEJBHome");
	            }
	            catch (ClassNotFoundException e)
	            {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            userServiceHomeClass = homeClass;
	        }           
	        UserServiceEJBHome userHome = (UserServiceEJBHome) PortableRemoteObject.narrow( homeObject, homeClass );                    
	    	UserServiceEJB userRemote = userHome.create();
			resultList = userRemote.getUsers(filter);
				

		}
		else {

			Document doc = null;
			FilterParser fParser = new FilterParser(filter);
			try {
				SAXFinder finder = new SAXFinder();
				finder.execute(fParser.getBlockStart(), fParser
						.getBlockSize(), fParser.getFilterIRM(),
						HostHelper.getXMLSourcesLocation() + "Users.xml"); //$NON-NLS-1$
				doc = finder.getDoc();
			} catch (SAXException e) {
				doc = ((HostSAXException) e).getDoc();
			}
			resultList = XMLUtil.getXML(doc);

		}

		return resultList;
	}
    /**
     * @param filter
     *            the group filter
     * @return list of groups, or null if the lookup failed
     */
    public String getGroupsList( String filter ) throws Exception
    {
        log.info(" ");
        log.info(" GET_GROUP_LIST ");
        log.info("bean ="+beanID);
        log.info("filter "+ filter );
        log.info("Host Name ="+hostName);
        
        HostHelper.hostBehavior(this.getClass().getName());
        String resultList = null;
        try{
	        final Properties env = new Properties();
	        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
	        env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
	
		    Context context = new InitialContext(env);
		    Object homeObject = context.lookup("ejb/com/obnelia/GroupService");
		    Class homeClass = groupServiceHomeClass;
	        if (homeClass == null)
	        {
	            try
	            {
	            	homeClass = Class.forName("com.obnelia.GroupServiceEJBHome");
	            }
	            catch (ClassNotFoundException e)
	            {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            groupServiceHomeClass = homeClass;
	        }           
	        GroupServiceEJBHome home = (GroupServiceEJBHome) PortableRemoteObject.narrow( homeObject, homeClass );                    
	    	GroupServiceEJB remote = home.create();
	        
	        resultList = remote.getGroups(filter);
	        log.info("Group List ="+resultList);
			
        }catch(Exception ex){
        	ex.printStackTrace();
        }
        return resultList;
	}

    
    
    /**
     * @param xtUsrID
     *            the id of the user whose groups are listed
     * @return list of groups of the user as XML
     */
    public String getGroupsByUser( String xtUsrID ) throws Exception
    {
        log.info(" ");
        log.info(" GET_GROUP_BY_USER ");
        log.info("bean ="+beanID);
        log.info("xtUsrID "+ xtUsrID );
        log.info("Host Name ="+hostName);
        
        HostHelper.hostBehavior(this.getClass().getName());
        String resultList = null;
        try{
	        final Properties env = new Properties();
	        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
	        env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
	
		    Context context = new InitialContext(env);
		    Object homeObject = context.lookup("ejb/com/obnelia/UserService");
		    Class homeClass = userServiceHomeClass;
	        if (homeClass == null)
	        {
	            try
	            {
	            	homeClass = Class.forName("com.obnelia.UserServiceEJBHome");
	            }
	            catch (ClassNotFoundException e)
	            {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            userServiceHomeClass = homeClass;
	        }           
	        UserServiceEJBHome home = (UserServiceEJBHome) PortableRemoteObject.narrow( homeObject, homeClass );                    
	    	UserServiceEJB remote = home.create();
	    	ArrayList groupList = remote.getGroupsForUser(xtUsrID) ;
	    	 //creates group in XML
	        Document doc = XMLUtil.createDocument();
	        Element list = doc.createElement( "List" );
	        doc.appendChild( list );
	        list.setAttribute( "XtUsrID", xtUsrID );
	        
	        Element item = null;	        
	        
	        Group group = null;
	        
	        for(int i=0 ;i < groupList.size();i++){
	        	group = (Group)groupList.get(i);
		        item = doc.createElement( "Item" );
		        item.setAttribute( "XtGrpID", group.getXtrGroupID());
		        item.setAttribute( "GrpNm", group.getGroupName());
		        list.appendChild( item );	        		
	        }
	        resultList = XMLUtil.getXML(doc);
	        log.info("Group List ="+resultList);
	        return resultList;
        }catch(Exception ex){
        	ex.printStackTrace();
        	throw ex;
        	
        }

	}


    /**
     * use to delete a file plan component from the repository
     * 
     * @param hostRecordID
     *            the host code as defined in the host file plan component level
     * @param filePlanComponentID
     *            the unique file plan component ID
     * @param cmpntFieldsAsXml
     *            the file plan component data in XML format
     */
	public void delete(String hostRecordID, long filePlanComponentID,
			String cmpntFieldsAsXml) throws Exception {

		log.info("Deleting host record: " + hostRecordID);
		log.info("XML: " + cmpntFieldsAsXml);

		HostHelper.hostBehavior(this.getClass().getName());

		delete(filePlanComponentID);

	}

    /**
     * use to unregister a file plan component from the repository
     * @param hostRecordID the host code as defined in the host file plan component level
     * @param filePlanComponentID the unique file plan component ID
     * @param cmpntFieldsAsXml the file plan component data in XML format
     */
    public void unregister( String hostRecordID, long filePlanComponentID, String cmpntFieldsAsXml )
        throws Exception
	{
    	log.info("Unregistering host record: " + hostRecordID);
    	log.info("XML: " + cmpntFieldsAsXml);
        
        HostHelper.hostBehavior(this.getClass().getName());        
        
        // Use the common delete method to perform general delete/unregister function
        delete( filePlanComponentID );
	}
	
	/**
	 * Destroy the file plan component
	 * 
	 * @param hostRecordID
	 *            the host code as defined in the host file plan component level
	 * @param filePlanComponentID
	 *            the unique file plan component ID
	 * @param cmpntFieldsAsXml
	 *            the file plan component data in XML format
	 * @return the XML
	 */
	private String destroy(String hostRecordID, long filePlanComponentID,
			String cmpntFieldsAsXml) throws Exception {
		log.info("destroying host record: " + hostRecordID);

		HostHelper.hostBehavior(this.getClass().getName());

		try {

			File[] files = RenditionHelper.getRenditions(repositoryDir,
					filePlanComponentID);

			if (files == null || files.length == 0)
				return createHostReturnXML("Destroy", filePlanComponentID, "0",
						"Item '"
								+ filePlanComponentID
								+ "' can not be destroyed.  Component may have "
								+ "been already destroyed or is invalid.", "",
						null);

			for (int x = 0; x < files.length; x++)
				RenditionHelper.deleteRendition(files[x]);

		} catch (Exception e) {
			return createHostReturnXML("Destroy", filePlanComponentID, "100",
					e.getMessage(), "", null);
		}

		return createHostReturnXML("Destroy", filePlanComponentID, "0", "", "",
				null);

	}
	
    /**
     * Use to notify the host about changes to the file plan component being updated.
     * The host may return metadata it adds to the component to added fields to the component.
     * 
     * @param hostRecordID host name as defined by the file plan component level
     * @param filePlanComponentID the id of the item being updated
     * @param filePlanComponentDefinitionID the FPC definition that the component is being updated
     * @param cmpntFieldsAsXml the metadata of item being added as XML
     * @return metadata as XML to be added to the component
     */
	public String onUpdate(String hostRecordID, long filePlanComponentID,
			long filePlanComponentDefinitionID, String cmpntFieldsAsXml)
			throws Exception {
		
		log.debug(" ");
		log.debug(" ON_UPDATE ");
		log.debug("bean "+beanID);
		log.debug("Remote Host Bean.onUpdate (String hostRecordID, long filePlanComponentID, String cmpntFieldsAsXml)");
		log.debug("Host Name ="+hostName);
		log.debug("Host Record Idright ="+hostRecordID);
    	log.debug("userId = " + user.getUserID());
    	log.debug("username = " + user.getUserName());
		log.debug("FilePlanComponentId ="+filePlanComponentID);
		log.debug("FilePlanComponentDefId ="+filePlanComponentDefinitionID);
		log.debug("Update Fields ="+cmpntFieldsAsXml);

		HostHelper.hostBehavior(this.getClass().getName());

		return cmpntFieldsAsXml;
	}
	/**
	 * Copies the renditions of the component to the transfer directory
	 * during accession.
	 * 
	 * @param hostRecordID
	 *            the host code as defined in the host file plan component level
	 * @param filePlanComponentID
	 *            the unique file plan component ID
	 * @param transferDirectoryName
	 *            the local directory that the content should be written to
	 * @param cmpntFieldsAsXml
	 *            the file plan component field values in xml
	 * @return the host return XML
	 * @exception java.lang.Exception
	 */
    private String accession( String hostRecordID, long filePlanComponentID, 
            String transferDirectoryName, String cmpntFieldsAsXml )
	    throws Exception
	{
		log.info(" ");
		log.info(" ACCESSION ");
		log.info("bean "+beanID);
		log.info("Remote Host Bean.accession (String hostRecordID, long filePlanComponentID, String transferDirectoryName, String cmpntFieldsAsXml)");
		log.info("Host Record Id ="+hostRecordID);
		log.info("FilePlanComponentId ="+filePlanComponentID);
		log.info("Transfer Directory Name ="+transferDirectoryName);		
		log.info("Transfer Data ="+cmpntFieldsAsXml);
		
		HostHelper.hostBehavior(this.getClass().getName());
		log.info("Accessioning component: " + filePlanComponentID);

		String diskImage = "";

		try {

			File[] files = RenditionHelper.getRenditions(repositoryDir,
					filePlanComponentID);

			if (files == null || files.length == 0)
				return createHostReturnXML("Accession", filePlanComponentID,
						"0", "Item '"
								+ filePlanComponentID
								+ "' can not be accession.  Component may have"
								+ " been already accession or is invalid.", "",
						null);

			File transferDir = new File(transferDirectoryName);
			File file = null;
			for (int x = 0; x < files.length; x++) {
				file = files[x];
				if (file.exists() && transferDir.exists()
						&& transferDir.isDirectory())
					RenditionHelper.copyRendition(file, new File(transferDir
							.getAbsolutePath()
							+ "/" + file.getName()));

				diskImage += "<DiskImage>"
						+ transferDir.getAbsolutePath() + "/"
						+ file.getName() + "</DiskImage>";

			}
		} catch (Exception e) {
			return createHostReturnXML("Accession", filePlanComponentID,
					"101", e.getMessage(), "", null);
		}

		return createHostReturnXML("Accession", filePlanComponentID, "0", "",
				"", diskImage);
	}
	
	
	/**
	 * Copies the renditions of the component to the transfer directory
	 * during export.
	 * 
	 * @param hostRecordID
	 *            the host code as defined in the host file plan component level
	 * @param filePlanComponentID
	 *            the unique file plan component ID
	 * @param transferDirectoryName
	 *            the local directory that the content should be written to
	 * @param cmpntFieldsAsXml
	 *            the file plan component field values in xml
	 * @return the host return XML
	 * @exception java.lang.Exception
	 */
    private String export( String hostRecordID, long filePlanComponentID, 
            String transferDirectoryName, String cmpntFieldsAsXml )
	    throws Exception
	{
		log.info(" ");
		log.info(" EXPORT ");
		log.info("bean "+beanID);
		log.info("Remote Host Bean.export (String hostRecordID, long filePlanComponentID, String transferDirectoryName, String cmpntFieldsAsXml)");
		log.info("Host Record Id ="+hostRecordID);
		log.info("FilePlanComponentId ="+filePlanComponentID);
		log.info("Transfer Directory Name ="+transferDirectoryName);		
		log.info("Transfer Data ="+cmpntFieldsAsXml);
		
		HostHelper.hostBehavior(this.getClass().getName());
		log.info("Exporting component: " + filePlanComponentID);

		String diskImage = "";

		try {

			File[] files = RenditionHelper.getRenditions(repositoryDir,
					filePlanComponentID);

			if (files == null || files.length == 0)
				return createHostReturnXML("Export", filePlanComponentID,
						"0", "Item '"
								+ filePlanComponentID
								+ "' can not be accession.  Component may have"
								+ " been already accession or is invalid.", "",
						null);

			File transferDir = new File(transferDirectoryName);
			File file = null;
			for (int x = 0; x < files.length; x++) {
				file = files[x];
				if (file.exists() && transferDir.exists()
						&& transferDir.isDirectory())
					RenditionHelper.copyRendition(file, new File(transferDir
							.getAbsolutePath()
							+ "/" + file.getName()));

				diskImage += "<DiskImage>"
						+ transferDir.getAbsolutePath() + "/"
						+ file.getName() + "</DiskImage>";
			}
		} catch (Exception e) {
			return createHostReturnXML("Export", filePlanComponentID,
					"101", e.getMessage(), "", null);
		}

		return createHostReturnXML("Export", filePlanComponentID, "0", "",
				"", diskImage);
	}
    /**
     * The application will call this method prior to, or just after, moving a
     * file plan component to a different phase.
     * 
     * @param hostRecordID
     *            host name as defined by the file plan component level
     * @param filePlanComponentID
     *            the id of the item being updated
     * @param phaseID
     *            phase identifier, or if less than zero,
     *            <ul>
     *            <li>-1 = Accession</li>
     *            <li>-2 = Destroy</li>
     *            <li>-4 = Export</li>
     *            </ul>
     * @param interimTransfer
     *            flag indicating if the renditions are moved to the transfer
     *            directory
     * @param transferDirectoryName
     *            the local directory that the content should be written to
     * @param cmpntFieldsAsXml
     *            the metadata of item being added as XML
     * @param contentExportType
     *            the content export type
     * @return the host return XML
     * @exception java.lang.Exception
     */
	public String phaseTransition(String hostRecordID,
			long filePlanComponentID, long phaseID, boolean interimTransfer,
			String transferDirectoryName, String cmpntFieldsAsXml, int contentExportType)
			throws Exception {

		log.info(" ");
		log.info(" PHASE_Transition ");
		log.info("bean "+beanID);
		log.info("Remote Host Bean.phaseTransition (String hostRecordID, long filePlanComponentID, long phaseID, boolean interimTransfer," +
				"String transferDirectoryName, String cmpntFieldsAsXml)");
		log.info("Host Name ="+hostName);
		log.info("Host Record Id ="+hostRecordID);
		log.info("FilePlanComponentId ="+filePlanComponentID);
		log.info("PhaseId  ="+phaseID);
		log.info("Transfer Directory Name ="+transferDirectoryName);
		log.info("Transfer Data ="+cmpntFieldsAsXml);
		log.info("Export Content Type="+contentExportType);

		HostHelper.hostBehavior(this.getClass().getName());

		if (phaseID == -2) {
			// Destroy
			return destroy(hostRecordID, filePlanComponentID, cmpntFieldsAsXml);
		} else if (phaseID == -1) {
			// Accession
			return accession(hostRecordID, filePlanComponentID,
					transferDirectoryName, cmpntFieldsAsXml);
		} else if (phaseID == -4) {
			// Export
			return export(hostRecordID, filePlanComponentID, transferDirectoryName, cmpntFieldsAsXml);
		}

		// On an interim transfer move the renditions to the transfer directory
		String diskImage = "";

		try {

			File[] files = RenditionHelper.getRenditions(repositoryDir,
					filePlanComponentID);

			if (files == null || files.length == 0)
				return createHostReturnXML("Transition", filePlanComponentID,
						"0", "Item '"
								+ filePlanComponentID
								+ "' can not be transition.  Component may have"
								+ " been already transition or is invalid.", "",
						null);

			if (interimTransfer) {

				File transferDir = new File(transferDirectoryName);
				if (!transferDir.exists() || !transferDir.isDirectory())
					throw new IOException("Transfer directory not found: " + transferDirectoryName);
				File file = null;
				for (int x = 0; x < files.length; x++) {
					file = files[x];
					if (file.exists() && transferDir.exists()
							&& transferDir.isDirectory())
						RenditionHelper.copyRendition(file, new File(transferDir
								.getAbsolutePath()
								+ "/" + file.getName()));

					diskImage += "<DiskImage>"
							+ transferDir.getAbsolutePath() + "/"
							+ file.getName() + "</DiskImage>";

					RenditionHelper.deleteRendition(file);
				}
			}
		} catch (Exception e) {
			return createHostReturnXML("Transition", filePlanComponentID,
					"102", e.getMessage(), "", null);
		}

		return createHostReturnXML("Transition", filePlanComponentID, "0", "",
				"", diskImage);

	}

	/**
	 * Opens a rendition of the file plan component in the repository for
	 * reading. The stream can then be read using the readContentStream method.
	 * 
	 * @param fpcID
	 *            the id of the file plan component
	 * @param XtRecID
	 *            the record id of the file plan component
	 * @param contentId
	 *            the content ID of the content being retrieved
	 * @param xml
	 *            the metadata of the item as XML
	 * @return the id of the opened stream
	 * @exception java.lang.Exception
	 */
	public long openContentStreamForRead(long fpcID, String XtRecID, String contentId, String xml)
    throws Exception
	{
		log.info("Opening content for read: " + fpcID);
		
        HostHelper.hostBehavior(this.getClass().getName()); 

        long streamId = generateStreamId();
        
        File[] files = RenditionHelper.getRenditions(repositoryDir, fpcID);
        
        if(files == null || files.length == 0)
        	throw new Exception("No renditions found for the given FPC.");
        
        File file = null;
        boolean renditionFound = false;
        
        for( int x = 0; x < files.length; x ++ ){
        	file = files[x];
			if (file.getName().endsWith("." + contentId)) {
				renditionFound = true;					
				break;
			}
        }
        if(!renditionFound)
        	throw new Exception ("No renditions found for the given content id.");
        
        fileReaders.put(new Long(streamId), new FileReader(file));
        
        return streamId;
                
	}

	/**
	 * Opens a content stream (typically to a binary file) for writing.
	 * The stream can then be written to using the writeContentStream method.
	 * After writing the stream should be closed (closeContentStream). 
	 * <br/><br/>
	 * This method sequence may be invoked/executed multiple times in
	 * sequence to write multiple content items that come from the same entity.
	 * 
	 * @param fpcID
	 *            the id of the item being updated
	 * @param contentName
	 *            name of the content item being added
	 * @param xml
	 *            the XML to be added as metadata of item being added
	 * @exception java.lang.Exception
	 */
	public long openContentStreamForWrite(long fpcID, String contentName,
			String xml) throws Exception {
		log.info("Opening content for write: " + fpcID );

		HostHelper.hostBehavior(this.getClass().getName());

		long streamId = generateStreamId();
		int contentId = 1;

		File[] files = RenditionHelper.getRenditions(this.repositoryDir,
				fpcID);
		if(files != null && files.length > 0)
			contentId += files.length;
				
		//create the temp file. This file gets moved to repository after the close.
		File file = new File(this.tempDir + fpcID + "." + contentName
				+ "." + contentId);
		if (!isInsideDirectory(this.tempDir, file))
			throw new IOException("Invalid content name: " + contentName);
		fileWriters.put(new Long(streamId), new ContentForWrite(file, new FileWriter(
				file),fpcID));

		return streamId;
	}

	/**
	 * Writes a chunk of content to the stream.  The stream must have been previously opened
	 * using openContentStreamForWrite.
	 * 
	 * @param streamID
	 * 			  a unique stream identifier of the stream being written to
	 * @param content
	 *            the text based  content
	 * @exception java.lang.Exception
	 */
	public void writeContentStream(long streamID, String content)
			throws Exception {

		log.info(" ");
		log.info(" writeContentStream: "+streamID);

		HostHelper.hostBehavior(this.getClass().getName());

		ContentForWrite contentW = (ContentForWrite) fileWriters.get(new Long(streamID));

		if (contentW != null && contentW.fWriter != null) {			
			contentW.fWriter.write(content);
		} else {
			throw new Exception("Invalid stream in write content.");
		}
	}
	/**
	 * Reads the next chunk of content from the stream.  The stream must have been previously opened
	 * using openContentStreamForRead.
	 * 
	 * @param streamID
	 * 			  a unique stream identifier of the stream to be read from
	 * @param chunkSize
	 * 			  the chunk size to read
	 * @exception java.lang.Exception
	 */
	public String readContentStream(long streamID, int chunkSize) throws Exception{

		log.info(" ");
		log.info(" readContentStream: "+streamID);
		
		HostHelper.hostBehavior(this.getClass().getName());

		FileReader fReader = (FileReader)fileReaders.get(new Long(streamID));
		
		char buf[] = new char[chunkSize];
		String content = null;
		
		if( fReader != null ){
			int i = fReader.read(buf);
			if(i != -1){
				if(i < chunkSize)
					content = new String(buf, 0, i);
				else
					content = new String(buf);
			}
		}else{
			throw new Exception("Invalid stream in read content.");
		}
	
		return content;
	}
	
	/**
	 * Closes the stream
	 * 
	 * @param streamID
	 * 			  a unique stream identifier of the stream to be closed
	 * @exception java.lang.Exception
	 */
	public String closeContentStream(long streamID) throws Exception {

		log.info(" ");
		log.info(" closeContentStream: "+streamID);
		
		HostHelper.hostBehavior(this.getClass().getName());

		ContentForWrite contentW = (ContentForWrite) fileWriters.get(new Long(streamID));

		if (contentW != null && contentW.fWriter != null) {
			// close the stream
			contentW.fWriter.close();
			// rename and move the temp file to the repository
			String fileName = contentW.file.getName();
			java.nio.file.Files.move(contentW.file.toPath(), new File(repositoryDir + fileName).toPath(),
					java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			xtRexId = String.valueOf(contentW.fpcId);	
			return xtRexId;
		} else {
			FileReader fReader = (FileReader)fileReaders.get(new Long(streamID));
			if( fReader != null ){
				fReader.close();
				return null;
			}else{
				throw new Exception("Invalid stream in close.");
			}
		}	
		
	}	
	
	/**
	 * Lists the contents of the file plan component stored in the repository
	 * @param fpcID the file plan component id
	 * @param xtRecID the record id of the file plan component
	 * @return the xml list contents ex. <List><Item ContentID="1234", ContentName="test.txt"/></List>
	 */
	public String getContentList(long fpcID, String xtRecID)
			throws Exception {

        log.info(" ");
        log.info(" getContentList ");
		HostHelper.hostBehavior(this.getClass().getName());

		File file = new File(repositoryDir);
		String[] files = file.list(new IRMFileFilter(fpcID+"."));
		if (files == null)
			files = new String[0];
		
		Document doc = XMLUtil.createDocument();
		Element listElm = doc.createElement( "List" );
		doc.appendChild( listElm );
		Element itemElm = null;
		for(int x = 0; x < files.length; x++){
			itemElm = doc.createElement( "Item" );
			String tmpFile = files[x];
			int indexName = tmpFile.indexOf(".");
			int indexId = tmpFile.lastIndexOf(".");
			itemElm.setAttribute("ContentID", tmpFile.substring(indexId+1));
			itemElm.setAttribute("ContentName", tmpFile.substring(indexName + 1, indexId));

			listElm.appendChild(itemElm);
		}
		return XMLUtil.getXML(doc);
	}

	/**
	 * Generates a long stream id from a random number.
	 * 
	 * @return long stream id
	 */
	private long generateStreamId(){
		Random random = new Random();
		return Math.abs(random.nextLong());
	}

	/**
	 * Checks that the given file resolves to a location below the given directory.
	 */
	private boolean isInsideDirectory(String baseDir, File file) throws IOException {
		String basePath = new File(baseDir).getCanonicalPath();
		if (!basePath.endsWith(File.separator))
			basePath = basePath + File.separator;
		return file.getCanonicalPath().startsWith(basePath);
	}
	
	/**
	 * Deletes the renditions in the repository of the specified FPC
	 * 
	 * @param filePlanComponentID the id of the fpc
	 * @throws IOException
	 */
	private void delete(long filePlanComponentID) throws IOException {
		//finds the renditions
		File[] files = RenditionHelper.getRenditions(repositoryDir,
				filePlanComponentID);

		if (files != null && files.length > 0) {
			//delete the renditions
			for (int x = 0; x < files.length; x++)
				RenditionHelper.deleteRendition(files[x]);
		}
	}

	/**
	 * Creates the xml response returned to the host caller.
	 * 
	 * @param operation
	 *            the operation
	 * @param fpcId
	 *            the fpd id
	 * @param errorCode
	 *            error code
	 * @param errorDesc
	 *            the error description
	 * @param errorDetails
	 *            the details of the error
	 * @param diskImages
	 *            list of disk images wrapped in their diskimage xml tag. The
	 *            tag will not be checked
	 * @return the created xml
	 */
	private String createHostReturnXML(String operation, long fpcId,
			String errorCode, String errorDesc, String errorDetails,
			String diskImages) {

		String error = "<HostItem><HostErrorCondition><Operation>"
				+ operation + "</Operation>" + "<HostItemId>" + fpcId
				+ "</HostItemId>" + "<ErrorCode>" + errorCode
				+ "</ErrorCode>" + "<ErrorDescription>" + errorDesc
				+ "</ErrorDescription>" + "<Details>" + errorDetails
				+ "</Details>" + "<Resolution></Resolution>"
				+ "</HostErrorCondition>";

		if (diskImages != null && diskImages.length() > 0)
			error += "<DiskImages>" + diskImages + "</DiskImages>";

		error += "</HostItem>";

		return error;
	}
    

	/**
	 * Class for holding the needed references for a write.
	 * 
	 */
	private class ContentForWrite {
		public File file = null;
		public FileWriter fWriter = null;
		public long fpcId = 0;
		public ContentForWrite(File file, FileWriter fWriter, long fpcId){
			this.file = file;
			this.fWriter = fWriter;
			this.fpcId = fpcId;
		}
	}

    //--- Generic EJB related methods ---//

	public void afterBegin() 
		throws EJBException, RemoteException
    {
		log.info("afterBegin");
    }

	public void beforeCompletion() 
		throws EJBException, RemoteException
    {
		log.info("beforeCompletion");
    }

	public void afterCompletion( boolean committed ) 
	    throws EJBException, RemoteException
	{
		log.info("afterCompletion : " + committed);
		if(!committed){
			log.info("the transaction was aborted, xtRexId =" + xtRexId + " can be reused");
		}
		xtRexId = null;
	}

    
	/**
	 * Parses one of the host's XML source files, read as UTF-8, and closes it.
	 */
	private static Document getXMLSource(String fileName) throws Exception {
		FileInputStream in = new FileInputStream(HostHelper.getXMLSourcesLocation() + fileName);
		try {
			InputSource source = new InputSource(in);
			source.setEncoding("UTF-8"); //$NON-NLS-1$
			return XMLUtil.getDocument(source);
		} finally {
			in.close();
		}
	}
	
	/**
	 * Reads the content profile for add from a flat file
	 * 
	 * @return XML formatted content profile
	 */
	public String getContentProfileForAdd() 
	    throws Exception
	{
		Document doc = getXMLSource("profileForAdd.xml"); //$NON-NLS-1$
		log.info(XMLUtil.getXML(doc));
		return XMLUtil.getXML(doc);
	}

	/**
	 * Reads the content profile for search from a flat file
	 * 
	 * @return XML formatted content profile
	 */
	public String getContentProfileForSearch()
	    throws Exception
	{
		Document doc = getXMLSource("profileForSearch.xml"); //$NON-NLS-1$
		log.info(XMLUtil.getXML(doc));
		return XMLUtil.getXML(doc);
	}	
	
    /**
     * Starts the text search and returns back a handle for the results.
     * This method is called by the engine which then calls the 
     * getTextSearchResults method.
     * This impl does not do any paging that may be needed as return only one
     * handle of 0.
     * 
     * @param searchText
     * 			  search text
     * @param contentProfileXML
     * 			  the search attributes in xml format.
     * @param maxHitCount
     * 			  max hit count.
     * @return
     * 			  a handle to the search result.
     */
	public long startTextSearch(String searchText, String contentProfileXML,
			long maxHitCount) throws Exception {
		log.debug("Starting text search:" + contentProfileXML);
		totalReturned = 0;
		return 0;
	}

	/**
	 * Once a textSearch request has returned a handle, this method is called to
	 * retrieve the search results associated with the handle.
	 * 
	 * @param handle
	 *            the handle from the client which uniquely identifies the
     *            text search request
	 * @param blockSize
	 *            the maximum number of results to return
	 * @return String - a String of XML containing the metadata for the block of
	 *         results requested, or null if all results were returned.
	 */
	public String getTextSearchResults(long handle, int blockSize) throws Exception{

		//currently this uses a static xml file

		String result = null;
		int currentNode = 0;
		int qualifiedNode = 0;
		Node attributeNode = null;
		try{
			Document doc = getXMLSource("searchResults.xml");
			
			NodeList nodeList = XMLUtil.getNodeList(doc, "Item");
			Node listNode = XMLUtil.getNodeByXPath(doc, "./List");
			Node item = null;
			int length = nodeList.getLength();
			
			if(totalReturned >= length )
				return null;
			
			//go through the dom and delete the ones we do not need.
			for (int i=length-1; i >= 0; i--) {
				item = nodeList.item(i);
				currentNode++;
				if(currentNode > totalReturned && qualifiedNode < blockSize)
				{
					qualifiedNode++;
				}
				else
				{					
					listNode.removeChild(item);
				}
			} // for loop
			
			result = XMLUtil.getXML(doc);
		}catch(Exception e){
			e.printStackTrace();
			throw e;
		}
		totalReturned += qualifiedNode;
		log.debug(result);
		return result;
	}
	
	/**
	 * Once the text search has been completed, this method will be called to
	 * inform the API that the text search is complete and any associated
	 * resources should now be released.
	 * 
	 * @param handle
	 *            the handle from the client which uniquely identifies the
	 *            text search request to close down.
	 */
	public void endTextSearch(long handle)throws Exception{
	}

    public String getContentURL( long fpcID, String XtRecID, String contentId )
        throws Exception
    {
        return "http://www.ibm.com";
    }

    public String getContentProfile( String xml )
        throws Exception
    {
        log.debug( xml );
        return xml;
    }


	private static Class configurationHomeClass;
    private static Class userServiceHomeClass;
    private static Class groupServiceHomeClass;


    /**
     * @param xtUserIDListXML the list of user ids as XML
     * @param blockStart 
     * @param blockSize
     * @return the user group membership as XML
     * @throws Exception
     */
    public String getGroupsForUsers( String xtUserIDListXML , int blockStart, int blockSize )
            throws Exception{

	    log.info(" ");
	    log.info(" GET_GROUP_FOR_USERS ");
	    log.info("bean ="+beanID);
	    log.info("xtUsrIDlist "+ xtUserIDListXML );
	    log.info("Host Name ="+hostName);
	    
	    HostHelper.hostBehavior(this.getClass().getName());
	    String resultList = null; 
	    
	   
	    
	    try{
		    final Properties env = new Properties();
	        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
	        env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
		
			Context context = new InitialContext(env);
				
			Object homeObject = context.lookup("ejb/com/obnelia/GroupService");
		    Class homeClass = groupServiceHomeClass;
	        if (homeClass == null)
	        {
	            try{
	            	homeClass = Class.forName("com.obnelia.GroupServiceEJBHome");
	            }
	            catch (ClassNotFoundException e){
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            groupServiceHomeClass = homeClass;
	        }  
	        GroupServiceEJBHome home = (GroupServiceEJBHome) PortableRemoteObject.narrow( homeObject, homeClass );                    
	    	GroupServiceEJB remote = home.create();	
				    	
	    	Document membership = keepMemberships(remote.getUserGroupMembership(), xtUserIDListXML, "XtUsrID");
	    	resultList = XMLUtil.getXML(XMLUtil.filterXMLList(membership, blockStart, blockSize));
				

	    }catch(Exception ex){
	    		ex.printStackTrace();
	    		throw ex;
        }

        return resultList;
                
    }
    
    /**
     * @param xtGroupIDListXML
     * @param blockStart
     * @param blockSize
     * @return the user group membership as XML
     * @throws Exception
     */
    public String getUsersForGroups( String xtGroupIDListXML , int blockStart, int blockSize )
            throws Exception{

	    log.info(" ");
	    log.info(" GET_USERS_FOR_GROUPS");
	    log.info("bean ="+beanID);
	    log.info("xtGrpIDlist "+ xtGroupIDListXML );
	    log.info("Host Name ="+hostName);
	    
	    HostHelper.hostBehavior(this.getClass().getName());
	    String resultList = null; 
	
	    
	    try{
	        
	    	final Properties env = new Properties();
            env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
            env.put("com.ibm.websphere.naming.jndicache.cacheobject", "none");
	        
	        Context context = new InitialContext(env);			
			 
			Object homeObject = context.lookup("ejb/com/obnelia/GroupService");
		    Class homeClass = groupServiceHomeClass;
	        if (homeClass == null)
	        {
	            try
	            {
	            	homeClass = Class.forName("com.obnelia.GroupServiceEJBHome");
	            }
	            catch (ClassNotFoundException e)
	            {
	                throw new NoClassDefFoundError(e.getMessage());
	            }
	            groupServiceHomeClass = homeClass;
	        }           
	        GroupServiceEJBHome home = (GroupServiceEJBHome) PortableRemoteObject.narrow( homeObject, homeClass );                    
	    	GroupServiceEJB remote = home.create();	
	        	        
	    	Document membership = keepMemberships(remote.getUserGroupMembership(), xtGroupIDListXML, "XtGrpID");
	    	resultList = XMLUtil.getXML(XMLUtil.filterXMLList(membership, blockStart, blockSize));
	        
		    }catch(Exception ex){
		    	ex.printStackTrace();
		    	throw ex;
	        }
        return resultList;
}

    /**
     * Keeps the membership items whose idAttribute value is among the idAttribute values of
     * idListXML.
     */
    private static Document keepMemberships(Document membership, String idListXML, String idAttribute)
            throws Exception {
    	ArrayList ids = new ArrayList();
    	NodeList idNodes = XMLUtil.getNodeListByXPath(XMLUtil.getDocument(idListXML), "//@" + idAttribute);
    	for (int i = 0; i < idNodes.getLength(); i++)
    		ids.add(idNodes.item(i).getNodeValue());
    	NodeList items = XMLUtil.getNodeList(membership, "Item");
    	for (int i = items.getLength() - 1; i >= 0; i--)
    		if (!ids.contains(XMLUtil.getAttribute(items.item(i), idAttribute).getNodeValue()))
    			membership.getFirstChild().removeChild(items.item(i));
    	return membership;
    }

}
