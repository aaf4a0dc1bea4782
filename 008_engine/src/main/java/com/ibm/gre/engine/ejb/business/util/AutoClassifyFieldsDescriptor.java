/*
 * Defines the vocabulary of auto-classification rule XML and checks elements against it. At
 * construction, six tag descriptors are built in a fixed order, each with a token type and a set
 * of allowed values. The field-name descriptor's values, and a map from name to data type, come
 * from the extended attribute list read through the DAO for the given file-plan component
 * definition. validateField matches a DOM element's tag to a descriptor, checks its text and
 * reports failures through AutoClassifyErrorHandler. The lookup methods serve the subclass
 * AutoClassifyRuleItems when it parses and evaluates rules.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.dao.UtilityDAO;
import com.ibm.gre.engine.dao.factory.DAOFactory;
import com.ibm.gre.engine.rowset.RecordManagerRowSet;
import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Vector;

import org.w3c.dom.Node;

class AutoClassifyFieldsDescriptor {
    /**
     * Holds one tag name, its token type and the values its text may take. The constructor copies
     * the values array, so later changes to the caller's array do not show here, and a null array
     * throws.
     */
    private class FieldDescriptor {
        private String fieldName = null;
        private int fieldType = AutoClassifyFieldsDescriptor.TYPE_UNKNOWN;
        private boolean fieldExpressionFlg = false;
        private boolean fieldFieldNameFlg = false;
        private String[] fieldValues = null;

        FieldDescriptor(String name, int type, String[] values) {
            fieldName = name;
            fieldType = type;
            fieldValues = new String[values.length];
            System.arraycopy(values, 0, fieldValues, 0, values.length);
        }
    }

    /**
     * Number of descriptors the constructor builds, and the initial capacity of fieldDescriptors.
     */
    protected static final int FIELDS_MAX_LENGTH = 6;
    /**
     * Exact number of element children a FieldExpression must have; AutoClassifyRuleItems checks
     * it.
     */
    protected static int FIELD_EXPRESSION_MAX_LENGTH = 3;
    public static final String FIELD_NAME = "FieldName";
    public static final String FIELD_VALUE = "FieldValue";
    public static final String INTER_FIELD_OPERATOR = "InterFieldOperator";
    public static final String FIELD_OPERATOR = "FieldOperator";
    protected static final String PARENTHESIS = "Parentheses";
    protected static final String FIELD_EXPRESSION = "FieldExpression";

    /**
     * Token types drive the syntax check and the postfix conversion in AutoClassifyRuleItems:
     * operands go to output, operators are ordered by precedence, and parentheses group.
     */
    public static final int TYPE_OPERATOR = 1;
    public static final int TYPE_OPERAND = 2;
    protected static final int TYPE_PARENTHESIS = 3;
    protected static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_RESULT = -1;

    /**
     * Expected-next states that validateAutoClassifyRuleSyntax pushes on its stack.
     */
    protected static final int ACTION_EXPRESSION = 1;
    protected static final int ACTION_CLOSE_PARENTHESIS = 2;
    protected static final int ACTION_OPERATOR = 3;

    /**
     * Column names loaded by getFieldNames; stays null until the constructor reaches index 1.
     */
    private String[] fieldNames = null;
    /**
     * Maps a column name to its data type code as text, which evaluateBinary parses with
     * Integer.parseInt. A name listed twice keeps the type from its last row.
     */
    private HashMap dataTypes = new HashMap(1, 1);
    private Vector/*<FieldDescriptor>*/ fieldDescriptors = new Vector/*<FieldDescriptor>*/(FIELDS_MAX_LENGTH);

    /**
     * The loop index picks each descriptor, so the list order is FieldExpression, FieldName,
     * FieldOperator, FieldValue, InterFieldOperator, Parentheses. getFieldType and validateField
     * use the first descriptor whose name matches. A database failure in getFieldNames aborts
     * construction.
     */
    protected AutoClassifyFieldsDescriptor(DBConfig dbConfig, 
                                            long filePlanCompDefinitionID)
        throws RecordManagerException {
        FieldDescriptor fieldDescriptor;
        for (int i = 0; i < FIELDS_MAX_LENGTH; i++) {
            fieldDescriptor = null;
            switch (i) {
                case 0 :
                    // Placeholder only: validateField never checks the values of FieldExpression
                    // or FieldValue tags, so any text is accepted for them.
                    String[] fieldExpressions = { "no values" };
                    fieldDescriptor = new FieldDescriptor("FieldExpression",
                    TYPE_UNKNOWN,
                    fieldExpressions);
                    break;
                    
                case 1 :
                    // field names
                    getFieldNames(dbConfig, filePlanCompDefinitionID);
                    fieldDescriptor = new FieldDescriptor("FieldName",
                    TYPE_OPERAND,
                    fieldNames);
                    break;
                    
                case 2 :
                    // field operators 
                    String[] fdOperators = { "eq", "gt", "ge", "lt", "le", "contains" };
                    fieldDescriptor = new FieldDescriptor("FieldOperator", TYPE_OPERATOR, fdOperators);
                    break;
                    
                case 3 :
                    String[] fieldValues = { "no values" };
                    fieldDescriptor = new FieldDescriptor("FieldValue", TYPE_OPERAND, fieldValues);
                    break;
                    
                case 4 :
                    // inter field operators
                    String[] ffOperators = { "or", "and", "not" };
                    fieldDescriptor = new FieldDescriptor("InterFieldOperator", TYPE_OPERATOR, ffOperators);
                    break;
                    
                case 5 :
                    // parentheses
                    String[] parentheses = { "(", ")" };
                    // With no break, this case falls into default, which only breaks, so the
                    // outcome is the same.
                    fieldDescriptor = new FieldDescriptor("Parentheses", TYPE_PARENTHESIS, parentheses);
                default :
                    break;
            }
            // Each pass adds exactly one descriptor.
            fieldDescriptors.add(fieldDescriptor);
        }
    }

    /**
     * Each row adds its column name to fieldNames, in row order, and its data type to dataTypes.
     * An empty result gives an empty array, and then every FieldName tag fails validation.
     * SQLException is wrapped in RecordManagerException together with the DB config.
     */
    private void getFieldNames(DBConfig dbConfig, 
                               long filePlanCompDefinitionID)
        throws RecordManagerException {
        DAOFactory factory = DAOFactory.getDAOFactory(dbConfig);
        Vector names = new Vector(1, 1);
        try {
            // get extended attribute names
            UtilityDAO utilityDAO = factory.getUtilityDAO();
            RecordManagerRowSet rmrs = utilityDAO.getExtendedAttributeList(filePlanCompDefinitionID);
            while (rmrs.next()) {
                names.add(rmrs.getString("FlPlnCmpntAttrDefColNm"));
                dataTypes.put(rmrs.getString("FlPlnCmpntAttrDefColNm"),
                              rmrs.getString("FlPlnCmpntAttrDefDatTyp"));
            }
            fieldNames = new String[names.size()];
            System.arraycopy(names.toArray(), 0, fieldNames, 0, names.size());
        } catch (SQLException e) {
            throw new RecordManagerException(this.getClass().getName(), e, dbConfig);
        }
    }

    /**
     * Writes the tag name to standard output, then stops at the first descriptor with the same tag
     * name. For FieldName, FieldOperator, InterFieldOperator and Parentheses, the element text
     * must equal one of the allowed values. The match is case-sensitive for field names and
     * case-insensitive for the others, so <FieldOperator>EQ</FieldOperator> passes while a field
     * name that differs only in case fails. A tag matching no descriptor throws the unknown-tag
     * error.
     */
    public void validateField(Node field) throws RecordManagerException {
        System.out.println("Node name: " + field.getNodeName());

        boolean validTagNameFlg = false;

        ListIterator iterator = fieldDescriptors.listIterator(0);
        while (iterator.hasNext()) {
            FieldDescriptor fieldDescriptor = (FieldDescriptor) iterator.next();

            // Tag names are compared by content here, as in getFieldType.
            if (!fieldDescriptor.fieldName.equals(field.getNodeName()))
                continue;
            validTagNameFlg = true;

            // Reference comparison holds here because fieldName was set from literals with the
            // same text as these constants, and such string constants are interned.
            if (fieldDescriptor.fieldName == FIELD_NAME
                    || fieldDescriptor.fieldName == FIELD_OPERATOR
                    || fieldDescriptor.fieldName == INTER_FIELD_OPERATOR
                    || fieldDescriptor.fieldName == PARENTHESIS) {
                boolean validFieldNameFlg = false;
                for (int i = 0; i < fieldDescriptor.fieldValues.length; i++) {
                    try {
                        if (fieldDescriptor.fieldName == FIELD_NAME) {
                            if (XMLUtil
                                    .getValue(field)
                                    .compareTo(fieldDescriptor.fieldValues[i]) == 0) {
                                validFieldNameFlg = true;
                                break;
                            }
                        } else if (XMLUtil.getValue(field).compareToIgnoreCase(
                                    fieldDescriptor.fieldValues[i]) == 0) {
                            validFieldNameFlg = true;
                            break;
                        }
                    } catch (Exception e) {
                        // Any failure while reading the element text is rethrown as an UNKNOWN
                        // business error carrying the original message.
                        throw new RecordManagerException(BusinessLayerError.UNKNOWN,e.getMessage(), getClass().getName(), 1, e);
                    }
                }
                if (!validFieldNameFlg) {
                    AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
                    // Reports the first child's node value, or null when the element is empty; for
                    // these four tag names the handler always throws.
                    autoClassifyException.throwAutoClassifyError(
                            fieldDescriptor.fieldName,
                            field.getFirstChild() == null ? null : field.getFirstChild().getNodeValue());
                }
            }
            // Only the first matching descriptor is checked.
            break;
        }
        if (!validTagNameFlg) {
            AutoClassifyErrorHandler autoClassifyException = new AutoClassifyErrorHandler();
            autoClassifyException.throwAutoClassifyError(
                    "unknown",
                    field.getNodeName());
        }
    }

    /**
     * Exact, case-sensitive linear search over the loaded column names that returns at the first
     * hit.
     */
    public boolean isFieldName(String fieldName) {
        boolean existFlg = false;
        for (int i = 0; i < fieldNames.length; i++) {
            if (fieldName.compareTo(fieldNames[i]) == 0) {
                existFlg = true;
                return true;
            }
        }
        return existFlg;
    }

    /*
    * Returns the data type of the field.
    */
    public String getFieldDataType(String fieldName) {
        // Returns null for a name that was not loaded.
        return (String) dataTypes.get(fieldName);
    }

    /**
     * Linear search by tag name in descriptor order. FieldExpression and unmatched names give
     * TYPE_UNKNOWN; for example, "FieldValue" gives TYPE_OPERAND.
     */
    public int getFieldType(String fieldName) {
        FieldDescriptor fieldDescriptor;
        ListIterator iterator = fieldDescriptors.listIterator(0);
        while (iterator.hasNext()) {
            fieldDescriptor = (FieldDescriptor) iterator.next();
            if (fieldDescriptor.fieldName.compareTo(fieldName) == 0) {
                return fieldDescriptor.fieldType;
            }
        }
        return TYPE_UNKNOWN;
    }

}
