/*
 * Role management session bean that reads and writes roles stored as generic components under the
 * definition id -26L. Insert and update share one pipeline. First the structure row set for -26L
 * is loaded, then the input XML is validated against it, then a data set is built from the
 * document and that structure, and finally the utility DAO writes it. Delete, insert and update
 * first require SECURITY_MANAGEMENT function access. The two read methods take no User and make no
 * access check.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.gre.engine.dao.RoleDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.dao.util.DataSetForInsert;
import com.ibm.gre.engine.dao.util.DataSetForUpdate;
import com.ibm.gre.engine.dao.util.PrepareDataSetFromXML;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.FunctionAccessList;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;
import com.ibm.gre.engine.value.User;

import java.sql.SQLException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.w3c.dom.Document;

/**
 * This is the bean implementation class for the RoleEJB enterprise bean.
 */
public class RoleEJBBean extends SessionComponent implements SessionBean {
  private SessionContext mySessionCtx;
  
  /**
   * Loads the stored attribute values for roleId and the structure for the same definition id,
   * then pairs them to render one XML record.
   */
  public String getById(DBConfig dbConfig, long roleId)
      throws RecordManagerException {
    log.debug(new StringBuffer().append("getting role by id ").append(roleId)
        .toString());
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RecordManagerRowSet result = factory.getUtilityDAO().
    getExtendedAttributesById(-26L, roleId);
    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,
        -26L);
    return XMLUtil.cachedRowSetToXML(structure, result);
  }
  
  public String getList(DBConfig dbConfig) throws RecordManagerException {
    log.debug("getting roles list ");
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RoleDAO myRole = factory.getRoleDAO();
    // The role list is converted to XML twice, once for the console and once for the return value.
    // An SQLException from either conversion is logged at debug level and rethrown wrapped with
    // dbConfig.
    try {
        System.out.println(XMLUtil.cachedRowSetToXMLList(myRole.getList()));
       return XMLUtil.cachedRowSetToXMLList(myRole.getList());
    } catch (SQLException e) {
        log.debug("Exception caught: ",e);

        throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
    }

  }
  
  public void delete(DBConfig dbConfig, User user, long roleId)
      throws RecordManagerException {
    log.debug(new StringBuffer().append("Deleting role ").append(roleId).toString());
    // The access check runs before any DAO call, so a denied user causes no database change and
    // gets FUNCTIONACCESS_DENIED with code 0.
    if (!checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT)) {
      throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(),
          0);
    }
   
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    RoleDAO myRole = factory.getRoleDAO();
    myRole.delete(roleId);
  }
  
  public long insert(DBConfig dbConfig, User user, String inputXML)
      throws RecordManagerException {
    log.debug("Adding new role.");
    if (!checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT)) {
      throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(),
          0);
    }
    // The structure is loaded first because both validateXML and prepareInsertFromXML need it. It
    // must use the same definition id as the insert below.
    RecordManagerRowSet structure = getStructureByDefinitionId(
        dbConfig, -26L);
    Document doc = null;
    DataSetForInsert set = null;
    try {
      // Insert passes true to validateXML where update passes false. Only SQLException is caught
      // here; any other exception propagates unchanged.
      doc = XMLUtil.validateXML(inputXML, structure, true); 
    } catch (SQLException e){
      throw new RecordManagerException (this.getClass().getName(),e ,dbConfig); 
    } 
    try {
      set = PrepareDataSetFromXML.prepareInsertFromXML(doc, structure,dbConfig); 
    } catch (Exception e) {
      // Any failure while building the data set becomes an UNKNOWN error with code 1, and the
      // original exception is kept as the cause.
      throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 
          1,e);
    }
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // The returned value is the id that insertGenericComponent reports for the new role.
    long id = factory.getUtilityDAO().insertGenericComponent(
        -26L, set);
    return id;
  }

  public void update(DBConfig dbConfig, User user, long roleId,
      String inputXML) throws RecordManagerException {
    log.debug(new StringBuffer().append("Updating role ").append(roleId).toString());
    if (!checkFunctionAccess(user, FunctionAccessList.SECURITY_MANAGEMENT)) {
      throw new RecordManagerException(BusinessLayerError.FUNCTIONACCESS_DENIED, "Access Denied.", getClass().getName(),
          0);
    }
    RecordManagerRowSet structure = getStructureByDefinitionId(dbConfig,
        -26L);
    Document doc = null;
    DataSetForUpdate set = null;
    try {
      // Same validate-then-prepare order as insert, but with the false flag and a
      // DataSetForUpdate.
      doc = XMLUtil.validateXML(inputXML, structure, false); 
    } catch (SQLException e){
      throw new RecordManagerException (this.getClass().getName(),e ,dbConfig); 
    }
    try {
      set = PrepareDataSetFromXML.prepareUpdateFromXML(doc, structure,dbConfig);
    } catch (Exception e) {
      throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), this.getClass().getName(), 
          1,e);
    }
    DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
    // The argument order differs from insertGenericComponent: the role id comes first, then the
    // definition id, then the data set.
    factory.getUtilityDAO().updateGenericComponent(roleId,
        -26L, set);    
  }
}
