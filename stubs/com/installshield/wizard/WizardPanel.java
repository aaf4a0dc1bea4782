// Plain stand-in of the installer framework's wizard panel: by default a panel may be entered,
// left, and needs nothing at build time.
package com.installshield.wizard;

public class WizardPanel extends WizardBean
{
    public boolean queryEnter(WizardBeanEvent event)
    {
        return true;
    }

    public boolean queryExit(WizardBeanEvent event)
    {
        return true;
    }

    public void build(WizardBuilderSupport support)
    {
    }
}
