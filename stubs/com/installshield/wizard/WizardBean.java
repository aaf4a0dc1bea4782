// Plain stand-in of the installer framework's wizard bean: reaches the wizard's services,
// resources and expressions, and logs events to the console.
package com.installshield.wizard;

import com.installshield.wizard.service.ServiceException;

import java.net.URL;

public class WizardBean
{
    private Wizard wizard;
    private String description;

    public Wizard getWizard()
    {
        return wizard;
    }

    public void setWizard(Wizard wizard)
    {
        this.wizard = wizard;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public Object getService(String name) throws ServiceException
    {
        if (wizard == null)
            throw new ServiceException("no wizard for service " + name);
        return wizard.getService(name);
    }

    // Resources bundled with the bean are looked up on the class path.
    public URL getResource(String name)
    {
        return getClass().getClassLoader().getResource(name);
    }

    public String resolveString(String text)
    {
        return wizard == null ? text : wizard.resolveString(text);
    }

    public void logEvent(Object source, String type, Object message)
    {
        System.out.println("[" + type + "] " + source.getClass().getName() + ": " + message);
    }
}
