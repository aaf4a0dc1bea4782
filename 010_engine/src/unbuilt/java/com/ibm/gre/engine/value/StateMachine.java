package com.ibm.gre.engine.value;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Bean class used to hold named attributes for state machine operations.
 */
public class StateMachine implements Serializable {

    /**
     * Backed by a HashMap, so null keys and values are accepted. getAttribute returns null both
     * for a missing key and for a stored null.
     */
    private HashMap attributeContainer = new HashMap();

    /**
     * @param key
     * @return the attribute stored under the key, or null
     */
    public Object getAttribute(String key) {
        return attributeContainer.get(key);
    }

    /**
     * @param key
     * @param attribute
     */
    public void setAttribute(String key, Object attribute) {
        attributeContainer.put(key, attribute);
    }
    
    /**
     * Removes all attributes.
     */
    public void clear() {
        attributeContainer.clear();
    }
}
