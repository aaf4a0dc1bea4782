/*
 * Local EJB home whose create method returns a HostInterfaceLocal for a given user, record system
 * ID and host system.
 */
package com.ibm.gre.engine.recordhost.local;

import com.ibm.gre.engine.value.User;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface HostHomeInterfaceLocal extends EJBLocalHome {
        public HostInterfaceLocal create(User user, String recordSysID, String hostsystem)
            throws CreateException;
    
}
