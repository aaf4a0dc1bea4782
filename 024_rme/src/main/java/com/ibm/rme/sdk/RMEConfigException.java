package com.ibm.rme.sdk;

/**
* This exception is thrown for RME configuration errors.
* <p>
* This exception class is part of the public SDK for developing
* RME client applications.
*/
public class RMEConfigException extends RMEException
{
   /**
   * Default constructor for RMEConfigException error objects. This 
   * constructor simply calls the default superclass constructor.
   */
   public RMEConfigException()
   {
      super();
   }

   /**
   * Public constructor for RMEConfigException error objects.
   *
   * @param message   Message associated with this exception.
   */
   public RMEConfigException(String message)
   {
      super(message);
   }
}
