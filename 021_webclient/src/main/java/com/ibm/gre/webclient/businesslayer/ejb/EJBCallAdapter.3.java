package com.ibm.gre.webclient.businesslayer.ejb;

import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.TemplateControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

/**
 * This is the class to create the EJB calls and forward from GRE 
 * Presentation to GRE Engine
 */
public class EJBCallAdapter implements CallAdapter {
  final static Logger logger;
  final static Priority priority;

  public long addNewSystemComponent(CallDataBean cdb, String fieldsXML, long componentDefID,  long defaultID) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    // The message is concatenated before log() is called, so the full XML string is built even
    // when this priority is disabled.
    logger.log(priority, "addNewSystemComponent("+fieldsXML+", "+componentDefID+", "+defaultID+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    long compID = tce.addNewSystemComponent(fieldsXML, componentDefID, defaultID);
    // The value is computed before the finally block runs. A failing remove() therefore cannot
    // change what is returned.
    return compID;
    } finally {
    // Runs before the outer catch, so the bean is removed before any wrapping happens. If
    // getController threw, tce is still null here and the resulting NullPointerException is
    // swallowed, so the original failure is the one that gets wrapped.
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      // The cause is kept, but callers only see the single code -99997, whatever the engine threw.
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } //end try/catch
  }

  public String getNewComponent(CallDataBean cdb, long componentDefID, long profileID, long defaultID, int options) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "getNewComponent("+componentDefID+", "+profileID+", "+defaultID+", "+options+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    String newCompXML = tce.getNewComponent(componentDefID, profileID, defaultID, options);
    return newCompXML;
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } //end try/catch
  }

  public String getFilePlanComponent(CallDataBean cdb, long filePlanComponentID, long profileID, int options) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "getFilePlanComponent("+filePlanComponentID+", "+profileID+", "+options+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    String fpc = tce.getFilePlanComponent(filePlanComponentID, profileID, options);
    return fpc;
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } //end try/catch
  }

  public String getSystemComponent(CallDataBean cdb, long systemComponentDefID, long systemComponentID, long profileID, int options) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "getSystemComponent("+systemComponentDefID+","+systemComponentID+", "+profileID+", "+options+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    String comp = tce.getSystemComponent(systemComponentDefID, systemComponentID, profileID, options);
    return comp;
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } //end try/catch
  }

  /**
   * Unlike the read methods, this uses one try/catch/finally rather than a nested try. The bean is
   * still released on every path.
   */
  public void setSystemComponentField(CallDataBean cdb, long componentDefID, long componentID, String fieldName, String fieldValue) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
    logger.log(priority, "setSystemComponentField("+componentDefID+","+componentID+", "+fieldName+", "+fieldValue+")");
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    tce.setSystemComponentField(componentDefID, componentID, fieldName, fieldValue);
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } finally {
    // This finally runs after the PresentationException has been built but before it leaves the
    // method. Any failure in remove() is swallowed, so it never replaces that exception.
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
  }

  public String getSystemComponentField(CallDataBean cdb, long componentDefID, long componentID, String fieldName) throws PresentationException {
    TemplateControllerEJB tce = null;
    try {
      logger.log(priority, "getSystemComponentField("+componentDefID+","+componentID+", "+fieldName+")");
    try {
    tce = (TemplateControllerEJB)cdb.getController(TemplateControllerEJB.class);
    String val = tce.getSystemComponentField(componentDefID, componentID, fieldName);
    return val;
    } finally {
    try {tce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } //end try/catch
  }


  public String getSystemRegistryKeyList(CallDataBean cdb, String listXML) throws PresentationException {
    logger.log(priority, "getSystemRegistryKeyList("+listXML+")");
    /**@todo impliment */
    String val = "";
    return val;
  }

  public void setSystemRegistryKeyList(CallDataBean cdb, String listXML) throws PresentationException {
    /**@todo impliment */
  }

  public long attributeDefinitionAdd(CallDataBean cdb, String xmlString) throws PresentationException {
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionAdd("+xmlString+")");
    try {
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      long defID = dce.addAttributeDefinition(xmlString);
      return defID;
    }finally{
      // Same release rule as the template methods: the definition bean is removed before the outer
      // catch wraps any error.
      try{dce.remove();}catch(Exception e){}
    }
    }catch(Exception ex){
       throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    }
  }

  public void attributeDefinitionDelete(CallDataBean cdb, long attributeID) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionDelete("+attributeID+")");
      // If this lookup fails, dce stays null. The finally block's remove() then fails silently.
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      dce.deleteAttributeDefinition(attributeID);
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
  }

  public String attributeDefinitionFetchForID(CallDataBean cdb, long attributeID) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionFetchForID("+attributeID+")");
    try{
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      String xmlDef = dce.getAttributeDefinitionByID(attributeID);
      return xmlDef;
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    }
  }

  public String attributeDefinitionList(CallDataBean cdb, long componentDefinitionID) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionList("+componentDefinitionID+")");
    try{
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      String xmlList = dce.getAttributeDefinitionByCompDefID(componentDefinitionID);
      return xmlList;
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    }
  }

  public void attributeDefinitionUpdate(CallDataBean cdb, long attributeID, String xmlString) throws PresentationException{
    DefinitionControllerEJB dce = null;
    try{
      logger.log(priority, "attributeDefinitionUpdate("+attributeID+", "+xmlString+")");
      dce = (DefinitionControllerEJB)cdb.getController(DefinitionControllerEJB.class);
      dce.updateAttributeDefinition(attributeID, xmlString);
    }catch(Exception ex){
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    }finally{
      try{dce.remove();}catch(Exception e){}
    }
  }

  public long defaultAdd(CallDataBean cdb, long definitionID, String name, String image) throws PresentationException {
    ComponentDesignControllerEJB cdce = null;
    try {
      logger.log(priority, "defaultAdd("+definitionID+", "+name+", "+image+")");
    try {
    cdce = (ComponentDesignControllerEJB)cdb.getController(ComponentDesignControllerEJB.class);
    // Delegates to addDefaultOld and returns the id it produces unchanged.
    long id = cdce.addDefaultOld(definitionID, name, image);
    return id;
    } finally {
    try {cdce.remove();} catch(Exception e) {}
    } //end try/finally
    } catch(Exception ex) {
      throw new PresentationException("Exception in EJBCallAdapter",ex, -99997);
    } //end try/catch
  }

  public void defaultAddGroupList(CallDataBean cdb, long defaultsID, String xml) throws PresentationException {
    ComponentDesignControllerEJB cdce = null;
    try {
    logger.log(priority, "defaultAddGroupList("+defaultsID+", "+xml+")");
    cdce = (ComponentDesignControllerEJB)cdb.getController(ComponentDesignControllerEJB.class);
    cdce.addDefaultListForUserGroup(defaultsID, xml);
    } catch(RecordManagerException rme) {
      throw new PresentationException("Exception in EJBCallAdapter",rme, -99997);
    } catch(Exception e) {
      throw new PresentationException("Exception in EJBCallAdapter",e, -99997);
    } finally {
    // A null cdce, from a failed getController, only makes this remove() throw. That exception is
    // dropped here.
    try {cdce.remove();} catch(Exception e) {}
    } //end try/finally
  }

  
}
