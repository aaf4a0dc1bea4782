/*
 * Parses an auto-classification rule from XML into a flat infix list of rule items. It then checks
 * the list's grammar, reorders it into postfix form and evaluates single binary steps against
 * query data. The caller's vector, filled by validateAutoClassifyRuleXML, is the input of
 * validateAutoClassifyRuleSyntax and getPostfix, and getPostfix writes into a second caller-given
 * vector. The tag vocabulary, token types, field names and their data type codes come from the
 * superclass, which loads them from the database when the object is built. evaluateBinary's typed
 * comparisons depend on that data.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.engine.value.DBConfig;

import java.util.Date;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Stack;
import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class AutoClassifyRuleItems extends AutoClassifyFieldsDescriptor {

    /**
     * Each construction runs the superclass's extended attribute query, and a database failure
     * surfaces as RecordManagerException.
     */
    public AutoClassifyRuleItems(DBConfig dbConfig,
                                long filePlanCompDefinitionID) throws RecordManagerException {
        super(dbConfig, filePlanCompDefinitionID);
    }

    // infixRuleItems receives an AutoClassifyRuleItem (name, value, type and
    // a result flag set to false) for each rule field read from the XML.
    public boolean validateAutoClassifyRuleXML(String xmlRule, Vector infixRuleItems)
            throws RecordManagerException {
        // Only the root element's direct element children are walked, in document order; text and
        // other node kinds are skipped, and the root's own tag is not checked. For example, a
        // FieldExpression holding FieldName amount, FieldOperator gt and FieldValue 100 adds three
        // items: amount as an operand, gt as an operator and 100 as an operand.
        Document doc =XMLUtil.getDocument(xmlRule);
        NodeList nl = doc.getDocumentElement().getChildNodes();


        String fieldName = null;
        String fieldValue = null;
        int fieldType = TYPE_UNKNOWN;
        for (int i = 0; i < nl.getLength(); i++) {
            if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
                fieldName = nl.item(i).getNodeName();
                fieldType = getFieldType(fieldName);
                try {
                    fieldValue = XMLUtil.getValue(nl.item(i));
                } catch (Exception e) {
                    throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                     e.getMessage(), getClass().getName(), 1, e);
                }
                // Validation runs before the item is added, so a tag or value the descriptor
                // rejects throws without reaching the vector.
                validateField(nl.item(i));

                // a field expression itself is not a rule item, only its children are
                if (fieldName.compareTo(FIELD_EXPRESSION) != 0) {
                   add(infixRuleItems, fieldName, fieldValue, fieldType);
                }

                // Only a FieldExpression may hold element children; each one is validated and
                // added in order, and only this one level is walked. An element child under any
                // other tag throws CHILD_NODES_NOT_EXPECTED.
                int countChild = 0;
                NodeList nl2 = nl.item(i).getChildNodes();
                int fieldType2 = TYPE_UNKNOWN;
                String fieldName2 = "";
                String fieldValue2 = "";
                for (int ii = 0; ii < nl2.getLength(); ii++) {
                    if (nl2.item(ii).getNodeType() == Node.ELEMENT_NODE
                        && fieldName.compareTo(FIELD_EXPRESSION) == 0) {
                        countChild++;
                        fieldName2 = nl2.item(ii).getNodeName();
                        fieldType2 = getFieldType(fieldName2);
                        try {
                            fieldValue2 = XMLUtil.getValue(nl2.item(ii));
                        } catch (Exception e) {
                            throw new RecordManagerException(BusinessLayerError.UNKNOWN,
                                  e.getMessage(), getClass().getName(), 1, e);
                        }
                        validateField(nl2.item(ii));
                        add(infixRuleItems, fieldName2, fieldValue2, fieldType2);
                    } else if (nl2.item(ii).getNodeType() == Node.ELEMENT_NODE
                        && fieldName.compareTo(FIELD_EXPRESSION) != 0) {
                        throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_CHILD_NODES_NOT_EXPECTED,
                                 "AUTOCLASSIFY_CHILD_NODES_NOT_EXPECTED", getClass().getName(), 0);
                    }
                }
                // The child count must be exactly FIELD_EXPRESSION_MAX_LENGTH, so two or four
                // children throw. The children were already added by then, so the caller's vector
                // can hold partial items when this throws.
                if (nl.item(i).getNodeName().compareTo(FIELD_EXPRESSION) == 0
                    && countChild != FIELD_EXPRESSION_MAX_LENGTH) {
                    throw new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_BADFIELDEXPRESSION,
                             "BAD FIELD EXPRESSION", getClass().getName(), 0);
                }
            }
        }
        // Every failure throws, so a normal return is always true.
        return true;
    }

    /**
     * Each item pops one expected action from the stack and may push the next ones; the stack
     * starts with one expression expected. After the loop, the rule is valid when operands equal
     * binary operators plus one and no state is still pending. Trace for a eq 1: a pops the
     * expression, sees eq ahead and pushes expression then operator; eq pops the operator (count
     * 1); 1 pops the expression with nothing ahead (operands 2). The stack is empty and 2 equals 1
     * + 1, so the result is true.
     */
    public boolean validateAutoClassifyRuleSyntax(Vector infixRuleItems)
        throws RecordManagerException {
        Stack stack = new Stack();
        // push field expression on the stack.
        stack.push(new Integer(ACTION_EXPRESSION));

        int opndCount = 0;
        int oprCount = 0;
        ListIterator iterator = infixRuleItems.listIterator(0);
        // Zero-based index of the current item, passed to the handler as the error position.
        int errPos = 0;
        while (iterator.hasNext()) {
            AutoClassifyRuleItem ruleItem = (AutoClassifyRuleItem)iterator.next();
            // Writes the item's name and type to standard output.
            System.out.println("FieldName: " + ruleItem.name + " FieldValue: " + "FieldType: " + ruleItem.type);

            Integer nextAction = (Integer) stack.pop();
            switch (nextAction.intValue()) {
                case ACTION_EXPRESSION :
                    {
                        switch (ruleItem.type) {
                            case TYPE_OPERAND :
                                {
                                    // standing by for operator or right parenthesis
                                    if (iterator.hasNext()) {
                                        // Peeks at the next item by index without moving the
                                        // iterator. When that item is not or a closing
                                        // parenthesis, nothing is pushed, and the next pop uses
                                        // the state already on the stack.
                                        AutoClassifyRuleItem lookAhead =
                                            (AutoClassifyRuleItem) infixRuleItems.get(
                                                iterator.nextIndex());
                                        if (lookAhead.value.compareToIgnoreCase("not")
                                            != 0
                                            && lookAhead.value.compareToIgnoreCase(")")
                                                   != 0) {
                                            stack.push(
                                                new Integer(ACTION_EXPRESSION));
                                            stack.push(
                                                new Integer(ACTION_OPERATOR));
                                        }
                                    }
                                    opndCount++;
                                    break;
                                }
                            case TYPE_OPERATOR :
                                {
                                    // Where an expression is expected, the only operator accepted
                                    // is the prefix not, and any other throws 2020003. After not,
                                    // another expression is expected.
                                    if (ruleItem.value.compareToIgnoreCase("not")
                                        != 0) {
                                        AutoClassifyErrorHandler autoClassifyException =
                                            new AutoClassifyErrorHandler();
                                        autoClassifyException.throwAutoClassifyError(
                                            2020003,
                                            ruleItem.name,
                                            ruleItem.value, errPos);
                                    }
                                    stack.push(new Integer(ACTION_EXPRESSION));
                                    break;
                                }
                            case TYPE_PARENTHESIS :
                                {
                                    // A closing parenthesis where an expression should start
                                    // throws 2020009.
                                    if (ruleItem.value.compareToIgnoreCase(")")
                                        == 0) {
                                        AutoClassifyErrorHandler autoClassifyException =
                                            new AutoClassifyErrorHandler();
                                        autoClassifyException.throwAutoClassifyError(
                                            2020009,
                                            ruleItem.name,
                                            ruleItem.value, errPos);
                                    }
                                    // Pushed in this order so the stack yields the inner
                                    // expression first and the closing parenthesis after it.
                                    stack.push(new Integer(ACTION_CLOSE_PARENTHESIS));
                                    stack.push(new Integer(ACTION_EXPRESSION));
                                    break;
                                }
                            default :
                                {
                                    // Items of unknown type throw 2020010.
                                    AutoClassifyErrorHandler autoClassifyException =
                                        new AutoClassifyErrorHandler();
                                    autoClassifyException.throwAutoClassifyError(
                                        2020010,
                                        ruleItem.name,
                                        ruleItem.value, errPos);
                                }
                        }
                        break;
                    }
                case ACTION_CLOSE_PARENTHESIS :
                    {
                        // Anything other than a closing parenthesis here throws 2020011.
                        if (ruleItem.value.compareToIgnoreCase(")") != 0) {
                            AutoClassifyErrorHandler autoClassifyException =
                                new AutoClassifyErrorHandler();
                            autoClassifyException.throwAutoClassifyError(
                                2020011,
                                ruleItem.name,
                                ruleItem.value, errPos);
                        }
                        break;
                    }
                case ACTION_OPERATOR :
                    {
                        // A binary operator must follow an operand, so not or a non-operator
                        // throws 2020012. Only these binary operators count toward oprCount.
                        if (ruleItem.value.compareToIgnoreCase("not") == 0
                            || ruleItem.type != TYPE_OPERATOR) {
                            AutoClassifyErrorHandler autoClassifyException =
                                new AutoClassifyErrorHandler();
                            autoClassifyException.throwAutoClassifyError(
                                2020012,
                                ruleItem.name,
                                ruleItem.value, errPos);
                        }
                        oprCount++;
                        break;
                    }
                // Only the three action values are ever pushed, so this branch is not reached.
                default :
                    {
                        break;
                    }
            }
            errPos++;
        }
        // Equal counts with a state still pending throw 2020013 with both counts. Unequal counts
        // return false without throwing, and an empty list returns false because zero is not one.
        if (opndCount == (oprCount + 1)) {
            if (stack.empty()) {
                return true;
            } else {
                AutoClassifyErrorHandler autoClassifyException =
                    new AutoClassifyErrorHandler();
                autoClassifyException.throwAutoClassifyError(
                    2020013,
                    String.valueOf(opndCount),
                    String.valueOf(oprCount));
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Appends a new item whose result flag starts false.
     */
    public void add(Vector infixRuleItems, String name, String value, int type) {
        AutoClassifyRuleItem item = new AutoClassifyRuleItem(name, value, type);
        infixRuleItems.add(item);
    }

    /*
    * Returns true if able to generate postfix expression.
    */
    public boolean getPostfix(Vector infixRuleItems, Vector postfixRuleItems) {
        // Operands go straight to output. An operator first moves stacked items to output while
        // getPrecedence says they bind first, and is then pushed. An opening parenthesis is
        // pushed, and a closing one moves items out until its opening parenthesis, which is
        // dropped along with the closing one. Leftover stack items are appended at the end.
        // Example: a eq 1 and b gt 2 becomes a 1 eq b 2 gt and.
        Stack stack = new Stack();

        ListIterator iterator = infixRuleItems.listIterator(0);
        // iterate through the input infix expression
        while (iterator.hasNext()) {
            AutoClassifyRuleItem ruleItem = (AutoClassifyRuleItem)iterator.next();
            System.out.println("FieldName: " + ruleItem.name + " FieldValue: " + "FieldType: " + ruleItem.type);

            // Items of TYPE_UNKNOWN match no case and are left out of the output.
            switch (ruleItem.type) {
                // operator
                case TYPE_OPERATOR :
                    while (!stack.empty()
                        && getPrecedence(
                            (AutoClassifyRuleItem) stack.peek(),
                            ruleItem)) {
                        postfixRuleItems.add((AutoClassifyRuleItem) stack.pop());
                    }
                    stack.push(ruleItem);
                    break;
                    //operand
                case TYPE_OPERAND :
                    postfixRuleItems.add(ruleItem);
                    break;
                    // parenthesis
                case TYPE_PARENTHESIS :
                    AutoClassifyRuleItem poppedRuleItem = null;
                    // Expects a matching opening parenthesis on the stack for every closing one.
                    if (")".equals(ruleItem.value)) {
                        poppedRuleItem = (AutoClassifyRuleItem) stack.pop();
                        while (poppedRuleItem.value.compareTo("(") != 0) {
                            postfixRuleItems.add(poppedRuleItem);
                            poppedRuleItem = (AutoClassifyRuleItem) stack.pop();
                        }
                    } else {
                        stack.push(ruleItem);
                    }
                    break;
            }
        }
        AutoClassifyRuleItem ruleItem = null;
        while (!stack.empty()) {
            ruleItem = (AutoClassifyRuleItem) stack.pop();
            postfixRuleItems.add(ruleItem);
        }
        // True as soon as any item reached the output; an empty infix list gives false.
        if (postfixRuleItems.size() > 0)
            return true;
        else
            return false;
    }

    /**
     * True means the stacked item leaves before the incoming one is pushed: this holds for any
     * stacked FieldOperator, and for a stacked not when an InterFieldOperator arrives. And and or
     * share one level and do not pop each other, so x and y or z becomes x y z or and, grouping
     * the right-hand pair first.
     */
    private boolean getPrecedence(
        AutoClassifyRuleItem stackItem,
        AutoClassifyRuleItem ruleItem) {
        if (stackItem.name.compareTo("FieldOperator") == 0) {
            return true;
        }
        if (ruleItem.name.compareTo("InterFieldOperator") == 0
            && stackItem.name.compareTo("InterFieldOperator") == 0
            && stackItem.value.compareToIgnoreCase("not") == 0) {
            return true;
        }
        return false;
    }

    /*
    * Returns the result of the binary expression.
    * Input expression: fieldX operator fieldY
    */
    public boolean evaluateBinary(
        AutoClassifyRuleItem fieldX,
        AutoClassifyRuleItem operator,
        AutoClassifyRuleItem fieldY,
        HashMap queryData) throws RecordManagerException {
        // binary field operator: eq, gt, ge, lt, le, contains
        if (operator.name.compareTo("FieldOperator") == 0) {
            // opndType stays 0 unless a side is a FieldName, so two literal operands reach
            // compare's default case and throw XML_INVALID_DATA_TYPE.
            String operandX = null;
            String operandY = null;
            int opndType = 0;

            // Names are compared by content. An unknown field name makes the step false. If both
            // sides are field names, Y's data type is the one used.
            if (fieldX.name.compareTo("FieldName") == 0) {
                // operands: field x
                if (!isFieldName(fieldX.value)) {
                    return false;
                }
                opndType = Integer.parseInt(getFieldDataType(fieldX.value));
                operandX = (String) queryData.get(fieldX.value);
                // if the value of field x is null, do not evaluate using this expression.
            } else {
                operandX = fieldX.value;
            }
            // A null operand on either side makes the step false.
            if (operandX == null)
                return false;

            if (fieldY.name.compareTo("FieldName") == 0) {
                // operands: field y
                if (!isFieldName(fieldY.value)) {
                    return false;
                }
                opndType = Integer.parseInt(getFieldDataType(fieldY.value));
                operandY = (String) queryData.get(fieldY.value);
            } else {
                operandY = fieldY.value;
            }
            if (operandY == null)
                return false;

            // Worked case: amount gt 100, where amount has type code 5 and queryData holds "250",
            // compares 250 with 100, which gives a positive sign and true. Unrecognized operator
            // values fall through to false.
            if (operator.value.equalsIgnoreCase("eq")) {
                if (compare(opndType, operandX, operandY) == 0) {
                    return true;
                }
            } else if (operator.value.equalsIgnoreCase("gt")) {
                if (compare(opndType, operandX, operandY) > 0) {
                    return true;
                }
            } else if (operator.value.equalsIgnoreCase("ge")) {
                if (compare(opndType, operandX, operandY) > 0
                    || compare(opndType, operandX, operandY) == 0) {
                    return true;
                }
            } else if (operator.value.equalsIgnoreCase("lt")) {
                if (compare(opndType, operandX, operandY) < 0) {
                    return true;
                }
            } else if (operator.value.equalsIgnoreCase("le")) {
                if (compare(opndType, operandX, operandY) < 0
                    || compare(opndType, operandX, operandY) == 0) {
                    return true;
                }
            } else if (operator.value.equalsIgnoreCase("contains")) {
                // contains ignores the data type and case: "Annual Report" contains "report" is
                // true.
                if (operandX.toLowerCase().indexOf(operandY.toLowerCase()) >= 0) {
                    return true;
                }
            }
        }
        // inter field operator: or, and
        else if (operator.name.compareTo("InterFieldOperator") == 0) {
            // Combines the result flags already set on the two operand items, not their values.
            // Only or and and are handled, so any other value, including not, returns false.
            if (operator.value.equalsIgnoreCase("or")) {
                if (fieldX.result || fieldY.result) {
                    return true;
                }
            } else if (operator.value.equalsIgnoreCase("and")) {
                if (fieldX.result && fieldY.result) {
                    return true;
                }
            }
        }
        return false;
    }

    // opndType is the data type code of the extended attribute
    private int compare(int opndType, String operandX, String operandY)
        throws RecordManagerException {
        // Returns a negative, zero or positive value. Code 1 ignores case, while 6, 7 and 9 are
        // case-sensitive. Code 5 gives the sign of the difference, e.g. "7" vs "12" gives -1.
        // Unlisted codes throw 2005010.
        int rc = 0;
        switch (opndType) {
            case 1 :
                rc = operandX.compareToIgnoreCase(operandY);
                break;
            // Both operands are converted with ConversionUtil.stringToDate and ordered
            // chronologically.
            case 3 :
                Date dateX = null;
                Date dateY = null;
                dateX = ConversionUtil.stringToDate(operandX);
                dateY = ConversionUtil.stringToDate(operandY);
                rc = dateX.compareTo(dateY);
                break;

            case 6 :
                rc = operandX.compareTo(operandY);
                break;

            case 7 :
                rc = operandX.compareTo(operandY);
                break;
            case 9 :
                rc = operandX.compareTo(operandY);
                break;
            case 5 :
                // The long cast makes the subtraction 64-bit, so a difference beyond int range,
                // such as the largest int minus -1, keeps its sign.
                rc = Long.signum((long) Integer.parseInt(operandX) - Integer.parseInt(operandY));
                break;
                // Parses both operands as doubles and returns the sign of the difference; for
                // example, "2.5" against "10" gives -1. The last branch runs only when the
                // difference is NaN, as with an operand of "NaN", and then compares the text.
                case 4 :
                    if (Double.parseDouble(operandX)-Double.parseDouble(operandY)<0) {
                        rc = (-1);
					} else if (Double.parseDouble(operandX)-Double.parseDouble(operandY)>0) {
                        rc = 1;
                    } else if (Double.parseDouble(operandX)-Double.parseDouble(operandY)==0) {
                        rc = 0;
                    } else {
                        rc = operandX.compareTo(operandY);
                    }
                    break;

            default :
                throw new RecordManagerException( BusinessLayerError.XML_INVALID_DATA_TYPE, 
                        "XML_INVALID_DATA_TYPE",  getClass().getName(), 0);
        }
        return rc;
    }

}
