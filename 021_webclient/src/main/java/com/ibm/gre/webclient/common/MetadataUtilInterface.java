package com.ibm.gre.webclient.common;

import com.ibm.gre.webclient.exceptions.PresentationException;

/**
 * This interface defines a common way for us to use different Metadata util classes
 * that return a DataTypeMap.
 *
 * @see com.ibm.gre.webclient.common.UserMetadataUtil
 *
 */
public interface MetadataUtilInterface {
  /**
   * Parses XML text into a column-to-type map. Failures are declared as PresentationException.
   */
  public DataTypeMap extractFieldTypes(String data) throws PresentationException;
}
