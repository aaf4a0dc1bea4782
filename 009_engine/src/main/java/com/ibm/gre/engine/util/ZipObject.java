package com.ibm.gre.engine.util;

import java.io.Serializable;

/**
 * This class is an extension of BytesTransferObject and is for internal use only.
 * 
 * @see BytesTransferObject
 * 
 * 
 */
public class ZipObject extends BytesTransferObject implements Serializable {
	/**
	 * Creation is limited to this package and subclasses, as done by ZipUtil.
	 */
	protected ZipObject(int initialContentSize) {
		super(initialContentSize);
	}

}
