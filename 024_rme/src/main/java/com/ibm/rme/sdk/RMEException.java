/*
 * Checked exception that carries an optional message and adds no behavior of its own to Exception.
 */
package com.ibm.rme.sdk;

public class RMEException extends Exception
{
      public RMEException()
      {
            super();
      }

      public RMEException(String s)
      {
            super(s);
      }
}
