package com.ibm.gre.engine.server;

import com.ibm.mm.sdk.common.DKDDO;
import com.ibm.mm.sdk.common.DKLobICM;
import com.ibm.mm.sdk.common.DKParts;
import com.ibm.mm.sdk.server.DKDatastoreICM;
import com.ibm.rme.RMEConstants;
import com.ibm.rme.acl.DKRmeSecurity;
import com.ibm.rme.sdk.RMEAdminPassword;
import com.ibm.rme.sdk.RMEAdminPasswordManager;
import com.ibm.rme.sdk.RMEConfigManager;
import com.ibm.rme.sdk.RMEException;
import com.ibm.rme.sdk.RMEIRMConnection;
import com.ibm.rme.sdk.RMEUtilities;

import java.nio.charset.StandardCharsets;

/**
 * The content-manager enabler (024, 025, 028) run as the content-manager client runs it, against a running
 * EngineServer with a host row for the library (its RemoteHost) and the library's host password entry
 * (RMEAddHostPassword): the enabler's settings kept in the library (RMEConfigManager), the user's host login
 * (RMEIRMConnection), then two documents of the sample item type (driverSample) with a text part, each
 * declared as a record of a new folder that the host holds (XtRecID library::@%@::item), its record id written
 * to the item (RMEUtilities.addRecordID) and the item's ACL made from the record's permissions (DKRmeSecurity).
 * Arguments: LIBRARY USER PASSWORD HOST_PASSWORD [server port].
 */
public class EnablerExample {

    public static void main(String[] args) throws Exception {
        String server = args.length > 5 ? args[4] : "localhost";
        String port = args.length > 5 ? args[5] : "2809";
        declare(args[0], args[1], args[2], args[3], "Library " + System.currentTimeMillis(), server, port);
        System.exit(0);
    }

    /** Declares two new documents of the library as records (Document 1, 2) of a new folder; gives their record ids. */
    public static long[] declare(String library, String user, String password, String hostPassword, String folderName, String server,
            String port)
            throws Exception {
        RMEAdminPassword host = new RMEAdminPasswordManager(RMEConstants.RME_TOM).getEntryByHostName(library);
        DKDatastoreICM icm = new DKDatastoreICM();
        icm.connect(library, user, password, "");
        try {
        RMEConfigManager config = new RMEConfigManager(icm);
        config.setCMServerName(library);
        config.setCMHostID(host.getHostID());
        config.setCMHostPassword(hostPassword);
        config.setCMAdminPassword(host.getPassword());
        config.setIRMDatabaseName(EngineClient.DATASOURCE);
        config.setIRMAdminPassword("admin");  // the master administrator's, for the enabler's own engine logins
        config.setIRMServerName(server);
        config.setIRMServerORBPort(Long.parseLong(port));
        config.update();

        RMEIRMConnection conn = new RMEIRMConnection(icm, config);
        if (!conn.hasDeclarePermission()) {
            throw new RMEException(user + " may not declare records (File plan administration, Security > Users)");
        }
        // definitions Folder and Record of the default file plan
        long folder = conn.addFilePlanComponent(1000, ExpungeExample.fields(folderName), 0);
        long[] records = new long[2];
        for (int i = 0; i < 2; i++) {
            DKDDO item = icm.createDDO("RMESampleDoc", 1);
            item.setData(item.dataId("ATTR", "RMETitle"), "Document " + (i + 1));
            DKLobICM part = (DKLobICM) icm.createDDO("RMESamplePart", 1);
            part.setMimeType("text/plain");
            part.setContent(("Content of document " + (i + 1)).getBytes(StandardCharsets.UTF_8));
            ((DKParts) item.getData(item.dataId("ATTR", "DKParts"))).addElement(part);
            item.add();

            String itemId = item.getPidObject().pidString();
            records[i] = conn.addFilePlanComponent(1001, "<Fields><Field FlPlnCmpntAttrDefColNm='FlPlnCmpntNm'>Document " + (i + 1)
                + "</Field><Field FlPlnCmpntAttrDefColNm='RecHsID'>" + host.getHostID() + "</Field>"
                + "<Field FlPlnCmpntAttrDefColNm='XtRecID'>" + library + "::@%@::" + itemId + "</Field></Fields>", folder);
            RMEUtilities.addRecordID(item, records[i]);
            icm.checkOut(item);
            item.update();
            icm.checkIn(item);
            new DKRmeSecurity(icm).ReEvaluate_T(item, true, true, conn);
            System.out.println("declared item " + itemId + " as record " + records[i] + ": "
                + conn.getFullPathByID(records[i], conn.getFilePlanComponentPrimaryViewID(records[i])));
        }
        return records;
        } finally {
            icm.disconnect();
        }
    }
}
