package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocal;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.MessageResources;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class implements all the logic required to retrieve the next eligible phase for
 * a document.
 */
public class FilePlanComponentWorker  {
	
	private static Logger log = Logger.getLogger("BLL");
	
	static Class localHomeClass;
	static Class localClass;

	/**
	 * Gets filePlanComponent core local reference.
	 */
	protected static FilePlanComponentCoreLocal getFilePlanComponentCoreLocal() throws  RecordManagerException   {
		
		// The home and interface classes are loaded once and cached in the static fields. A
		// missing class becomes NoClassDefFoundError, so no checked exception is thrown for it.
		EJBLocator ejbl = EJBLocator.getInstance();
		Class home;
		if (localHomeClass == null) {
			try {
				localHomeClass = Class.forName("com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocalHome");
			} catch (ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			}
		home= localHomeClass;

			Class interfaze;
			if (localClass == null) {
				try {
					localClass = Class.forName("com.ibm.gre.engine.ejb.business.core.FilePlanComponentCoreLocal");
				} catch (ClassNotFoundException cnfe) {
					throw new NoClassDefFoundError(cnfe.getMessage());
				}
				}
			interfaze= localClass;

				return (FilePlanComponentCoreLocal) ejbl.getLocalObject("local:ejb/recordmanager/ejb/business/core/FilePlanComponentCore",home,interfaze);
	}
	
	/**
	 * Returns the effective life cycle date of the component, or null. If either row set read
	 * throws SQLException, the ID stays 0 and the event-based flag stays false. An event-based
	 * code returns the effective date even when it is null, so it never falls back to the creation
	 * date, and the caller then reports "Unspecified Life Cycle Date". Other codes fall back to
	 * the component creation date (its day, in the same form as a life cycle date).
	 */
	public static String getEffectiveLifeCycleDate(DBConfig dbConfig,User user, RecordManagerRowSet managementCodeRMRS,RecordManagerRowSet filePlanComponentRMRS) throws RecordManagerException {
					
		
		boolean evntBasedDsp = false;
		long filePlanComponentID=0;
		
		try {
			
			String tempSTR = filePlanComponentRMRS.getString("FlPlnCmpntID");
			filePlanComponentID = Long.parseLong(tempSTR);
			
			String evntBasedDspStr = managementCodeRMRS.getString("EvntBasedDsp");
		
			evntBasedDsp = ConversionUtil.stringToBoolean(evntBasedDspStr);
		
		} catch (SQLException e) {
		}
		
	
		String effectiveLifeCycleDate = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig,user,filePlanComponentID,"LfCclDt",true);

	
		if (evntBasedDsp){
			return effectiveLifeCycleDate;
		} 
		
		if (effectiveLifeCycleDate != null ){
			return effectiveLifeCycleDate;
		} 
		
		// fall back to the creation date of the component
		try {
			return ConversionUtil.dateToString(filePlanComponentRMRS.getTimestamp("FlPlnCmpntCrtDt"));
			
		} catch (SQLException e){
			return null;
		}
				
	} 
	
	/**
	 * Calculates the cut off date given the reference date.
	 */
	public static Date getCutOffDate(Date referenceDate,int cutOffCyclePeriod, String cutOffPeriodCycleDate) throws RecordManagerException {
		// Shadows the class logger, so this method logs to "MAIN" rather than "BLL".
		Logger log = Logger.getLogger("MAIN");
		log.debug("input: reference date " + referenceDate);
		log.debug("input: cutOffPeriodCycle date " + cutOffPeriodCycleDate);
		log.debug("input: cutOffCyclePeriod  " + cutOffCyclePeriod) ;
		// Every cut off period other than 1 needs a cycle date. The month/day path below reads it
		// without a null check.
		if (cutOffCyclePeriod != 1 && ValidationUtil.isEmpty(cutOffPeriodCycleDate)){
			throw new RecordManagerException(BusinessLayerError.LIFECYCLE_OPERATION_LIFE_CYCLE_CUT_OFF_PERIOD_CYCLE_DATE_CAN_NOT_BE_EMPTY, "CutOff Period Cycle Date can not be empty", FilePlanComponentWorker.class.getName(), 0);
		}
		// 0 is treated like 1, the on-the-fly cut off, which returns referenceDate unchanged.
		if (cutOffCyclePeriod == 0 ) cutOffCyclePeriod = 1;
		Date cutOffPeriodCycleDateAsDate=null;
		
		Calendar calendarReferenceDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// get begining of the week
		calendarReferenceDate.setFirstDayOfWeek(Calendar.MONDAY);
		calendarReferenceDate.setTime(referenceDate);
		Calendar calendarCutOffPeriodCycleDate = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
		// get begining of the week
		calendarCutOffPeriodCycleDate.setFirstDayOfWeek(Calendar.MONDAY);
		
		// initiate cut off cycle date.
		int day = 1;
		int month = 1;
		int year= calendarReferenceDate.get(Calendar.YEAR);
		
		if (! ValidationUtil.isDate(cutOffPeriodCycleDate)) {
			// not a full date: month and day are read from "MM?DD"
			if (cutOffPeriodCycleDate.length() >= 5){
					
					// Day comes from characters 3-4 and month from characters 0-1. Out-of-range
					// values fall back to 1. A string shorter than 5 characters leaves January 1
					// of the reference year. Non-numeric characters make parseInt throw.
					day= Integer.parseInt(cutOffPeriodCycleDate.substring(3,5));
					if(day < 1 || day >31)
						day= 1;
			
					month= Integer.parseInt(cutOffPeriodCycleDate.substring(0,2));
					if(month < 1 || month > 12)
						month =1;
			}
			
			// The calendar is cleared first, so only the date fields are set and the time of day
			// is midnight UTC when compared with referenceDate below.
			calendarCutOffPeriodCycleDate.clear();
			calendarCutOffPeriodCycleDate.set(Calendar.DATE, day);
			calendarCutOffPeriodCycleDate.set(Calendar.MONTH, month - 1);
			calendarCutOffPeriodCycleDate.set(Calendar.YEAR, year);
			log.debug("CutOffPeriodCycleDate " + calendarCutOffPeriodCycleDate.getTime());
		} else {
			cutOffPeriodCycleDateAsDate = ConversionUtil.stringToDate(cutOffPeriodCycleDate);
			calendarCutOffPeriodCycleDate.setTime(cutOffPeriodCycleDateAsDate);
			log.debug("CutOffPeriodCycleDate " + calendarCutOffPeriodCycleDate.getTime());
			} 
		switch (cutOffCyclePeriod){
		case 1: // operation occurs on the fly.
			return referenceDate;
		
		case 2: //weekly
			int weekDay = 0;
			
			// The cycle value must be a plain integer here, or parseInt throws.
			// Calendar.DAY_OF_WEEK is 1 for Sunday whatever setFirstDayOfWeek says, so "0" means
			// Sunday. Example: reference on a Wednesday (4), cycle "0": weekDay 1 is less than 4,
			// becomes 8, and the date moves 4 days to the next Sunday. If weekDay equals the
			// reference day, the reference date itself is returned.
			weekDay = Integer.parseInt(cutOffPeriodCycleDate) + 1; // + 1 because java weekdays start from 1
			// the cut off day is previous to the reference date day, so move it to the following week.
			if(weekDay < calendarReferenceDate.get(Calendar.DAY_OF_WEEK)) {
				weekDay += 7;
			}
			calendarReferenceDate.add(Calendar.DATE, weekDay - calendarReferenceDate.get(Calendar.DAY_OF_WEEK));
			log.debug("week catoff " + calendarReferenceDate.getTime());
			return calendarReferenceDate.getTime();
		default:
			int units= 1;
			// Period 3 keeps units at 1, so it steps one month at a time. Any value other than 1,
			// 2, 4, 5 or 6 also steps monthly.
			switch(cutOffCyclePeriod){
			case 4: units *= 3;
				break;
			case 5: units *= 6;
				break;
			case 6:	units *= 12;
				
				
			}
			// Steps forward from the cycle date in the reference year until it is not before the
			// reference date. Example: cycle "06-30", half year (5), reference in month 8: 06-30
			// is earlier, one 6-month step gives 12-30. A cycle date already on or after the
			// reference is returned unchanged.
			while ( calendarCutOffPeriodCycleDate.getTime().compareTo(referenceDate) < 0 )
				{
				calendarCutOffPeriodCycleDate.add(Calendar.MONTH,units);
				}
			// we found the date.....return it
			return calendarCutOffPeriodCycleDate.getTime();
		}


		}
	
	/*
	 * This operation will form the results from the getNextEligiblePhase() and picks up the relevant
	 * data and puts them into an XML struncture 
	 * This function will return a document in the following format 
	 * <NextEligiblePhase 
	 * NextEligiblePhaseName="OBject is already disposed" 
	 * NextEligiblePhaseDate="2008-07-12 00:00:00:0" 
	 * NextEligiblePhaseID="2" 
	 * CutOff="false"
	 * Close="True"
	 * EffectiveLifeCycleCode="LifeCycleCode" 
	 * EffectiveLifeCycleDate="2008-07-12 00:00:00:0"
	 * />
	 * 
	 *  */
	public static void formXMLResult( Node nextEligablePhaseNode, String nextEligiblePhaseName, Date nextPhaseStartDateAsDate, long nextEligiblePhaseID, String currentPhaseCutoff, String currentPhaseClose, String lifeCycleCodeName, Date lifeCycleDateAsDate){
		// A null date becomes a null attribute value. The node must be an Element or the casts
		// throw.
		String nextPhaseStartDate =null;
		String lifeCycleDate=null;
		if (nextPhaseStartDateAsDate != null) {
		nextPhaseStartDate = ConversionUtil.dateToString(nextPhaseStartDateAsDate);
		}  
		if (lifeCycleDateAsDate != null) {
		lifeCycleDate = ConversionUtil.dateToString(lifeCycleDateAsDate);
		}  
		((Element)nextEligablePhaseNode ).setAttribute("NextEligiblePhaseName",nextEligiblePhaseName);
		((Element)nextEligablePhaseNode ).setAttribute("NextEligiblePhaseDate",nextPhaseStartDate);
		((Element)nextEligablePhaseNode ).setAttribute("NextEligiblePhaseID",String.valueOf(nextEligiblePhaseID));
		((Element)nextEligablePhaseNode ).setAttribute("CutOff",currentPhaseCutoff);
		((Element)nextEligablePhaseNode ).setAttribute("Close",currentPhaseClose);
		((Element)nextEligablePhaseNode ).setAttribute("EffectiveLifeCycleCode",lifeCycleCodeName);
		((Element)nextEligablePhaseNode ).setAttribute("EffectiveLifeCycleDate",lifeCycleDate);
	}

	
	/*
	 * This operation will determine true or false if an item falls within the parameters 
	 * given to this function by the user:
	 * -- file plan component ID
	 * -- XML document that holds the next eligible phase XML
	 * -- includeDisposalAuthority : if true then only the items that have disposal authority should be included 
	 * -- phaseID : if not 0 then only the items whose next eligible phase is this phase should be included
	 * -- cutoffOnly : if true then only the items that are cutoff eligible should be included 
	 * -- close : if true then only the items that are close eligible should be included 
	 * -- transitionOnly : if true then only the items that are eligible for transitions by referenceDate should be included
	 * -- referenceDate : items that are eligible for a transition by this reference date should be included  
	 * 
	 * In order for an item to qualify the following data is picked up from the XML 
	 *  passed to it:
	 * -- NextEligiblePhaseID: if phase ID is not 0 then the NextEligiblePhaseID must equal the phase ID passed as 
	 * 		parameter; if phase ID is 0 then the NextEligiblePhaseID must not be 0
	 * -- DsplAthrty If includeDisposalAuthority is set to be true then we must ensure that the item has a disposal authority assigned
	 * -- CutOff if cutoffOnly is set to be true then check for cutoff attribute is true or false.
	 * -- Close if close is set to be true then check for close attribute is true or false
	 * -- NextEligiblePhaseDate : if transitionOnly is set to be true then the item is not included when this date 
	 * 	  is later than the reference date.
	 * 
	 * @param dbConfig
	 * @param user
	 * @param doc
	 * @param filePlanComponentID
	 * @param includeDisposalAuthority
	 * @param phaseID
	 * @param cutoffOnly
	 * @param close
	 * @param transitionOnly
	 * @param referenceDate
	 * @return true if the item qualifies
	 * @throws RecordManagerException
	 */
	public static boolean isItemQualified(DBConfig dbConfig, User user, Document doc, long filePlanComponentID,
			 boolean includeDisposalAuthority, long phaseID, boolean cutoffOnly,
			 boolean close, boolean transitionOnly, String referenceDate) throws RecordManagerException {
		// Starts as qualified. Each filter can only clear the result, and all filters run,
		// including the remote disposal authority lookup. A missing attribute never disqualifies.
		// Without a NextEligiblePhase node, only the disposal authority filter applies.
		boolean result = true;
		Node itemNode = null;
		String itemPhaseID=null;
		Node node = XMLUtil.getNodeByXPath(doc, ".//NextEligiblePhase");
		log.debug("----------------------------------------------");
		log.debug("phaseID = " + phaseID);
		log.debug(XMLUtil.getXML(((Element)node)));
		if (node != null){
			itemNode = XMLUtil.getAttribute(node, "NextEligiblePhaseID");
			if (itemNode != null){ 
				itemPhaseID = itemNode.getNodeValue();
				
			}
			if (!ValidationUtil.isEmpty(itemPhaseID)){
				// phaseID 0 accepts any item whose phase ID is not 0. A non-numeric ID makes
				// parseLong throw.
				if (phaseID == 0){
					if (Long.parseLong(itemPhaseID) == 0){
						result = false;
					}
				} else if (phaseID != Long.parseLong(itemPhaseID)) {
					result = false;
				}
			}
		}
		log.debug("itemPhaseID = " + itemPhaseID);
	
		if (includeDisposalAuthority) {
		    String dsplAthrtyID = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig, user,filePlanComponentID,"DsplAthrtyID", true);
			
			if (dsplAthrtyID== null){
				result = false;
			}
		}

		if (cutoffOnly && node != null){
				// retrieve the cutoff attribute
			itemNode=null;
			itemNode = XMLUtil.getAttribute(node, "CutOff");
			if (itemNode != null) {
				String itemCutOff = itemNode.getNodeValue();	
				if (!ConversionUtil.stringToBoolean(itemCutOff)){
					result = false;
				}
			}
		}
		
		if (close && node != null){
			itemNode = null;
			itemNode = XMLUtil.getAttribute(node, "Close");
			if (itemNode != null) {
				String itemClose = itemNode.getNodeValue();
				if(!ConversionUtil.stringToBoolean(itemClose)){
					result = false;
				}
			}
		}
		
		if (transitionOnly && node != null){
			itemNode = null;
			itemNode = XMLUtil.getAttribute(node, "NextEligiblePhaseDate");
			if (itemNode != null){ 
			String itemPhaseDate = itemNode.getNodeValue();
			if (!ValidationUtil.isEmpty(itemPhaseDate)) {
				// An item whose phase date equals the reference date still qualifies. Only a later
				// date excludes it. An empty reference date means today.
				if (ConversionUtil.stringToDate(itemPhaseDate).compareTo(ConversionUtil.stringToDate(ValidationUtil.isEmpty(referenceDate) ? ConversionUtil.dateToString(new Date()) : referenceDate)) > 0){
					result = false;
				}
			}
			}
		}
		
		return result;
	}
		
	
	/**
	 * Gets information relevant to the next/current eligible phase for a given component.
	 * 
	 * An object may be DISPOSED: the disposal action has been taken on the component.
	 * ie. NextEligiblePhaseName="Object is Already Disposed"
	 * An object may have no life cycle code:
	 * NextEligiblePhaseName="Unspecified Life Cycle Code"
	 * NextEligiblePhaseDate = null
	 * NextEligiblePhaseID = 0
	 * An object may have a life cycle code but no life cycle date:
	 * NextEligiblePhaseName="Unspecified Life Cycle Date"
	 * An object may be SUSPENDED: suspension is in effect for the component, no phase is relevant.
	 * ie. NextEligiblePhaseName="Object Is Suspended"
	 * NextEligiblePhaseDate = null
	 * NextEligiblePhaseID = 0
	 * An object may be ELIGIBLE FOR A PHASE: the phases of the life cycle code are walked from the
	 * effective life cycle date, applying the period and the cut off of each phase, and the phase name,
	 * date and ID are returned.
	 * 
	 * When no phase matches, the disposition type of the life cycle code decides the result:
	 * Review, Destroy or Accession.
	 * 
	 * The result has the following format:
	 * <NextEligiblePhase 
	 * NextEligiblePhaseName="Object is already disposed" 
	 * NextEligiblePhaseDate="2008-07-12 00:00:00:0" 
	 * NextEligiblePhaseID="2" 
	 * CutOff="false"
	 * Close="True"
	 * EffectiveLifeCycleCode="LifeCycleCode" 
	 * EffectiveLifeCycleDate="2008-07-12 00:00:00:0"
	 * />
	 * 
	 * @param dbConfig
	 * @param user
	 * @param filePlanComponentID
	 * @param referenceDate
	 * @param phaseID
	 * @return Document holding the NextEligiblePhase element, or null if the component is not found
	 * @throws RecordManagerException
	 */

	public static Document getNextEligiblePhaseAsDoc(DBConfig dbConfig, User user,
			 long filePlanComponentID, String referenceDate, long phaseID) throws RecordManagerException {
		// Shadows the class logger, so this method logs to "MAIN".
		Logger log = Logger.getLogger("MAIN");
		String nextEligiblePhase = null;
		String currentPhaseCutoff="False";
		String currentPhaseClose="False";
		Date currentPhaseStartDate = null;
		Date nextEligiblePhaseDate=null;
		long nextEligiblePhaseID = 0;
		Date nextPhaseStartDate=null;
		String lifeCycleCodeName=null;
		String lifeCycleDate=null;
		long currentObjectPhaseID=0;
		long currentPhaseID = 0;
		int dspType=0;
		Calendar calendar = null;
		Date referenceDateAsDate = null;
	
		// An empty referenceDate means today. Only a non-empty string that fails to parse is
		// rejected.
		if (!ValidationUtil.isEmpty(referenceDate)) {
			referenceDateAsDate = ConversionUtil.stringToDate(referenceDate);
			if (referenceDateAsDate == null){
				throw new RecordManagerException(BusinessLayerError.LIFECYCLE_OPERATION_INVALID_REFERENCE_DATE_RANGE, "LIFECYCLE_OPERATION_INVALID_REFERENCE_DATE", FilePlanComponentWorker.class.getName(), 0);
			}
		} else {
			referenceDateAsDate = ConversionUtil.stringToDate(ConversionUtil.dateToString(new Date()));
		}
		
		Document result = XMLUtil.createDocument();
		
		// construct the NextEligiblePhase node and add the result to it.
		// everything here will be treated as attribute of the node
		Node nextEligablePhaseNode = result.createElement("NextEligiblePhase");
		result.appendChild(nextEligablePhaseNode);

		DAOFactory fact = DAOFactory.getDAOFactory(dbConfig);
		// first step is to see if the component has been already disposed
		RecordManagerRowSet filePlanComponentRMRS = fact.getFilePlanComponentDAO().getExtendedById(user.getUserGroupIdList(), filePlanComponentID);
		try{
			filePlanComponentRMRS.beforeFirst();
			if (filePlanComponentRMRS == null ){
				log.debug("file plan component not found + filePlanComponentID ");
				return null;
			}
			// A missing component returns null rather than a document.
			if (! filePlanComponentRMRS.next()){
				log.debug("file plan component not found + filePlanComponentID ");
				return null;
			}
		}catch (SQLException exception){
			throw new RecordManagerException(FilePlanComponentWorker.class.getName(), exception, dbConfig);
		}
		
		String flPlnCmpntDspDt = null;
		try {
			flPlnCmpntDspDt = filePlanComponentRMRS.getString("FlPlnCmpntDspDt");
		} catch (SQLException sqlException) {
		
		}
		// Any stored disposal date counts as disposed. This check runs first, so disposal wins
		// over a missing code, a missing date and a suspension.
		if ( flPlnCmpntDspDt != null ) {
			nextEligiblePhase = "Object is Already Disposed";
			formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextPhaseStartDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,nextEligiblePhaseDate);
			log.debug(XMLUtil.getXML(result));
			return result;
		}
		// second step: only undisposed items with a life cycle code assigned go on.
		String lfCclCdID = getFilePlanComponentCoreLocal().getEffectiveField(dbConfig, user,filePlanComponentID,"LfCclCdID", true);
		if (!ValidationUtil.isEmpty(lfCclCdID)) {
			int lfCclCdID_AS_INT = Integer.parseInt(lfCclCdID);
			RecordManagerRowSet managementCodeRMRS=null;
			RecordManagerRowSet codePhasesRMRS = null;
			try{
			
				managementCodeRMRS = fact.getUtilityDAO().getExtendedAttributesById(ComponentDefinitionTypes.LIFE_CYCLE_CODE, lfCclCdID_AS_INT);
				
				if (managementCodeRMRS.size() == 0 ) { // wrong catalog id
					throw new RecordManagerException(2017004, "file plan component not found.", FilePlanComponentWorker.class.getName(), 0);
				
				}
				managementCodeRMRS.next();
				lifeCycleCodeName = managementCodeRMRS.getString("LfCclCdNm");
				
				codePhasesRMRS = fact.getLifeCyclePhaseDAO().getPhaseList(lfCclCdID_AS_INT);
				// Positions the cursor on the first phase. Its cut off flag is read below before
				// the loop starts.
				codePhasesRMRS.next();
				System.out.println("codePhasesRMRS"+codePhasesRMRS.toString());
			}catch (SQLException exception){
				throw new RecordManagerException(FilePlanComponentWorker.class.getName(), exception, dbConfig);
			}
			lifeCycleDate = getEffectiveLifeCycleDate(dbConfig,user,managementCodeRMRS,filePlanComponentRMRS);
			log.debug("lifeCycleDate = " + lifeCycleDate);
			
			// The life cycle date is checked before suspensions, so a suspended component with no
			// date reports "Unspecified Life Cycle Date".
			if (lifeCycleDate == null ) {
					// the schedule is assigned but there is no life cycle date
				nextEligiblePhase = "Unspecified Life Cycle Date";
				formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextPhaseStartDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,ConversionUtil.stringToDate(lifeCycleDate));
				log.debug(XMLUtil.getXML(result));
				return result;
			}
			
			// once we have the above information we can start looking for the suspension for this component
			RecordManagerRowSet rmrs = fact.getLifeCycleSuspensionDAO().getEffectiveListByComponentId(filePlanComponentID);
			log.debug("number of susp compnents = " + rmrs.size());
			if (rmrs.size() > 0) {
				nextEligiblePhase = "Object Is Suspended";
				formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextPhaseStartDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,ConversionUtil.stringToDate(lifeCycleDate));
				log.debug(XMLUtil.getXML(result));
				return result;
			} 
			try{
				// If the read fails, the object phase stays 0 and no phase is excluded as the
				// current one.
				currentObjectPhaseID = filePlanComponentRMRS.getLong("LfCclPhsID");
			}catch (SQLException sqlException) {
			
			} 
			
			currentPhaseStartDate = ConversionUtil.stringToDate(lifeCycleDate);
			if (currentPhaseStartDate == null){
				throw new RecordManagerException(BusinessLayerError.LIFECYCLE_OPERATION_INVALID_CURRENT_PHASE_START_DATE, "LIFECYCLE_OPERATION_INVALID_CURRENT_PHASE_START_DATE", FilePlanComponentWorker.class.getName(), 0);
			}
			boolean cutOffActionFlagAsBoolean = false;
			String cutOffActionFlag;
			try {
				cutOffActionFlag = codePhasesRMRS.getString("CutoffActionFlg");
				cutOffActionFlagAsBoolean = ConversionUtil.stringToBoolean(cutOffActionFlag);
			} catch (SQLException sqle) {
						}
			log.debug("cutOffActionFlagAsBoolean = " + cutOffActionFlagAsBoolean);
			String cutOffPeriodCycleDate = null;
			int cutOffPeriod = 0;

			if (cutOffActionFlagAsBoolean) {				
				
				try {
					cutOffPeriodCycleDate = codePhasesRMRS.getString("CoffPrdCclDt");
					cutOffPeriod = codePhasesRMRS.getInt("CoffPrd");
				} catch (SQLException sqle){
				
				}
				
				log.debug("cutOffPeriodCycleDate " + cutOffPeriodCycleDate);
				
				// the first phase has a cut off: move its start date one day forward and then
				// on to the next cut off date.
				if (cutOffPeriod != 1){ // 1 means the cut off occurs on the fly
					Calendar calendarL = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
					calendarL.setTime(currentPhaseStartDate);
					log.debug("1: currentPhaseStartDate " + calendarL.getTime());
					calendarL.add(Calendar.DATE, 1);
					currentPhaseStartDate = getCutOffDate(calendarL.getTime(),cutOffPeriod,cutOffPeriodCycleDate);
					log.debug("2: currentPhaseStartDate after applying cutoff " + currentPhaseStartDate);
				}
				
			}
			
			String currentPhaseName = null;
			int periodUnitOfMeasure = 0; 
			
			int units = 1;
			int interval= 1;
			try{
				calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
				calendar.setTime(currentPhaseStartDate);
				log.debug("3: currentPhaseStartDate " + ConversionUtil.dateToString(calendar.getTime()));
				
				// at this stage we have the start date. here we iterate all the phases, starting with the first one:
				// if the reference date falls between the current start and end then we are done : Rule 1
				// if the current phase starts after the reference date then it is the next one : Rule 2
				
				while (! codePhasesRMRS.isAfterLast() && codePhasesRMRS.size() > 0) {
					
					// set to default the currentPhase properties
					currentPhaseName = null;			
					periodUnitOfMeasure = 0; 
					units = 1;
					// 2 is the value of Calendar.MONTH.
					interval= 2; // this is set by default to month for the case of no valid measure units.
					
					cutOffActionFlagAsBoolean = false;
					boolean closeActionFlagAsBoolean = false;		
					periodUnitOfMeasure = codePhasesRMRS.getInt("LfCclPrdUntMsr");
					units = codePhasesRMRS.getInt("LfCclPrd");
					currentPhaseID = codePhasesRMRS.getLong("LfCclPhsID");
					currentPhaseName = codePhasesRMRS.getString("LfCclPhsNm");
					cutOffActionFlag = codePhasesRMRS.getString("CutoffActionFlg");
					cutOffActionFlagAsBoolean = ConversionUtil.stringToBoolean(cutOffActionFlag);
					if (cutOffActionFlagAsBoolean) {
						currentPhaseCutoff = "true";
					} else {
						currentPhaseCutoff = "false";
					}
					String closeActionFlag = codePhasesRMRS.getString("CloseActionFlg");
					closeActionFlagAsBoolean = ConversionUtil.stringToBoolean(closeActionFlag);
					if (closeActionFlagAsBoolean) {
						currentPhaseClose = "true";
					} else {
						currentPhaseClose = "false";
					}
					switch (periodUnitOfMeasure) {
					case 1:  // Day
						interval = Calendar.DATE;
						break;
					case 2:	// Week
						units *= 7;
						interval = Calendar.DATE;
						break;
					case 3:  //Month
						interval = Calendar.MONTH;
						break;
					case 4: // Quarter (Calendar Months)
						interval = Calendar.MONTH;
						units *= 3;
						break;
					case 5: // Half Year (Calendar Months)
						interval = Calendar.MONTH;
						units *= 6;
						break;
					case 6: // Year (Clendar Months)
						interval = Calendar.MONTH;
						units *= 12;
					} 
					log.debug("4: currentPhaseStartDate " + calendar.getTime());
					log.debug("4: interval " + interval + " units " + units);
					calendar.add(interval, units);
					log.debug("5: currentPhaseEndDate " + calendar.getTime());
					// Every phase but the last ends one day before start plus period, so the next
					// phase starts exactly start plus period later. Example: a 2-month phase
					// starting 01-15 ends 03-14, and the next starts 03-15.
					if (!codePhasesRMRS.isLast())
						calendar.add(Calendar.DATE,-1);  // you are the last one, you will not be subtracted by one day
					log.debug("6: currentPhaseEndDate = " + calendar.getTime());
					// Advancing the cursor here is what moves the loop on. After the last row,
					// next() returns false and isAfterLast() ends the loop.
					if (codePhasesRMRS.next()) {
						// find out if the cutOff for the next phase is active
						cutOffActionFlagAsBoolean = false;
						try {
							cutOffActionFlag = "0";
							cutOffActionFlag = codePhasesRMRS.getString("CutoffActionFlg");
							cutOffActionFlagAsBoolean = ConversionUtil.stringToBoolean(cutOffActionFlag);
						} catch (SQLException e) {
						}
						log.debug("cutOffActionFlagAsBoolean = " + cutOffActionFlagAsBoolean);
						if (cutOffActionFlagAsBoolean)
						{
							try {
								cutOffPeriodCycleDate = codePhasesRMRS.getString("CoffPrdCclDt");
								cutOffPeriod = codePhasesRMRS.getInt("CoffPrd");
							} catch (SQLException sqle){
							
							}
							// When the next phase has a cut off, the current phase is stretched to
							// end the day before the cut off date. After the +1 below, the next
							// phase starts on the cut off date itself. A cut off period of 1
							// leaves the end unchanged.
							if(cutOffPeriod != 1) {
								log.debug("cutOffPeriodCycleDate " + cutOffPeriodCycleDate);
								calendar.setTime(getCutOffDate(calendar.getTime(),cutOffPeriod,cutOffPeriodCycleDate));
								log.debug("2: currentPhaseEndDate after applying cutoff " + calendar.getTime());
								calendar.add(Calendar.DATE,-1);
								}
						} 
						// the next phase starts the day after the current phase ends.
						calendar.add(Calendar.DATE,1);
						nextPhaseStartDate = calendar.getTime();
					}
					
					log.debug(" final: currentPhaseEndDate  " + calendar.getTime());
					// With a requested phaseID, only that phase can produce a result inside the
					// loop. A phaseID that matches no row falls through to the disposition switch
					// after the loop.
					if (phaseID != 0 ) {
						if (phaseID == currentPhaseID) {
							if (phaseID != currentObjectPhaseID && units > 0){
								nextEligiblePhase = currentPhaseName;
								log.debug(" nextEligiblePhase =" + nextEligiblePhase);
								nextEligiblePhaseDate = currentPhaseStartDate;
								nextEligiblePhaseID = currentPhaseID;
							} else {
								// the requested phase is the object's current phase or has no period
								nextEligiblePhase = "Ineligible for phase:  " + currentPhaseName;
								log.debug(" Rule 0 .  nextEligiblePhase =" + nextEligiblePhase);
		
								nextEligiblePhaseDate = null;
								nextEligiblePhaseID = 0;
							}
							formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextEligiblePhaseDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,ConversionUtil.stringToDate(lifeCycleDate));
							log.debug(XMLUtil.getXML(result));
							return result;
						}
					} else if (currentPhaseID != currentObjectPhaseID && currentPhaseStartDate.compareTo(referenceDateAsDate) <=0 && calendar.getTime().compareTo(referenceDateAsDate) > 0) {
						// the reference date falls within the current phase, so the currentPhaseID is the right one.
						nextEligiblePhase = currentPhaseName;
						log.debug(" Rule 1 . nextEligiblePhase =" + nextEligiblePhase);
						nextEligiblePhaseDate = currentPhaseStartDate;
						nextEligiblePhaseID = currentPhaseID;
						formXMLResult(nextEligablePhaseNode,nextEligiblePhase,currentPhaseStartDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,ConversionUtil.stringToDate(lifeCycleDate));
						log.debug(XMLUtil.getXML(result));
						return result;
					} else if (currentPhaseStartDate.compareTo(referenceDateAsDate)>0 &&  (currentPhaseID != currentObjectPhaseID || currentObjectPhaseID == 0) && units > 0 ){
						// the current phase starts after the reference date.
						nextEligiblePhase = currentPhaseName;
						log.debug(" Rule 2 . nextEligiblePhase =" + nextEligiblePhase);
						nextEligiblePhaseDate = currentPhaseStartDate;
						nextEligiblePhaseID = currentPhaseID;
						formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextEligiblePhaseDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,ConversionUtil.stringToDate(lifeCycleDate));
						log.debug(XMLUtil.getXML(result));
						return result;
					}
					// For the last phase nextPhaseStartDate is not updated, so this keeps the
					// previous value.
					currentPhaseStartDate = nextPhaseStartDate;
					log.debug(" final: currentPhaseStartDate  " + nextPhaseStartDate);
				}
				// a case where we reached the end and there is no next phase specified:
				
				dspType = managementCodeRMRS.getInt("DspTyp");
				log.debug("DspTyp " + dspType);
				log.debug("phaseID " + phaseID);
				
				// A phaseID of -3, -2 or -1 asks for the matching disposition: Review, Destroy or
				// Accession. Asking for a different disposition gives "Ineligible to be
				// Destroyed". Any other phaseID gives "Disposition type is unknown".
				switch (dspType) {
				case -3: // Review
					if (phaseID == 0 || phaseID == -3){
						nextEligiblePhase = "Review";
						nextEligiblePhaseID = -3;
						nextEligiblePhaseDate = calendar.getTime();
					} else if (phaseID == -2 || phaseID == -1) {
						nextEligiblePhase = "Ineligible to be Destroyed";
						nextEligiblePhaseID = 0;
						nextEligiblePhaseDate = null;
					} else {
						nextEligiblePhase = "Disposition type is unknown";
						nextEligiblePhaseID = 0;
						nextEligiblePhaseDate = null;
					}
					break;
				case -2: // Destruction
					if (phaseID == 0 || phaseID == -2){
						nextEligiblePhase = "Destroy";
						nextEligiblePhaseID = -2;
						nextEligiblePhaseDate = calendar.getTime();
					} else if (phaseID == -1 || phaseID == -3) {
						nextEligiblePhase = "Ineligible to be Destroyed";
						nextEligiblePhaseID = 0;
						nextEligiblePhaseDate = null;
					} else {
						nextEligiblePhase = "Disposition type is unknown";
						nextEligiblePhaseID = 0;
						nextEligiblePhaseDate = null;
					}
					break;
				case -1: 
					// accession
					if (phaseID == 0 || phaseID == -1){
						nextEligiblePhase = "Accession";
						nextEligiblePhaseID = -1;
						// accession data is the date when it falls into the last phase.
						// the start date is that of the last phase.
						if (calendar == null){
							calendar = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
							calendar.setTime(currentPhaseStartDate);
						}
						nextEligiblePhaseDate = calendar.getTime();
					} else if (phaseID == -2 || phaseID == -3) {
						nextEligiblePhase = "Ineligible to be Destroyed";
						nextEligiblePhaseID = 0;
						nextEligiblePhaseDate = null;
					} else {
						nextEligiblePhase = "Disposition type is unknown";
						nextEligiblePhaseID = 0;
						nextEligiblePhaseDate = null;
					}
					break;
				default: // unknown disposition type
					nextEligiblePhase = "Disposition type is unknown";
					nextEligiblePhaseID = 0;
					nextEligiblePhaseDate = null;
					
				
				}
	
				formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextEligiblePhaseDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,ConversionUtil.stringToDate(lifeCycleDate));
				log.debug(XMLUtil.getXML(result));
				return result;
			}catch (SQLException exception){
				throw new RecordManagerException(FilePlanComponentWorker.class.getName(), exception, dbConfig);
			}
			
		
		} else {
			nextEligiblePhase = "Unspecified Life Cycle Code";
			formXMLResult(nextEligablePhaseNode,nextEligiblePhase,nextPhaseStartDate,nextEligiblePhaseID,currentPhaseCutoff, currentPhaseClose,lifeCycleCodeName,nextEligiblePhaseDate);
			log.debug(XMLUtil.getXML(result));
			return result;
		}
	}
	
	/*
	 * This function adds the meta data items of the life cycle columns so that they
	 * can be handled like the other normal attributes.
	 */
	public static void addMetaData(Locale locale, Document  allFilePlanComponentsAsDoc, Node metaDataNode,  long filePlanComponentDef)
	{
		String flPlnCmpntDefNm = null;
		MessageResources msgResource = MessageResourcesFactory.getMessageResources(locale);
		// metaDataNode must have a first child that itself has a child, or this dereference
		// throws. That first item supplies FlPlnCmpntDefNm for every added item.
		Node firstNode = metaDataNode.getFirstChild().getFirstChild();
		 // get the name of the file plan component as it appears in the XML meta data
		 
		Node attribNode = XMLUtil.getAttribute(firstNode, "FlPlnCmpntDefNm");
		if (attribNode != null)
		{
			flPlnCmpntDefNm = attribNode.getNodeValue();
		}
		String effectiveLifeCycleDateCapt = msgResource.getMessage("EFFECTIVE_LIFE_CYCLE_DATE_CAPTION");

		Element item = allFilePlanComponentsAsDoc.createElement("Item");
		
		item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
		item.setAttribute("FlPlnCmpntAttrDefCapt", effectiveLifeCycleDateCapt);
		item.setAttribute("FlPlnCmpntAttrDefColNm", "EffectiveLifeCycleDate");
		item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
		item.setAttribute("FlPlnCmpntAttrDefDatTyp", "3");
		// Each item is inserted before the current first child, and firstNode is re-read each
		// time. The final order is therefore the reverse of insertion: NextEligiblePhaseID,
		// NextEligiblePhaseDate, NextEligiblePhaseName, CutOff, Close, EffectiveLifeCycleCode,
		// EffectiveLifeCycleDate, then the original items.
		metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
		firstNode = metaDataNode.getFirstChild().getFirstChild();
			String effectiveLifeCycleCodeCapt = msgResource.getMessage("EFFECTIVE_LIFE_CYCLE_CODE_CAPTION");
			item = allFilePlanComponentsAsDoc.createElement("Item");
			
			item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
			item.setAttribute("FlPlnCmpntAttrDefCapt", effectiveLifeCycleCodeCapt);
			item.setAttribute("FlPlnCmpntAttrDefColNm", "EffectiveLifeCycleCode");
			item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
			item.setAttribute("FlPlnCmpntAttrDefDatTyp", "4");
			metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
		  firstNode = metaDataNode.getFirstChild().getFirstChild();
		 String closeCapt = msgResource.getMessage("CLOSE");
		
		item = allFilePlanComponentsAsDoc.createElement("Item");
		
		item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
		item.setAttribute("FlPlnCmpntAttrDefCapt", closeCapt);
		item.setAttribute("FlPlnCmpntAttrDefColNm", "Close");
		item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
		item.setAttribute("FlPlnCmpntAttrDefDatTyp", "1");
		metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
		 firstNode = metaDataNode.getFirstChild().getFirstChild();
		 String cutOffCapt=  msgResource.getMessage("CUT_OFF_CAPTION");
		
		item = allFilePlanComponentsAsDoc.createElement("Item");
		
		item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
		item.setAttribute("FlPlnCmpntAttrDefCapt", cutOffCapt);
		item.setAttribute("FlPlnCmpntAttrDefColNm", "CutOff");
		item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
		item.setAttribute("FlPlnCmpntAttrDefDatTyp", "1");
		metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
		firstNode = metaDataNode.getFirstChild().getFirstChild();
		String  phaseNameCapt=  msgResource.getMessage("NEXT_ELIGIBLE_PHASE_NAME_CAPTION");
	 
		item = allFilePlanComponentsAsDoc.createElement("Item");
		
		item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
		
		item.setAttribute("FlPlnCmpntAttrDefCapt", phaseNameCapt);
		item.setAttribute("FlPlnCmpntAttrDefColNm", "NextEligiblePhaseName");
		item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
		item.setAttribute("FlPlnCmpntAttrDefDatTyp", "6");
		metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
		firstNode = metaDataNode.getFirstChild().getFirstChild();
		String phaseDateCapt =  msgResource.getMessage("NEXT_ELIGIBLE_PHASE_DATE_CAPTION");
	
		item = allFilePlanComponentsAsDoc.createElement("Item");
		item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
		item.setAttribute("FlPlnCmpntAttrDefCapt", phaseDateCapt);
		item.setAttribute("FlPlnCmpntAttrDefColNm", "NextEligiblePhaseDate");
		item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
		item.setAttribute("FlPlnCmpntAttrDefDatTyp", "3");
		metaDataNode.getFirstChild().appendChild(item);
		// insertBefore first removes a node that is already in the tree, so the item appended
		// above ends up at the front, not also at the end.
		metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
		firstNode = metaDataNode.getFirstChild().getFirstChild();
		String  phaseIdCapt=  msgResource.getMessage("NEXT_ELIGIBLE_PHASE_ID_CAPTION");
		
		item = allFilePlanComponentsAsDoc.createElement("Item");
		
		item.setAttribute("FlPlnCmpntDefNm", flPlnCmpntDefNm);
		
		item.setAttribute("FlPlnCmpntAttrDefCapt", phaseIdCapt);
		item.setAttribute("FlPlnCmpntAttrDefColNm", "NextEligiblePhaseID");
		item.setAttribute("FlPlnCmpntDefID",String.valueOf(filePlanComponentDef));
		item.setAttribute("FlPlnCmpntAttrDefDatTyp", "4");
		metaDataNode.getFirstChild().insertBefore(item,firstNode);
		
	}
	
}
