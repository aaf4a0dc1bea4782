package com.obnelia;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Subclass of the SAXException class used by this package to enable storing of
 *  sax error documents for inspection by the caller.
 */
public class HostSAXException extends SAXException
{
   /**
    * Stays null unless the message-and-document constructor is used, so callers of getDoc must
    * expect null.
    */
   private Document doc = null;

   public HostSAXException(String message)
   {
      super( message );
   }

   public HostSAXException(Exception e)
   {
      super( e );
   }

   public HostSAXException(String message, Exception e)
   {
      super( message, e );
   }

   public HostSAXException(String message, Document doc)
   {
      super( message );
      this.doc = doc;
   }

   public Document getDoc()
   {
      return doc;
   }
}
