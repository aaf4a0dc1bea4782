package com.ibm.gre.engine.ejb.facade;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.value.StateMachine;

import javax.ejb.CreateException;
import javax.ejb.Handle;
import javax.ejb.SessionBean;

/**
 * <P>This class "manages" the Definitions</P>
 * <P>This EJB acts as a facade in front of the actual definition
 * controllers. Before each call it notifies all the controller
 * plug-ins through calls of their notify methods.</P>
 * <P>Failures in modifying methods mark the current transaction
 * for rollback.</P>
 */
public class DefinitionControllerEJBBean extends SessionFacade
    implements SessionBean
{
    
    /**
     * <P>create() life cycle method of EJB</P>
     * 
     * @param h handle
     * @param sh state machine
     *  
     *@exception CreateException if the bean could not be created
     */
    public void ejbCreate(Handle h, StateMachine sh)
        throws CreateException
    {
        
        // All setup is left to SessionFacade. It receives the caller's handle and state machine
        // together with the runtime class of this bean.
        super.ejbCreate(
            h, 
            sh, 
            this.getClass());
    } 


    /**
     * This returns this bean's own remote reference from the session context. The cast holds only
     * while the deployed remote interface is DefinitionControllerEJB.
     */
    public DefinitionControllerEJB getRemoteObject()
    {
        return (DefinitionControllerEJB)super.mySessionCtx.getEJBObject();
    }
    
    /**
     * <P>This method is used to get all AttributeDefinitions as an XML string.</P>
     */
    public String getAttributeDefinitionList()
        throws RecordManagerException
    {
        // Every facade method logs the call and then notifies the controller plug-ins before
        // touching definition data. The plug-ins are therefore notified even when the lookup later
        // fails.
        super.log.info("getAttributeDefinitionList()");
        
        String ret = null;
        
        // This is read-only, so a failure is localised, logged and rethrown without marking the
        // transaction for rollback.
        try
        {
            this.notifyControllers();
            
            // Attribute definitions are fetched without a database configuration, unlike the
            // component definitions further down.
            ret = this.getAttributeDefinitionLocal().getList();
            
            return ret;    
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            throw e;
        }   

    }
    
    /**
     * <P>This method is used to get the AttributeDefinition with specified ID as an XML string.</P>
     */
    public String getAttributeDefinitionByID(long attrDefID)
        throws RecordManagerException
    {
        super.log.info("getAttributeDefinitionByID(" + attrDefID + ")");
        
        String ret = null;

        try
        {
            this.notifyControllers();
            
            ret = this.getAttributeDefinitionLocal().getByID(attrDefID);
            
            return ret;    
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            throw e;
        }
    }
    
    /**
     * <P>This method is used to get all AttributeDefinitions of the specified ComponentDefinition as an XML string.</P>
     */
    public String getAttributeDefinitionByCompDefID(long compDefDefID)
        throws RecordManagerException
    {
        super.log.info("getAttributeDefinitionByCompDefID(" + compDefDefID + ")");
        
        String ret = null;

        try
        {    
            this.notifyControllers();
            
            // compDefDefID identifies a component definition, not an attribute definition. The
            // result lists every attribute definition belonging to it as XML.
            ret = this.getAttributeDefinitionLocal().getByCompDefIDAsXMLString(compDefDefID);
            return ret;    
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            throw e;
        }
    }
    
    /**
     * <P>This method is used to add a new AttributeDefinition passed as XML string.
     * @returns id of new object</P>
     */
    public long addAttributeDefinition(String attributeDefinition)
        throws RecordManagerException
    {
        super.log.info("addAttributeDefinition(" + attributeDefinition + ")");
        
        try
        {
            this.notifyControllers();
            
            // Modifying calls pass the current user to the local definition bean. The value
            // returned is the id assigned to the new attribute definition.
            return this.getAttributeDefinitionLocal().add(this.getUser(), attributeDefinition);
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            mySessionCtx.setRollbackOnly();
            // The transaction is marked rollback-only before the exception leaves the bean. That
            // way nothing written by this call can commit, even if the caller catches the
            // exception. All modifying methods follow this rule; the read methods only log and
            // rethrow.
            throw e;
        }
    }
    
    /**
     * <P>This method is used to delete a AttributeDefinition.</P>
     */
    public void deleteAttributeDefinition(long attrDefID)
        throws RecordManagerException
    {
        super.log.info("deleteAttributeDefinition(" + attrDefID + ")");
        
        try
        {
            this.notifyControllers();
            
            this.getAttributeDefinitionLocal().delete(this.getUser(), attrDefID);
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            mySessionCtx.setRollbackOnly();
            // This follows the same rollback rule as addAttributeDefinition.
            throw e;
        }
    }

    /**
       * <P>This method is used to update the AttributeDefinition passed
       * as XML string.</P>
       */
    public void updateAttributeDefinition(long attrDefID, String strXML)
        throws RecordManagerException
    {
        super.log.info("updateAttributeDefinition" +
            "(" + attrDefID + ", " + strXML + ")");
        
        try
        {
            this.notifyControllers();
            
            this.getAttributeDefinitionLocal().update(this.getUser(),attrDefID,strXML);
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            mySessionCtx.setRollbackOnly();
            // This follows the same rollback rule as addAttributeDefinition.
            throw e;
        }
        
    }

    /**
     * <P> This method return the filePlanCompDef object identified by 
     * the Id, formatted as an XML string.<P>
     */
    public String getComponentDefinitionById(long filePlanCompDefId) 
        throws RecordManagerException
    {
        super.log.info("getComponentDefinitionById(" + filePlanCompDefId + ")");
        
        String ret = null;
        
        try
        {
            this.notifyControllers();
            
            // Component definitions are reached through a local bean obtained for the current
            // database configuration.
            ret = this.getComponentDefinitionLocal(this.getDBConfig()).getByID(filePlanCompDefId);
            return ret;  
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            throw e;
        }
    }

    /**
     * <P> This method return the filePlanCompDef list, formatted 
     * as an XML string.<P>
     */
    public String getComponentDefinitionList() 
        throws RecordManagerException
    {
        super.log.info("getComponentDefinitionList()");
        
        try
        {
            this.notifyControllers();
            
            return this.getComponentDefinitionLocal(this.getDBConfig()).getList();
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            throw e;
        }
    }
    
    /**
     * <P>method addComponentDefinition adds a filePlanCompDef identified
     * by its name, compDefType and view ID and returns the id of the
     * new object</P>
     */
    public long addComponentDefinition(String compDefName, int compDefType, long prmViewID)
        throws RecordManagerException
    {
        super.log.info("addComponentDefinition(" + compDefName + ", " + compDefType + ", " + prmViewID + ")");
        
        // id holds 0 only until add returns. On failure the method throws, so 0 is never handed
        // back.
        long id = 0;
        
        try
        {
            this.notifyControllers();
    
            id = this.getComponentDefinitionLocal(this.getDBConfig()).add(this.getUser(),
                compDefName, compDefType, prmViewID);
             
            return id;     
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            mySessionCtx.setRollbackOnly();
            // A failed add leaves the transaction rollback-only, so no partial component
            // definition can commit.
            throw e;
        }
    }

    /**
     * <P>Method deleteComponentDefinition used to delete a filePlanCompDef object 
     * identified by its primarykey (ie: definitionId).</P>
     */
    public void deleteComponentDefinition(long definitionId) 
        throws RecordManagerException
    {
        super.log.info("deleteComponentDefinition(" + definitionId + ")");
        
        try
        {
            this.notifyControllers();
            
            this.getComponentDefinitionLocal(this.getDBConfig()).delete(this.getUser(), definitionId);
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            mySessionCtx.setRollbackOnly();
            // This follows the same rollback rule as addComponentDefinition.
            throw e;
        }
    }

    /**
     * <P>This method returns the fileplanCompDef object identified by its 
     * name (definitionName), formated as an XML string.</P>
     */
    public String getComponentDefinitionByName(String definitionName) 
        throws RecordManagerException
    {
        super.log.info("getComponentDefinitionByName(" + definitionName + ")");
        
        String ret = null;
        
        try
        {
            this.notifyControllers();
            
            ret = this.getComponentDefinitionLocal(this.getDBConfig()).getByName(definitionName);
        
            return ret;
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            throw e;
        }

    }

    /**
     * <p>This method update the Name of a fileplanCompDef object identified
     * by the definitionId.</p>
     */
    public void updateComponentDefinition(long definitionId, String definitionName)
        throws RecordManagerException
    {
        super.log.info("updateComponentDefinition(" + definitionId + ", " + definitionName + ")");
        
        try
        {
            this.notifyControllers();
            
            this.getComponentDefinitionLocal(this.getDBConfig()).update(this.getUser(),
                definitionId, definitionName);
        }
        catch(RecordManagerException e)
        {
            // set Locale (language) used for error message generation
            e.setLocale(this.getLocale());
            
            // report exception
            super.log.error("Exception caught: ", e);
            
            // forward exception
            mySessionCtx.setRollbackOnly();
            // Like the other modifying methods, a failed update marks the transaction for rollback
            // before rethrowing.
            throw e;
        }
        
    }
}
