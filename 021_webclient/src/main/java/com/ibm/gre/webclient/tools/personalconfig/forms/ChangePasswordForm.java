package com.ibm.gre.webclient.tools.personalconfig.forms;

import org.apache.struts.action.ActionForm;

/**
 * Struts form bean of the personal change password page: the signed-in user's name, the minimum
 * password length from the system registry, and the old, new and confirmed passwords as entered.
 */
public class ChangePasswordForm extends ActionForm
{
    private String userName;
    private String minPwLen;
    private String oldPassword;
    private String newPassword;
    private String confirmNewPassword;

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getMinPwLen()
    {
        return minPwLen;
    }

    public void setMinPwLen(String minPwLen)
    {
        this.minPwLen = minPwLen;
    }

    public String getOldPassword()
    {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword)
    {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword()
    {
        return newPassword;
    }

    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }

    public String getConfirmNewPassword()
    {
        return confirmNewPassword;
    }

    public void setConfirmNewPassword(String confirmNewPassword)
    {
        this.confirmNewPassword = confirmNewPassword;
    }
}
