/*
 * Splits a string on a literal, non-regex delimiter once, in the constructor, and then hands the
 * pieces out through Enumeration; countTokens always reports the full total, however many pieces
 * have been read.
 */
package com.ibm.gre.engine.util;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

public class StringSplitter implements Enumeration {

	private String str;
	private String delim;
	private Iterator itr;
	private int count = 0;

	public StringSplitter(String str,String delim) {
		this.str = str;
		this.delim = delim;

		StringBuffer sb = new StringBuffer(str);

		ArrayList aLS = new ArrayList();
		int ptr = 0;
		// The loop stops once the buffer is empty, so a trailing delimiter adds no empty token,
		// while leading or doubled delimiters do: "a;b;" with ";" gives "a","b".
		while (	ptr != -1 && sb.toString() != null && sb.toString().length() > 0){
			ptr = sb.toString().indexOf(delim);
			if (ptr == -1) {
				aLS.add(sb.toString());
			} else{
				aLS.add(sb.substring(0,ptr));
				sb.delete(0,ptr+delim.length());
			}
		}
		count = aLS.size();
		itr = aLS.iterator();
	}

	public static void main(String[] args) {
		StringSplitter ss = new StringSplitter("hello/heaa;//hello;//n",";//");

		while(ss.hasMoreElements())System.out.println(ss.nextElement());
	}

	public boolean hasMoreElements(){return itr.hasNext();}

	public Object nextElement(){return itr.next();}

	public int countTokens(){return count;}
}
