/*
 * Scrambles and unscrambles a string by XOR with a repeating key stream made from the decimal
 * digits of each PWD character code, written one after another. decrypt undoes encrypt because XOR
 * with the same key stream is its own inverse, as long as the bytes pass through the same default
 * charset both ways.
 */
package com.ibm.gre.engine.ejb.business.util;

public final class EncryptionUtil
{
	private static String PWD = "ENCRYPTION_KEY_PLACEHOLDER";

   static public String decrypt(byte[] bytes)
   {
   		String password = new String(bytes);
		String keyCodes = "";
		for(int i = 0; i < PWD.length();i++)
		  keyCodes = keyCodes + (int)PWD.charAt(i);
		  int keyCode = 0;
		  int j = 0;
		  int passwordChar = 0;
		  int xorChar = 0;
		  String dePass = "";
		for(int i = 0; i < password.length(); i++)
		{
		  keyCode = keyCodes.charAt(j);
		  j++;
		  if(j >= keyCodes.length())
		    j = 0;
		   passwordChar = password.charAt(i);
		   xorChar =keyCode ^ passwordChar;
		   dePass = dePass + (char)xorChar;
		 }
		 return dePass;
	}

   static public byte[] encrypt(String password)
   {
		String keyCodes = "";
		for(int i = 0; i < PWD.length();i++)
		  keyCodes = keyCodes + (int)PWD.charAt(i);
		  int keyCode = 0;
		  int j = 0;
		  int passwordChar = 0;
		  int xorChar = 0;
		  String encPass = "";
		for(int i = 0; i < password.length(); i++)
		{
		  keyCode = keyCodes.charAt(j);
		  j++;
		  if(j >= keyCodes.length())
		    j = 0;
		   passwordChar = password.charAt(i);
		   xorChar =keyCode ^ passwordChar;
		   encPass = encPass + (char)xorChar;
		 }
		return encPass.getBytes();
   }
}
