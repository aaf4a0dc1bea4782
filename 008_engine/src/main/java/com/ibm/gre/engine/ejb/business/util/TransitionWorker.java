/*
 * Validates, prepares and carries out moves of file plan components between life cycle phases and
 * disposition actions, using a phase id where a positive value is a regular phase, -1 is
 * accession, -2 is destroy, -3 is review and 0 is invalid. isEligibleToTransition checks a
 * requested move and throws on the first rule it breaks. getPhaseParticulars and getPhaseName read
 * phase details, and prepareTransitionFilePlanComponentForUpdate builds the column updates for the
 * component. transitionExternalRecord sends the move to the record host and parses its reply after
 * formatHostXML adds an inline DTD. The only shared state is the two cached interface classes that
 * getFilePlanComponentCoreLocal uses to look up the core bean.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocal;
import com.ibm.gre.engine.recordhost.HostInterface;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.Bool;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.MessageResources;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Holds only static helpers; the two static Class fields at the end are its only state.
 */
public class TransitionWorker {

    /**
     * Transitions an external record at its record host and returns the
     * host's reply as a document, or null if there is none.
     */
    public static Document transitionExternalRecord(HostInterface hostInterface,
                                                    StateMachine charter,
                                                    long transitionId,
                                                    long toPhaseId,
                                                    boolean closeAction,
                                                    String dataDir,
                                                    String externalRecordId,
                                                    long holderId,
                                                    String fieldsXML) throws RecordManagerException, SQLException {
        DBConfig dbConfig = (DBConfig) charter.getAttribute("DATASOURCE");
        // Stays null when the record is not external or when the host returns an empty reply, so
        // the caller gets null in both cases.
        Document hostReturnDoc = null;
        // Transition to external record ID if the record is external
        if (holderId != 0 && !(ValidationUtil.isEmpty(externalRecordId))) {
            String hostReturnVal = null;
            // Dispatch to the host according to the target phase
            try {
                // Only -1 and -2 get their own host calls; every other id, including positive
                // phases and -3, goes to phaseTransition, e.g. toPhaseId 5 with closeAction true
                // is sent as a phase transition that also carries the close flag.
                if (toPhaseId == -1) {
                    //Accession
                    hostReturnVal = hostInterface.accession(
                            externalRecordId,
                            transitionId,
                            dataDir, fieldsXML);
                } else if (toPhaseId == -2) {
                    //Destroy
                    hostReturnVal = hostInterface.destroy(
                            externalRecordId,
                            transitionId,
                            fieldsXML);
                } else {
                    //Regular transition of fpc to phase
                    hostReturnVal = hostInterface.phaseTransition(
                            externalRecordId,
                            transitionId,
                            toPhaseId,
                            closeAction,
                            dataDir, fieldsXML);
                }
            } catch (RecordManagerException e) {
                // Rethrown as is so an error raised by the host keeps its own error code instead
                // of being wrapped as a generic host failure.
                throw e;
            } catch (Exception e) {
                // Any other exception, including runtime ones, becomes
                // TRANSITION_FAILED_HOST_EXCEPTION with the cause kept and its message added as a
                // message parameter.
                RecordManagerException theFRE =
                        new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_HOST_EXCEPTION,
                                e.getMessage(),
                                TransitionWorker.class.getName(), 0, e);
                theFRE.addMessageParameter(e.getMessage());
                throw theFRE;
            }
            // if there is a return doc
            if (!(ValidationUtil.isEmpty(hostReturnVal))) {
                // The reply is given the HostItem DTD before parsing, so the parser has the
                // grammar for the host's reply format.
                hostReturnVal = TransitionWorker.formatHostXML(hostReturnVal);
                try {
                    hostReturnDoc = XMLUtil.getDocument(hostReturnVal, true);
                } catch (Exception e) {
                    // Any parse failure of the host reply is reported as XML_VALIDATION_FAILED,
                    // with the parser's message as a parameter.
                    RecordManagerException theFRE =
                            new RecordManagerException(BusinessLayerError.XML_VALIDATION_FAILED,
                                    e.getMessage(),
                                    TransitionWorker.class.getName(), 0, e);
                    theFRE.addMessageParameter(e.getMessage());
                    throw theFRE;
                }
            }
        }
        return hostReturnDoc;
    }

    /**
     * Builds a Fields document of column and value pairs for the component. A positive toPhaseId
     * sets the phase and clears the disposition date; zero or negative stamps today's disposition
     * date and clears phase, external record id and holder id. Example: toPhaseId 4, closeAction
     * true, asDescendents false gives LfCclPhsID "4", FlPlnCmpntDspDt null and ClosedFlg "1".
     */
    public static Document prepareTransitionFilePlanComponentForUpdate(long toPhaseId,
                                                                       boolean closeAction,
                                                                       boolean asDescendents) {
        // A new document is created on every call, so callers can change the result freely.
        Document inputFieldsDoc = XMLUtil.createDocument();
        Element parentElement = inputFieldsDoc.createElement("Fields");
        inputFieldsDoc.appendChild(parentElement);
        // Phase transition
        if (toPhaseId > 0) {
            XMLUtil.setNode(parentElement, "Field",
                    "FlPlnCmpntAttrDefColNm",
                    "LfCclPhsID", String.valueOf(toPhaseId));
            // Clear the disposition date
            XMLUtil.setNode(parentElement, "Field",
                    "FlPlnCmpntAttrDefColNm",
                    "FlPlnCmpntDspDt", null);
            // Close the record
            if (!asDescendents && closeAction) {
                // Skipped when applying to descendants, so only the directly transitioned
                // component gets its closed flag set.
                XMLUtil.setNode(parentElement, "Field",
                        "FlPlnCmpntAttrDefColNm",
                        "ClosedFlg", "1");
            }
        }
        // Accession or Destroy
        else {
            // Record disposition date
            XMLUtil.setNode(parentElement, "Field",
                    "FlPlnCmpntAttrDefColNm",
                    "FlPlnCmpntDspDt", ConversionUtil.dateToString(new Date()));
            XMLUtil.setNode(parentElement, "Field",
                    "FlPlnCmpntAttrDefColNm",
                    "LfCclPhsID", null);
            // For assession and destroy, clear holder id and external record id
            XMLUtil.setNode(parentElement, "Field",
                    "FlPlnCmpntAttrDefColNm",
                    "XtRecID", null);
            XMLUtil.setNode(parentElement, "Field",
                    "FlPlnCmpntAttrDefColNm",
                    "RecHsID", null);
        }
        return inputFieldsDoc;
    }

    /**
     * Returns true or throws; it never returns false. Checks run in this order: missing life cycle
     * code, disposition type, zero phase, suspension, disposal authority. With transitionFlag
     * false only the zero-phase and suspension checks apply.
     */
    public static boolean isEligibleToTransition(DBConfig dbConfig,
                                                 User user,
                                                 long transitionId,
                                                 long toPhaseId,
                                                 long lifeCycleCodeId,
                                                 boolean transitionFlag,
                                                 boolean overrideAthrty) throws RecordManagerException, SQLException {
        DAOFactory dAOFactory = DAOFactory.getDAOFactory(dbConfig);
        if (transitionFlag && lifeCycleCodeId == 0) {
            // No life cycle associated - Not Dsplable
            throw new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_MISSING_LCMCODE,
                    "Missing life cycle management code.",
                    TransitionWorker.class.getName(), 0);
        }
        // For accession or destroy, verify that the life cycle's disposition
        // type matches the requested disposition action.
        if (toPhaseId < 0 && transitionFlag) {
            int disposalType = 0;
            RecordManagerRowSet rs = dAOFactory.getUtilityDAO().
                    getExtendedAttributesById(ComponentDefinitionTypes.LIFE_CYCLE_CODE, lifeCycleCodeId);
            // Reads the first row of the life cycle code's extended attributes for its disposition
            // type.
            rs.next();
            disposalType = rs.getInt("DspTyp");
            // A disposition type of -3 accepts any negative target; otherwise the target must
            // equal the type, e.g. type -1 with target -2 throws a mismatch. Target -3 with type
            // -1 also fails here before reaching the review check.
            if (disposalType != -3 &&
                    toPhaseId != disposalType) {
                throw new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_DISPOSITION_TYPE_MISMATCH,
                        "Disposition type mismatch.",
                        TransitionWorker.class.getName(), 0);
            }
            // Review can be a disposition type but never a transition target, so -3 is rejected
            // even when the type is -3.
            if (toPhaseId == -3) {
                throw new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_DISPOSITION_OF_REVIEW_PHASE,
                        "Disposition of type review.",
                        TransitionWorker.class.getName(), 0);
            }
        }
        // Reject an invalid target phase
        if (toPhaseId == 0) {
            // Also reached with transitionFlag false, so a zero phase is always rejected.
            throw new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_INVALID_PHASE,
                    "Invalid phase.",
                    TransitionWorker.class.getName(), 0);
        }
        //Determine if the file plan component is suspended
        RecordManagerRowSet lifeCycleSuspensionRs =
                dAOFactory.getLifeCycleSuspensionDAO().getEffectiveListByComponentId(transitionId);
        // Any effective suspension row for the component blocks the move, whatever transitionFlag
        // is.
        if (lifeCycleSuspensionRs.size() != 0) {
            // Object is suspended
            throw new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_OBJECT_SUSPENDED,
                    "Object is suspended.",
                    TransitionWorker.class.getName(), 0);
        }
        // Is there a disposal authority assigned to the component or any of
        // it's ancestors. The check can be overridden.
        if (transitionFlag) {
            String authorityId = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig, user, transitionId, "DsplAthrtyID", true);
            // The lookup runs for every flagged transition, but a missing authority only fails
            // dispositions (negative targets) that are not overridden; regular phase moves pass.
            if (!overrideAthrty && ValidationUtil.isEmpty(authorityId) && toPhaseId < 0) {
                throw new RecordManagerException(BusinessLayerError.TRANSITION_FAILED_MISSION_DISPOSAL_AUTHROTY,
                        "Mission disposal authority.",
                        TransitionWorker.class.getName(), 0);
            }
        }
        return true;
    }

    /**
     * Loads the home and local interface classes once, caches them in the static fields, and then
     * asks EJBLocator for the local core bean by its JNDI name. A missing class becomes
     * NoClassDefFoundError rather than a checked exception.
     */
    protected static FilePlanComponentCoreLocal getFilePlanComponentCoreLocal() throws RecordManagerException{
        EJBLocator locator = EJBLocator.getInstance();

        Class class1 = filePlanComponentCoreLocalHomeClass;
        if(class1 == null) {
            try {
                class1 = Class.forName("com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocalHome");
            }
            catch(ClassNotFoundException classnotfoundexception) {
                throw new NoClassDefFoundError(classnotfoundexception.getMessage());
            }
            // Caching the class means later calls skip Class.forName.
            filePlanComponentCoreLocalHomeClass = class1;
        }
        Class class2 = filePlanComponentCoreLocalClass;
        if(class2 == null) {
            try {
                class2 = Class.forName("com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocal");
            }
            catch(ClassNotFoundException classnotfoundexception1) {
                throw new NoClassDefFoundError(classnotfoundexception1.getMessage());
            }
            filePlanComponentCoreLocalClass = class2;
        }
        // The bean itself is looked up again on every call; only the classes are cached.
        return (FilePlanComponentCoreLocal)locator.getLocalObject("local:ejb/recordmanager/ejb/business/core/FilePlanComponentCore", class1, class2);

    }

    /**
     * Returns the DsplAthrtyCd of the effective disposal authority for the component, or an empty
     * string when none is found. A non-numeric id would make Long.parseLong throw
     * NumberFormatException.
     */
    public static String getAuthorityNameForTransition(DBConfig dbConfig, User user, long fpcId) throws RecordManagerException, SQLException {
        FilePlanComponentCoreLocal core = getFilePlanComponentCoreLocal();
        String disposalAuthorityId = core.getEffectiveField(dbConfig, user, fpcId, "DsplAthrtyID", true);
        if (!ValidationUtil.isEmpty(disposalAuthorityId)) {
            DAOFactory dAOFactory = DAOFactory.getDAOFactory(dbConfig);
            RecordManagerRowSet rs = dAOFactory.getUtilityDAO().
                    getExtendedAttributesById(
                            ComponentDefinitionTypes.DISPOSAL_AUTHORITY,
                            Long.parseLong(disposalAuthorityId));
            rs.next();
            return rs.getString("DsplAthrtyCd");
        } else {
            return "";
        }
    }

    /**
     * Results go out through the two Bool holders. Only a positive toPhase triggers a lookup: the
     * phases of lifeCycleCodeId are scanned for a matching id, e.g. toPhase 7 copies row 7's
     * interim transfer and close action flags. If no row matches, or toPhase is zero or negative,
     * the holders keep their incoming values.
     */
    public static void getPhaseParticulars(DBConfig dbConfig,
                                           long toPhase,
                                           long lifeCycleCodeId,
                                           Bool closeActionBool,
                                           Bool interimTransferBool) throws RecordManagerException {
        try {
            if (toPhase > 0) {
                DAOFactory dAOFactory = DAOFactory.getDAOFactory(dbConfig);
                RecordManagerRowSet rs =
                        dAOFactory.getLifeCyclePhaseDAO().getPhaseList(lifeCycleCodeId);
                while (rs.next()) {
                    if (rs.getLong("LfCclPhsID") == toPhase) {
                        interimTransferBool.setBoolean(rs.getBoolean("IntrmTrnsfFlg"));
                        closeActionBool.setBoolean(rs.getBoolean("CloseActionFlg"));
                        // The loop stops at the first match, so a duplicate phase id cannot
                        // overwrite the flags.
                        break;
                    }
                }
            }
        } catch (java.sql.SQLException se) {
            // SQL failures are wrapped together with the dbConfig so the caller sees only
            // RecordManagerException.
            throw new RecordManagerException(TransitionWorker.class.getName(), se, dbConfig);
        }
    }

    public static String getPhaseName(DBConfig dbConfig, Locale locale, long toPhase) throws RecordManagerException {
        String phaseName = "";
        MessageResources messageResources = MessageResourcesFactory.getMessageResources(locale);
        // The three disposition codes map to localized message keys; any other id, including 0, is
        // looked up as a life cycle phase record.
        if (toPhase == -1) {
            phaseName = messageResources.getMessage("DISPOSITION_ACCESSION");
        } else if (toPhase == -2) {
            phaseName = messageResources.getMessage("DISPOSITION_DESTROY");
        } else if (toPhase == -3) {
            phaseName = messageResources.getMessage("DISPOSITION_REVIEW");
        } else {
            try {
                DAOFactory dAOFactory = DAOFactory.getDAOFactory(dbConfig);
                RecordManagerRowSet rs =
                        dAOFactory.getUtilityDAO().getExtendedAttributesById(
                                ComponentDefinitionTypes.LIFE_CYCLE_PHASE, toPhase);
                rs.next();
                phaseName = rs.getString("LfCclPhsNm");

            } catch (java.sql.SQLException se) {
                throw new RecordManagerException(TransitionWorker.class.getName(), se, dbConfig);
            }
        }
        return phaseName;
    }

    /**
     * Puts the HostItem DTD into the host's reply. If the reply starts with an XML declaration,
     * the DTD goes right after its closing ?>; otherwise a version 1.0 declaration and the DTD are
     * put in front, so "<HostItem>...</HostItem>" becomes the declaration, then the DOCTYPE, then
     * the original text.
     */
    public static String formatHostXML(String hostXML) {
        String hostReturnDocument = null;
        // The DTD makes HostItem the root, with a required HostErrorCondition followed by optional
        // DiskImages and HostFields.
        String dtd = "<!DOCTYPE HostItem [<!ELEMENT DataType (#PCDATA)><!ELEMENT Details (#PCDATA)><!ELEMENT DiskImage (#PCDATA)><!ELEMENT DiskImages (DiskImage+)?><!ELEMENT ErrorCode (#PCDATA)><!ELEMENT ErrorDescription (#PCDATA)><!ELEMENT HostErrorCondition (Operation,HostItemId,ErrorCode,ErrorDescription,Details,Resolution)><!ELEMENT HostField (Name,DataType,Value)><!ELEMENT HostFields (HostField*)><!ELEMENT HostItem (HostErrorCondition,DiskImages?,HostFields?)><!ELEMENT HostItemId (#PCDATA)><!ELEMENT Name (#PCDATA)><!ELEMENT Operation (#PCDATA)><!ELEMENT Resolution (#PCDATA)><!ELEMENT Value (#PCDATA)>]>";
        if (hostXML.startsWith("<?xml")) {
            StringBuffer sb = new StringBuffer(hostXML);
            // Adding 2 to the index of ?> moves the insert point past the end of the declaration,
            // so the DOCTYPE follows it as XML requires.
            sb.insert((hostXML.indexOf("?>") + 2), dtd);
            hostReturnDocument = sb.toString();
        } else {
            hostReturnDocument = new StringBuffer("<?xml version=\"1.0\"?>").append(dtd).append(hostXML).toString();
        }
        return hostReturnDocument;
    }

    /**
     * Null until the first core bean lookup, then shared by every later call in the class loader.
     */
    static  java.lang.Class filePlanComponentCoreLocalHomeClass;
    static  java.lang.Class filePlanComponentCoreLocalClass;
}
