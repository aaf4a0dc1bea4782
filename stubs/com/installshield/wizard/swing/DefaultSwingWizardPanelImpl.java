// Plain stand-in of the installer framework's Swing view of a wizard panel: a content pane for the
// fields, and the panel it shows; the program that plays the wizard pairs them.
package com.installshield.wizard.swing;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardPanel;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class DefaultSwingWizardPanelImpl
{
    private WizardPanel panel;
    private JComponent contentPane;

    public WizardPanel getPanel()
    {
        return panel;
    }

    public void setPanel(WizardPanel panel)
    {
        this.panel = panel;
    }

    public JComponent getContentPane()
    {
        if (contentPane == null)
            contentPane = new JPanel();
        return contentPane;
    }

    public void initialize(WizardBeanEvent event)
    {
        getContentPane();
    }

    public void entering(WizardBeanEvent event)
    {
    }

    public void exiting(WizardBeanEvent event)
    {
    }

    public String resolveString(String text)
    {
        return panel.resolveString(text);
    }
}
