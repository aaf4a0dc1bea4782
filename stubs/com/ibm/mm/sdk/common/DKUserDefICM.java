// Stand-in for the content-manager API's user definition.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKUserDefICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String name;
    private String description;
    private String userPWD;
    private String privSetName;
    private String grantPrivSetName;
    private String dflItemACLName;
    private String collName;
    private String objServerName;

    public DKUserDefICM(String name) { this.name = name; }

    public String getName() { return name; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }
    String getUserPWD() { return userPWD; }
    public void setUserPWD(String userPWD) { this.userPWD = userPWD; }
    public String getPrivSetName() { return privSetName; }
    public void setPrivSetName(String privSetName) { this.privSetName = privSetName; }
    public String getGrantPrivSetName() { return grantPrivSetName; }
    public void setGrantPrivSetName(String name) { this.grantPrivSetName = name; }
    public String getDflItemACLName() { return dflItemACLName; }
    public void setDflItemACLName(String name) { this.dflItemACLName = name; }
    public String getCollName() { return collName; }
    public void setCollName(String collName) { this.collName = collName; }
    public String getObjServerName() { return objServerName; }
    public void setObjServerName(String objServerName) { this.objServerName = objServerName; }
}
