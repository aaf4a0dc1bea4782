/*
 * Turns an XML record plus a rowset of attribute definitions into column/value data for writing
 * one record, split into core and custom parts. Each method rewinds the rowset and walks every
 * definition row, finds the matching Field element in the document by column name, and converts
 * its text by the row's data type code. The first two methods build literal SQL fragments (SET
 * lists, or column and value lists) and collect clob values in a map keyed by column. The last two
 * build typed ParameterObject lists for prepared statements instead. Row columns PckLstID and
 * MultiValuedFlg switch any method to the multi-value path.
 */
package com.ibm.gre.engine.dao.util;

import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * this class is used to parse the xml and prepare a dataset for update or insert
 * @see DataSet
 * */
public class PrepareDataSetFromXML {

	/**
	 * Shared by every method here; all output goes to the "DAO" logger category, mostly at debug
	 * level.
	 */
	protected static Logger log = Logger.getLogger("DAO");
	
	/**
	 * Normalises a numeric text into a literal by parsing it as BigDecimal, so surrounding spaces
	 * are dropped and leading zeros vanish, e.g. " 007 " becomes "7". A null input stays null,
	 * which callers append as the SQL word null; non-numeric text throws NumberFormatException out
	 * of the calling method.
	 */
	private static String toNumericLiteral(String val) {
		return val == null ? null : new BigDecimal(val.trim()).toString();
	}
	
	
	/**
	   * create a dataset for update
	   * @param doc the xml as dom document
	   * @param crs the resultset containing the fields and properties (i.e core or custom)
	   * @return DataSetForUpdate the dataset for update
	   * @throws Exception
	   * */
	  public static DataSetForUpdate prepareUpdateFromXML(Document doc, RecordManagerRowSet crs, DBConfig dbConfig) throws Exception {
		  // Separate buffers collect "col=value," fragments for core and custom columns;
		  // currentSet points at whichever one the current row belongs to.
		  StringBuffer coreSet= new StringBuffer();
		  StringBuffer customSet= new StringBuffer();
		  StringBuffer currentSet= null;
		  String field="";
		  // Clob values are kept out of the SET lists and returned here keyed by column name; a
		  // repeated column name keeps only the last value.
		  HashMap clobs= new HashMap();
		  
		  DAOFactory f = DAOFactory.getDAOFactory(dbConfig);
		  f.getUtilityDAO();
		  
		  // The rowset may already have been read, so it is rewound before the loop; without this
		  // rows already passed would be skipped.
		  crs.beforeFirst();
		  
		  while(crs.next()){
			  log.debug(crs.getString("FlPlnCmpntAttrDefColNm"));
				  
			  field=crs.getString("FlPlnCmpntAttrDefColNm");
			  int type=crs.getInt("FlPlnCmpntAttrDefDatTyp");
			  int attrDefType=crs.getInt("FlPlnCmpntAttrDefNo");
				  
			  // Negative definition numbers go to the core set and positive ones to custom; zero
			  // rows are skipped below, so currentSet is always assigned before any append.
			  if(attrDefType<0) currentSet= coreSet;
			  if(attrDefType>0) currentSet=customSet;
			  // attribute definitions numbered 0 are not processed
			  if(attrDefType==0) 
			    continue;
			  // Finds the Field element whose FlPlnCmpntAttrDefColNm matches this row's column;
			  // columns absent from the XML add nothing to the update.
			  Node mNode=XMLUtil.getNode(doc,"Field","FlPlnCmpntAttrDefColNm",field);
			  if(mNode!=null){
				  // Multi-valued pick-list attributes are stored as the concatenated serialized
				  // XML of their v children, regardless of the data type code.
				  if (crs.getLong("PckLstID") > 0 && crs.getBoolean("MultiValuedFlg")) {					  
						// set multi values in list attributes					  
					    String val = null;
					    NodeList vList = ((Element)mNode).getElementsByTagName("v");
					    if (vList != null && vList.getLength() > 0) {
					    	Node nodeV = null;
					    	val = "";
					    	// NodeList.item returns null past the end, which ends the loop; with
					    	// two v children the result is both elements' XML joined, trimmed
					    	// after each step.
					    	for (int x=0; (nodeV=vList.item(x))!=null; x++){						    
					    		val = val + XMLUtil.getXML((Element)nodeV, "UTF-8");
					    		val = val.trim();
						    }
					    }
						// With no v children val stays null and the column is set to null rather
						// than an empty string.
						if(val!=null)
						    currentSet.append(field+"='"+DAOUtil.formatQuotes(val)+"'");
						else
						    currentSet.append(field+"=null");
					  
				     currentSet.append(",");						
				} else {

						// Type codes not listed below append nothing, so such columns are left out
						// of the SET list.
						switch(type){		
						case 1:String b=XMLUtil.getValue(mNode); // boolean
															   if(ConversionUtil.stringToBoolean(b))
															   		currentSet.append(field+"=1 ,");
															   else
															   	currentSet.append(field+"=0 ,");
															   break;
						  
						// Example: a Field value of " 12 " appends "COL=12,"; a missing value
						// appends "COL=null,".
						case 5:currentSet.append(field+"="+(toNumericLiteral(XMLUtil.getValue(mNode)))+","); // integer
															   break;
						  
						case 4:currentSet.append(field+"="+(toNumericLiteral(XMLUtil.getValue(mNode)))+","); // decimal
						   									   break;							   							   
						   									   
						case 10:System.out.println("date time"); // date time
														   String tsSt=null;
														   
														   // The SQL wrapper depends on dbType; any dbType
														   // other than 1, 2 or 3 leaves tsSt null and the
														   // column is set to null.
														   switch (dbConfig.getDbType()) {
														   case 1: tsSt=ConversionUtil.dateTimeToString(XMLUtil.getValue(mNode));
														   							 
														   							 if (tsSt!=null) {
														   								// Requires the converted text to contain "UTC"; the
														   								// part before it, with T replaced by a space, is
														   								// wrapped in CONVERT(DATETIME,...,20).
														   								tsSt = tsSt.substring(0,tsSt.indexOf("UTC"));
														   								tsSt = tsSt.replace('T', ' ');
														   								tsSt = new StringBuffer("CONVERT(DATETIME,'").append(tsSt).append("',20)").toString();
														   							 }														   							 
														   							 break;
														   case 2: tsSt=ConversionUtil.dateTimeToString(XMLUtil.getValue(mNode));
														   						 if(tsSt!=null) {															
														   						 	tsSt = tsSt.substring(0,tsSt.indexOf("UTC"));
														   						 	tsSt = tsSt.replace('T', ' ');
														   						 	tsSt = new StringBuffer("TO_TIMESTAMP('").append(tsSt).append("','YYYY-MM-DD HH24:MI:SS')").toString();
														   						 }
														   						 break;
														   case 3: tsSt=ConversionUtil.dateTimeToString(XMLUtil.getValue(mNode));
														   						if(tsSt!=null) {
														   							tsSt = tsSt.substring(0,tsSt.indexOf("UTC"));
														   							tsSt = tsSt.replace('T', ' ');
														   							tsSt = new StringBuffer("TIMESTAMP('").append(tsSt).append("')").toString();
														   						}
														   						break;
														   }
														   
														   // A null tsSt is appended as the word null, clearing
														   // the column.
														   currentSet.append(field+"="+(tsSt)+",");
														   break;
						  
						case 3: String date=null; // date
													   
													   // Unlike date-time, the date text is not converted;
													   // it is only quote-escaped and wrapped, so it must
													   // already match the form the chosen wrapper expects
													   // (yyyy-MM-dd for TO_DATE).
													   switch (dbConfig.getDbType()) {
													   case 1: date=XMLUtil.getValue(mNode);
													   
													   							 if (date!=null) {
													   							 	date = new StringBuffer("CONVERT(DATETIME,'").append(DAOUtil.formatQuotes(date)).append("',20)").toString();
													   							 }														   							 
													   							 break;
													   case 2: date=XMLUtil.getValue(mNode);
													   						 if(date!=null) {															
													   						 	date=new StringBuffer("TO_DATE('").append(DAOUtil.formatQuotes(date)).append("','yyyy-MM-dd')").toString();
													   						 }
													   						 break;
													   case 3: date=XMLUtil.getValue(mNode);
													   						if(date!=null) {
													   							date=new StringBuffer("DATE('").append(DAOUtil.formatQuotes(date)).append("')").toString();
													   						}
													   						break;
													   }
													   
													   currentSet.append(field+"="+(date)+",");
													   break;
							  
						case 6:String val=XMLUtil.getValue(mNode); // string
															  
															  if(val!=null){
																// For dbType 1 the literal gets an N prefix, a
																// national-character string literal; other dbTypes
																// use a plain quoted literal.
																if(dbConfig.dbType == 1)
																	currentSet.append(field+"=N'"+(DAOUtil.formatQuotes(val))+"',");
																else 
																    currentSet.append(field+"='"+(DAOUtil.formatQuotes(val))+"',");
															  }															  
															  else currentSet.append(field+"=null,");
															  break;
							  
						case 7:String binVal=XMLUtil.getValue(mNode); // binary
														  	  if(binVal!=null){
															  	   // The text is used as-is inside an X'...' literal,
															  	   // so the XML value must already be hexadecimal
															  	   // digits.
															  	   currentSet.append(field+"=X'"+DAOUtil.formatQuotes(binVal)+"'");														  	   
														  	  }
														  	  else currentSet.append(field+"="+binVal);
														  	  currentSet.append(",");
														  	  break;
								
						// Clobs add no SET fragment; the caller receives them through the map and
						// writes them separately.
						case 9: // clob
														   String clobXml=null;
																	
															clobXml=XMLUtil.getValue(mNode);
															clobs.put(field,clobXml);														   
														   break;							  											   
						}
					}
				}
		  }
	  String cSet=coreSet.toString();
	  String custSet=customSet.toString();
	  // Every fragment ends with a comma, so one trailing comma is removed; an empty buffer stays
	  // the empty string.
	  if(cSet.endsWith(",")) cSet=cSet.substring(0,cSet.length()-1);
	  if(custSet.endsWith(",")) custSet=custSet.substring(0,custSet.length()-1);
	  log.debug("coreset = "+cSet);
	  log.debug("customset = "+custSet);
	  
	  return new DataSetForUpdate(cSet, custSet, clobs);
	  
	}
	  
	/**
	   * generate a dataset for insert from the xml using the result set provided
	   * @param doc 
	   * @param crs
	   * @return DataSetForInsert the dataset for insert
	   * */
	  public static DataSetForInsert prepareInsertFromXML(Document doc, RecordManagerRowSet crs, DBConfig dbConfig) throws Exception {
		  
		  // Column names and values are built in parallel buffers so that, for each row, the nth
		  // column lines up with the nth value.
		  StringBuffer coreFields= new StringBuffer();
		  StringBuffer customFields= new StringBuffer();
		  
		  StringBuffer coreValues= new StringBuffer();
		  StringBuffer customValues= new StringBuffer();
		  
		  StringBuffer currentFields= null;
		  StringBuffer currentValues= null;
		  	
		  String field="";
		  
		  // Clob values collected by column name for a separate write after the insert.
		  HashMap clobs= new HashMap();
		  
		  crs.beforeFirst();
		  
		  while(crs.next()){
			  log.debug(crs.getString("FlPlnCmpntAttrDefColNm"));
				  
			  field=crs.getString("FlPlnCmpntAttrDefColNm");
			  int type=crs.getInt("FlPlnCmpntAttrDefDatTyp");
			  int attrDefType=crs.getInt("FlPlnCmpntAttrDefNo");
				  
			  // Here definition number zero counts as core, whereas the update builder skips such
			  // rows.
			  if(attrDefType<=0){
				  currentFields= coreFields;
				  currentValues= coreValues;
			  }
			  
			  if(attrDefType>0){
				  currentFields= customFields;
				  currentValues= customValues;
			  }
				  
			  Node mNode=XMLUtil.getNode(doc,"Field","FlPlnCmpntAttrDefColNm",field);
			  
			  // Only columns present in the XML are inserted, and a type 9 column is left out of
			  // the column list because its value goes to the clob map.
			  if(mNode!=null){
				  // clob fields are not part of the insert column list
				  if(type!=9)
					  currentFields.append(field+",");
				  
				  // Same multi-value handling as in the update builder: joined XML of the v
				  // children, or null when there are none.
				  if (crs.getLong("PckLstID") > 0 && crs.getBoolean("MultiValuedFlg")) {					  
						// set multi values in list attributes					  
					    String val = null;
					    NodeList vList = ((Element)mNode).getElementsByTagName("v");
					    if (vList != null && vList.getLength() > 0) {
					    	Node nodeV = null;
					    	val = "";
					    	for (int x=0; (nodeV=vList.item(x))!=null; x++){						    
					    		val = val + XMLUtil.getXML((Element)nodeV, "UTF-8");
					    		val = val.trim();
						    }
					    }
						if(val!=null)
							currentValues.append("'"+DAOUtil.formatQuotes(val)+"'");
						else
							currentValues.append("null");
					  
						currentValues.append(",");						
					} else {

						switch(type){		
						case 1:String b=XMLUtil.getValue(mNode); // boolean
															   if(ConversionUtil.stringToBoolean(b))
															   		currentValues.append("1,");
															   else
															   	currentValues.append("0,");
															   break;
						  
						case 5: // integer
						// Integer falls through to decimal; both emit the BigDecimal-normalised
						// literal, e.g. "3.50" stays "3.50".
						case 4:currentValues.append((toNumericLiteral(XMLUtil.getValue(mNode)))+","); // decimal
						   									   break;
						  
						case 10:String tsSt=null; // date time
														   
														   switch (dbConfig.getDbType()) {
														   case 1: tsSt=ConversionUtil.dateTimeToString(XMLUtil.getValue(mNode));
														   							 
														   							 if (tsSt!=null) {
														   								tsSt = tsSt.substring(0,tsSt.indexOf("UTC"));
														   								tsSt = tsSt.replace('T', ' ');
														   								tsSt = new StringBuffer("CONVERT(DATETIME,'").append(tsSt).append("',20)").toString();
														   							 }														   							 
														   							 break;
														   case 2: tsSt=ConversionUtil.dateTimeToString(XMLUtil.getValue(mNode));
														   						 if(tsSt!=null) {															
														   						 	tsSt = tsSt.substring(0,tsSt.indexOf("UTC"));
														   						 	tsSt = tsSt.replace('T', ' ');
														   						 	tsSt = new StringBuffer("TO_TIMESTAMP('").append(tsSt).append("','YYYY-MM-DD HH24:MI:SS')").toString();
														   						 }
														   						 break;
														   case 3: tsSt=ConversionUtil.dateTimeToString(XMLUtil.getValue(mNode));
														   						if(tsSt!=null) {
														   							tsSt = tsSt.substring(0,tsSt.indexOf("UTC"));
														   							tsSt = tsSt.replace('T', ' ');
														   							tsSt = new StringBuffer("TIMESTAMP('").append(tsSt).append("')").toString();
														   						}
														   						break;
														   }
														   
														   // A null timestamp is appended as the word null,
														   // keeping the value list aligned with the column
														   // list.
														   currentValues.append((tsSt)+",");
														   break;
						  
						case 3:String date=null; // date
													   
													   switch (dbConfig.getDbType()) {
													   case 1: date=XMLUtil.getValue(mNode);
													   
													   							 if (date!=null) {													   								
													   								date=new StringBuffer("CONVERT(DATETIME,'").append(DAOUtil.formatQuotes(date)).append("',20)").toString();													   								
													   							 }														   							 
													   							 break;
													   case 2: date=XMLUtil.getValue(mNode);
													   						 
													   						 if(date!=null) {															
													   							 date = new StringBuffer("TO_DATE('").append(DAOUtil.formatQuotes(date)).append("','yyyy-MM-dd')").toString();
													   						 }
													   						 break;
													   case 3: date=XMLUtil.getValue(mNode);
													   						if(date!=null) {
													   							date=new StringBuffer("DATE('").append(DAOUtil.formatQuotes(date)).append("')").toString();
													   						}
													   						break;													   	
													   }
													   
													   // The raw date text is quote-escaped and wrapped per
													   // dbType; a missing value appends null.
													   currentValues.append(date+",");
													   break;
							  
						case 6:String val=XMLUtil.getValue(mNode); // string
															  
															  // A missing string appends the word null; dbType 1
															  // prefixes present strings with N as in the update
															  // builder.
															  if(val!=null){
																  if(dbConfig.dbType == 1)
																	  currentValues.append("N'"+(DAOUtil.formatQuotes(val))+"',");
																  else 
																	  currentValues.append("'"+(DAOUtil.formatQuotes(val))+"',");
																
															  } else currentValues.append(val+",");														  
															  break;
							  
						case 7:String binVal=XMLUtil.getValue(mNode); // binary
														  	  if(binVal!=null){
															  	   currentValues.append("X'"+DAOUtil.formatQuotes(binVal)+"'");
														  	  }
														  	  else currentValues.append(binVal);
														  	  
														  	  currentValues.append(",");
														  	  break;
								
						case 9: // clob
														   String clobXml=null;
																	
															clobXml=XMLUtil.getValue(mNode);
															clobs.put(field,clobXml);														   
														   break;							  											   
						}
					}
				  
			  }
				  
		  }
		  
		  String cFields=coreFields.toString();
		  String custFields=customFields.toString();
		  
		  String cValues=coreValues.toString();
		  String custValues=customValues.toString();
		  
		  // One trailing comma is removed from each of the four lists.
		  if(cFields.endsWith(",")) cFields=cFields.substring(0,cFields.length()-1);
		  if(cValues.endsWith(",")) cValues=cValues.substring(0,cValues.length()-1);
		  
		  if(custFields.endsWith(",")) custFields=custFields.substring(0,custFields.length()-1);
		  if(custValues.endsWith(",")) custValues=custValues.substring(0,custValues.length()-1);
		  
		  
		  log.debug("coreFields = "+cFields);
		  log.debug("customFields = "+custFields);
		  
		  log.debug("coreValues = "+cValues);
		  log.debug("customValues = "+custValues);
		  
		  log.debug("clobs map size = "+clobs.size());
		  
		  
		  // Clob map size is logged just above; callers get both the SQL fragments and the clob
		  // values here.
		  return new DataSetForInsert(cFields, cValues, custFields, custValues, clobs);
		  
	  }
	  
	  /**
	   * create a dataset for a statement from the xml
	   * @param doc
	   * @param crs
	   * @param pkName the primary key name
	   * @return DataSet the dataset for statement with parameter objects
	   * */
	  public static DataSet prepareStatementFromXML(Document doc, RecordManagerRowSet crs, DBConfig dbConfig, String pkName) throws Exception {
		 
		  log.debug("preparing statement from XML");
		  
		  // Lists of ParameterObject, each carrying column name, converted Java value and a
		  // java.sql.Types code for binding.
		  List core= new ArrayList();
		  List custom= new ArrayList();
		  
		  String field="";
		  
		  crs.beforeFirst();
		  
		  while(crs.next()){
			  int dataType=0;
			  Object value=null;
			  log.debug(crs.getString("FlPlnCmpntAttrDefColNm"));
				  
			  field=crs.getString("FlPlnCmpntAttrDefColNm");
			  int type=crs.getInt("FlPlnCmpntAttrDefDatTyp");
			  int attrDefType=crs.getInt("FlPlnCmpntAttrDefNo");
				  
			  //ignore the PK
			  if(!field.equalsIgnoreCase(pkName)){
				  
				  // Reached only for columns other than pkName (compared ignoring case); unlike
				  // the literal builders, a column absent from the XML still yields a parameter,
				  // usually with a null value.
				  Node mNode=XMLUtil.getNode(doc,"Field","FlPlnCmpntAttrDefColNm",field);
				  
				  if(crs.getLong("PckLstID") > 0 && crs.getBoolean("MultiValuedFlg")) {				  
						// set multi values in list attributes
					    String val = null;
					    // The null check matters here because mNode may be missing; the result is
					    // then a null VARCHAR parameter.
					    if (mNode != null) {
						    NodeList vList = ((Element)mNode).getElementsByTagName("v");
						    if (vList != null && vList.getLength() > 0) {
						    	Node nodeV = null;
						    	val = "";
						    	for (int x=0; (nodeV=vList.item(x))!=null; x++){							    	
						    		val = val + XMLUtil.getXML((Element)nodeV, "UTF-8");
						    		val = val.trim();		
						    	}
						    } 
					    }
					    value = val;
					    dataType = Types.VARCHAR;
				   
				  } else {
				 
					  String val=null;
					  
					  // Any failure reading the node, including a missing node, is swallowed and
					  // leaves val null, so conversion below sees null.
					  try{
						  
						  val = XMLUtil.getValue(mNode);
					  
					  }catch(Exception e){
						  
					  }
					  
					  switch(type){		
					  
					  // Booleans are bound as NUMERIC 1 or 0, matching the literal builders.
					  case 1:if(ConversionUtil.stringToBoolean(val)){ // boolean
																   value=new Integer(1);
															   }
															   else{
															   		value=new Integer(0);
															   }
															   dataType=Types.NUMERIC;
															   break;					  
						  
					  // Text that fails the integer check binds as null rather than raising an
					  // error.
					  case 5:if(ValidationUtil.isInteger(val)) // integer
																   value=new Integer(val);
															   else value=null;
															   
															   dataType=Types.INTEGER;
															   break;	
					
					  case 4:if(ValidationUtil.isDouble(val)) // decimal
																   value=new Double(val);
															   else value=null;
															   dataType=Types.DOUBLE;
															   break;
					  
					  // stringToTimestamp's result is bound directly as a TIMESTAMP parameter.
					  case 10:value=ConversionUtil.stringToTimestamp(val); // date time
															  dataType=Types.TIMESTAMP;
															  break;
							  
					  case 6:value=val; // string
					  									    dataType=Types.VARCHAR;
															break;
							
					  // String.getBytes uses the platform default charset, so the bytes are the
					  // encoded text, not a hex decode.
					  case 7:if(val!=null) value=val.getBytes(); // binary
					  										else value=null;
					  									    dataType=Types.VARBINARY;
															break;
							
					  // A clob value is bound as a parameter here rather than collected in a
					  // separate map.
					  case 9:value=val; // clob
														  dataType=Types.CLOB;
														  break;
								
					  case 3:value=ConversionUtil.stringToDate(val); // date
														  // The parsed java.util.Date is rewrapped as
														  // java.sql.Date with the same millisecond value, as
														  // JDBC date binding expects.
														  if(value!=null) value=new java.sql.Date(((java.util.Date)value).getTime());
														  dataType=Types.DATE;
														  break;
					  }
				  }
				  
				  // Zero and negative definition numbers go to core, positive ones to custom.
				  if(attrDefType<=0){
					  core.add(new ParameterObject(field, value, dataType));
				  }
				  
				  else custom.add(new ParameterObject(field, value, dataType));
			  }
				  
		  }  
		  
		  log.debug("coreFields = "+core);
		  log.debug("customFields = "+custom);
		  
		  return new DataSet(core, custom);
		  
	  }
	  
	  
	  /**
	   * create a dataset for an update statement from the xml, using only the fields present in the xml
	   * @param doc
	   * @param crs
	   * @param pkName the primary key name
	   * @return DataSet the dataset for statement with parameter objects
	   * */
	  public static DataSet prepareStatementForUpdateFromXML(Document doc, RecordManagerRowSet crs, DBConfig dbConfig, String pkName) throws Exception {
		 
		  // Same conversions as prepareStatementFromXML, but only columns present in the XML
		  // produce parameters, so an update touches only supplied fields.
		  List core= new ArrayList();
		  List custom= new ArrayList();
		  
		  String field="";
		  
		  crs.beforeFirst();
		  
		  while(crs.next()){
			  int dataType=0;
			  Object value=null;
				 
				  
			  field=crs.getString("FlPlnCmpntAttrDefColNm");
			  int type=crs.getInt("FlPlnCmpntAttrDefDatTyp");
			  int attrDefType=crs.getInt("FlPlnCmpntAttrDefNo");
				  
			  //ignore the PK
			  if(!field.equalsIgnoreCase(pkName)){
				  
				  Node mNode=XMLUtil.getNode(doc,"Field","FlPlnCmpntAttrDefColNm",field);
					
				  // Absent columns are skipped entirely instead of being bound as null, which
				  // would clear them.
				  if(mNode!=null){
					  log.debug(crs.getString("FlPlnCmpntAttrDefColNm"));
				  

				  if(crs.getLong("PckLstID") > 0 && crs.getBoolean("MultiValuedFlg")) {				  
						// set multi values in list attributes
					    String val = null;
					    NodeList vList = ((Element)mNode).getElementsByTagName("v");
					    if (vList != null && vList.getLength() > 0) {
					    	Node nodeV = null;
					    	val = "";
					    	for (int x=0; (nodeV=vList.item(x))!=null; x++){							    	
					    		val = val + XMLUtil.getXML((Element)nodeV, "UTF-8");
					    		val = val.trim();
					    	}
					    }
					    value = val;
					    dataType = Types.VARCHAR;
				   
				  } else {
					  String val=null;
					  
					  try{
						  
						  // Read failures are swallowed as in the full builder, leaving val null.
						  val = XMLUtil.getValue(mNode);
					  
					  }catch(Exception e){
						  
					  }
					  
					  switch(type){		
					  
					  case 1:if(ConversionUtil.stringToBoolean(val)){ // boolean
																   value=new Integer(1);
															   }
															   else{
															   		value=new Integer(0);
															   }
															   dataType=Types.NUMERIC;
															   break;					  
						  
					  case 5:if(ValidationUtil.isInteger(val)) // integer
																   value=new Integer(val);
															   else value=null;
															   
															   dataType=Types.INTEGER;
															   break;	
					
					  case 4:if(ValidationUtil.isDouble(val)) // decimal
																   value=new Double(val);
															   else value=null;
															   dataType=Types.DOUBLE;
															   break;
					  
					  case 10:value=ConversionUtil.stringToTimestamp(val); // date time
															  dataType=Types.TIMESTAMP;
															  break;
							  
					  case 6:value=val; // string
					  									    dataType=Types.VARCHAR;
															break;
							
					  case 7:if(val!=null) value=val.getBytes(); // binary
					  										else value=null;
					  									    dataType=Types.VARBINARY;
															break;
							
					  case 9:value=val; // clob
														  dataType=Types.CLOB;
														  break;
								
					  case 3:value=ConversionUtil.stringToDate(val); // date
														  if(value!=null) value=new java.sql.Date(((java.util.Date)value).getTime());
														  dataType=Types.DATE;
														  break;
					  }
				  }
				  
				  // Core holds zero and negative definition numbers, custom holds positive ones.
				  if(attrDefType<=0){
					  core.add(new ParameterObject(field, value, dataType));
				  }
				  
				  else custom.add(new ParameterObject(field, value, dataType));
			  }
				  
		  }  
		  
		  }
		  
		  log.debug("coreFields = "+core);
		  log.debug("customFields = "+custom);
		  
		  // Either list may be empty when the XML names no matching columns.
		  return new DataSet(core, custom);
		  
	  }
}
