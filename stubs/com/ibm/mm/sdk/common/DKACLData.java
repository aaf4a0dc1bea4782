// Stand-in for the content-manager API's ACL entry: a user or group (patron) and its privilege set.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKACLData implements Serializable {
    private static final long serialVersionUID = 1L;

    private short patronType;
    private String userGroupName;
    private DKPrivilegeSetICM privilegeSet;

    public short getPatronType() { return patronType; }
    public void setPatronType(short patronType) { this.patronType = patronType; }
    public String getUserGroupName() { return userGroupName; }
    public void setUserGroupName(String userGroupName) { this.userGroupName = userGroupName; }
    public DKPrivilegeSetICM getPrivilegeSet() { return privilegeSet; }
    public void setPrivilegeSet(dkPrivilegeSet privilegeSet) { this.privilegeSet = (DKPrivilegeSetICM) privilegeSet; }
    public String getPrivilegeSetName() { return privilegeSet == null ? null : privilegeSet.getName(); }
}
