// Plain stand-in of the installer framework's bean event: hands a bean the wizard's interface.
package com.installshield.wizard;

public class WizardBeanEvent
{
    private final Wizard wizard;

    public WizardBeanEvent(Wizard wizard)
    {
        this.wizard = wizard;
    }

    public WizardUI getUserInterface()
    {
        return wizard.getUI();
    }
}
