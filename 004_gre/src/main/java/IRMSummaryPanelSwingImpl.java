import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;
import com.installshield.wizard.swing.SwingText;

public class IRMSummaryPanelSwingImpl extends DefaultSwingWizardPanelImpl	{

	private SwingText text = null;

	public void initialize( WizardBeanEvent event ) {
		super.initialize(event);

		getContentPane().setLayout(new java.awt.BorderLayout());
		getContentPane().add(text = new SwingText( "", 1, true ), java.awt.BorderLayout.CENTER );
	}

	/**
	 * Obtains the panel and its summary string and sets the text property.
	 *
	 * @param event   the event propagated from the internal panel
	 */
	public void entering(WizardBeanEvent event) {
		// The summary is rebuilt on every entry, so the marker check and the type change happen at
		// display time. The result is resolved again for $ expressions.
		text.setText( resolveString((( IRMSummaryPanel )getPanel()).getSummary()) );
	}

}
