/*
 * Logs in through the remote login manager, wraps the client in a ClientSession, and adds two
 * folders whose names share a prefix made unique by the current time. It then builds one
 * saved-query document matching that prefix and runs it twice: directly through IRMQuery, printing
 * its prompt lines and results, and through IRMBatchQuery, polling until the task reports status
 * 100 or the polling limit runs out. show walks either query's IRMResultList row by row and column
 * by column. The session is logged out and the process exits at the end.
 */
package com.ibm.gre.engine.server;

import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;
import com.ibm.gre.samples.collectionhelpers.ClientSession;
import com.ibm.gre.samples.collectionhelpers.IRMBatchQuery;
import com.ibm.gre.samples.collectionhelpers.IRMQuery;
import com.ibm.gre.samples.collectionhelpers.IRMResultList;
import com.ibm.gre.samples.collectionhelpers.Line;

import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * The collection helpers (018_collectionhelpers) run as a caller runs them, against a running
 * EngineServer: a ClientSession from a login; two folders added to the default file plan; an IRMQuery
 * over a saved-query document whose condition matches those two (its prompt lines shown), run, and its
 * IRMResultList walked column by column with the captions; the same query as an IRMBatchQuery through
 * the task queue; the controllers the session can't supply (null).
 * Arguments: [folder name prefix [server port]], default "Collection" localhost 2809.
 */
public class CollectionHelpersExample {

    public static void main(String[] args) throws Exception {
        // The millisecond suffix keeps each run's folder names distinct, so the LIKE pattern below
        // matches only the two folders added by this run.
        String prefix = (args.length > 0 ? args[0] : "Collection") + " " + System.currentTimeMillis();
        // Server and port are read only when there are at least three arguments; with exactly two,
        // args[1] is ignored and localhost is used.
        String server = args.length > 2 ? args[1] : "localhost";
        String port = args.length > 2 ? args[2] : "2809";

        Properties env = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        env.put(Context.PROVIDER_URL, "corbaloc:iiop:" + server + ":" + port);
        // The looked-up object is a remote reference, so it is narrowed to the home interface
        // rather than cast directly.
        LoginManagerEJBHome home = (LoginManagerEJBHome) PortableRemoteObject.narrow(
            new InitialContext(env).lookup("recordmanager/ejb/facade/LoginManagerEJB"), LoginManagerEJBHome.class);
        ClientControllerEJB client = home.create().login("admin", "admin", EngineClient.DATASOURCE, null, null);
        ClientSession session = new ClientSession(client);
        for (int i = 1; i <= 2; i++) {
            // Both folders are added under definition 1000 with parent 0.
            session.getFilePlanComponentController().addFilePlanComponent(1000,
                ExpungeExample.fields(prefix + " folder " + i), 0);
        }
        System.out.println("added folders " + prefix + " folder 1, 2");

        // With prefix "Collection 42", the pattern is "Collection 42%", which matches "Collection
        // 42 folder 1" and "Collection 42 folder 2".
        String queryXML = query(prefix + "%");
        IRMQuery query = new IRMQuery(queryXML, session, "", true);
        // Initialize is called before the prompt lines are read or the query is run.
        query.Initialize();
        for (int i = 0; i < query.getLineCount(); i++) {
            Line line = query.getLine(i);
            System.out.println("prompt " + line.getKey() + ": " + line.getCaption());
        }
        // Start 0 and block 10 ask for the same window as the BlockStart and BlockSize in the
        // template.
        query.runQuery(0, 10);
        System.out.println(query.getFlPlnCmpntDefName() + "s found: " + query.getTotalResults());
        show(new IRMResultList(query));

        IRMBatchQuery batch = new IRMBatchQuery(queryXML, session, "", false, 0);
        batch.Initialize();
        int status = batch.runQuery(0, 10);
        // Polling continues while the status is not 100 and is either -2 or non-negative, for at
        // most 60 more tries at 500 ms each, about 30 seconds. Any other negative status stops it
        // at once.
        for (int i = 0; status != 100 && (status == -2 || status >= 0) && i < 60; i++) {
            Thread.sleep(500);
            status = batch.runQuery(0, 10);
        }
        System.out.println("task " + batch.getTaskName() + " (" + batch.getTaskId() + "): status " + status
            + ", results " + batch.getTotalResults());
        // Only status 100 leads to the batch results being listed; any other final status just
        // prints its number.
        if (status == 100) {
            show(new IRMResultList(batch));
        }

        System.out.println("security controller: " + session.getSecurityController()
            + ", security management controller: " + session.getSecurityManagementController()
            + ", import/export controller: " + session.getImportExportController());
        session.logout();
        // The exit code is 0 whenever main gets this far.
        System.exit(0);
    }

    /** A saved-query document (the shape QueryController.getQueryById gives): Folders whose name is LIKE the pattern. */
    public static String query(String pattern) {
        // The pattern is inserted without escaping, so it must not contain XML markup characters
        // such as < or &.
        String template = "<ReportTemplate><Version>1.0</Version><ReportLayout/><Scope/><BlockSize>10</BlockSize>"
            + "<BlockStart>0</BlockStart><Query><Condition><FieldExpression><FieldName>TS_FlPlnCmpnt.FlPlnCmpntNm</FieldName>"
            + "<FieldOperator>LIKE</FieldOperator><FieldValue>" + pattern + "</FieldValue></FieldExpression></Condition>"
            + "<SortFields/><OutputFields><OutputField>TS_FlPlnCmpnt.FlPlnCmpntNm</OutputField>"
            + "<OutputField>TS_FlPlnCmpnt.FlPlnCmpntCrtDt</OutputField></OutputFields></Query></ReportTemplate>";
        // The whole report template sits in a CDATA section inside the QueryImage field, so the
        // template must never contain "]]>".
        return "<Fields><Field FlPlnCmpntAttrDefColNm=\"FlPlnCmpntDefID\">1000</Field>"
            + "<Field FlPlnCmpntAttrDefColNm=\"QueryNm\">Folders by name</Field>"
            + "<Field FlPlnCmpntAttrDefColNm=\"QueryType\">1</Field>"
            + "<Field FlPlnCmpntAttrDefColNm=\"QueryImage\"><![CDATA[" + template + "]]></Field></Fields>";
    }

    static void show(IRMResultList list) throws Exception {
        for (int row = 0; row < list.getItemCount(); row++) {
            // Rows are counted from 0 but printed from 1.
            StringBuilder line = new StringBuilder("  line " + (row + 1) + ":");
            for (int column = 0; column < list.getColumnCount(); column++) {
                // Each cell is printed after the caption of its column's attribute definition.
                line.append(" ").append(list.getFlPlnCmpntAttrDefCapt(column)).append(" = ")
                    .append(list.getItemByRowColumnIndex(row, column)).append(";");
            }
            System.out.println(line);
        }
    }
}
