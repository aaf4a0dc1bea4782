/*
 * Builds a modal login form that a caller fills through setters, reads back through getters, and
 * can reopen. The constructor creates the shell first, then the label and field rows, then the
 * button row, and packs only after all three exist so the size fits every widget. Pressing Login
 * calls the one registered LoginListener and hides the dialog only if it returns true. Closing and
 * cancelling also hide the shell rather than dispose it, so the same instance and its entered
 * values last across open calls.
 */
package com.ibm.gre.samples.explorer;

import java.util.Iterator;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class LoginDialog {
    Shell shell;

    Text userNameText;

    Text passwordText;

    Combo dataSource;

    Text hostNameText;

    Combo language;

    Button loginButton;

    /**
     * Only one listener is held; a later addLoginListener replaces the earlier one.
     */
    LoginListener loginHandler;

    public LoginDialog(Shell parent) {
        createShell(parent);
        createTextWidgets();
        createButtons();

        shell.pack();
    }

    private void createButtons() {
        Composite composite = new Composite(shell, SWT.NONE);
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        gridData.horizontalSpan = 2;
        composite.setLayoutData(gridData);

        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.makeColumnsEqualWidth = true;
        composite.setLayout(layout);

        loginButton = new Button(composite, SWT.PUSH);
        loginButton.setText("Login");
        loginButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_END));
        // Starts disabled because the user name is empty; the user-name modify listener below is
        // what turns it on.
        loginButton.setEnabled(false);
        loginButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // The handler reads the fields through the getters; a false result leaves the
                // dialog open with its input intact so the user can correct it.
                boolean success = loginHandler.login();
                // shell.close() goes through the shellClosed listener, which vetoes disposal, so
                // even a successful login only hides the dialog.
                if (success)
                    shell.close();
            }
        });

        Button cancelButton = new Button(composite, SWT.PUSH);
        cancelButton.setText("Cancel");
        cancelButton.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING));

        cancelButton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Cancel hides the dialog without consulting the listener, and the fields keep
                // their contents for the next open.
                shell.setVisible(false);
            }
        });
    }

    private void createTextWidgets() {
        Label userNameLabel = new Label(shell, SWT.LEFT);
        userNameLabel.setText("User Name:");

        userNameText = new Text(shell, SWT.BORDER);
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.widthHint = 150;
        userNameText.setLayoutData(gridData);

        userNameText.addModifyListener(new ModifyListener() {
            public void modifyText(ModifyEvent e) {
                // Also runs for programmatic setText, so setUserName("bob") enables Login and
                // setUserName("") disables it again.
                boolean enableLogin = userNameText.getCharCount() != 0;
                loginButton.setEnabled(enableLogin);
            }

        });
        Label passwordLabel = new Label(shell, SWT.LEFT);
        passwordLabel.setText("Password:");

        passwordText = new Text(shell, SWT.BORDER);
        // Masks typed characters on screen only; getPasswordString still returns the plain text.
        passwordText.setEchoChar('*');
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.widthHint = 150;
        passwordText.setLayoutData(gridData);

        Label dataSourceLabel = new Label(shell, SWT.LEFT);
        dataSourceLabel.setText("Datasource:");

        // READ_ONLY limits the choice to items added through setDataSourceNames, and the getter
        // reports the chosen index, not its text.
        dataSource = new Combo(shell, SWT.DROP_DOWN | SWT.READ_ONLY);
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.widthHint = 150;
        dataSource.setLayoutData(gridData);

        Label hostNameLabel = new Label(shell, SWT.LEFT);
        hostNameLabel.setText("Host Name:");

        hostNameText = new Text(shell, SWT.BORDER);
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.widthHint = 150;
        hostNameText.setLayoutData(gridData);

        Label languageLabel = new Label(shell, SWT.LEFT);
        languageLabel.setText("Language:");

        language = new Combo(shell, SWT.DROP_DOWN | SWT.READ_ONLY);
        gridData = new GridData(GridData.FILL_HORIZONTAL);
        gridData.widthHint = 150;
        language.setLayoutData(gridData);
    }

    private void createShell(Shell parent) {
        // APPLICATION_MODAL blocks input to the application's other windows while this one is
        // shown.
        shell = new Shell(parent, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM);

        GridLayout layout = new GridLayout();
        // Two columns pair each label with its field; the button composite spans both through its
        // horizontalSpan of 2.
        layout.numColumns = 2;
        layout.horizontalSpacing = 20;
        layout.verticalSpacing = 10;
        shell.setLayout(layout);
        shell.setText("IBM Records Manager Login");

        // Closing only hides the dialog so it can be reopened
        shell.addShellListener(new ShellAdapter() {
            public void shellClosed(ShellEvent e) {
                // Clearing doit cancels the disposal that would otherwise follow, keeping every
                // widget usable by the getters and setters.
                e.doit = false;
                shell.setVisible(false);
            }
        });
    }

    public void open() {
        // Reopening an already visible dialog only brings it forward; open returns at once without
        // running an event loop, so callers learn of a login through the listener.
        if (shell.isVisible()) {
            shell.setFocus();
        } else
            shell.open();

        userNameText.setFocus();
    }

    public String getUserName() {
        return userNameText.getText();
    }

    public String getPasswordString() {
        return passwordText.getText();
    }

    /**
     * Returns -1 when nothing is selected, as SWT's Combo does.
     */
    public int getSelectedDatasource() {
        return dataSource.getSelectionIndex();
    }

    public int getSelectedLanguage() {
        return language.getSelectionIndex();
    }

    public String getHostName() {
        return hostNameText.getText();
    }

    public String[] getDatasourceNames() {
        return dataSource.getItems();
    }

    public String[] getLanguages() {
        return language.getItems();
    }

    public void setUserName(String userName) {
        userNameText.setText(userName);
    }

    public void setPassword(String password) {
        passwordText.setText(password);
    }

    public void setSelectedDatasource(int index) {
        dataSource.select(index);
    }

    public void setSelectedLanguage(int index) {
        language.select(index);
    }

    public void setHostName(String hostName) {
        hostNameText.setText(hostName);
    }

    public void setDataSourceNames(String[] names) {
        // Names are appended to any items already present, so a second call lists them twice; the
        // first item is then selected.
        for (int i = 0; i < names.length; i++)
            dataSource.add(names[i]);
        dataSource.select(0);
    }

    /**
     * Works like the array form, but each list element must be a String or the cast throws
     * ClassCastException.
     */
    public void setDataSourceNames(List names) {
        Iterator each = names.iterator();
        while (each.hasNext())
            dataSource.add((String) each.next());
        dataSource.select(0);
    }

    public void setLanguages(String[] languages) {
        for (int i = 0; i < languages.length; i++)
            language.add(languages[i]);
        language.select(0);
    }

    public void addLoginListener(LoginListener listener) {
        loginHandler = listener;
    }

    /**
     * Clears whatever listener is registered, regardless of the argument passed.
     */
    public void removeLoginListener(LoginListener listener) {
        loginHandler = null;
    }
}
