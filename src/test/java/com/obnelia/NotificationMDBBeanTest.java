/*
 * Tests the notification message bean by handing it messages directly, while an embedded engine
 * runs for the result fetches. Each test builds an ActiveMQ message carrying an EVENT_TYPE
 * property and passes it through deliver, which records what the bean logs under REMOTEHOST, then
 * checks the log or the files written. A synchronization result is read from a zip under temp and
 * written as numbered block files in a folder named after the task. The after-test hook deletes
 * those files, the zip, and the temp folder when the test created it.
 */
package com.obnelia;

import static org.junit.Assert.*;

import com.ibm.gre.engine.server.EngineServer;
import com.obnelia.util.HostHelper;
import com.obnelia.util.PermissionsSynchHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.ejb.embeddable.EJBContainer;

import org.apache.activemq.command.ActiveMQMapMessage;
import org.apache.activemq.command.ActiveMQTextMessage;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each EVENT_TYPE the XML-file host's notification bean handles. A permissions-synchronization result
 * is fetched from the running engine through the naming at localhost:2809 (as the helper names it), block
 * by block with the host's own block size (host.properties: 10000).
 */
public class NotificationMDBBeanTest {

    /**
     * One name serves as the task id, the zip name and its entry, the result folder name and the
     * JMS message id.
     */
    private static final String TASK = "NotificationMDBBeanTest";

    private static EJBContainer container;
    /**
     * Resolved against the working directory, where the result zip for the task is expected.
     */
    private final File zip = new File("temp", TASK + ".zip");
    private final File results = new File(HostHelper.getXMLSourcesLocation() + "PSResults");
    private final File taskResults = new File(results, TASK);
    /**
     * Taken when each test instance is built, before anything is created, so cleanup removes temp
     * only if this test made it.
     */
    private final boolean tempExisted = zip.getParentFile().exists();

    @BeforeClass
    public static void startEngine() throws Exception {
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        // The engine's naming listens on 2809, the port the results helper connects to.
        System.setProperty("ejbd.port", "2809");
        container = EngineServer.start(true);
    }

    @AfterClass
    public static void stopEngine() {
        container.close();
    }

    /**
     * File.delete fails on a folder that still holds files, so the block files go first, then the
     * task folder.
     */
    @After
    public void removeFiles() {
        File[] blocks = taskResults.listFiles();
        for (int i = 0; blocks != null && i < blocks.length; i++) {
            blocks[i].delete();
        }
        taskResults.delete();
        results.delete(); // only when empty
        zip.delete();
        if (!tempExisted) {
            zip.getParentFile().delete();
        }
    }

    /**
     * Captures only what the bean logs during this one message, by attaching a writer appender to
     * REMOTEHOST and detaching it afterwards.
     */
    private static String deliver(javax.jms.Message msg) throws Exception {
        StringWriter log = new StringWriter();
        WriterAppender appender = new WriterAppender(new SimpleLayout(), log);
        Logger.getLogger("REMOTEHOST").addAppender(appender);
        // The bean is given a message id built from the task name.
        msg.setJMSMessageID("ID:" + TASK);
        new NotificationMDBBean().onMessage(msg);
        Logger.getLogger("REMOTEHOST").removeAppender(appender);
        return log.toString();
    }

    /**
     * ResultCount 10001 with the block size of 10000 means two blocks, the second holding one
     * item.
     */
    private static ActiveMQTextMessage synchronization(int status) throws Exception {
        ActiveMQTextMessage msg = new ActiveMQTextMessage();
        msg.setStringProperty("EVENT_TYPE", "PERMISSIONS_SYNCHRONIZATION_EVENT");
        msg.setText("<Item TaskID=\"" + TASK + "\" Status=\"" + status + "\" ResultCount=\"10001\"/>");
        return msg;
    }

    @Test
    public void securityNotificationIsOnlyLogged() throws Exception {
        ActiveMQMapMessage msg = new ActiveMQMapMessage();
        msg.setStringProperty("EVENT_TYPE", "SECURITY_NOTIFICATION_EVENT");
        msg.setString("UsrID", "42");
        String log = deliver(msg);
        // The map's fields are logged as name = value.
        assertTrue(log, log.contains("UsrID = 42"));
        assertFalse(log, log.contains("message text"));
    }

    @Test
    public void completedSynchronizationResultIsSavedBlockByBlock() throws Exception {
        // the task result as the batch bean saves it: temp/<task>.zip, entry <task>
        StringBuilder xml = new StringBuilder("<ResultList><MetaData><List><Item FlPlnCmpntAttrDefColNm=\"UsrNm\"/></List></MetaData><Data><List>");
        // Writes 10001 items, keys 0 to 10000, matching the ResultCount in the message.
        for (int i = 0; i <= 10000; i++) {
            xml.append("<Item PrimaryKey=\"").append(i).append("\"/>");
        }
        // temp may not exist yet; mkdir creates it and does nothing if it is already there.
        zip.getParentFile().mkdir();
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(TASK));
            out.write(xml.append("</List></Data></ResultList>").toString().getBytes(StandardCharsets.UTF_8));
        }

        // a task that did not complete (-5: completed with errors) fetches nothing
        deliver(synchronization(-5));
        // No result folder appears for this status.
        assertFalse(taskResults.exists());

        // With status -8 the result is fetched and saved block by block.
        deliver(synchronization(-8));
        String first = new String(Files.readAllBytes(new File(taskResults, "1.xml").toPath()), StandardCharsets.UTF_8);
        String second = new String(Files.readAllBytes(new File(taskResults, "2.xml").toPath()), StandardCharsets.UTF_8);
        // Splitting on the key attribute gives one more piece than there are items, so 10001
        // pieces mean 10000 items, keys 0 to 9999.
        assertEquals(10000, first.split("PrimaryKey=").length - 1);
        assertTrue(first.contains("PrimaryKey=\"9999\"") && first.contains("UsrNm"));
        // The second block holds the one remaining item, key 10000, and repeats the metadata.
        assertEquals(1, second.split("PrimaryKey=").length - 1);
        assertTrue(second, second.contains("PrimaryKey=\"10000\"") && second.contains("UsrNm"));
        // Two blocks cover all 10001 items, so no third file is written.
        assertFalse(new File(taskResults, "3.xml").exists());
    }

    @Test
    public void aResultThatCannotBeSavedReachesTheCaller() throws Exception {
        // no result of this task is kept (no temp/<task>.zip), so its first block can't be saved
        try {
            // The zip for the task is removed after every test, so the first block has nothing to
            // read and the failure must come out as a runtime exception.
            PermissionsSynchHelper.getResults("<Item TaskID=\"" + TASK + "\" Status=\"-8\" ResultCount=\"1\"/>");
            fail("the failure returned normally");
        } catch (RuntimeException expected) {
        }
    }
}
