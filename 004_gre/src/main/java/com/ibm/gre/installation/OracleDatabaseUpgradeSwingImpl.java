/*
 * Swing view of the upgrade panel: it lays out five labelled fields at fixed positions and, on
 * exit, copies what the user typed into the panel's properties, turning the password fields'
 * characters into strings.
 */
package com.ibm.gre.installation;

import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.swing.DefaultSwingWizardPanelImpl;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

public class OracleDatabaseUpgradeSwingImpl extends DefaultSwingWizardPanelImpl
{
  private JTextField netServiceName;
  private JTextField schemaUserName;
  private JTextField dbaUserName;
  private JPasswordField schemaUserPassword;
  private JPasswordField dbaUserPassword;
  /**
   * One label reference is reused for every caption; each label stays in the content pane after
   * the reference moves on.
   */
  private JLabel someLabel;
  /**
   * width is the field width, and top and left shift the whole grid; with the defaults the left
   * column starts at x 25 and the right column at x 230 (30 plus width).
   */
  private int width = 200;
  private int top = 0;
  private int left = 0;
  private String label = "";

  public void initialize(WizardBeanEvent evt)
  {
    super.initialize(evt);

    JComponent cp = getContentPane();
    // A null layout means each component needs explicit bounds, supplied by the setBounds calls
    // below; rows are 25 pixels apart, each label above its field.
    cp.setLayout(null);
    label = LocalizedStringResolver.resolve("Installation", "oracle.netServiceName");
    someLabel = new JLabel(label);
    cp.add(someLabel);
    someLabel.setBounds(25 + left, 5 + top, width, 20);
    netServiceName = new JTextField();
    cp.add(netServiceName);
    netServiceName.setBounds(25 + left, 30 + top, width, 20);

	label = LocalizedStringResolver.resolve("Installation", "oracle.schemaUserName");
    someLabel = new JLabel(label);
    cp.add(someLabel);
    someLabel.setBounds(25 + left, 55 + top, width, 20);
    schemaUserName = new JTextField();
    cp.add(schemaUserName);
    schemaUserName.setBounds(25 + left, 80 + top, width, 20);

	label = LocalizedStringResolver.resolve("Installation", "oracle.schemaUserPassword");
    someLabel = new JLabel(label); 
    cp.add(someLabel); 
    // Each password sits in the right column on the same rows as the user name it belongs to.
    someLabel.setBounds(30 + width + left, 55 + top, width, 20);
    schemaUserPassword = new JPasswordField(); 
    cp.add(schemaUserPassword); 
    schemaUserPassword.setBounds(30 + width + left, 80 + top, width, 20);
    
    label = LocalizedStringResolver.resolve("Installation", "oracle.dbaUserName");
    someLabel = new JLabel(label);
    cp.add(someLabel);
    someLabel.setBounds(25 + left, 105 + top, width, 20);
    dbaUserName = new JTextField();
    cp.add(dbaUserName);
    dbaUserName.setBounds(25 + left, 130 + top, width, 20);

	label = LocalizedStringResolver.resolve("Installation", "oracle.dbaUserPassword");
    someLabel = new JLabel(label); 
    cp.add(someLabel); 
    someLabel.setBounds(30 + width + left, 105 + top, width, 20);
    dbaUserPassword = new JPasswordField(); 
    cp.add(dbaUserPassword); 
    dbaUserPassword.setBounds(30 + width + left, 130 + top, width, 20);
  }
    
  private OracleDatabaseUpgrade getOracleDatabaseUpgradePanel() {


    return (OracleDatabaseUpgrade)getPanel();
  }

  /**
   * The panel values are set before super.exiting, so the panel holds the current input once the
   * view has finished exiting.
   */
  public void exiting(WizardBeanEvent event) {
    getOracleDatabaseUpgradePanel().setNetServiceName(netServiceName.getText());
    getOracleDatabaseUpgradePanel().setSchemaUserName(schemaUserName.getText());
    getOracleDatabaseUpgradePanel().setSchemaUserPassword(new String(schemaUserPassword.getPassword()));
    getOracleDatabaseUpgradePanel().setDbaUserName(dbaUserName.getText());
    getOracleDatabaseUpgradePanel().setDbaUserPassword(new String(dbaUserPassword.getPassword()));
    super.exiting(event); 
  } 
}
