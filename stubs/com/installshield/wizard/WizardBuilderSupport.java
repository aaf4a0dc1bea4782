// Plain stand-in of the installer framework's build step: a bean names the services, archives and
// resources it needs; a resource file must exist to be bundled.
package com.installshield.wizard;

import com.installshield.archive.AllArchiveFilter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class WizardBuilderSupport
{
    public void putRequiredService(String name)
    {
        logEvent(this, "dbg", "required service " + name);
    }

    public void putArchive(String name, AllArchiveFilter filter) throws IOException
    {
        logEvent(this, "dbg", "archive " + name);
    }

    public void putResource(String path, String name) throws IOException
    {
        if (!new File(path).isFile())
            throw new FileNotFoundException(path);
        logEvent(this, "dbg", "resource " + name + " from " + path);
    }

    public void logEvent(Object source, String type, Object message)
    {
        System.out.println("[" + type + "] " + source.getClass().getName() + ": " + message);
    }
}
