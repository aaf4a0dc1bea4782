package com.ibm.gre.webclient;

import org.junit.runner.RunWith;
import org.junit.runners.Suite;
import org.junit.runners.Suite.SuiteClasses;

/**
 * The web client's job tests, one class a screen group, run in one JVM against one server (WebServer).
 * Their class names end in "Jobs" so that they run only through this suite.
 */
@RunWith(Suite.class)
@SuiteClasses({
    com.ibm.gre.webclient.tools.ToolsJobs.class,
    com.ibm.gre.webclient.security.SecurityJobs.class,
    com.ibm.gre.webclient.fileplan.FilePlanJobs.class,
    com.ibm.gre.webclient.fileplandesign.FilePlanDesignJobs.class,
    com.ibm.gre.webclient.query.SearchJobs.class,
    com.ibm.gre.webclient.lifecycle.LifeCycleJobs.class,
    com.ibm.gre.webclient.recordsops.RecordsOperationsJobs.class,
    com.ibm.gre.webclient.batch.BatchJobs.class,
})
public class WebClientJobsTest
{
}
