/*
 * Delivers ActiveMQ messages to a new IRMNotificationBean, calling ejbCreate first, and reads back
 * the text file the bean writes. Each delivery deletes the file first so the text read comes from
 * that message alone. The After method removes the file once each test ends.
 */
package com.ibm.gre.notifications;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.jms.Message;
import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.junit.After;
import org.junit.Test;

/** Each EVENT_TYPE the notification bean handles, read back from the file it appends to. */
public class IRMNotificationBeanTest {

    // the bean's own file name; on a non-Windows machine it is a file in the working directory
    private final File out = new File("C:\\IRMNotifications.txt");

    @After
    public void removeFile() {
        // Runs after each test so the bean's file does not outlive the test.
        out.delete();
    }

    /**
     * Returns the file's text decoded as UTF-8, or null when the bean wrote no file.
     */
    private String deliver(Message msg) throws Exception {
        out.delete();
        IRMNotificationBean bean = new IRMNotificationBean();
        bean.ejbCreate();
        bean.onMessage(msg);
        return out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : null;
    }

    @Test
    public void securityNotificationListsTheMapEntries() throws Exception {
        ActiveMQMapMessage msg = new ActiveMQMapMessage();
        // EVENT_TYPE travels as a string property; the details are the map's entries.
        msg.setStringProperty("EVENT_TYPE", "SECURITY_NOTIFICATION_EVENT");
        msg.setString("PERMISSIONS_CHANGED_EVENT_TYPE", "REMOVE_USER");
        msg.setString("UsrID", "42");
        String text = deliver(msg);
        // The record opens with the event type, followed by the changed-permission type and then
        // each map entry by name and value.
        assertTrue(text, text.startsWith("EVENT_TYPE: SECURITY_NOTIFICATION_EVENT"));
        assertTrue(text, text.contains("PermissionsChangedEventType: REMOVE_USER"));
        assertTrue(text, text.contains("Mapped Name: UsrID Value = 42"));
    }

    @Test
    public void synchronizationEventRecordsTheXml() throws Exception {
        ActiveMQTextMessage msg = new ActiveMQTextMessage();
        msg.setStringProperty("EVENT_TYPE", "PERMISSIONS_SYNCHRONIZATION_EVENT");
        // Status is a long property; the noStatus case below shows the record is written without
        // it.
        msg.setLongProperty("Status", 1);
        msg.setText("<List/>");
        String text = deliver(msg);
        // The XML text follows a newline after the event type and is closed by END.
        assertTrue(text, text.contains("EVENT_TYPE: PERMISSIONS_SYNCHRONIZATION_EVENT \nXML: <List/> END"));
    }

    @Test
    public void otherOrMissingEventTypes() throws Exception {
        ActiveMQTextMessage other = new ActiveMQTextMessage();
        other.setStringProperty("EVENT_TYPE", "OTHER_EVENT");
        // The trailing spaces after END are part of every record compared here.
        assertEquals("EVENT_TYPE: OTHER_EVENT  END       ", deliver(other));
        // no EVENT_TYPE: recorded with empty details
        assertEquals("EVENT_TYPE: null  END       ", deliver(new ActiveMQTextMessage()));
        // a synchronization event without its Status property is recorded too
        ActiveMQTextMessage noStatus = new ActiveMQTextMessage();
        noStatus.setStringProperty("EVENT_TYPE", "PERMISSIONS_SYNCHRONIZATION_EVENT");
        noStatus.setText("<List/>");
        // Without Status the record is identical to one with it, padding included.
        assertEquals("EVENT_TYPE: PERMISSIONS_SYNCHRONIZATION_EVENT \nXML: <List/> END       ", deliver(noStatus));
    }
}
