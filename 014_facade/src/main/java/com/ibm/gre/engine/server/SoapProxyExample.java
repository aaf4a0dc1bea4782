package com.ibm.gre.engine.server;

import java.net.URL;

import proxy.soap.TsFilePlanViewProxy;
import proxy.soap.TsLicenseProxy;
import proxy.soap.tsloginmanagerProxy;

/**
 * The SOAP client proxies (030_soap) run as a caller runs them, against the SOAP endpoint stand-in
 * (soapserver.SoapServer) in front of a running EngineServer: each proxy set to its endpoint on this machine,
 * Login, the file plan views (FilePlanView List), a licence key (refused), Logout; then a login with a wrong
 * password, which comes back as the engine's error.
 * Arguments: [user password [endpoint]], default admin admin http://localhost:8091.
 */
public class SoapProxyExample {

    public static void main(String[] args) throws Exception {
        String user = args.length > 1 ? args[0] : "admin";
        String password = args.length > 1 ? args[1] : "admin";
        String endpoint = args.length > 2 ? args[2] : "http://localhost:8091";

        tsloginmanagerProxy login = new tsloginmanagerProxy();
        login.setEndPoint(new URL(endpoint + "/QA/WSDL/TsLoginManager.WSDL"));
        String session = login.Login(user, password, EngineServer.DATABASE, "");
        System.out.println("Login " + user + ": session " + session);

        TsFilePlanViewProxy views = new TsFilePlanViewProxy();
        views.setEndPoint(new URL(endpoint + "/QA/WSDL/TsFilePlanView.WSDL"));
        System.out.println("FilePlanView List: " + views.List(session, false));
        System.out.println("FilePlanView List (root navigation only): " + views.List(session, true));

        TsLicenseProxy licence = new TsLicenseProxy();
        licence.setEndPoint(new URL(endpoint + "/QA/WSDL/TsLicense.WSDL"));
        try {
            licence.SetKey(session, "ABCD-1234");
            System.out.println("License SetKey: taken");
        } catch (Exception e) {
            System.out.println("License SetKey refused: " + e.getMessage());
        }

        login.Logout(session);
        System.out.println("Logout");

        try {
            login.Login(user, password + "-wrong", EngineServer.DATABASE, "");
            System.out.println("Login with a wrong password: taken");
        } catch (Exception e) {
            System.out.println("Login with a wrong password refused: " + e.getMessage());
        }
    }
}
