package com.ibm.gre.webclient.fileplanadmin.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.fileplanadmin.forms.ComponentSuspensionForm;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

/**
 * This Class updates the lifecycle suspensions for the current component.
 * The suspensions selected by the user are added to the component. The suspensions mentioned in the originalEntries
 * which are no longer selected are removed from the component's suspensions. 
 */
public class ComponentSuspensionSaveAction extends CommonAction{
	
	/**
	 * Constructor for ComponentSuspensionSaveAction.
	 */
	public ComponentSuspensionSaveAction() {
		super();
	}
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.CommonAction#greExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {

		CallDataBean callDataBean = getCallDataBean(request);
		CallAdapter adapter = BusinessLayerFactory.getAdapter();

		ComponentSuspensionForm f_form = (ComponentSuspensionForm) form;
		long[] selList = f_form.getSelCurrent();
		String originalEntries = f_form.getOriginalEntries();
		// Removal has to run before adding, because it zeroes each selected ID that is already
		// attached, and addSuspensions then skips those. It runs even when nothing is selected, so
		// every original entry is removed in that case.
		removeSuspensions(callDataBean, adapter, originalEntries, selList, f_form.getComponentID());
		
		// A null selection means there is nothing to add, and the removals above have already run.
		if (selList == null)
			return;
			
		addSuspensions(callDataBean, adapter, selList, f_form.getComponentID());
	}
	/**
	 * Looks for the original Id in the list of selected suspensions. 
	 * If it is found, its entry in the selected list is cleared so that it is not added again.
	 * @param selList - List of lifecycle suspensions which needs to be updated to the component
	 * @param originalId - id of a lifecycle suspension which is already associated with the component
	 * @return boolean - represents whether the original Id is selected or not
	 */
	private boolean findFromSelectedList(long[] selList, long originalId) {
		// With no selection every original ID counts as not selected, so the caller removes it.
		if (selList == null)
			return false;
			
		for (int i = 0; i < selList.length; i++)
		{
			// Only the first matching slot is cleared. If an ID appears twice in the selection,
			// its second copy stays non-zero and is passed to add.
			if (selList[i] == originalId) {
				selList[i] = 0;  // found id, will ignore it in add list.
				return true;
			}	
		}	
		return  false;
	}
	/** 
	 * This method traverses the items in the originalList. If the original items are not selected by the user then they are removed from the component.
	 * @param callDataBean - Security Credentials
	 * @param adapter - Session Bean 
	 * @param originalEntries - original list of suspensions which needs to be removed from the component
	 * @param selList - new list of suspensions selected by the user which needs to be added to the component
	 * @param cmpntID - component ID for which the suspensions has to removed
	 * @throws Exception
	 */
	private void removeSuspensions(
		CallDataBean callDataBean, CallAdapter adapter, String originalEntries, 
		long[] selList, long cmpntID) throws Exception {
		// An empty originalEntries yields no tokens and removes nothing. A non-numeric token
		// throws NumberFormatException, which stops the remaining removals; the earlier ones have
		// already been made.
		StringTokenizer st = new StringTokenizer(originalEntries, ",");
		while (st.hasMoreTokens())
		{
			//for each token
			long lifecycleSuspensionID = Long.parseLong(st.nextToken());
			if (!findFromSelectedList(selList, lifecycleSuspensionID))
			{
				adapter.lifeCycleSuspensionRemoveComponent(callDataBean, lifecycleSuspensionID, cmpntID);				
			}
		}	
	}
	/**
	 * Adds the suspensions, which are selected by the user and needs to be mapped with the component.
	 * @param callDataBean - Security Credentials
	 * @param adapter - Session Bean
	 * @param selList - List of suspensions which needs to be added to the component
	 * @param cmpntID - Component ID for which the suspensions has to be added
	 * @throws Exception
	 */
	private void addSuspensions(
		CallDataBean callDataBean, CallAdapter adapter, long[] selList, long cmpntID) throws Exception {
		for (int i = 0; i < selList.length; i++)	
		{
			// Zero marks an entry cleared during removal, so a selected ID of 0 is never added.
			// Example: originals "5,7" and selection {7,9} remove 5, clear 7 to 0, and add only 9.
			if (0 != selList[i])
			{
				// only do add for ones were not cleared in remove step
				adapter.lifeCycleSuspensionAddComponent(callDataBean, selList[i], cmpntID);
			}	
		}			
	}	
	/* (non-Javadoc)
	 * @see com.ibm.gre.webclient.common.Common#getFunctionAccessRights()
	 */
	protected long getFunctionAccessRights() {
		return 16L;
	}
}
