package com.ibm.rme.acl;

/**
 *   The DKRmeIrmPermSet class encapsulates a permission set object.
 *      It contains all the permission pairs to describe the permissions of an
 *      item or record object in RME.  It consists of a list of triples
 *      corresponding to unique userNames encountered.
 *   In addition, it supplies other data values and methods
 *     for combining (OR) permission sets.
 */

public  class DKRmeIrmPermSet {

  /**
   * Default constructor.
   */
  public DKRmeIrmPermSet () {
  }

  // member variables
  public int m_iCountPermPairs = 0;
  /**
   * Only the first m_iCountPermPairs entries are valid. After Combine the array can be longer,
   * with null slots at the end. The array is null until the set is first filled.
   */
  public DKRmeIrmPermPair m_arrPermPairs[] = null;

  /**
   *   Get a string describing this object.
   */
  public String toString() {
      int i;

      StringBuffer buff = new StringBuffer();
      buff.append("Permission pair count = ");
      buff.append(m_iCountPermPairs);

      for (i=0;i<m_iCountPermPairs;i++) {
          buff.append("Pair ");
          buff.append(i);
          buff.append(": ");
          buff.append(m_arrPermPairs[i].m_strUserName);
          buff.append(", ");
          buff.append(m_arrPermPairs[i].m_iUserType);
          buff.append(", ");
          buff.append(m_arrPermPairs[i].m_bViewPerm);
          buff.append(", ");
          buff.append(m_arrPermPairs[i].m_bRetrievePerm);
          buff.append(", ");
          buff.append(m_arrPermPairs[i].m_bDeletePerm);
          buff.append(";   ");
      }
      return buff.toString();
  }

  /**
   *   Print this object.
   */
  public void ShowPermSet() {
      int i;

      // This prints to standard output and does not go through the log4j logger.
      System.out.println("Permission pair count = " + m_iCountPermPairs);
      for (i=0;i<m_iCountPermPairs;i++) {
          System.out.println("Pair "+ i +": "+ m_arrPermPairs[i].m_strUserName +
              ", " + m_arrPermPairs[i].m_iUserType +
              ", view = " + m_arrPermPairs[i].m_bViewPerm +
              ", retrieve = " + m_arrPermPairs[i].m_bRetrievePerm +
              ", delete = " + m_arrPermPairs[i].m_bDeletePerm);
      }
  }

}
