package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;

import java.util.EventObject;
import java.util.List;

import javax.ejb.EJBLocalObject;

/**
 * Local view of LogicExtensionConnectorEJBBean. Listeners must declare methodName with exactly one
 * EventObject parameter.
 */
public interface LogicExtensionConnectorEJBLocal extends EJBLocalObject {
    
    /**
     * Execute logic extensions of the gre.
     * @param clazz		Given class containing the extension interface.
     * @param methodName	Method name.
     * @param eventObject	Parameter of this method.
     * @param listenerList	List of all listeners which implement the extension.
     * @throws RecordManagerException
     */
    public void execute(Class clazz, String methodName, EventObject eventObject, List listenerList) throws RecordManagerException;
}
