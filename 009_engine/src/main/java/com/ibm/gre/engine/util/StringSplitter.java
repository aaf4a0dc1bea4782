package com.ibm.gre.engine.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

/**
 *  This is a simple string splitter written because
 *  the standard java.util.StringTokenizer won't work like a UNIX strtok because
 *  it won't let you tokenize on a string, only a single character.
 * */
public class StringSplitter implements Enumeration {
    private String str;
    private String delim;
    private Iterator itr;
    private int count = 0;

    /**
     * Splits eagerly in the constructor. Consecutive delimiters give empty tokens, a trailing
     * delimiter adds no empty last token, and an empty string gives no tokens. For example,
     * "a;;b;" with ";" gives "a", "", "b".
     */
    public StringSplitter(String str, String delim) {
        this.str = str;
        this.delim = delim;
        StringBuffer buffer = new StringBuffer(str);
        ArrayList tokens = new ArrayList();
        int index =0;
        while (index!=-1&&buffer.toString() != null && buffer.toString().length() > 0) {
            index = buffer.toString().indexOf(delim);
            if (index == -1) {
                tokens.add(buffer.toString());
            } else {
                tokens.add(buffer.substring(0, index));
                buffer.delete(0, index + delim.length());
            }
        }
        count = tokens.size();
        itr = tokens.iterator();

    }

    public static void main(String[] args) {
        StringSplitter s = new StringSplitter("hello/heaa;//hello;//n", ";//");
        while (s.hasMoreElements()) {
            System.out.println(s.nextElement());
        }

    }

    public boolean hasMoreElements() {
        return itr.hasNext();
    }
    public Object nextElement() {
        return itr.next();
    }
    /**
     * Total token count. It does not drop as elements are read.
     */
    public int countTokens() {
        return count;
    }

}
