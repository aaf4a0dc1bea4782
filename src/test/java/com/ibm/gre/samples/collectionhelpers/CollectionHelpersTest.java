/*
 * After WebServer.base(), looks up the login home over IIOP, logs in, and adds three components,
 * two of whose names start with Helpers. A LIKE query built by CollectionHelpersExample then runs
 * through IRMQuery and IRMResultList. The same query goes through IRMBatchQuery, which is polled
 * until it reports status 100.
 */
package com.ibm.gre.samples.collectionhelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.engine.server.CollectionHelpersExample;
import com.ibm.gre.engine.server.EngineClient;
import com.ibm.gre.engine.server.ExpungeExample;
import com.ibm.gre.webclient.WebServer;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.junit.Test;

/** The collection helpers against the engine: a query over two folders, its result list, the same query as a task. */
public class CollectionHelpersTest {

    @Test
    public void queryListsTheMatchesAndTheTaskQueueRunsIt() throws Exception {
        WebServer.base();
        Properties env = new Properties();
        // The naming factory and corbaloc URL reach the engine on the port held in the ejbd.port
        // system property.
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        env.put(Context.PROVIDER_URL, "corbaloc:iiop:localhost:" + System.getProperty("ejbd.port"));
        // narrow turns the remote reference into the home interface.
        LoginManagerEJBHome home = (LoginManagerEJBHome) PortableRemoteObject.narrow(
            new InitialContext(env).lookup("recordmanager/ejb/facade/LoginManagerEJB"), LoginManagerEJBHome.class);
        ClientControllerEJB client = home.create().login("admin", "admin", EngineClient.DATASOURCE, null, null);
        ClientSession session = new ClientSession(client);
        // Each name goes in under definition 1000 with parent 0; ExpungeExample.fields builds the
        // field XML for it.
        for (String name : new String[] {"Helpers b", "Helpers a", "Other helpers"})
            session.getFilePlanComponentController().addFilePlanComponent(1000, ExpungeExample.fields(name), 0);

        // The pattern Helpers% matches names that start with Helpers, so Other helpers is left out
        // and two rows are expected.
        String xml = CollectionHelpersExample.query("Helpers%");
        IRMQuery query = new IRMQuery(xml, session, "", true);
        // Initialize runs before the query's lines are read or the query is run.
        query.Initialize();
        assertEquals("Name is Like", query.getLine(2).getCaption());
        query.runQuery(0, 10);
        assertEquals(2, query.getTotalResults());
        IRMResultList list = new IRMResultList(query);
        assertEquals(2, list.getItemCount());
        assertEquals("Name", list.getFlPlnCmpntAttrDefCapt(0));
        String names = list.getItemByFlPlnCmpntAttrDefColNm(0, "TS_FlPlnCmpnt.FlPlnCmpntNm") + ", " + list.getItemByRowColumnIndex(1, 0);
        // The result order is not fixed, so either order passes.
        assertTrue(names, names.equals("Helpers a, Helpers b") || names.equals("Helpers b, Helpers a"));
        // by index before any other call the default columns are used; a column is added by its name
        assertEquals(list.getItemByRowColumnIndex(0, 0), new IRMResultList(query).getItemByRowColumnIndex(0, 0));
        IRMResultList named = new IRMResultList(query);
        // A column added by its attribute column name gets that attribute's caption, here Name.
        named.AddColumn("TS_FlPlnCmpnt.FlPlnCmpntNm");
        assertEquals("Name", named.getFlPlnCmpntAttrDefCapt(0));

        IRMBatchQuery batch = new IRMBatchQuery(xml, session, "", false, 0);
        batch.Initialize();
        // A batch query runs as a task, so runQuery is called again every half second, up to 60
        // more times (about 30 seconds), until it returns 100.
        int status = batch.runQuery(0, 10);
        for (int i = 0; status != 100 && i < 60; i++) {
            Thread.sleep(500);
            status = batch.runQuery(0, 10);
        }
        assertEquals(100, status);
        assertEquals(0, batch.getTotalResults()); // no folder is eligible for a life-cycle phase

        // Logs out of the session that the adds and queries used.
        session.logout();
    }
}
