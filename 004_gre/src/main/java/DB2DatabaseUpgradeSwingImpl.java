/*
 * Builds the Swing form for DB2DatabaseUpgrade and copies what the user typed back into that panel
 * when the user leaves. initialize lays out seven labelled fields at fixed coordinates in two
 * columns. exiting pushes the text and password values into the panel's setters and fixes the
 * language before handing over to the base class.
 */
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * SwingImpl for the DB2DatabaseUpgrade Panel.
 */
public class DB2DatabaseUpgradeSwingImpl extends DefaultSwingWizardPanelImpl	{

	private JTextField nodeName, databaseName, databaseFolder, userName, sysAdminName;
	private JPasswordField userPassword, sysAdminPassword;
	private JLabel someLabel;
	/**
	 * Sets the column width in pixels. The second column starts at x 30 + width, which leaves a 5
	 * pixel gap after the first column ends at 25 + width.
	 */
	private int width = 200;
	/**
	 * These offsets are added to every y and x, so the whole form can be shifted as one block.
	 */
	private int top = 0;
	private int left = 0;
	/**
	 * One label variable and one JLabel variable are reused for every row. Only the text fields
	 * are kept for exiting to read.
	 */
	private String label = "";
	
  private Map territoryMap = null;
  private Map languageMap = null;
	
	public void initialize( WizardBeanEvent evt )	{
		super.initialize(evt);

		JComponent cp = getContentPane();
		// With a null layout, the setBounds calls alone decide position and size, and nothing
		// resizes with the window.
		cp.setLayout(null);
		
		//Obtain the node name
		label = LocalizedStringResolver.resolve("IRM31", "nodeName");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		// Rows step by 50 pixels. Labels sit at y 5, 55, 105 and 155, and each field sits 25
		// pixels below its label.
		someLabel.setBounds( 25 + left, 5 + top, width, 20 );

		nodeName = new JTextField();
		cp.add( nodeName );
		nodeName.setBounds( 25 + left, 30 + top, width, 20 );
		
		//Obtain the database name
		label = LocalizedStringResolver.resolve("IRM31", "databaseName");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		someLabel.setBounds( 30 + width + left, 5 + top, width, 20 );

		databaseName = new JTextField();
		cp.add( databaseName );
		databaseName.setBounds( 30 + width + left, 30 + top, width, 20 );
		
		//Obtain the database folder
		label = LocalizedStringResolver.resolve("IRM31", "databaseFolder");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		// The folder row spans both columns. width * 2 + 5 is 405, running from x 25 to 430, which
		// is the right edge of the second column (230 + 200).
		someLabel.setBounds( 25 + left, 55 + top, width * 2 + 5, 20 );

		databaseFolder = new JTextField();
		cp.add( databaseFolder );
		databaseFolder.setBounds( 25 + left, 80 + top, width * 2 + 5, 20 );
		
		//Obtain the user name
		label = LocalizedStringResolver.resolve("IRM31", "userName");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		someLabel.setBounds( 25 + left, 105 + top, width, 20 );

		userName = new JTextField();
		cp.add( userName );
		userName.setBounds( 25 + left, 130 + top, width, 20 );
		
		//Obtain the user password
		label = LocalizedStringResolver.resolve("IRM31", "userPassword");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		someLabel.setBounds( 30 + width + left, 105 + top, width, 20 );

		userPassword = new JPasswordField();
		cp.add( userPassword );
		userPassword.setBounds( 30 + width + left, 130 + top, width, 20 );
		
		//Obtain the sysAdmin Name
		label = LocalizedStringResolver.resolve("IRM31", "sysAdminName");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		someLabel.setBounds( 25 + left, 155 + top, width, 20 );

		sysAdminName = new JTextField();
		cp.add( sysAdminName );
		sysAdminName.setBounds( 25 + left, 180 + top, width, 20 );
		
		//Obtain the sysAdmin password
		label = LocalizedStringResolver.resolve("IRM31", "sysAdminPassword");
		someLabel = new JLabel( label );
		cp.add(someLabel);
		someLabel.setBounds( 30 + width + left, 155 + top, width, 20 );

		sysAdminPassword = new JPasswordField();
		cp.add( sysAdminPassword );
		sysAdminPassword.setBounds( 30 + width + left, 180 + top, width, 20 );
	}
	
	private DB2DatabaseUpgrade getDB2DatabaseUpgradePanel() {
		return (DB2DatabaseUpgrade)getPanel();
	}
	
	//Set value on the panel as the user leaves panel
	public void exiting(WizardBeanEvent event) { 
		// Every value is copied even when empty. Checking the values is left to the panel's
		// validate.
		getDB2DatabaseUpgradePanel().setNodeName( nodeName.getText() );
		getDB2DatabaseUpgradePanel().setDatabaseName( databaseName.getText() );
		getDB2DatabaseUpgradePanel().setDatabaseFolder( databaseFolder.getText() );
		getDB2DatabaseUpgradePanel().setUserName ( userName.getText() );
		// getPassword returns a char array, which is turned into a String because the panel stores
		// strings.
		getDB2DatabaseUpgradePanel().setUserPassword( new String(userPassword.getPassword() ) );
		getDB2DatabaseUpgradePanel().setSysAdminName ( sysAdminName.getText() );
		getDB2DatabaseUpgradePanel().setSysAdminPassword( new String(sysAdminPassword.getPassword() ) );
		
		setDbLanguage();
		
		// The base class runs only after the panel holds all values.
		super.exiting( event );
	}
	//Database language is always English
	private void setDbLanguage () {
		getDB2DatabaseUpgradePanel().setDbLanguage( "en" );
	}
}
