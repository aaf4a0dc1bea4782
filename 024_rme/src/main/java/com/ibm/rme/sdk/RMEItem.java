package com.ibm.rme.sdk;

import com.ibm.mm.beans.CMBEntity;
import com.ibm.mm.beans.CMBException;
import com.ibm.mm.beans.CMBItem;
import com.ibm.rme.RMEConstants;

import org.apache.log4j.Logger;

public class RMEItem extends CMBItem implements RMEConstants
{
  private static Logger log = Logger.getLogger( RMEItem.itemClass == null ?
                                                (itemClass = classForName("com.ibm.rme.sdk.RMEItem")) :
                                                RMEItem.itemClass );
  public RMEItem( String id )
  {
    super(id);
  } // end constructor

  /**
  * Indicates whether this item's entity has both an eRecord and an
  * eRecordID attribute, so that the item can be declared as a record.
  * @throws CMBException if the attribute names or the entity cannot be read.
  */
  public boolean isDeclarable()
    throws CMBException
  {
    String[] attributeNames = this.getAttrNames();
    long attributeCount = attributeNames.length;
    boolean foundERecord = false;
    boolean foundERecordID = false;

    String entityName = getEntityName();
    if (log.isDebugEnabled())
      log.debug("entityName = " + entityName);

    // Markers are read from each attribute's non-display name in the schema entity, not from the
    // attribute name itself.
    CMBEntity entity = getConnection().getSchemaManagement().getEntity( entityName );
    for( int i = 0; i < attributeCount; i++ )
    {
      String attributeName = attributeNames[ i ];
      String rmeDefinedDependency = entity.getAttribute( attributeName ).getNonDisplayName();
      // Case-insensitive, so "ERECORD" also counts. Repeated markers count the same as one.
      if (rmeDefinedDependency.equalsIgnoreCase( "eRecord" ))
      {
        if (log.isDebugEnabled())
          log.debug("Found eRecord attribute = " + attributeName);
        foundERecord = true;
      }
      else if (rmeDefinedDependency.equalsIgnoreCase( "eRecordID" ))
      {
        if (log.isDebugEnabled())
          log.debug("Found eRecordID attribute = " + attributeName);
        foundERecordID = true;
      }
    } // end for loop

    // Both markers are required. An entity with only one of them, or with no attributes, is not
    // declarable.
    return (foundERecord && foundERecordID);
  }

  static Class classForName(String s)
  {
    try
    {
      return Class.forName(s);
    }
    catch(ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  static Class itemClass;
} // end RMEItem
