package com.ibm.gre.webclient.security.plugin;

import javax.servlet.ServletException;

import org.apache.struts.action.ActionServlet;
import org.apache.struts.action.PlugIn;
import org.apache.struts.config.ModuleConfig;
import org.apache.struts.config.ControllerConfig;

public class SecurityPlugin implements PlugIn
{
    static Class requestProcessorClass;
    /**
     * Destroy any resources this <code>PlugIn</code> has allocated.
     */
    public void destroy() {}

    
    /**
     * Initialize any resources required by this <code>PlugIn</code>.
     *
     * @param servlet The <code>ActionServlet</code> instance we are
     *  associated with
     * @param appConfig The <code>ModuleConfig</code> instance with
     *  which this plugIn is associated
     *
     * @exception ServletException if this <code>PlugIn</code> cannot
     *  be successfully initialized
     */
    public void init(ActionServlet servlet, ModuleConfig appConfig)
            throws javax.servlet.ServletException
    {
        ControllerConfig ctrlConfig = appConfig.getControllerConfig();

        if ( requestProcessorClass == null )
        {
            try
            {
                requestProcessorClass = Class.forName("com.ibm.gre.webclient.security.plugin.SecurityRequestProcessor");
            }
            catch( ClassNotFoundException ce )
            {
                throw new NoClassDefFoundError(ce.getMessage());
            }
        }

        ctrlConfig.setProcessorClass(requestProcessorClass.getName());
    }
}
