package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.dao.util.DAOUtil;
import com.ibm.gre.engine.ejb.business.QueryEJBLocal;
import com.ibm.gre.engine.ejb.business.QueryEJBLocalHome;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ComponentDefinitionTypes;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.MessageResourcesFactory;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.ValidationUtil;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/** 
 * Helper methods for building the SQL clauses of a query and
 * converting query results into XML.
 */
public class QueryHelper 
{
    //Private static variables containing a reference to the log4j logging object.
    private static Logger log = Logger.getLogger("BLL" );

    /**
     * Builds a SQL where clause for a query.
     * @param dbConfig a <code>DBConfig</code> object
     * @param conditionElement DOM node containing the query constraints (e.g., Frm > Value > Where > Condition), or a
     *        Criteria element whose text is the SQL condition itself.
     * @param columnRowSet a <code>RecordManagerRowSet</code> containing all valid columns for the view
     * @return a <code>String</code>
     */
    public static String buildWhereClause(DBConfig dbConfig, Element conditionElement, RecordManagerRowSet columnRowSet ) throws RecordManagerException
    {
        String whereClause = "";
        String fieldExpression = "";
        Node conditionChild = null;
        int x = 0;

        // a condition given as SQL text (<Criteria><![CDATA[...]]></Criteria>, as a charge-out's delete gives it)
        if (conditionElement != null && conditionElement.getNodeName().equals("Criteria"))
            return conditionElement.getTextContent();

        /*******************************************************
         * This is the DOM structure associated with the condition
         * Condition
         *     FieldExpression
         *     InterFieldOperator
         *     FieldExpression
         *     InterFieldOperator
         *     FieldExpression
         *
         *********************************************************/
        if (conditionElement != null && conditionElement.getChildNodes() != null)
        {
            NodeList conditionChilds = conditionElement.getChildNodes();
            while ((conditionChild = conditionChilds.item(x)) != null)
            {
                //Process FieldExpression.
                if (conditionChild.getNodeName().equals( "FieldExpression" ))
                {
                	int dataType = 0;
                	
                    fieldExpression= "";
                    Node fieldNode = null;
                    int y = 0;
                    NodeList fieldExpressionChilds = conditionChild.getChildNodes();
                    log.debug( "here: " + fieldExpressionChilds.getLength() );

                    //This is the DOM structure associated with the fieldExpression
                    /**********************
                     * FieldExpression
                     * 	  FieldName
                     *    FieldOperator
                     *    FieldValue
                     ***********************/
                    if (fieldExpressionChilds != null && fieldExpressionChilds.getLength() > 2)
                    {
                    	while ((fieldNode = fieldExpressionChilds.item(y)) != null)
                        {
                            log.debug("data type: " + dataType);
                            
                            try
                            {
                                if (fieldNode.getNodeName().equals( "FieldName" ))
                                {
                                	String columnName = XMLUtil.getValue(fieldNode);
                                	
                                	if (!isValidColumn(columnRowSet, columnName))
                                    {
                                    	String message = "Invalid field name: " + columnName;
                                        RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_INVALID_FIELD_NAME, message, QueryHelper.class.getName(), 0);
                                        sqlEx.addMessageParameter(columnName);
                                        throw sqlEx;
                                    }
                                    dataType = columnRowSet.getInt("FlPlnCmpntAttrDefDatTyp");
                                	
                                	if (dataType == 6)  
                                	{
                                		fieldExpression = fieldExpression + "UPPER(" +  XMLUtil.getValue(fieldNode) + ")";
                                    }
                                	else // coincidentally, other data type cases uses same code
                                	{
                                		fieldExpression = fieldExpression + XMLUtil.getValue(fieldNode);
                                	}
                                }
                                else if (fieldNode.getNodeName().equals( "FieldOperator" ))
                                {
                                    String fieldOperator = XMLUtil.getValue(fieldNode);
                                    if (!isValidFieldOperator(fieldOperator))
                                    {
                                        RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_DATA_INVALID, "XML data invalid.", QueryHelper.class.getName(), 0);
                                        sqlEx.addMessageParameter(fieldOperator);
                                        throw sqlEx;
                                    }
                                    fieldExpression= fieldExpression + (" " + fieldOperator + " ");
                                }
                                else if (fieldNode.getNodeName().equals( "FieldValue" ))
                                {
                                    String val = XMLUtil.getValue(fieldNode);
                                    
                                    if (val != null)
                                    {
                                        if (dataType == 6)
                                        {
                                        	if( dbConfig.dbType ==  1 )
                                            {
                                        		fieldExpression = fieldExpression + "N'" + DAOUtil.formatQuotes(val.toUpperCase()) + "'";
                                            }
                                            else
                                            {
                                            	fieldExpression = fieldExpression + "'" + DAOUtil.formatQuotes(val.toUpperCase()) + "'";
                                            }
                                        }
                                        else if (dataType == 3)
                                        {
                                        	if (!ValidationUtil.isDate(val))
                                        	{
                                                RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_DATE,"Invalid date value.", QueryHelper.class.getName(), 0);
                                                sqlEx.addMessageParameter("FieldValue");
                                        		sqlEx.addMessageParameter(val);
                                        		throw sqlEx;
                                        	}

                                        	if( dbConfig.getDbType() == 2 )
                                            {
                                                fieldExpression = fieldExpression + "TO_DATE('" + val + "','yyyy-MM-dd')";
                                            }
                                            else if( dbConfig.getDbType() == 1 )
                                            {
                                                fieldExpression = fieldExpression + "CONVERT(DATETIME,'" + val + "',20)";
                                            }
                                            else
                                            {
                                                fieldExpression = fieldExpression + "DATE('" + val + "')";
                                            }
                                        }
				                    	else if (dataType == 10)
				                    	{
				                    	    if (!ValidationUtil.isDateTime(val))
				                        	{
				                                RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_DATETIME, "Invalid datetime value.", QueryHelper.class.getName(), 0);
				                                sqlEx.addMessageParameter("FieldValue");
				                        		sqlEx.addMessageParameter(val);
				                        		throw sqlEx;
				                        	}

							                String valAfterConversion = ConversionUtil.dateTimeToString(val);
				                            if (valAfterConversion != null)
				                            {
				                              //Removes the UTC from the string
				                              valAfterConversion = valAfterConversion.substring(0,valAfterConversion.indexOf("UTC"));
				                              //Wherever T exists replace it with a space
				                              valAfterConversion = valAfterConversion.replace( 'T', ' ' );

				                              //If it's oracle
							                         if( dbConfig.getDbType() == 2 )
				                            {
							                           valAfterConversion = "TO_TIMESTAMP('" + valAfterConversion + "','YYYY-MM-DD HH24:MI:SS')";
							                         }
				                            else if( dbConfig.getDbType() == 1 )
				                            {
							                           valAfterConversion = "CONVERT(DATETIME,'" + valAfterConversion + "',20)";
							                         }
				                            else
				                            {
							                           valAfterConversion = "TIMESTAMP('" + valAfterConversion + "')";
							                         }

							                         fieldExpression= fieldExpression + valAfterConversion;
				                           }
				                    	}

				                    	else
				                    	{
				                    		// a number, or NULL after IS NOT as the advanced search gives IS NOT NULL
				                    		if (!val.trim().matches("[-+]?(\\d+\\.?\\d*|\\.\\d+)([eE][-+]?\\d+)?|(?i)NULL"))
				                    		{
				                    			RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER, "Invalid numeric value.", QueryHelper.class.getName(), 0);
				                    			sqlEx.addMessageParameter("FieldValue");
				                    			sqlEx.addMessageParameter(val);
				                    			throw sqlEx;
				                    		}
				                    		fieldExpression= fieldExpression + val;
				                    	}
                                    }
                                }
                            }
                            catch (RecordManagerException sqlEx)
                            {
                                throw sqlEx;
                            }
                            catch (SQLException e)
                            {
                                throw new RecordManagerException(QueryHelper.class.getName(), e, dbConfig);
                            }
                            catch (Exception e)
                            {
                                throw new RecordManagerException(BusinessLayerError.UNKNOWN, e.getMessage(), QueryHelper.class.getName(), 1, e);
                            }
                            y++;
                        }
                        whereClause += fieldExpression;
                    }
                }
                else if (conditionChild.getNodeName().equals( "InterFieldOperator" ))
                {
                    fieldExpression = "";

                    try {
                        String interFieldOperator = XMLUtil.getValue(conditionChild).trim();
                        if (interFieldOperator.matches("(?i)AND|OR|NOT|\\(|\\)"))
                        {
                            fieldExpression += " " + interFieldOperator + " ";
                            whereClause += fieldExpression;
                        }
					} catch (Exception e) {

					}
				}
                x++;
            }
        }

        log.debug("where clause: " + whereClause );
        return whereClause;
    }

    /**
     * Determines if a column name is one of the valid columns.
     * On success the row set is left positioned on the matching row.
     * @param columnRowSet a <code>RecordManagerRowSet</code> containing all valid columns
     * @param columnName the column name to look for
     * @return true, if the column is found, otherwise false
     * @throws SQLException
     */
    public static boolean isValidColumn(RecordManagerRowSet columnRowSet, String columnName) throws SQLException
    {
        columnRowSet.beforeFirst();

        while (columnRowSet.next())
        {
            if (columnRowSet.getString("FlPlnCmpntAttrDefColNm").equals(columnName))
            {
                return true;
            }
        }

        return false;
    }

    private static boolean isValidFieldOperator(String operator)
    {
        return operator != null && operator.trim().matches("(?i)=|<>|!=|<|>|<=|>=|LIKE|NOT\\s+LIKE|IS\\s+NULL|IS\\s+NOT(\\s+NULL)?");
    }

    /**
     * Retrieves the columns associated with a component.
     * @param locale
     * @param dbConfig a <code>DBConfig</code> object
     * @param definitionId a <code>long</code> value indicating the component definition ID
     * @return a <code>RecordManagerRowSet</code>
     * @throws RecordManagerException
     */
    public static RecordManagerRowSet getColumns(Locale locale, DBConfig dbConfig, long definitionId ) throws RecordManagerException
    {
        boolean isExtReportType = false;
        if( definitionId == ComponentDefinitionTypes.SUSPENSION )
        {
            isExtReportType = true;
        }
        else if( definitionId == ComponentDefinitionTypes.RESERVATION )
        {
            isExtReportType = true;
        }
        if( definitionId == ComponentDefinitionTypes.CHARGE_OUT )
        {
            isExtReportType = true;
        }
        
        
        EJBLocator instance = EJBLocator.getInstance();
		QueryEJBLocal qEJB = (QueryEJBLocal) instance.getLocalObject(
				"local:ejb/recordmanager/ejb/business/QueryEJB", QueryEJBLocalHome.class,
				QueryEJBLocal.class);
        
        RecordManagerRowSet columnRowSet = qEJB.coreGetColumnList(dbConfig, definitionId);

        try
        {
            //If the columnRowSet has rows, or it is an extreport then get the full path localized
            if (columnRowSet.size() > 0 || isExtReportType)
            {
                //Only add the Full Path column for non-negative definition IDs or external reports
                if( definitionId >= 0 || isExtReportType )
                {
                    String fullPathCaption = MessageResourcesFactory.getMessageResources(locale).getMessage("FULL_PATH_CAPTION");
                    //Appending the file plan component path value.
                    String name = columnRowSet.first() ? columnRowSet.getString( "FlPlnCmpntDefNm" ) : null;
    
                    columnRowSet.addRow();
                    columnRowSet.updateString("FlPlnCmpntDefNm", name  );
                    columnRowSet.updateString("FlPlnCmpntAttrDefCapt", fullPathCaption);
                    columnRowSet.updateString("FlPlnCmpntAttrDefColNm", "FullPath");
                    columnRowSet.updateLong("FlPlnCmpntDefID", definitionId );
                    columnRowSet.updateLong("FlPlnCmpntAttrDefDatTyp", 6L);
                }
    
                //A normalized columnName will be preserve by the following rules:
                //If the attribute number is > 0, use the custom table name
                //Otherwise, if there is a core table name stored in the rowset, then use it
                columnRowSet.beforeFirst();
    
                while (columnRowSet.next())
                {
                    if (columnRowSet.getLong("FlPlnCmpntAttrDefNo") <= 0) //non-custom columns use the core table, if any
                    {
                        String coreTable = columnRowSet.getString("CoreTblNm");
                        if (coreTable == null)
                        {
                            columnRowSet.setString("FlPlnCmpntAttrDefColNm", columnRowSet.getString("FlPlnCmpntAttrDefColNm"));
    
                        }
                        else
                        {
                            columnRowSet.setString("FlPlnCmpntAttrDefColNm", coreTable + "." + columnRowSet.getString("FlPlnCmpntAttrDefColNm"));
                        }
                    }
                    else
                    {
                        String customTable = columnRowSet.getString("CustTblNm");
                        columnRowSet.setString("FlPlnCmpntAttrDefColNm", customTable + "." + columnRowSet.getString("FlPlnCmpntAttrDefColNm"));
                    }
                }
            }
        }
        catch (SQLException e)
        {
            throw new RecordManagerException(QueryHelper.class.getName(), e, dbConfig);
        }

        return columnRowSet;
    }

    /**
     * Builds the SQL order by clause.
     * @param imageDoc a <code>Document</code> containing the user's query set values, particularly the user's sort field and order.
     * @param columnRowSet a <code>RecordManagerRowSet</code> containing all valid columns for the view 
     * @return a <code>String</code> containing the SQL order by clause.
     * @throws SQLException
     */
    public static String buildSortClause(Document imageDoc, RecordManagerRowSet columnRowSet ) throws RecordManagerException, SQLException
    {
        String sortClause = "";
        Node sortNode = null;
        int x = 0;
        NodeList sortNodeList = XMLUtil.getNodeList(imageDoc, "SortField");

        if (sortNodeList != null && sortNodeList.getLength() > 0)
        {
            while ((sortNode = sortNodeList.item( x )) != null)
            {
                String columnName = null;
                int dataType = 0;
                try
                {
                    columnName = XMLUtil.getValue(sortNode);
                }
                catch (Exception e)
                {
                }

                if (!isValidColumn(columnRowSet, columnName) )
                {
                	String message = "Invalid field name: " + columnName;
                    RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_INVALID_FIELD_NAME, message, QueryHelper.class.getName(), 0);
                    sqlEx.addMessageParameter(columnName);
                    throw sqlEx;
                }

                dataType = columnRowSet.getInt("FlPlnCmpntAttrDefDatTyp");

                String sortType = "";
                Attr orderAttribute = (Attr)XMLUtil.getAttribute(sortNode, "Order");
                if (orderAttribute != null)
                {
                    sortType = orderAttribute.getNodeValue();
                    if (!"ASC".equalsIgnoreCase(sortType.trim()) && !"DESC".equalsIgnoreCase(sortType.trim()))
                        sortType = "";
                }

                if( sortClause.length() > 0 )
                    sortClause += ", ";

                if (dataType == 6)
                {
                	sortClause += "UPPER(" + columnName + ")";
                }
                else // coincidentally, other data type cases uses same code
                {
                	sortClause +=  columnName;
                }
				
                sortClause += " " + sortType;
                x++;
            }
        }
        if( sortClause.length() < 1 )
            sortClause = " \"PrimaryKey\" Asc";
        return sortClause;
    }


    /**
     * Appends the selected output fields to the SQL select list and the comma delimited column list.
     * @param columnRowSet
     * @param outputFieldList
     * @param definitionId
     * @param sqlSelect
     * @param columnList
     * @throws RecordManagerException
     * @throws SQLException
     */
    public static void buildSelectClause(RecordManagerRowSet columnRowSet, NodeList outputFieldList, long definitionId, StringBuffer sqlSelect, StringBuffer columnList) throws RecordManagerException, SQLException
    {
        Node outputFieldNode = null;
        int aliasIndex = 1;
        for (int x = 0; x < outputFieldList.getLength(); x++)
        {
            if ((outputFieldNode = outputFieldList.item( x )) == null)
            {
                break;
            }
            if( !ValidationUtil.isEmpty( sqlSelect.toString() ) )
                sqlSelect.append(", ");
            if( !ValidationUtil.isEmpty(columnList.toString()))
                columnList.append(",");
            String columnName = null;
            try
            {
                columnName = XMLUtil.getValue(outputFieldNode);
            }
            catch (Exception e)
            {
            }
            if (!"FullPath".equals(columnName))
            {
                if (!isValidColumn(columnRowSet, columnName ))
                {
                	String message = "Invalid field name: " + columnName;
                    RecordManagerException sqlEx =  new RecordManagerException(BusinessLayerError.XML_INVALID_FIELD_NAME, message, QueryHelper.class.getName(), 0);
                    sqlEx.addMessageParameter(columnName);
                    throw sqlEx;
                }

                sqlSelect.append(columnName + " AS \"" +  "c" + (aliasIndex++) + "\"" );
                columnList.append(columnName);
            }
            else
            {
                sqlSelect.append(  "Ts_FlPlnCmpnt.FlPlnCmpntNm AS \"" + "FullPath" + "\"" );
                columnList.append( "FullPath" );
            }

            log.debug("Column: " + columnName );
            log.debug("my select: " + sqlSelect.toString() );
        }
    }

    /**
     * Determines if a File Plan Component table name is in the SQL where clause.
     * @param where a <code>String</code> value containing the SQL where clause
     * @return true, if the where clause contains one Component table is included, otherwise false.
     */
    public static boolean isFilePlanComponentInWhereClause( String where )
    {
        if( !ValidationUtil.isEmpty( where ) )
        {
            if( where.indexOf( "TS_DsplAthrty" ) != -1
             || where.indexOf( "TS_FlPlnCmpnt" ) != -1
             || where.indexOf( "TS_FlPlnCmpntDef" ) != -1
             || where.indexOf( "TS_LfCclPhs") != -1
             || where.indexOf( "TS_LfCclCd") != -1
            )
                return true;
        }
        return false;
    }

    /**
     * Determines if a view name is valid.
     * @param viewRowSet a <code>RecordManagerRowSet</code> containing all valid views.
     * @param viewName a <code>String</code> value containing the view name
     * @return true, if it is a valid view, otherwise return false
     */
    public static boolean isValidPathName(RecordManagerRowSet viewRowSet, String viewName ) throws SQLException
    {
        viewRowSet.beforeFirst();
        while( viewRowSet.next() )
        {
            if( viewRowSet.getString("FlPlnViewNm").equals( viewName ) )
                return true;
        }
        return false;
    }


    /**
     * Determines if a qualified node value refers to a table other than the
     * suspension and user group report tables.
     * @param nodeValue a <code>String</code> value containing the custom node value.
     * @return true, if the value is qualified with a table name other than the
     * suspension and user group report tables, otherwise false.
     */
    public static boolean isFilePlanComponentSuspensionReport( String  nodeValue )
    {
        if( !ValidationUtil.isEmpty( nodeValue ) )
        {
            int index = nodeValue.indexOf( "." );
            if( index != -1 )
            {
                String tableName = nodeValue.substring( 0, index );
                if( tableName.equals( "TS_LfCclSpsn" )
                 || tableName.equals( "TS_LfCclSpsn_Cst" )
                 || tableName.equals( "TS_UsrGrp" )
                 || tableName.equals( "TS_UsrGrp_Cst" )
                )
                    return false;
                return true;
            }
        }
        return false;
    }

    /** 
     * Translates the result of the sql query into 
     * an xml docuement.
     * @param locale
     * @param dbConfig <code>DBConfig</code> object
     * @param definitionId a <code>long</code> value of the file 
     * plan component definition.
     * @param data a <code>RecordManagerRowSet</code>
     * @param columnList a <code>String</code> value containing a 
     * comma delimited list of valid columns
     * @param includeMetaData a <code>boolean</code> value 
     * indicating if meta data should be included.
     * @return a <code>Document</code> object containing the root 
     * ResultList node.
     * @throws SQLException
     */
  	public static Document reportResultToList(  Locale locale, DBConfig dbConfig, long definitionId, RecordManagerRowSet data, String columnList, boolean includeMetaData ) throws SQLException, RecordManagerException
    {
    	StringTokenizer stoken = null;
    	ArrayList 		columns= null;
    	ResultSetMetaData metaData = null;
    	Document		document = null;
    	Element			resultList = null;
    	Element			metaDataElm = null;
    	Element			metaDataList = null;
    	int[]			typeList  = null ;
    	log.debug("coll:" + columnList);
			try
			{
				stoken = new StringTokenizer(columnList, ",");
				columns  = new ArrayList();

				while(stoken.hasMoreTokens())
				{
					columns.add(stoken.nextToken());
				}
				metaData= data.getMetaData();
				document 	= XMLUtil.createDocument();
				resultList  = document.createElement("ResultList");
				document.appendChild(resultList);

				if( includeMetaData )
				{
					metaDataElm = document.createElement("MetaData");
					metaDataList = document.createElement("List");
					metaDataElm.appendChild(metaDataList);
					resultList.appendChild(metaDataElm);
					RecordManagerRowSet rowSet = getColumns(locale, dbConfig, definitionId);
					Iterator itr = columns.iterator();
					String columnName = null;
					Element itemElm = null;
					typeList = new int[columns.size() ] ;
					int index = 2;
					while(itr.hasNext())
					{
						columnName = (String)itr.next();
						rowSet.beforeFirst();
						while(rowSet.next())
						{
							if( columnName.equals( rowSet.getString("FlPlnCmpntAttrDefColNm")) )
							{
								itemElm = document.createElement("Item");
								itemElm.setAttribute("FlPlnCmpntDefNm", rowSet.getString("FlPlnCmpntDefNm"));
								itemElm.setAttribute("FlPlnCmpntAttrDefCapt", rowSet.getString("FlPlnCmpntAttrDefCapt"));
								itemElm.setAttribute("FlPlnCmpntAttrDefColNm", rowSet.getString("FlPlnCmpntAttrDefColNm"));
								itemElm.setAttribute("FlPlnCmpntDefID", rowSet.getString("FlPlnCmpntDefID"));
								itemElm.setAttribute("FlPlnCmpntAttrDefNo",  rowSet.getString("FlPlnCmpntAttrDefNo"));
								itemElm.setAttribute("PckLstID",  rowSet.getString("PckLstID"));
								itemElm.setAttribute("FlPlnCmpntAttrDefDatTyp",  rowSet.getString("FlPlnCmpntAttrDefDatTyp"));
								typeList[index] =  new Integer (rowSet.getString("FlPlnCmpntAttrDefDatTyp") ).intValue();
								index ++;
								metaDataList.appendChild(itemElm);
								break;
							}
						}
					}
				}
				Element dataElm = document.createElement("Data");
				resultList.appendChild(dataElm);
				Element list = document.createElement("List");
	            int type = 0;
                int x = 1;
                String columnName = null;
                if( !ValidationUtil.isEmpty( data ) )
                {
	                data.beforeFirst();
					while(data.next())
					{
						Element item = document.createElement("Item");
						Iterator itr = columns.iterator();
						x = 1;
						while(itr.hasNext())
						{
							columnName = (String)itr.next();

							String value = null;
                            if( data.getObject(x) != null )
                            {
                                type = metaData.getColumnType(x);
                                //If we have timestamp and we suspect no timestamp..
                                //..use the MD
								if( dbConfig.dbType ==  1 )
        						{
                                    //For database type 1, a timestamp column whose attribute type is a date is read as a date
                                    if( type == Types.TIMESTAMP && typeList != null && typeList[x-1] == 3 )
                                        type = Types.DATE;
								}
                                switch( type  )
                                {
									case Types.VARCHAR:
									case Types.CHAR:
										value =  data.getString(x);
										break;

									case Types.BIGINT:
										value = (new Long(data.getLong(x))).toString();
										break;

									case Types.TIMESTAMP:{
                                    value = "";
                                    Timestamp dateTime = data.getTimestamp(x);
                                    if( dateTime != null )
                                        value = ConversionUtil.timestampToString( dateTime );
									}
                                    break;

                                    case Types.DATE:{
                                    value = "";
                                    Date date = data.getDate(x);
                                    if( date != null )
                                        value = ConversionUtil.dateToString(date);
									}break;

									case Types.VARBINARY:
										value = "";
										break;

									case Types.BINARY:
										value = "";
										break;

									default:
										value =  data.getString(x);
										break;
									}
							}
							else
							{
								value = "";
							}
							item.setAttribute( columnName, value.trim() );
							x++;
						}
						list.appendChild(item);
					}
                }
				dataElm.appendChild(list);
		}catch (SQLException e)
		{
			e.printStackTrace();
			throw e;
		}
		return document;
	}
}
