package com.ibm.gre.engine.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;

/*
 * A class used to hold the serialized data of the file content of component
 * in a growable byte buffer, which can be written out to a local file.
 */

public class BytesTransferObject implements Serializable  {
	
	// the size of serialized data
	private int size = 0;
	
	// the buffer used to hold the serialized data
	private byte[] zip;
	
	/*
	 * Constructor
	 */
	protected BytesTransferObject(int initialContentSize) {
		// A negative size throws NegativeArraySizeException. Zero is allowed because the first add
		// still grows the buffer.
		zip = new byte[initialContentSize];
	}
	
	/*
	 * This method will be invoked internally to extend the capacity of the buffer
	 * if the length of new serialized data exceed the current limit. It will also
	 * migrate the bytes from the old buffer to new buffer 
	 */
	private void extendCapability(int minimumCapacity) {
		// The +1 lets an empty buffer grow: 0 becomes 2, and 10 becomes 22. Past about 1.07
		// billion bytes the product overflows to a negative number, so it is capped at
		// Integer.MAX_VALUE.
		int newCapacity = (zip.length + 1) * 2;
		if (newCapacity < 0) {
			newCapacity = Integer.MAX_VALUE;
		} else if (minimumCapacity > newCapacity) {
			newCapacity = minimumCapacity;
		}
		byte[] newZip = new byte[newCapacity];
		System.arraycopy(zip, 0, newZip, 0, size);
		zip = newZip;
	}
	
	/*
	 * This method will be invoked to add new serialized data to the existing
	 * buffer.
	 */
	protected void addData(byte[] data, int length) {
		int len = size + length;
		if (len > zip.length) {
			extendCapability(len);
		}
		System.arraycopy(data, 0, zip, size, length);
		size = len;
	}
	
	/*
	 * This method saves the bytes stored in this object to a local file.
	 */
	protected void saveTo(String targetFileName) throws IOException {
		// write the file
		FileOutputStream out = new FileOutputStream(targetFileName);
		try {
			// Only the filled bytes are written, never the spare capacity at the end of the buffer.
			out.write(zip, 0, size);
		} finally {
			out.close();
		}
	}
	
	public int size() {
		return size;
	}

}
