// Plain stand-in of the installer framework's read-only text view (HTML or plain text).
package com.installshield.wizard.swing;

import javax.swing.JEditorPane;

public class SwingText extends JEditorPane
{
    public SwingText(String text, int rows, boolean html)
    {
        super(html ? "text/html" : "text/plain", text);
        setEditable(false);
    }
}
