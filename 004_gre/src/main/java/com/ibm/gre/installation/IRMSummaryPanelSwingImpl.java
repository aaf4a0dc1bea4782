/*
 * Swing view of the summary panel: it fills the content pane with a single text component and,
 * each time the page is entered, shows a freshly built summary from the panel.
 */
package com.ibm.gre.installation;

import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

import java.awt.BorderLayout;

public class IRMSummaryPanelSwingImpl extends DefaultSwingWizardPanelImpl {
    private SwingText text = null;

    public void initialize(WizardBeanEvent event) {
        super.initialize(event);
        
        getContentPane().setLayout(new BorderLayout());
        
        //Create a SwingText which displays the HTML/Text summary.
        text = new SwingText("", 1, true);
        getContentPane().add(text, BorderLayout.CENTER);
    }
    
    public void entering(WizardBeanEvent event) {
    	// The summary is rebuilt on every entry, and placeholders in it are resolved before
    	// display.
    	text.setText(resolveString(((IRMSummaryPanel) getPanel()).getSummary()));
    }
}
