/*
 * Decides whether a charge-out or reservation may go ahead by checking permission masks on one
 * file plan component. Depending on the mode, it checks the acting user's groups, a target user
 * together with that user's groups, or both. Each checked side passes if any permission row for
 * the component's own definition has the action's mask bit set. The result is the AND of both
 * sides, and a side the mode does not check counts as passed.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.PermissionDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.StateMachine;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;

/** 
 * RecordsOperations component.
 */
public class RecordsOperationsPermissionsEJBBean extends Permissions implements SessionBean {

	/**
	 * Bit masks tested against FlPlnCmpntActnMsk: 256 is bit 8 for reserve and 512 is bit 9 for
	 * charge-out, so a mask of 768 grants both.
	 */
	public static final int actionMaskReserve            = 256; 
	public static final int actionMaskChargeOut          = 512;
	/**
	 * Modes for the validateUser argument: 0 skips all checks, 1 checks the acting user's groups,
	 * 2 checks the target user, and 3 runs both. They are compared by equality, not as bits.
	 */
	public static final int USERNONE 					= 0;
	public static final int USERBY 						= 1;	
	public static final int USERTO						= 2;
	public static final int USERBOTH 					= 3;
	
	 
/**
 * validates the charge_out/reserve operations on behalf of the users
 */
	public boolean validateUser(	 
			StateMachine stateMachine,
			long toUserID, 
			long filePlanComponentID,
			int validateUser,
			long componentDefinitionType) throws RecordManagerException {
		
		// Both attributes are read and cast before the mode check, so a wrongly typed attribute
		// throws ClassCastException even in mode 0.
		DBConfig dbConfig = (DBConfig)stateMachine.getAttribute("DATASOURCE");
		User user = (User)stateMachine.getAttribute("USER");
		if(USERNONE == validateUser)
			return true;
		// Flags start true so a side the mode does not check never blocks the result. A mode value
		// outside 0-3 runs neither block and returns true.
		boolean actionUserByFlg = true;
		boolean actionUserToFlg = true;
		String columnName =null;
		// -20 is the charge out type, -19 the reservations type
		if(componentDefinitionType == ComponentDefinitionTypes.CHARGE_OUT)
 			columnName = "ChargeOutFlPlnCmpntID";
		if(componentDefinitionType == ComponentDefinitionTypes.RESERVATION)
 			columnName = "ReservFlPlnCmpntID";
		 
		long filePlanComponentDefinitionID = 0;
		FilePlanComponentEJBLocal filePlanComponentLocal = getFilePlanComponent();
		// The component's definition id is read as a string field and parsed, so a non-numeric
		// value throws NumberFormatException. Only permission rows with this definition id are
		// counted below.
		filePlanComponentDefinitionID = Long.parseLong(filePlanComponentLocal.getField(stateMachine,filePlanComponentID, "FlplnCmpntDefID", false));
		
		
		// get permissions for Group membership if user has any.
		DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
		PermissionDAO permissionDAO = factory.getPermissionDAO();

		if((USERBY == validateUser) || (USERBOTH == validateUser) ){
			RecordManagerRowSet rmrs = null; 
			// From here the acting side fails unless some row grants the action.
			actionUserByFlg = false;
			
			
			rmrs = permissionDAO.getPermissionsByID(user.getUserGroupIdList(),filePlanComponentID);
			System.out.println("hereL: "+rmrs);
			try{
				// Every row whose definition id matches is checked. Any one matching row that
				// grants the action is enough.
				while(rmrs.next()){
				  	if(rmrs.getLong("FlPlnCmpntDefID") == filePlanComponentDefinitionID){//just check our entries
				  		if(componentDefinitionType == ComponentDefinitionTypes.RESERVATION){
				  			// Example: a mask of 768 & 256 gives 256, so the flag turns true and
				  			// the OR keeps it true for the rest of the loop.
				  			actionUserByFlg |= ((rmrs.getLong("FlPlnCmpntActnMsk") & actionMaskReserve) == actionMaskReserve);
				  		}else if(componentDefinitionType == ComponentDefinitionTypes.CHARGE_OUT){
				  			actionUserByFlg |= ((rmrs.getLong("FlPlnCmpntActnMsk") & actionMaskChargeOut)== actionMaskChargeOut);
				  		}
				  	}
				}
			}catch(SQLException e){
				log.debug("Exception caught: ", e);
				// SQL failures are logged and rethrown wrapped with the data source config.
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}//end try
				 
		}
			 
		//get permissions for the target user and the user's groups
		if((USERTO == validateUser) ||  (USERBOTH == validateUser))  { 
			actionUserToFlg = false;
			try{
				// The target user's own id comes first, then each group id is appended after a
				// comma, so user 42 in groups 7 and 9 gives "42,7,9".
				String toUserGroupIdList = String.valueOf(toUserID);
				//get the value of all groups for the user		
				RecordManagerRowSet rowSetGroups = factory.getGroupDAO().getGroupsByUserId(toUserID);
				
				while(rowSetGroups.next()){
					toUserGroupIdList = String.valueOf(toUserGroupIdList)+","; 
					toUserGroupIdList = String.valueOf(toUserGroupIdList)+rowSetGroups.getLong("GRPID"); 
				}
				
				// Same lookup as for the acting user, but keyed by the id list built above.
				RecordManagerRowSet rmrs = permissionDAO.getPermissionsByID(toUserGroupIdList,filePlanComponentID);
				
				while(rmrs.next()){
				  	if(rmrs.getLong("FlPlnCmpntDefID") == filePlanComponentDefinitionID){//just check our entries
				  		if(componentDefinitionType == ComponentDefinitionTypes.RESERVATION){
				  			actionUserToFlg |= ((rmrs.getLong("FlPlnCmpntActnMsk") & actionMaskReserve) == actionMaskReserve);
				  		}else if(componentDefinitionType == ComponentDefinitionTypes.CHARGE_OUT){
				  			actionUserToFlg |= ((rmrs.getLong("FlPlnCmpntActnMsk") & actionMaskChargeOut)== actionMaskChargeOut);
				  		}
				  	}
				}//end-while
			} catch(SQLException e){
				log.debug("Exception caught: ", e);
				throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
			}//catch
				
		} 
	
	 
		// Both flags must be true: in mode 3, a true acting side and a false target side give
		// false.
		return (actionUserByFlg&actionUserToFlg);
 }
	 
}
