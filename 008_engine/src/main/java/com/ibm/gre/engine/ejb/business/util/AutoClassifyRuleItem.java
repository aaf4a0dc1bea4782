/*
 * One token of a classification rule: tag name, text, token type, and a result flag that starts
 * false and that evaluateBinary reads.
 */
package com.ibm.gre.engine.ejb.business.util;

public class AutoClassifyRuleItem {
    public String name = null;
    public String value = null;
    public int type = 0;
    public boolean result = false;

    public AutoClassifyRuleItem(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
        this.result = false;
    }
}
