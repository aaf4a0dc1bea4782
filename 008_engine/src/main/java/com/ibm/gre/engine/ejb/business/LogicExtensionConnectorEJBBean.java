package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.util.RecordManagerException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EventObject;
import java.util.Iterator;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import com.ibm.gre.engine.util.BusinessLayerError;

/**
 * Session bean that calls a named method by reflection on each extension listener. It keeps only
 * the session context.
 */
public class LogicExtensionConnectorEJBBean implements SessionBean {

    /** The reference to the session context */
    private SessionContext mySessionCtx;

    /**
     * Gets the context.
     * 
     * @return The session context.
     */
    public SessionContext getSessionContext() {
        return mySessionCtx;
    }

    /**
     * Sets the context. Called by the container, never called by the application.
     * 
     * @param ctx
     *            The session context.
     * @see javax.ejb.SessionBean#setSessionContext(SessionContext)
     */
    public void setSessionContext(SessionContext ctx) {

        mySessionCtx = ctx;
    }

    /**
     * Note: Called by the container and never called by the application. Create method always match with create
     * method in the home Interface.
     */
    public void ejbCreate() throws CreateException {
    }

    /**
     * Called by the container and is never called by a client.
     */
    public void ejbActivate() {
    }

    /**
     * Called by the container and is never called by the application.
     */
    public void ejbPassivate() {
    }

    /**
     * Note: Called by the container and never called by the application.
     */
    public void ejbRemove() {
    }
    
    /**
     * Calls methodName(EventObject) on each listener in list order. clazz is not used; the method
     * is looked up on each listener's own class. A null or empty list does nothing.
     */
    public void execute(Class clazz, String methodName, EventObject eventObject, List listenerList) throws RecordManagerException {
        // no extension -> exit
        if (listenerList == null || listenerList.isEmpty()) {
            return;
        }

        // execute each extension plugin
        Iterator it = listenerList.iterator();
        try {
            // The first failure ends the loop, and the effects of listeners already called remain.
            while (it.hasNext()) {
                Object listener = it.next();

                // getDeclaredMethod finds only methods declared on the listener's own class, not
                // inherited ones, and the parameter type must be exactly EventObject.
                Class[] argClasses = new Class[1];
                argClasses[0] = EventObject.class;
                Object[] argObjects = new Object[1];
                argObjects[0] = eventObject;

                // get the desired method to invoke ClassName "." MethodName
                Method method = listener.getClass().getDeclaredMethod(
                                methodName, argClasses);

                // invoke the method
                method.invoke(listener, argObjects);
            }
        } catch (NoSuchMethodException e) {
            RecordManagerException rme = new RecordManagerException(
                            BusinessLayerError.EXTENSION_METHOD_NOT_FOUND,
                            "Method not found: " + methodName,
                            getClass().getName(),
                            0);
            rme.addMessageParameter(methodName);
            throw rme;
        } catch (InvocationTargetException e) {
            // A RecordManagerException from a listener is rethrown unchanged. Any other cause
            // becomes 2021007, whose message is then the InvocationTargetException's own, usually
            // null.
            if (e.getTargetException() instanceof RecordManagerException) {
                throw (RecordManagerException) e.getTargetException();
            } else {
                throw new RecordManagerException(
                                BusinessLayerError.UNKNOWN,
                                e.getMessage(),
                                getClass().getName(),
                                1);
            }
        } catch (IllegalAccessException e) {
            throw new RecordManagerException(
                            BusinessLayerError.UNKNOWN,
                            e.getMessage(),
                            getClass().getName(),
                            1);
        }
    }
}
