// Plain stand-in of the installer framework's user interface as the wizard beans call it.
package com.installshield.wizard;

public interface WizardUI
{
    void displayUserMessage(String title, String message, int type);

    void setBusy(String message);
}
