/*
 * Guards every Struts request except those whose path ends in login.do, doLogin.do or logout.do.
 * Any other request whose session has no "c" attribute is forwarded to /index.jsp and goes no
 * further. All remaining requests get normal Tiles processing.
 */
package com.ibm.gre.webclient.security.plugin;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts.tiles.TilesRequestProcessor;

public class SecurityRequestProcessor  extends TilesRequestProcessor
{

    public void process(HttpServletRequest request,HttpServletResponse response) throws IOException,ServletException
    {
        String uri = request.getServletPath();
        // This is a suffix match, so a path such as /admin/login.do also skips the session check.
        if ( !(uri.endsWith("login.do") || 
              uri.endsWith("doLogin.do") ||
              uri.endsWith("logout.do")))
        {
            // check for current c
            HttpSession session =  request.getSession();
            // getSession() creates a session when none exists, so a first visit gets an empty
            // session and is forwarded.
            if ( session == null || session.getAttribute("c") == null )
            {
                doForward("/index.jsp",request,response);
                return;
            }
        }       
        
        super.process(request,response);
    }

}
