package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppException;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.io.ByteArrayOutputStream;

/**
 * Encoding/Decoding utilities
 *
 */
public class CodingUtilities
{

	// logging stuff

   	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.CodingUtilities");


	// constants

	private static final int MPLY_FACTOR = 3;

	// public methods

	public static String decode(String message)
			throws AppException
    {
		// Reverses encode: each pair of letters becomes one byte, high nibble first; null is
		// treated as empty and yields "". The bytes are turned back into a string with the
		// platform default charset.
		_lg.logCallx("decode", message);
		if (message == null) {
			message = "";
		}
		
		// Create a new byte buffer to store the results
		ByteArrayOutputStream baos = new ByteArrayOutputStream((message.length() + 1) / 2);
		
		// Loop through the string, converting two characters at a time into a
		// single byte
		for (int i=0; i < message.length(); i += 2) {
			
			// Make sure we have even data
			if (i + 1 >= message.length()) {
				// An odd length cannot come from encode and is rejected.
				throw new AppException("odd number of bytes");
			}
			
			// Get the value of the high nibble
			byte b = (byte)(decodeHexDigit(message.charAt(i), 1) * 16);
			
			// Add the lower nibble
			b += (byte)decodeHexDigit(message.charAt(i+1), 2);
			
			// Add the newly formed byte to the buffer
			baos.write(b);
		}
		
		// Return the result
		return baos.toString();
	}

	private static int decodeHexDigit(char ch, int convType) {
		// Inverse of encodeHexDigit: subtracts 0x61 plus 3 for a high nibble or 6 for a low one,
		// e.g. 'j' as high gives 6 and 'h' as low gives 1, together 0x61.
		return (((int)ch) - 0x61 - MPLY_FACTOR * convType);
	}


	public static String encode(String bytes)
    {
		// Writes two letters per char from its low 8 bits only, so chars above 0xFF do not
		// round-trip; e.g. "a" (0x61) becomes "jh": 3+0x61+6 and 6+0x61+1.
		_lg.logCallx("encode", bytes);
		String result = "";
		
		if (bytes != null) {
			
			// Allocate a string buffer for our result (x2 to account for 2 ch/b)
			StringBuffer sb = new StringBuffer(bytes.length() * 2);
			
			// Generate the character values for the encoded string
			for (int i=0; i < bytes.length(); i++) {
				
				// Get the current character
				char ch = bytes.charAt(i);
				
				// Calculate the value of each digit
				sb.append(encodeHexDigit(ch >> 4, 1));
				sb.append(encodeHexDigit(ch & 0xf, 2));
			}
			
			// Return the result, converting the stringBuffer to a java string
			result = sb.toString();
		}
        return result;
	}

	private static char encodeHexDigit(int value, int convType) {
		
		// Mask off the value to insure we have a legitimate nibble!
		value = value & 0xf;
		
		return (char)(MPLY_FACTOR * convType + 0x61 + value);
	}



	/**
	 * Prints a sample string, its encoding and the decoded round trip.
	 */
	public static void main(String[] args) {
		String pwd = "abcd";
		AppOutput.println("pwd: " + pwd);
		String pwdwe = CodingUtilities.encode(pwd);
		AppOutput.println("encoded pwd: " + pwdwe);
		try {
		   AppOutput.println("decoded pwd: " + CodingUtilities.decode(pwdwe));
	    } catch (AppException ae) {
			ae.handleExc();
		}
	}

	
}
