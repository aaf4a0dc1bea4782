package com.ibm.gre.engine.server;

import com.ibm.gre.dod.ExpungeRunner;
import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.LoginManagerEJBHome;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * The expunge library (006_dod) run as a caller runs it, against a running EngineServer:
 * ExpungeRunner.run over a DoD export folder of Record*.xml files, then report.xml (written in the
 * working directory) is shown. A folder without Record*.xml files is first given two: two records
 * added to a new folder of the default file plan, each file naming its record's full path.
 * Arguments: EXPORT_DIR EXPUNGE_TYPE (1 deletes the records, 0 expunges their content) [server port].
 */
public class ExpungeExample {

    public static void main(String[] args) throws Exception {
        File dir = new File(args[0]);
        String server = args.length > 3 ? args[2] : "localhost";
        String port = args.length > 3 ? args[3] : "2809";
        dir.mkdirs();
        if (dir.list((d, name) -> name.startsWith("Record") && name.endsWith(".xml")).length == 0) {
            records(dir, server, port);
        }

        Map map = new HashMap();
        map.put("EXPUNGE_TYPE", args[1]);
        map.put("EXPORT_TYPE", "DoD");
        map.put("EXPORT_DIR", dir.getPath());
        map.put("ENGINE_HOST", server);
        map.put("ENGINE_PORT", port);
        map.put("USER_NAME", "admin");
        map.put("USER_PASSWORD", "admin");
        map.put("IRM_DS_NAME", EngineClient.DATASOURCE);
        map.put("RECORD_HOST", "");  // an engine user, no record host login
        map.put("LAN_CODE", "en");
        new ExpungeRunner().run(map);
        System.out.println(new String(Files.readAllBytes(new File("report.xml").toPath()), StandardCharsets.UTF_8));
        System.exit(0);
    }

    /** A folder and two records in it (definitions Folder and Record of the default file plan), one Record file each. */
    public static void records(File dir, String server, String port) throws Exception {
        Properties env = new Properties();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.ibm.websphere.naming.WsnInitialContextFactory");
        env.put(Context.PROVIDER_URL, "corbaloc:iiop:" + server + ":" + port);
        LoginManagerEJBHome home = (LoginManagerEJBHome) PortableRemoteObject.narrow(
            new InitialContext(env).lookup("recordmanager/ejb/facade/LoginManagerEJB"), LoginManagerEJBHome.class);
        ClientControllerEJB client = home.create().login("admin", "admin", EngineClient.DATASOURCE, null, null);
        FilePlanComponentControllerEJB fpc = client.getFilePlanComponentController();
        String folder = "Expunge " + System.currentTimeMillis();
        long folderId = fpc.addFilePlanComponent(1000, fields(folder), 0);
        for (int i = 1; i <= 2; i++) {
            long id = fpc.addFilePlanComponent(1001, fields("Record " + i), folderId);
            String path = fpc.getFullPathById(id, fpc.getFilePlanComponentPrimaryViewId(id));
            Files.write(new File(dir, "Record" + i + ".xml").toPath(),
                ("<Record RecordIdentifier=\"" + path + "\"/>").getBytes(StandardCharsets.UTF_8));
            System.out.println("added record " + id + ": " + path);
        }
        client.logout();
    }

    public static String fields(String name) {
        return "<Fields><Field FlPlnCmpntAttrDefColNm='FlPlnCmpntNm'>" + name + "</Field></Fields>";
    }
}
