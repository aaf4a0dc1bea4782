/*
 * Declares the local EJB business view for auto-classify rules: rules travel as XML strings, each
 * operation is scoped by a DBConfig, and every method reports failure as RecordManagerException.
 * Add returns a long, while update, delete, validate and get-by-ID take a long ruleId, and getList
 * takes a numeric user ID rather than a User.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.value.User;

/**
 * Local interface for Enterprise Bean: AutoClassifyRuleEJB
 */
public interface AutoClassifyRuleEJBLocal extends javax.ejb.EJBLocalObject
{
    
    public long addAutoClassifyRule(
        com.ibm.gre.engine.value.DBConfig dBConfig,
        User user,
        java.lang.String ruleAsXml) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    public void updateAutoClassifyRule(
        com.ibm.gre.engine.value.DBConfig dBConfig,
        User user,
        long ruleId,
        java.lang.String ruleAsXml) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    public void deleteAutoClassifyRule(
        com.ibm.gre.engine.value.DBConfig dBConfig,
        User user,
        long ruleId) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    /**
     * Unlike add, update and delete, validation takes no User, so this call carries no caller
     * identity.
     */
    public void validateAutoClassifyRule(
        com.ibm.gre.engine.value.DBConfig dBConfig,
        long ruleId,
        java.lang.String ruleAsXml) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    public java.lang.String getByID(
        com.ibm.gre.engine.value.DBConfig dBConfig,
        long ruleId) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
    public java.lang.String getList(
        com.ibm.gre.engine.value.DBConfig dBConfig,
        long userId) throws 
            com.ibm.gre.engine.util.RecordManagerException;
    
}
