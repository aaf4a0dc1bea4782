/*
 * Turns auto-classification rule errors into a thrown RecordManagerException that carries an error
 * code, the handler's class name and one to three message parameters. The string overload picks
 * the code from a descriptor tag constant, and the log-number overload picks it from three fixed
 * numbers; both return without throwing when nothing matches. The two field overloads take the
 * code from the caller and always throw. They add the field name and value and, in the protected
 * form, the item position.
 */
package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.util.BusinessLayerError;
import com.ibm.gre.engine.util.RecordManagerException;

public class AutoClassifyErrorHandler {

    /**
     * msgType is compared with ==, so it matches only when the caller passes the constant or a
     * literal with the same text. Compile-time string constants are interned, which is why the
     * literal tag names stored by AutoClassifyFieldsDescriptor match. FieldValue and
     * FieldExpression have no branch here.
     */
    public void throwAutoClassifyError(String msgType, String msgText)
            throws RecordManagerException {
        RecordManagerException exception = null;
        if (msgType == AutoClassifyFieldsDescriptor.FIELD_NAME) {
            exception = new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_BADFIELDNAME,
                    "BAD FIELD NAME.", getClass()
                            .getName(), 0);
            exception.addMessageParameter(msgText);
            throw exception;
        }
        if (msgType == AutoClassifyFieldsDescriptor.FIELD_OPERATOR) {
            exception = new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_BADFIELDOPERATOR,
                    "BAD FIELD OPERATOR.", getClass()
                            .getName(), 0);
            exception.addMessageParameter(msgText);
            throw exception;
        }
        if (msgType == AutoClassifyFieldsDescriptor.INTER_FIELD_OPERATOR) {
            exception = new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_INTERFIELDOPERATOR_EXPECTED,
                    "INTERFIELD OPERATOR_EXPECTED.", getClass()
                            .getName(), 0);
            exception.addMessageParameter(msgText);
            throw exception;
        }
        if (msgType == AutoClassifyFieldsDescriptor.PARENTHESIS) {
            exception = new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_PARENTHESIS_EXPECTED,
                    "PARENTHESIS EXPECTED.", getClass()
                            .getName(), 0);
            exception.addMessageParameter(msgText);
            throw exception;
        }

        // validateField calls this with the literal "unknown" when an element's tag matches no
        // descriptor; msgText then holds the tag name.
        if (msgType == "unknown") {
            exception = new RecordManagerException(BusinessLayerError.AUTOCLASSIFY_UNKNOWNTAGNAME,
                    "UNKNOWN TAG NAME.", getClass()
                            .getName(), 0);
            exception.addMessageParameter(msgText);
            throw exception;
        }
    }

    /**
     * Codes 2005003, 2005007 and 2020016 map to their errors, and only the first uses LogNumber
     * itself as the exception code. Any other number falls out of the switch, and the method
     * returns normally.
     */
    public void throwAutoClassifyError(int LogNumber, String optionsMsg)
            throws RecordManagerException {
        RecordManagerException exception = null;
        switch (LogNumber) {
        case 2005003:
            exception = new RecordManagerException(LogNumber,
                    "XML_MISSING_MANDATORY_ATTRIBUTE", getClass()
                            .getName(), 0);
            exception.addMessageParameter(optionsMsg);
            throw exception;

        case 2005007:
            exception = new RecordManagerException(BusinessLayerError.XML_FIELD_NOT_INTEGER, "XML_FIELD_NOT_NUMERIC",
                    getClass().getName(), 0);
            exception.addMessageParameter(optionsMsg);
            throw exception;

        case 2020016:
            exception = new RecordManagerException(BusinessLayerError.AUTOCLASSIFYENGINE_DUPLICATE_FIELDNAME, "AUTOCLASSIFYENGINE_DUPLICATE_FIELDNAME",
                    getClass().getName(), 0);
            exception.addMessageParameter(optionsMsg);
            throw exception;

        }
    }

    /**
     * The position is turned into text and added as the third parameter, after the field name and
     * value. validateAutoClassifyRuleSyntax passes the zero-based index of the item being checked.
     */
    protected void throwAutoClassifyError(int msgType, String fieldname, String fieldvalue,
            int errPos)
            throws RecordManagerException {
        RecordManagerException exception = new RecordManagerException(msgType, getClass().getName(), 0);
        exception.addMessageParameter(fieldname);
        exception.addMessageParameter(fieldvalue);
        exception.addMessageParameter(String.valueOf(errPos));
        throw exception;
    }

    /**
     * Same as the four-argument form but without a position; validateAutoClassifyRuleSyntax uses
     * it to report the operand and operator counts.
     */
    public void throwAutoClassifyError(int msgType, String fieldname, String fieldvalue)
            throws RecordManagerException {
        RecordManagerException exception = new RecordManagerException(msgType, getClass().getName(), 0);
        exception.addMessageParameter(fieldname);
        exception.addMessageParameter(fieldvalue);
        throw exception;
    }
}
