package com.ibm.rme.sdk;

import com.ibm.gre.engine.ejb.facade.LoginManagerEJB;

/**
 * One slot of the login manager pool in RMEIRMConnection: a login manager and whether a
 * connection is using it.
 */
class EJBInfo
{
      public LoginManagerEJB loginManager;
      public boolean isUsed;
}
