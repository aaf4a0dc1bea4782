/*
 * Turns component definitions and stored components into XML templates, and writes user-entered
 * XML back as new or changed components. The read paths fetch a structure or a stored document,
 * then mergeData overlays a user profile, file plan defaults, pick lists and lookup lists, chosen
 * by the options value and by whether a new component is being built. The add paths combine the
 * user's XML with the definition's structure and a default through TemplateHelper.mergeDataForAdd.
 * They then hand the result to a business bean; for system components that bean is picked by a
 * negative definition ID in a switch, and setSystemComponentField instead builds a one-field
 * update document. Failures surface as RecordManagerException with the session locale set, and the
 * methods that add or set data also mark the container transaction for rollback. The session
 * context, stateMachine, logger, user and DB configuration all come from SessionFacade and are
 * shared by every call.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.ejb.business.ChargeOutEJBLocal;
import com.ibm.gre.engine.ejb.business.DisposalAuthorityEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanComponentEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanDefaultEJBLocal;
import com.ibm.gre.engine.ejb.business.FilePlanViewEJBLocal;
import com.ibm.gre.engine.ejb.business.GroupEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleCodePhaseLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleManagementCodeEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCyclePhaseDefinitionEJBLocal;
import com.ibm.gre.engine.ejb.business.LifeCycleSuspensionEJBLocal;
import com.ibm.gre.engine.ejb.business.ProfileEJBLocal;
import com.ibm.gre.engine.ejb.business.RelationshipDefinitionEJBLocal;
import com.ibm.gre.engine.ejb.business.ReportLayoutEJBLocal;
import com.ibm.gre.engine.ejb.business.ReservationEJBLocal;
import com.ibm.gre.engine.ejb.business.UserEJBLocal;
import com.ibm.gre.engine.ejb.entity.AttributeDefinitionsLocal;
import com.ibm.gre.engine.ejb.entity.HostLocal;
import com.ibm.gre.engine.util.Bool;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.StateMachine;

import java.sql.SQLException;
import java.util.ArrayList;

import javax.ejb.CreateException;
import javax.ejb.Handle;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds no fields of its own; everything shared between calls (session context, stateMachine,
 * logger, user and DB configuration accessors) is inherited from SessionFacade.
 */
public class TemplateControllerEJBBean extends SessionFacade {

    /**
     * Casts the container's EJB object for this session to the remote interface, so callers can
     * hand out a reference to this bean.
     */
    public TemplateControllerEJB getRemoteObject(){
        return (TemplateControllerEJB) mySessionCtx.getEJBObject();
    }

    /**
     * Container create hook; forwards the user handle and state machine to SessionFacade together
     * with this bean's runtime class.
     */
    public void ejbCreate(Handle user, StateMachine sm) throws CreateException{
        super.ejbCreate(user,sm,getClass());
    }
    
    /**
     * Get the template structure of the specified component definition as string.
     * @param componentDefID ID of the file plan component definition
     * @return the structure of the component definition as XML
     * @throws RecordManagerException 
     */
    public String getComponentStructure(long componentDefID) throws RecordManagerException{
        log.info("getComponentStructure("+componentDefID+")");
        String result = null;
        try {
            // Every public business method in this class makes this call first, before touching
            // any bean or document.
            notifyControllers();
            try {
                // The definition's structure comes back as a cached row set, which is serialized
                // to XML together with its metadata; the other paths ask for the same structure
                // already parsed as a DOM Document.
                result = XMLUtil.cachedRowSetToXML_MD(getAttributeDefinitionLocal().getStructureByDefinitionId(componentDefID));
                log.debug(result);
                return result;
            } catch (SQLException e) {
                // Only SQLException needs translating here; the wrapper records this class name
                // and the DB configuration in use.
                throw new RecordManagerException(this.getClass().getName(),e,getDBConfig());
            }
        } catch (RecordManagerException rme) {
            // Read-only path: the error is logged and localized, but the transaction is not marked
            // for rollback.
            log.error("Exception: ",rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    /**
     * This matchod add new file plan component defined by componentDefID from xml data
     * @param xml    XML document as String
     * @param componentDefID ID of the file plan component definition
     * @param parentFilePlanComponentID          If of the parent of the component beeing added.
     * @param defaultID ID of the file plan default
     * @return ID of the added file plan component
     * @throws RecordManagerException 
     */
    public long addNewFilePlanComponent(String xml,long componentDefID,long parentFilePlanComponentID,long defaultID) throws RecordManagerException {
        // The full input XML is logged at info level on every call.
        log.info("addNewFilePlanComponent("+xml+", "+componentDefID+", "+parentFilePlanComponentID+", "+defaultID+")");        
        Document userInputDocument = null;
        String xmlDoc = null;
        try {
            notifyControllers();
            try {
                // user inputed data
                userInputDocument = XMLUtil.getDocument(xml);

                // get strecture by definition ID
                Document structureDoc = getAttributeDefinitionLocal().getStructureByDefinitionIdAsDoc(componentDefID);

                // get default
                Document defaultDoc = getDefault(componentDefID,defaultID);

                // merge all together
                xmlDoc = TemplateHelper.mergeDataForAdd(userInputDocument,structureDoc,defaultDoc);

                // adding file plan component
                FilePlanComponentEJBLocal filePlanComponentLocal = getFilePlanComponentLocal();
                //Return id of added file plan component                
                return filePlanComponentLocal.add(stateMachine,componentDefID,xmlDoc,parentFilePlanComponentID);  
            } catch (Exception e) {                
                // A RecordManagerException from any step keeps its own error code. Anything else,
                // including parse or DOM failures, becomes an UNKNOWN error that carries the
                // original as its cause.
                if (e instanceof RecordManagerException){
                    throw (RecordManagerException)e;
                } else {
                    throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(),getClass().getName(),1,e);
                }
            }
        } catch (RecordManagerException e) {         
            // Marks the whole container transaction for rollback so a partly written component is
            // not committed, then localizes the message before rethrowing.
            mySessionCtx.setRollbackOnly();
            e.setLocale(getLocale());
            log.error("Exception: ",e);
            throw e;
        }
    }

    /**
     * This method creates new XML representation of component
     * defined by componentDefID. It merges sought XML representation 
     * with user profile (profileID) and component defaults (default ID). 
     * The new XML is created according to component structure and options.
     * @param componentDefID          ID of the file plan component definition
     * @param profileID     ID of the user profile
     * @param defaultID     ID of the file plan default
     * @param options       Template options defined for the component. For the new component 
     *                      the options should be 1,2 or 3
     * @return              XML representation of component defined by componentDefID 
     * @throws RecordManagerException 
     */
    public String getNewComponent(long componentDefID,long profileID,long defaultID,int options) throws RecordManagerException {
	// Builds the blank form for a new component: the definition's structure becomes the base
	// document, and ADD_NEW_COMPONENT makes mergeData also fold in a default. For example, options
	// 3 with profileID 0 and defaultID 0 lets the helpers choose both the profile and the default
	// for the current user.
	log.info("getNewComponent("+componentDefID+", "+profileID+", "+defaultID+", "+options+")");        
        try {
            notifyControllers();
            Document structure = getAttributeDefinitionLocal().getStructureByDefinitionIdAsDoc(componentDefID);
            return XMLUtil.getXML(mergeData(componentDefID,structure,profileID,defaultID,options, OperationType.ADD_NEW_COMPONENT));
        } catch (RecordManagerException e) {            
            // Rollback is marked here too, even though this path only reads.
            mySessionCtx.setRollbackOnly();            
            e.setLocale(getLocale());
            log.error("Exception: ",e);
            throw e;
        }
    }

    /**
     * This method creates new XML representation of component
     * defined by filePlanComponentID. It merges sought XML representation 
     * with user profile (profileID).
     * The new XML is created according to component structure and options.
     * @param filePlanComponentID             ID of the file plan component
     * @param profileID         ID of the user profile
     * @param options           Template options defined for the component. 
     *                          For the new component the options should be 1,2 or 3
     * @return                  XML representation of component defined by filePlanComponentID
     * @throws RecordManagerException 
     */
    public String getFilePlanComponent(long filePlanComponentID,long profileID,int options) throws RecordManagerException {
        log.info("getFilePlanComponent("+filePlanComponentID+", "+profileID+", "+options+")");        
	try {
	    notifyControllers();
	    Document document = null;
	    // Stays 0 only if the lookup below throws, and in that case the method never reaches the
	    // merge.
	    long componentDefID = 0; 
	    FilePlanComponentEJBLocal filePlanComponentLocal = getFilePlanComponentLocal();
	    try {
		// The stored component is fetched as XML through the state machine and parsed, so its
		// definition ID can be read back out of it.
		document = XMLUtil.getDocument(filePlanComponentLocal.getById(stateMachine, filePlanComponentID));
		NodeList list = XMLUtil.getNodeList(document,"Field");
		// The definition ID is read from the FlPlnCmpntDefID attribute of the second Field element
		// (index 1), not the first.
		Node n = XMLUtil.getAttribute(list.item(1), "FlPlnCmpntDefID");
		String value = n.getNodeValue();
		// A missing attribute value is reported as an invalid component definition rather than as
		// a parse error; the catch just below rethrows it unchanged.
		if (value == null){
		    throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_INVALID,"Component definition invalid",this.getClass().getName(),0);
		}
		// A non-numeric value makes parseLong throw NumberFormatException, which the generic catch
		// below turns into UNKNOWN.
		componentDefID = Long.parseLong(value);
	    } catch (RecordManagerException rme){
		throw rme;
	    } catch (Exception e){
		// Any other failure becomes UNKNOWN with its message only; unlike the add paths, the cause
		// is not attached.
		throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(),this.getClass().getName(),1); 
	    }                    
	    // defaultID 0 together with GET_COMPONENT means no default values are merged into an
	    // existing component. Depending on options, only the profile, pick lists and item lists
	    // are applied.
	    return XMLUtil.getXML(mergeData(componentDefID,document,profileID,0,options, OperationType.GET_COMPONENT));
	} catch (RecordManagerException rme) {      
            log.error("Exception: ",rme);
	    rme.setLocale(getLocale());
	    throw rme;
	}
    }

    /**
     * This method creates new XML representation of system component
     * defined by componentID. It merges sought XML representation 
     * with user profile (profileID).
     * The new XML is created according to component structure and options.
     * @param componentDefID    ID of the system component definition
     * @param componentID       ID of the system component
     * @param profileID         ID of the user profile
     * @param options           Template options defined for the component. 
     *                          For the new component the options should be 1,2 or 3
     * @return                  XML representation of component defined by componentID
     * @throws RecordManagerException 
     */
    public String getSystemComponent(long componentDefID,long componentID,long profileID,int options) throws RecordManagerException {
        log.info("getSystemComponent("+componentDefID+", "+componentID+", "+profileID+", "+options+")");        
        try {
            notifyControllers();
            // The stored component is loaded through a switch on the negative definition ID; a
            // definition ID not listed there fails as an invalid component definition.
            Document document = getComponentByIDAsDoc(componentDefID,componentID);
            // mergeData adds item lists only for positive definition IDs. For these system
            // components the merge therefore adds at most a profile, extended lists and pick
            // lists.
            document = mergeData(componentDefID,document,profileID,0,options, OperationType.GET_COMPONENT);            
            //Don't return system passwords
            if (componentDefID==ComponentDefinitionTypes.HOST){     
                //RecHsPwd
                XMLUtil.removeNode(document,"Field","FlPlnCmpntAttrDefColNm","RecHsPwd");
            }else if (componentDefID==ComponentDefinitionTypes.USER){
                //Login Pwd
                XMLUtil.removeNode(document,"Field","FlPlnCmpntAttrDefColNm","LoginPwd");
            }            
            // The document is serialized only after the password field for host or user
            // definitions has been taken out of the merged result.
            return XMLUtil.getXML(document); 
        } catch (RecordManagerException rme) {
            log.error("Exception: ",rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    }

    /**
     * Get the specified field
     * @param componentDefID
     * @param componentID
     * @param fieldName
     * @return field value (as String)
     * @throws RecordManagerException 
     */
    public String getSystemComponentField(long componentDefID,long componentID, String fieldName) throws RecordManagerException {
        log.info("getSystemComponentField("+componentDefID+", "+componentID+", "+fieldName+")");        
        try {
            notifyControllers();
            // Reads straight from the stored document, with no profile merge.
            Document document = getComponentByIDAsDoc(componentDefID,componentID);
            //Don't return system passwords (as getSystemComponent): asking for one finds no field
            if (componentDefID==ComponentDefinitionTypes.HOST){
                XMLUtil.removeNode(document,"Field","FlPlnCmpntAttrDefColNm","RecHsPwd");
            }else if (componentDefID==ComponentDefinitionTypes.USER){
                XMLUtil.removeNode(document,"Field","FlPlnCmpntAttrDefColNm","LoginPwd");
            }
            // Field names are matched against the FlPlnCmpntAttrDefColNm attribute, the same key
            // setSystemComponentField writes when building its update.
            Node fieldNode = XMLUtil.getNode(document,"Field","FlPlnCmpntAttrDefColNm",fieldName);
            if (fieldNode!=null){
                try {
                    return XMLUtil.getValue(fieldNode);
                } catch (Exception e) { 
                    // A value that cannot be read becomes UNKNOWN with neither a message nor a
                    // cause attached.
                    RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN,this.getClass().getName(),1);
                    throw rme;
                }
            }else {
                //Not Found
                RecordManagerException rmex = new RecordManagerException(BusinessLayerError.TEMPLATE_CONTROLLER_COMPONENT_FIELD_NOT_FOUND, "TEMPLATE_CONTROLLER_COMPONENT_FIELD_NOT_FOUND",this.getClass().getName(),0); 
                // The requested field name is added as a message parameter, so the localized text
                // can name it.
                rmex.addMessageParameter(fieldName);
                throw rmex;
            }
        } catch (RecordManagerException rme) {
            log.error("Exception: ",rme);
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    
    /**
     * Set the Field's value
     * @param componentDefID
     * @param componentID
     * @param fieldName
     * @param fieldValue
     * @throws RecordManagerException 
     */
    public void setSystemComponentField(long componentDefID,long componentID,String fieldName,
	    String fieldValue
    ) throws RecordManagerException {
        log.info("setSystemComponentField("+componentDefID+", "+componentID+", "+fieldName+", "+fieldValue+")");        
        try {
            notifyControllers();
            // get strecture by definition ID
            Document struct = getAttributeDefinitionLocal().getStructureByDefinitionIdAsDoc(componentDefID);
            Node fieldNode = XMLUtil.getNode(struct,"Field","FlPlnCmpntAttrDefColNm",fieldName);
            long type = 0;
            if (fieldNode!=null){
                // The data type comes from the FlPlnCmpntAttrDefDatTyp attribute on the
                // structure's Field element.
                type = XMLUtil.getNumericValueFromXMLAttribute(fieldNode,"FlPlnCmpntAttrDefDatTyp");
            }else {
                //Not Found
                RecordManagerException rmex = new RecordManagerException(BusinessLayerError.TEMPLATE_CONTROLLER_COMPONENT_FIELD_NOT_FOUND, "TEMPLATE_CONTROLLER_COMPONENT_FIELD_NOT_FOUND",this.getClass().getName(),0); 
                rmex.addMessageParameter(fieldName);
                throw rmex;
            }            
            
            // Build update XML
            Document doc = XMLUtil.createDocument();
            // The update document holds a single field. For example, fieldName Title and
            // fieldValue abc give <Fields><Field
            // FlPlnCmpntAttrDefColNm="Title">abc</Field></Fields>, and only that field is sent to
            // the business bean.
            Element fieldsElm = doc.createElement("Fields");
            doc.appendChild(fieldsElm);
            Element fieldElm = doc.createElement("Field");
            fieldElm.setAttribute("FlPlnCmpntAttrDefColNm",fieldName);            
            // A data type of 9 wraps the value in a CDATA section; every other type uses an
            // ordinary text node.
            if (type==9){
                fieldElm.appendChild(doc.createCDATASection(fieldValue));
            }else {
                fieldElm.appendChild(doc.createTextNode(fieldValue));
            }
            fieldsElm.appendChild(fieldElm);
            String xml = XMLUtil.getXML(doc);
            log.debug("xml: "+xml);                      
            
            //Do update
            updateSystemComponent(componentDefID,componentID,xml);
            
        } catch (RecordManagerException rme) {
            log.error("Exception: ",rme);
            // Any failure, an unknown field included, marks the transaction for rollback.
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    
    /**
     * Add a new system component
     * @param xml
     * @param componentDefID
     * @param defaultID
     * @return ID of the new component
     * @throws RecordManagerException 
     */
    public long addNewSystemComponent (String xml,long componentDefID,long defaultID) throws RecordManagerException{
        log.info("addNewSystemComponent("+xml+", "+componentDefID+", "+defaultID+")");        
        try {
            notifyControllers();
            Document document = null;
            String xmlDoc = null;
            long result = 0;
            
            // user inputed data
            log.debug("Adding system component: "+xml);
            // Parsing sits outside the inner try, so its failures are not rewrapped as UNKNOWN the
            // way loading, defaulting and merging failures are.
            document = XMLUtil.getDocument(xml);

            try {
                // get strecture by definition ID
                Document structureDoc = getAttributeDefinitionLocal().getStructureByDefinitionIdAsDoc(componentDefID);
                
                // Serializes the whole structure just for the debug log, on every call.
                log.debug("stucture: "+XMLUtil.getXML(structureDoc));

                // get default
                Document defaultDoc = getDefault(componentDefID,defaultID);
                // merge all together
                xmlDoc = TemplateHelper.mergeDataForAdd(document,structureDoc,defaultDoc);
                
                log.debug("After merge for add:"+xmlDoc);
            } catch (Exception e) {
                // Every failure in this block, a RecordManagerException included, becomes UNKNOWN
                // with the original as its cause, so a specific error code raised by the helpers
                // is not kept.
                throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage() ,this.getClass().getName(),1,e);
            }            
            // The long ID is narrowed to int before matching, so only its low 32 bits count:
            // 4294967273 narrows to -23 and is handled as a report layout. The -18 case that the
            // read and update switches have has no add case here and falls to the default.
            switch ((int)componentDefID) {    
                // report layout 
                case -23 : {
                    ReportLayoutEJBLocal reportLocal = getReportLayoutLocal();
                    result = reportLocal.add(getDBConfig(), getUser(), xmlDoc);
                    break;
                }                
                // charge out
                case -20 : {
                    ChargeOutEJBLocal chLocal = getChargeOutLocal();
                    // Charge out and reservation take the state machine and a literal 3, instead
                    // of the DB configuration and the user.
                    result = chLocal.add(stateMachine,xmlDoc,3);                           
                    break;
                }                    
                // reservation
                case -19: {                    
                    ReservationEJBLocal reservationLocal = getReservationLocal();
                    result = reservationLocal.add(stateMachine,xmlDoc,3);
                    break;
                }
                   
                // profile
                case -16 : {
                    ProfileEJBLocal profileLocal = getProfileLocal();
                    result = profileLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }    
            
                // dispoal authority
                case -15 : {
                    DisposalAuthorityEJBLocal dispAuthorityLocal = getDisposalAuthorityLocal();
                    result = dispAuthorityLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }   
                
                // lifecycle suspension
                case -14 : {
                    LifeCycleSuspensionEJBLocal suspensionLocal = getLifeCycleSuspensionLocal();
                    result = suspensionLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }   
                   
                // file plan view
                case -13 : {
                    FilePlanViewEJBLocal filePlanViewLocal = getFilePlanViewLocal();
                    result = filePlanViewLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }   

                // host                 
                case -12 : {
                    HostLocal hostLocal = getHostLocal();
                    // The host and attribute-definition beans receive only the user, not the DB
                    // configuration.
                    result = hostLocal.addHost(getUser(), xmlDoc);
                    break;     
                }                   
                
                // life cycle management code
                case -10 : {                    
                    LifeCycleManagementCodeEJBLocal lifeCycleCodeLocal = getLifeCycleManagementCodeLocal();
                    result = lifeCycleCodeLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;     
                }                   
                   
                // life cycle phase definition
                case -9: {
                    LifeCyclePhaseDefinitionEJBLocal lifeCyclePhaseLocal = getLifeCyclePhaseDefinitionLocal();
                    result = lifeCyclePhaseLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }
                    
                // default
                case -6 : {
                    FilePlanDefaultEJBLocal defaultLocal = getFilePlanDefaultLocal();
                    result = defaultLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }   
                
                // relationship definition
                case -5 : {
                    RelationshipDefinitionEJBLocal relLocal = getRelationshipDefinitionLocal();
                    result = relLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }   
       
                // group
                case -4 : {
                    GroupEJBLocal groupLocal = getGroupLocal();
                    result = groupLocal.add(getDBConfig(), getUser(), xmlDoc );
                    break;
                }   
                    
                // user
                case -3 : {
                    UserEJBLocal userLocal = getUserLocal();
                    // The user bean takes the state machine rather than the DB configuration and
                    // the user.
                    result = userLocal.add(stateMachine,xmlDoc);
                    break;
                }                                 
                
                // attribute definitions
                case -2: {                    
                    AttributeDefinitionsLocal attrinDefLocal = getAttributeDefinitionLocal();
                    result = attrinDefLocal.add(getUser(), xmlDoc);
                    break;
                }
                default:
                    // Any ID not listed, including every positive definition ID, is rejected as an
                    // invalid component definition.
                    throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_INVALID,"component definition INVALID",this.getClass().getName(),0);
            }
            // result stays 0 only if the chosen bean itself returns 0.
            return result;
        } catch (RecordManagerException rme) {
            log.error("Exception: ",rme);
            // The rollback mark covers failures from parsing, merging and the bean's add alike.
            mySessionCtx.setRollbackOnly();
            rme.setLocale(getLocale());
            throw rme;
        }
    }
    
    
    /*------
     * Private methods
     *------
     */
    private Document mergeData(
        long componentDefID,Document doc, long profileID,long defaultID,int options, int operationType) throws RecordManagerException {
        // Works on doc in stages and returns the final document: the profile first, then the
        // extended lists, then a per-field pass for defaults, pick lists and item lists. options
        // drives the stages: 2 and 3 apply a profile, while 1 and 3 add pick lists and item lists.
        // So 3 gets everything, 1 skips the profile and 2 skips the lists. Defaults depend only on
        // operationType.
        log.debug("definitionId: "+componentDefID);
        String selectedProfile = null;
        String selectedDefault = null;
        Document defaultDoc = null;
        Document profileDoc = null;        
        try { 
                
            // A profile is looked up only for a nonzero definition ID with options 2 or 3. With
            // profileID 0, getProfile chooses one for the user or falls back to an empty profile.
            if (componentDefID != 0 &&(options == 2 || options == 3 )  ){ 
                log.debug("--------------applied profile");
                
                // get profile from profile default
                profileDoc = getProfile(componentDefID, profileID);
            } 
            
            // get default value (only for add operation)
            if (operationType == OperationType.ADD_NEW_COMPONENT){
                // Defaults are fetched only when building a new component; reading an existing one
                // never overwrites its stored values with defaults.
                defaultDoc = getDefault(componentDefID,defaultID);	        
            }	    
            
            // first merge
            if (profileDoc != null){
                log.debug(" -----------------profile :");
                log.debug(XMLUtil.getXML(profileDoc));
                // The profile is applied before the field loop below, so that loop walks the
                // document as applyProfile returned it.
                doc = TemplateHelper.applyProfile(doc,profileDoc,options);
            }
            if (defaultDoc !=null){
                log.debug(" -----------------defaults :");
                log.debug(XMLUtil.getXML(defaultDoc));
            }	    
            
            if (options == 3 || options ==2){
                if (profileDoc != null ){
                    // The selected ID comes from the profile root's FlPlnCmpntPrflDefID attribute,
                    // which getProfile sets on both of its paths: to the profile's ID, or to an
                    // empty string for the empty profile.
                    selectedProfile = XMLUtil.getAttribute(profileDoc.getFirstChild(),"FlPlnCmpntPrflDefID").getNodeValue();
                    // The user's list of profiles for this definition is attached together with
                    // selectedProfile and selector 1; the defaults below use the same call with
                    // selector 2.
                    doc = TemplateHelper.addExtendedList(componentDefID,doc,getProfileLocal().getListForUserGroupAsDocument(getDBConfig(),getUser(),getUser().getUserID(),componentDefID),selectedProfile,1);
                }
                if (defaultDoc != null){
                    // getDefault always stamps FlPlnCmpntDfltDefID on the root with the resolved
                    // default ID, so this read finds it whenever defaultDoc is not null.
                    selectedDefault = XMLUtil.getAttribute(defaultDoc.getFirstChild(),"FlPlnCmpntDfltDefID").getNodeValue();
                    doc = TemplateHelper.addExtendedList(componentDefID,doc,getFilePlanDefaultLocal().getListForUserGroupAsDocument(getDBConfig(),getUser(),getUser().getUserID(),componentDefID),selectedDefault,2);
                }
            }  
            
            // Each Field element is visited once; NodeList.item returns null past the last index,
            // which ends the loop.
            NodeList nodeList = XMLUtil.getNodeList(doc,"Field");
            Node node = null;
            for (int i=0;(node = nodeList.item(i)) != null;i++){        
                String fieldNm = XMLUtil.getAttribute(node,"FlPlnCmpntAttrDefColNm").getNodeValue();                
                if (fieldNm != null){                    
                    // second merge
                    Node defaultNode = null;
                    if (defaultDoc != null){    
                        defaultNode = XMLUtil.getNode(defaultDoc,"Field","FlPlnCmpntAttrDefColNm",fieldNm);                         
                        // Field with the same name exist in both default document and standard document.
                        // Two modes: for single value there is simple set value
                        // for multivalued - the "v" tags of the default are added to standard
                        String defaultFieldValue = null;
                        if ( defaultNode != null ){
                            // A multivalued field keeps its own values and gains a deep copy of
                            // each v element from the default. importNode is needed because the
                            // default's nodes belong to another document.
                            long multiValuedFlg = XMLUtil.getNumericValueFromXMLAttribute(node,"MultiValuedFlg");
                            if (multiValuedFlg != 0){                              
                                NodeList multiValueNodes = ((Element) defaultNode).getElementsByTagName("v");
                                for (int j = 0; j < multiValueNodes.getLength(); ++j) {
                                    Node tempmultiValueNode = XMLUtil.importNode(doc,multiValueNodes.item(j),true);
                                    node.appendChild(tempmultiValueNode);
                                }                                
                            }else {
                                // A single-valued field is overwritten with the default's value.
                                // When the default field has no value, the exception is ignored
                                // and null is passed to setValue instead.
                                try {
                                    defaultFieldValue = XMLUtil.getValue(defaultNode);
                                } catch(Exception e){
                                    //there is no value
                                }
                                XMLUtil.setValue(node,defaultFieldValue);                                
                            }                             
                        }                
                    }	    	 
                    
                    // adding quick picklists 
                    if (options == 1 || options == 3){           
                        // Pick lists are added only for options 1 or 3, and only to fields that
                        // carry a PckLstID attribute.
                        Node attributeNode = 
                            XMLUtil.getAttribute(node,"PckLstID");  
                        // ControlType counts as 0 when the attribute is missing or empty. A
                        // non-numeric value makes parseInt throw, and the whole merge then fails
                        // as UNKNOWN.
                        int controlType = 0;
                        Node controlAttributeNode = XMLUtil.getAttribute(node,"ControlType");
						if (controlAttributeNode != null){
                            String tmpStr = controlAttributeNode.getNodeValue();
                            if (!ValidationUtil.isEmpty(tmpStr)){
                                controlType = Integer.parseInt(tmpStr);               
                            }
                        }  
                        
                        if (attributeNode != null){                   
                            String pickListNumber = attributeNode.getNodeValue();
                            // check is there pick list
                            if (pickListNumber != null ){                                                                        
                                Bool quickPickListFlag = new Bool(0);
                                // getPickList fills in quickPickListFlag: it becomes 1 when the
                                // user's own entries were used, and otherwise stays 0.
                                Document pickListDoc = getPickList(Long.parseLong(pickListNumber),quickPickListFlag);
                                if (pickListDoc != null ){
                                    // For control type 8 the pick list is attached without the
                                    // selection step. Every other type first goes through
                                    // TemplateHelper.setSelectedforNodeWithPickList.
                                    if (controlType != 8 ){
                                        TemplateHelper.setSelectedforNodeWithPickList(node,pickListDoc);
                                    }    
                                    // The pick list's root is deep-imported into doc and appended
                                    // under the field; IsPersonalPickList then records the flag as
                                    // 0 or 1.
                                    Node pickListNode = XMLUtil.importNode(doc,pickListDoc.getFirstChild(),true);
                                    log.debug(XMLUtil.getXML((Element)pickListDoc.getFirstChild()));
                                    node.appendChild(pickListNode);
                                    log.debug("quickPickListFlag = "+quickPickListFlag);
                                    ((Element)node).setAttribute("IsPersonalPickList",String.valueOf(quickPickListFlag.getIntBoolean()));
                                } 
                                
                            }           
                        }	
                    }			 
                    if (componentDefID > 0 && (options == 1 || options == 3) ){                        
                        // Item lists apply only to positive definition IDs with options 1 or 3.
                        // getItemsList returns the same node it was given, after appending any
                        // list to it.
                        node = getItemsList(doc,node);                    
                    }
                }
            }        
    }catch (Exception e){
		log.error("Exception: ",e);
		// Every failure, a RecordManagerException from a helper included, is re-wrapped as UNKNOWN
		// with the cause attached and the locale already set.
		RecordManagerException rme = new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(),this.getClass().getName(),1,e);
		rme.setLocale(getLocale());
		throw rme;
    }
        // The fully merged document is serialized for the debug log on every call.
        log.debug("After merge: "+XMLUtil.getXML(doc));
	return doc;
    }

    /**
     * Prefers the user's own entries for the pick list and falls back to the full entry list when
     * the user has none. For example, a user list with 2 Item elements is returned and the flag
     * becomes 1. With 0 items the general list is fetched and the flag keeps the value the caller
     * gave it.
     */
    private Document getPickList(long pickListID,Bool quickPickListFlag) throws Exception{
        Document pickListDoc = XMLUtil.getDocument( getPickListLocal().getEntryListForUser(getDBConfig(),getUser(),pickListID,getUser().getUserID()));
        NodeList nodeList = XMLUtil.getNodeList(pickListDoc,"Item");
        
        if (nodeList.getLength() == 0) {
            // The fallback list is returned as is, even if it has no Item elements either.
            pickListDoc = XMLUtil.getDocument(getPickListLocal().getEntryList(getDBConfig(),getUser(),pickListID,0,0));            
        }else {
            quickPickListFlag.setIntBoolean(1);            
        }
        return pickListDoc;
    }
    
    /**
     * Resolves which profile to apply and returns it as a Document whose root carries
     * FlPlnCmpntPrflDefID. A nonzero profileID is used directly. With 0, the user's group profiles
     * decide: none gives an empty profile, one gives that profile, and several give the user's
     * configured default or else the first one listed.
     */
    private Document getProfile(long componentDefID ,long profileID) throws Exception{
        Document resultDoc = null;
        
        if (profileID == 0) {
            
            // Profiles visible to the user's groups for this definition come back listed as Item
            // elements.
            Document profilesDoc = getProfileLocal().getListForUserGroupAsDocument(getDBConfig(),getUser(),getUser().getUserID(),componentDefID);  
            NodeList nodeList = XMLUtil.getNodeList(profilesDoc,"Item");
                
            int profilesQuantity = nodeList.getLength();  
            String defaultProfile = null; 
            
            log.debug("quantity = "+profilesQuantity ); 
            
            // Example: with 3 profiles and a user config value of 42 under sysDefaultProfile_ plus
            // the definition ID, profile 42 is loaded. With a non-integer value, or with no config
            // entry (signalled by a RecordManagerException), the first Item's ID is used.
            switch (profilesQuantity){                        
                case 0:
                    // There is NO existing profiles
                    
                    break;

                case 1:
                    // There is one
                    profileID = Long.parseLong(XMLUtil.getValue(XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntPrflDefID")));
                    
                    break;

                default:   
                    // There are many
                    try {
                        defaultProfile = 
                        getUserConfigLocal().getValue(getDBConfig(),getUser(),getUser().getUserID(),new StringBuffer("sysDefaultProfile_").append(componentDefID).toString());    
                        
                        if (ValidationUtil.isInteger(defaultProfile)) {
                            profileID = Long.parseLong(defaultProfile);   
                        }else {
                            profileID = Long.parseLong(XMLUtil.getValue(XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntPrflDefID")));    
                        } 
                    }catch (RecordManagerException rme){
                        //No user config for the default profile - take the first one
                        profileID = Long.parseLong(XMLUtil.getValue(XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntPrflDefID")));    
                    }
                } 
        }
                                              
        // Reached with 0 when no profile exists, or when the chosen entry's ID is itself 0.
        if (profileID == 0) {                              
            // The empty profile's ID attribute is forced to an empty string, which mergeData later
            // passes on as the selected profile.
            resultDoc = XMLUtil.getDocument(getProfileLocal().getEmptyProfile(getDBConfig(),getUser(),componentDefID));
            
            //Set empty ID to empty profile
            ((Element)resultDoc.getFirstChild()).setAttribute("FlPlnCmpntPrflDefID","");
        }else {              
            // The root ID attribute of the loaded profile is overwritten, or created, with the
            // resolved ID, so the caller can read back which profile was chosen.
            resultDoc = XMLUtil.getDocument(getProfileLocal().getImageById(getDBConfig(),getUser(),profileID));
            
            //Set profile component's ID
            Attr attribute = ((Element)resultDoc.getFirstChild()).getAttributeNode("FlPlnCmpntPrflDefID");
            
            if (attribute != null) {
                attribute.setNodeValue(String.valueOf(profileID));
            } else {
                ((Element)resultDoc.getFirstChild()).setAttribute("FlPlnCmpntPrflDefID",String.valueOf(profileID));
            }
            
            //Add row version control if not present
            if (componentDefID > 0) {    
                // Only for positive definition IDs: a Control element named RowVrsn is added when
                // the profile lacks one.
                Node rowVrsnNode = XMLUtil.getNode(resultDoc,"Control","FlPlnCmpntAttrDefColNm","RowVrsn");
                
                if (rowVrsnNode == null) {                    
                    Element controlElement = resultDoc.createElement("Control");                    
                    controlElement.setAttribute("FlPlnCmpntAttrDefColNm","RowVrsn");
                    NodeList nodeList = XMLUtil.getNodeList(resultDoc,"Control");
                    if (nodeList != null) {                        
                        // nodeList.item(getLength()) is always null, and DOM insertBefore with a
                        // null reference appends. Both branches therefore add the new Control as
                        // the last child of the root.
                        resultDoc.getFirstChild().insertBefore(controlElement,nodeList.item(nodeList.getLength()));
                    } else {                        
                        resultDoc.getFirstChild().appendChild(controlElement);
                    }
                }
            }
        }  
                               
        return resultDoc;    
    }
    
    /**
     * Resolves the file plan default for a definition the same way getProfile resolves a profile,
     * except that it returns null when the user has no defaults and defaultID is 0. A nonzero
     * defaultID skips the list and is loaded directly.
     */
    private Document getDefault(long componentDefID,long defaultID) throws Exception {
        log.debug("---------------------------------getting default value's ..."); 
        
        if ( defaultID == 0 ){                	
            // get list of defaults        	
            Document defaultsDoc = getFilePlanDefaultLocal().getListForUserGroupAsDocument(getDBConfig(),getUser(),getUser().getUserID(),componentDefID);
            
            // List entries carry their ID in FlPlnCmpntDfltID, while the returned document's root
            // is stamped with FlPlnCmpntDfltDefID.
            NodeList nodeList = XMLUtil.getNodeList(defaultsDoc,"Item"); 
            int defaultQuantity = nodeList.getLength();
            String defaultDefault = null; 
                            
            switch ( defaultQuantity ){
                // No defaults at all means no default values: null goes back, and mergeData then
                // skips every default step.
                case 0:
                     // There is NO existing default - NO default values 
                    return null;                	
                case 1:
                     // There is one 
                	defaultID = Long.parseLong(XMLUtil.getValue(XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntDfltID")));
					
                    break;	
                default:

                    // There are many	
                    try {
                        // With several defaults, the user config key sysDefaultDefault_ plus the
                        // definition ID decides, e.g. sysDefaultDefault_5 for definition 5. An
                        // integer value is used as the ID; anything else, or a missing entry,
                        // falls back to the first Item.
                        defaultDefault = 
                        getUserConfigLocal().getValue(getDBConfig(),getUser(),getUser().getUserID(),new StringBuffer("sysDefaultDefault_").append(componentDefID).toString());
                        
                        if (ValidationUtil.isInteger(defaultDefault)) {                            
                            defaultID = Long.parseLong(defaultDefault);
                        }
                        else {
                            defaultID = Long.parseLong(XMLUtil.getValue(XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntDfltID")));
                        }
                    } 
                    catch (RecordManagerException rme){
                        defaultID = Long.parseLong(XMLUtil.getValue(XMLUtil.getAttribute(nodeList.item(0),"FlPlnCmpntDfltID")));
                    }            
            } 
        }                
        // getting default by it's ID
        Document resultDoc = XMLUtil.getDocument(getFilePlanDefaultLocal().getImageById(getDBConfig(),getUser(),defaultID));
        
        //Set default component's ID
        Attr attribute = ((Element)resultDoc.getFirstChild()).getAttributeNode("FlPlnCmpntDfltDefID");
        // The root attribute is overwritten, or created, with the resolved ID, so mergeData can
        // report it as the selected default.
        if (attribute != null){
            attribute.setNodeValue(String.valueOf(defaultID));
        } else {
            ((Element)resultDoc.getFirstChild()).setAttribute("FlPlnCmpntDfltDefID",String.valueOf(defaultID));
        }
        return resultDoc;
    }

    /**
     * Attaches a lookup list to fields named RecHsID, DsplAthrtyID, LfCclCdID or LfCclPhsID
     * (compared ignoring case) and returns the same node. The field's current value is moved out
     * of the field and used for the list's selected entry. The list is then appended under the
     * field, and the field's ControlType attribute, if present, is set to 9. Other fields come
     * back untouched.
     */
    private Node getItemsList(Document structure,Node node){
        boolean flag = false;
        Node attrNode = XMLUtil.getAttribute(node,"FlPlnCmpntAttrDefColNm");
        Document list = null;
        String fieldName = null;
        if (attrNode != null){
            String attrNodeValue = attrNode.getNodeValue();
            if (attrNodeValue.equalsIgnoreCase("RecHsID")){
                list = null;
                // Fetch failures are swallowed, and the field is then left as it was.
                try {
                    list = XMLUtil.getDocument(getHostLocal().getList());
                }catch (Exception e){
                }
                if (list != null) {
                    flag = true;
                    fieldName = "RecHsID";
                }
            } 

            if (attrNodeValue.equalsIgnoreCase("DsplAthrtyID")){
                list = null;
                try {
                    list = XMLUtil.getDocument(getDisposalAuthorityLocal().getList(getDBConfig()));
                }catch (Exception e){
                }
                if (list != null) {
                    flag = true;
                    fieldName = "DsplAthrtyID";
                }
            }                 
            if (attrNodeValue.equalsIgnoreCase("LfCclCdID")){
                list = null;
                try {
                   list = XMLUtil.getDocument(getLifeCycleManagementCodeLocal().getList(getDBConfig(),0,0));
                }catch (Exception e){
                }
                if (list != null) {
                    flag = true;
                    fieldName = "LfCclCdID";
                }
            }             
            if (attrNodeValue.equalsIgnoreCase("LfCclPhsID")) {
                list = null;
                try {
                   list = XMLUtil.getDocument(getLifeCyclePhaseDefinitionLocal().getList(getDBConfig(),0,0));
                } catch (Exception e){
                }
                if (list != null) {
                    flag = true;
                    fieldName = "LfCclPhsID";
                }
            }
        }                

        if (flag){
            ArrayList nodeValues = new ArrayList();
            String nodeValue = null;
            try {
                // The value is read and then cleared from the field. If reading fails, the field
                // keeps its value, the list is still attached, and null is passed as the selected
                // value.
                nodeValue = XMLUtil.getValue((Element)node);
                XMLUtil.setValue(node,null);
            } catch (Exception e){
            }
            nodeValues.add(nodeValue);            
            TemplateHelper.addSelectedAttribute(list,nodeValues,fieldName);
            // The list's root is deep-imported into the structure document before it is appended,
            // as DOM requires for nodes from another document.
            node.appendChild(XMLUtil.importNode(structure,list.getFirstChild(),true));    
        }
        Node attribute = node.getAttributes().getNamedItem("ControlType");
        if (attribute != null && flag) {
            // ControlType is changed only when a list was attached and the attribute already
            // exists; it is never created here.
            attribute.setNodeValue(String.valueOf(9));
        }
        return node;
    }
    /**
     * Loads a system component by ID through the bean matching its negative definition ID and
     * parses it. When ValidationUtil.isEmpty accepts the XML returned by the bean, null is
     * returned instead of a document.
     */
    private Document getComponentByIDAsDoc(
        long componentDefID,long componentID
    ) throws RecordManagerException {
        String xmlDoc = null; 
        Document document = null;
        // Uses the same narrowing to int as the add switch; this switch also accepts -18, which
        // the add switch does not.
        switch ((int)componentDefID) {
            
            // report layout 
            case -23 : {
                ReportLayoutEJBLocal reportLocal = getReportLayoutLocal();
                xmlDoc = reportLocal.getById(getDBConfig(), getUser(),componentID);
                break;
            }                
                // charge out
            case -20 : {
                ChargeOutEJBLocal chLocal = getChargeOutLocal();
                xmlDoc = chLocal.getById(getDBConfig(), getUser(), componentID);                        
                break;
            }
                // reservation
            case -19: {                    
                ReservationEJBLocal reservationLocal = getReservationLocal();
                xmlDoc = reservationLocal.getById(getDBConfig(), getUser(), componentID);
                break;
            }
                // life cycle phase
            case -18: {
                // Life cycle phase records are read through getCodePhaseByID, with the DB
                // configuration only.
                LifeCycleCodePhaseLocal lifeCycleCodeLPhaseLocal = getLifeCycleCodePhaseLocal();
                xmlDoc = lifeCycleCodeLPhaseLocal.getCodePhaseByID(getDBConfig(),componentID);
                break;
            }
                // profile
            case -16 : {
                ProfileEJBLocal profileLocal = getProfileLocal();
                xmlDoc = profileLocal.getById(getDBConfig(), getUser(),componentID);
                break;
            }
                
                // dispoal authority
            case -15 : {
                DisposalAuthorityEJBLocal dispAuthorityLocal = getDisposalAuthorityLocal();
                xmlDoc = dispAuthorityLocal.getByID(getDBConfig(), componentID);
                break;
            }
                
                // lifecycle suspension
            case -14 : {
                LifeCycleSuspensionEJBLocal suspensionLocal = getLifeCycleSuspensionLocal();
                xmlDoc = suspensionLocal.getByID(getDBConfig(), componentID);
                break;
            }
                
                // file plan view
            case -13 : {
                FilePlanViewEJBLocal filePlanViewLocal = getFilePlanViewLocal();
                xmlDoc = filePlanViewLocal.getByID(getDBConfig(),componentID);
                break;
            }
                
                // host                 
            case -12 : {
                HostLocal hostLocal = getHostLocal();
                xmlDoc = hostLocal.getHostAsXMLByID(componentID);
                break;     
            }                   
                // life cycle management code
            case -10 : {                    
                LifeCycleManagementCodeEJBLocal lifeCycleCodeLocal = getLifeCycleManagementCodeLocal();
                xmlDoc = lifeCycleCodeLocal.getByID(getDBConfig(), componentID);
                break;     
            }                   
                
                // life cycle phase definition
            case -9: {
                LifeCyclePhaseDefinitionEJBLocal lifeCyclePhaseLocal = getLifeCyclePhaseDefinitionLocal();
                xmlDoc = lifeCyclePhaseLocal.getByID(getDBConfig(), componentID);
                break;
            }
                
                // default
            case -6 : {
                FilePlanDefaultEJBLocal defaultLocal = getFilePlanDefaultLocal();
                xmlDoc = defaultLocal.getById(getDBConfig(), getUser(),componentID);
                break;
            }
                
                // relationship definition
            case -5 : {
                RelationshipDefinitionEJBLocal relLocal = getRelationshipDefinitionLocal();
                xmlDoc = relLocal.getByID(getDBConfig(), componentID);
                break;
            }   
                
                // group
            case -4 : {
                GroupEJBLocal groupLocal = getGroupLocal();
                // Group and user reads pass an extra true flag that the other beans do not take.
                xmlDoc = groupLocal.getById(getDBConfig(), getUser(),componentID, true);
                break;
            }   
                
                // user
            case -3 : {
                UserEJBLocal userLocal = getUserLocal();
                xmlDoc = userLocal.getById(getDBConfig(), getUser(),componentID, true);
                break;
            }                                 
                
                // attribute definitions
            case -2: {                    
                AttributeDefinitionsLocal attrinDefLocal = getAttributeDefinitionLocal();
                xmlDoc = attrinDefLocal.getByID(componentID);
                break;
            }
            default:
                // Covers positive IDs as well; file plan components are read through
                // getFilePlanComponent instead.
                throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_INVALID,"component definition invalid",this.getClass().getName(),0);
        }
        if (!ValidationUtil.isEmpty(xmlDoc)){
            document = XMLUtil.getDocument(xmlDoc);
        }
        
        return document;
    } 
    
    /**
     * Sends update XML to the bean for the negative definition ID. Nothing is returned, and errors
     * from the bean propagate to the caller, which marks the rollback.
     */
    private void updateSystemComponent(
        long componentDefID,long componentID,String xml
    ) throws RecordManagerException {
        switch ((int)componentDefID) {
            
            // report layout 
            case -23 : {
                ReportLayoutEJBLocal reportLocal = getReportLayoutLocal();
                reportLocal.update(getDBConfig(),getUser(),componentID,xml);
                break;
            }                
            // charge out
            case -20 : {
                ChargeOutEJBLocal chLocal = getChargeOutLocal();
                chLocal.update(stateMachine,componentID,xml,3);                      
                break;
            }
            // reservation
            case -19: {                    
                ReservationEJBLocal reservationLocal = getReservationLocal();
                reservationLocal.update(stateMachine,componentID,xml,3);                      
                break;
            }
            // life cycle phase
            case -18: {
                LifeCycleCodePhaseLocal lifeCycleCodeLPhaseLocal = getLifeCycleCodePhaseLocal();
                lifeCycleCodeLPhaseLocal.updateCodePhase(getDBConfig(),getUser(), componentID, xml);
                break;
            }
            // profile
            case -16 : {
                ProfileEJBLocal profileLocal = getProfileLocal();
                profileLocal.update(getDBConfig(),getUser(), componentID,xml );
                break;
            }
                
            // dispoal authority
            case -15 : {
                DisposalAuthorityEJBLocal dispAuthorityLocal = getDisposalAuthorityLocal();
                dispAuthorityLocal.update(getDBConfig(), getUser(), componentID,xml);
                break;
            }
                
            // lifecycle suspension
            case -14 : {
                LifeCycleSuspensionEJBLocal suspensionLocal = getLifeCycleSuspensionLocal();
                suspensionLocal.update(getDBConfig(),getUser(),componentID, xml);
                break;
            }
                
            // file plan view
            case -13 : {
                FilePlanViewEJBLocal filePlanViewLocal = getFilePlanViewLocal();
                filePlanViewLocal.update(getDBConfig(),getUser(),componentID,xml);
                break;
            }
                
            // host                 
            case -12 : {
                HostLocal hostLocal = getHostLocal();
                // The host update gets only the user and the XML; componentID is not passed for
                // this case.
                hostLocal.updateHost(getUser(), xml);
                break;     
            }                   
            // life cycle management code
            case -10 : {
                LifeCycleManagementCodeEJBLocal lifeCycleCodeLocal = getLifeCycleManagementCodeLocal();
                lifeCycleCodeLocal.update(getDBConfig(),getUser(),componentID, xml);
                break;     
            }                   
                
            // life cycle phase definition
            case -9: {
                LifeCyclePhaseDefinitionEJBLocal lifeCyclePhaseLocal = getLifeCyclePhaseDefinitionLocal();
                lifeCyclePhaseLocal.update(getDBConfig(), getUser(), componentID, xml);
                break;
            }
                
            // default
            case -6 : {
                FilePlanDefaultEJBLocal defaultLocal = getFilePlanDefaultLocal();
                defaultLocal.update(getDBConfig(), getUser(),componentID, xml);
                break;
            }
                
            // relationship definition
            case -5 : {
                RelationshipDefinitionEJBLocal relLocal = getRelationshipDefinitionLocal();
                relLocal.update(getDBConfig(), getUser(),componentID,xml);
                break;
            }   
                
            // group
            case -4 : {
                GroupEJBLocal groupLocal = getGroupLocal();
                groupLocal.update(getDBConfig(),getUser(),componentID,xml);                    
                break;
            }   
            
            // user
            case -3 : {
                UserEJBLocal userLocal = getUserLocal();
                userLocal.update(getDBConfig(), getUser(), componentID, xml);
                break;
            }                                 
                
            // attribute definitions
            case -2: {                    
                AttributeDefinitionsLocal attrinDefLocal = getAttributeDefinitionLocal();
                attrinDefLocal.update(getUser(), componentID,xml);
                break;
            }
            default:
                // An unlisted ID fails after the caller has already built the update document.
                throw new RecordManagerException(BusinessLayerError.COMPONENT_DEFINITION_INVALID,"component definition invalid",this.getClass().getName(),0);
        }        
        
    }
    /**
     * Integer tags for mergeData's operationType: ADD_NEW_COMPONENT (1) turns on default merging,
     * while GET_COMPONENT (2) leaves stored values alone.
     */
    private static class OperationType {
        private static int ADD_NEW_COMPONENT = 1;
        private static int GET_COMPONENT = 2;
    }
}
