/*
 * Collects a server name and port in a modal dialog that blocks its caller. Each text field's
 * modify listener copies its text into a plain String field, so the values outlive the shell and
 * are read through the getters after open returns. OK closes with the current values. Cancel first
 * sets both fields to null, which is also their value if a field was never set or edited. The
 * setters work only before the dialog closes, because closing disposes the text widgets they write
 * to.
 */
package com.ibm.gre.samples.explorer;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ServerConfigurationDialog {
    Shell shell;
    
    /**
     * Null until its field is set or edited, and reset to null by Cancel.
     */
    String serverName;
    String serverPort;
    
    private Text serverNameText;
    private Text serverPortText;


    
    public ServerConfigurationDialog(Shell parent) {
        

        // PRIMARY_MODAL blocks input only to the parent window, unlike the application-wide
        // modality of the login dialog.
        shell = new Shell(parent, SWT.PRIMARY_MODAL | SWT.DIALOG_TRIM);
        shell.setText("Server configuration");
        
        GridLayout gridLayout = new GridLayout();
        shell.setLayout(gridLayout);
        
        
        createTextWidgets();
        createControlButtons();
        shell.pack();
    }
    
    private void createControlButtons() {
        Composite composite = new Composite(shell, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_CENTER));
        
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        
        composite.setLayout(layout);
        
        Button okButton = new Button(composite, SWT.PUSH);
        okButton.setText("OK");

        okButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // No close listener vetoes this, so the shell is disposed and the loop in open
                // ends; the fields keep the last typed values.
                shell.close();
            }
        });
        
        Button cancelButton = new Button(composite, SWT.PUSH);
        cancelButton.setText("Cancel");
        cancelButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                serverName = null;
                serverPort = null;
                shell.close();
            }
        });
        
        // Pressing Enter in either text field triggers OK.
        shell.setDefaultButton(okButton);
    }
    
    private void createTextWidgets() {
        Composite composite = new Composite(shell, SWT.NONE);
        composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        composite.setLayout(layout);
        
        Label serverNameLabel = new Label(composite, SWT.RIGHT);
        serverNameLabel.setText("Server name:");
        
        serverNameText = new Text(composite, SWT.BORDER);
        GridData gridData = new GridData();
        gridData.widthHint = 100;
        serverNameText.setLayoutData(gridData);
        serverNameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                // Also fires for setServerName, so a preset value is returned by getServerName
                // even if the user never touches the field.
                serverName = serverNameText.getText();
            }
        });
        
        Label serverPortLabel = new Label(composite, SWT.RIGHT);
        serverPortLabel.setText("Server port:");
        
        serverPortText = new Text(composite, SWT.BORDER);
        gridData = new GridData();
        gridData.widthHint = 100;
        serverPortText.setLayoutData(gridData);
        serverPortText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                serverPort = serverPortText.getText();
            }
        });
        
    }
    
    public void open() {
        shell.open();
        
        Display display = shell.getDisplay();
        // Dispatches events until OK, Cancel or the window's close box disposes the shell; the
        // close box, like OK, leaves the values as they were.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch())
                display.sleep();
        }
    }
    
    public String getServerName() {
        return serverName;
    }
    
    public String getServerPort() {
        return serverPort;
    }

    public void setServerName(String serverName) {
        serverNameText.setText(serverName);
    }
    
    public void setServerPort(String serverPort) {
        serverPortText.setText(serverPort);
    }
}
