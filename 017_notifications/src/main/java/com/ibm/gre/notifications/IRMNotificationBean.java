package com.ibm.gre.notifications;

import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

/**
 * This class implements a Message Driven EJB bean which processes
 * notification messages.
 */
public class IRMNotificationBean implements MessageDrivenBean, MessageListener
{
  /**
   * Stores the message driven context
   */
  private MessageDrivenContext fMessageDrivenCtx;

  // ---------------------------------------------------------------------------

  /**
   * Gets the message driven context. This context is the container's way
   * to communicate with the message driven bean instance
   */
  public MessageDrivenContext getMessageDrivenContext()
  {
    return fMessageDrivenCtx;
  }

  /**
   * Sets the message driven context. This context is the container's way
   * to communicate with the message driven bean instance
   *
   * @param aMessageDrivenCtx
   */
  public void setMessageDrivenContext(MessageDrivenContext aMessageDrivenCtx)
  {
    fMessageDrivenCtx = aMessageDrivenCtx;
  }

  /**
   * Creates a new instance of the 'IRMNotificationBean' message driven
   * bean which processes notification messages
   */
  public IRMNotificationBean()
  {
  }

  /**
   * Create method - empty body
   */
  public void ejbCreate()
  {
  }

  /**
   * onMessage method from the 'MessageListener' interface. This
   * method is called when the Message Driven Bean is invoked by
   * the JMS Provider
   *
   * @param aIncomingMessage
   *            the Message object passed by the JMS Provider
   */
  public void onMessage(Message aIncomingMessage)
  {
    String messageDetails_txt = "";
    Enumeration mapNames_enum = null;
    
    
    
    try
    {
      // A missing EVENT_TYPE property matches neither event type below, so the message is logged
      // with empty details.
      String EVENT_TYPE_txt = aIncomingMessage.getStringProperty("EVENT_TYPE");

      if ("SECURITY_NOTIFICATION_EVENT".equals(EVENT_TYPE_txt)) {
        // A message with this event type that is not a MapMessage fails this cast and ends in the
        // catch block with nothing written.
        MapMessage mapMessage = (MapMessage) aIncomingMessage;
        String PERMISSIONS_CHANGED_EVENT_TYPE_txt = mapMessage.getString("PERMISSIONS_CHANGED_EVENT_TYPE");
        mapNames_enum = mapMessage.getMapNames();

        // Without PERMISSIONS_CHANGED_EVENT_TYPE the map entries are not listed, and only the
        // event type is logged.
        if (PERMISSIONS_CHANGED_EVENT_TYPE_txt != null) {
        messageDetails_txt += "\nPermissionsChangedEventType: " + PERMISSIONS_CHANGED_EVENT_TYPE_txt;
        
          while (mapNames_enum.hasMoreElements()) {
            String mapName = mapNames_enum.nextElement().toString();
            // Each entry is read as a string by JMS conversion rules and ends with a line break.
            messageDetails_txt += " Mapped Name: " + mapName + " Value = " + mapMessage.getString(mapName) + " \n";
            }

          // Per-type handling of the permissions change (no handlers yet)
          if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("ACTIVATE_GROUP")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("ACTIVATE_USER")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("CHANGED_CUSTODIAN")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("CHANGED_ENGINE_CONFIG")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("CHANGED_SECURITY_DESCRIPTORS")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("CHANGED_SECURITY_LEVEL")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("DEACTIVATE_GROUP")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("DEACTIVATE_USER")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("REMOVE_GROUP")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("REMOVE_USER")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("UPDATE_FILE_PLAN_COMPONENT_PERMISSIONS")) {
          } else if (PERMISSIONS_CHANGED_EVENT_TYPE_txt.equals("UPDATE_ROOT_PERMISSIONS")) {
          }
        }
      }

      if ("PERMISSIONS_SYNCHRONIZATION_EVENT".equals(EVENT_TYPE_txt)) {
       
        TextMessage textMessage = (TextMessage) aIncomingMessage;
        // Plain assignment rather than append, since the two event types are mutually exclusive
        // and the details are still empty here.
        messageDetails_txt ="\nXML: " + textMessage.getText();
        // Under JMS conversion rules a missing Status property throws instead of yielding a
        // default, so it is read only when present.
        if (aIncomingMessage.propertyExists("Status")) {
        long status =aIncomingMessage.getLongProperty("Status");
        
        // Per-status handling of the synchronization (no handlers yet)
        switch ((int) status) {
            // The long is narrowed to int before matching, so 4294967295 also lands on -1.
            case  -1:
              break;
            case 0:
              break;
            case 1:
              break;
            case 2:
              break;
            case 3:
              break;
            case 4:
              break;
        }        
        }

      }


      // For example "EVENT_TYPE: X \nXML: ... END       "; unrecognised event types are still
      // logged with empty details.
      messageDetails_txt = "EVENT_TYPE: "+ EVENT_TYPE_txt +" "+messageDetails_txt + " END       ";
      System.out.println(messageDetails_txt);
      
      //Print to file and console.
      System.out.println(aIncomingMessage.toString());
      SaveToFile(messageDetails_txt);
      
    } catch (Exception e) {
      // Every failure is only printed, so onMessage never throws.
      e.printStackTrace();
    }
    
  } //onMessage

    /**
     * Delete method - empty body
     */
  public void ejbRemove()
  {
  }
  
 //SaveToFile
    private void SaveToFile(String message)
    {
    	
        OutputStreamWriter out = null;       // A stream for writing to the file

        try
        {
        	//Configurar destino e criar ficheiro caso nao exista
            out = new OutputStreamWriter(new FileOutputStream("C:\\IRMNotifications.txt", true), "UTF-8");
            out.write(message );

            // Flush the output buffer to the file
            out.flush();        
            out.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();            // Print a message if something goes wrong
        }    	
        finally
        {
            if (out != null)
            {
                try
                {
                    out.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
    	
    }
    

}
