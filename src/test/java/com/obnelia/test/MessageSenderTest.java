package com.obnelia.test;

import static org.junit.Assert.assertEquals;

import com.ibm.gre.engine.server.EngineServer;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.ejb.embeddable.EJBContainer;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.junit.Test;

/**
 * The sender reaches the server's broker as a remote client (the naming at localhost:2809, the broker's TCP
 * connector); each message lands in one of the two beans on the notification queue: 017's bean appends it
 * to its file, the XML-file host's bean logs its entries.
 */
public class MessageSenderTest {

    @Test
    public void eachMessageReachesOneOfTheNotificationBeans() throws Exception {
        System.setProperty("derby.system.home", Files.createTempDirectory("rmdb").toString());
        System.setProperty("ejbd.port", "2809");
        EJBContainer container = EngineServer.start(true);
        File out = new File("C:\\IRMNotifications.txt");
        out.delete();
        StringWriter log = new StringWriter();
        Logger.getLogger("REMOTEHOST").addAppender(new WriterAppender(new SimpleLayout(), log));
        try {
            MessageSender.main(new String[0]);
            MessageSender.main(new String[0]);
            int landed = 0;
            for (int i = 0; i < 100 && landed < 2; i++) {
                Thread.sleep(100);
                String file = out.exists() ? new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8) : "";
                landed = file.split("EVENT_TYPE: SECURITY_NOTIFICATION_EVENT", -1).length - 1
                        + log.toString().split("KeyTest = Test", -1).length - 1;
            }
            assertEquals(2, landed);
        } finally {
            out.delete();
            container.close();
        }
    }
}
