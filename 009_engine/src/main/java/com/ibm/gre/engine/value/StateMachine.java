package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.util.HashMap;

/**
 * a StateMachine stores states as named attributes. The steps in the
 * state machine process can use state as their input or output parameters.
 */
public class StateMachine implements Serializable{

	/**
	 * Holds the attribute values by key.
	 */
	private HashMap attributeContainer = new HashMap();
	

	/**
	 * Get the attribute by making use of the specified
	 * key.
	 * 
	 * @param key the key of the attribute
	 * @return the attribute value, which is an object.
	 */
	public Object getAttribute(String key) {
		
        // Returns null both for a missing key and for a key stored with a null value.
        return  attributeContainer.get(key);
    }
	
	/**
	 * Set the attribute value in the specified key.
	 * @param key the attribute key
	 * @param obj the attribute value object.
	 */
	public void setAttribute(String key, Object obj) {
		
		attributeContainer.put(key, obj);
		
	}
	
	
	/**
	 * Clear the state machine attribute container.
	 *
	 */
	public void clear(){
		attributeContainer.clear();
	}
	
	/**
	 * Copy the known attributes into a new state machine.
	 * @return cloned state machine.
	 */
	public StateMachine clone(){
		
		 // Only the listed keys are carried over, and any other attribute is dropped. Values are
		 // shared references, not copies, so mutating a shared value affects both machines.
		 StateMachine clonedSM = new StateMachine();
		
		 
		 clonedSM.setAttribute(StateMachineKeys.USER, this.getAttribute(StateMachineKeys.USER));
		 clonedSM.setAttribute(StateMachineKeys.DATASOURCE, this.getAttribute(StateMachineKeys.DATASOURCE));
		 clonedSM.setAttribute(StateMachineKeys.REMOTE_OBJECTS, this.getAttribute(StateMachineKeys.REMOTE_OBJECTS));
		 
		 // both host home entries are reset to null
		 clonedSM.setAttribute(StateMachineKeys.HOSTS_EJB_HOMES, null);
		 // The keys are present with null values, so getAttribute returns null for them in the
		 // clone until something sets them again.
		 clonedSM.setAttribute(StateMachineKeys.HOSTS_REMOTE_OBJECTS, null);
		 
		 clonedSM.setAttribute(StateMachineKeys.HOST_FILTER_FOR_GROUPS, this.getAttribute(StateMachineKeys.HOST_FILTER_FOR_GROUPS));
		 clonedSM.setAttribute(StateMachineKeys.HOST_FILTER_FOR_USERS, this.getAttribute(StateMachineKeys.HOST_FILTER_FOR_USERS));
		 clonedSM.setAttribute(StateMachineKeys.STREAM_CONTENT, this.getAttribute(StateMachineKeys.STREAM_CONTENT));
		 clonedSM.setAttribute(StateMachineKeys.TRANSFER_META_DATA_DIR, this.getAttribute(StateMachineKeys.TRANSFER_META_DATA_DIR));
		 clonedSM.setAttribute(StateMachineKeys.TRANSFER_CONTENT_DIR, this.getAttribute(StateMachineKeys.TRANSFER_CONTENT_DIR));
		 clonedSM.setAttribute(StateMachineKeys.TRANSFER_AUDITHISTORY_DIR, this.getAttribute(StateMachineKeys.TRANSFER_AUDITHISTORY_DIR));

		 return clonedSM;
	}

}
