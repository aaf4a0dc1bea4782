package com.ibm.gre.samples.explorer;

import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.samples.explorer.util.IconCache;

import java.rmi.RemoteException;
import java.text.MessageFormat;

import javax.ejb.CreateException;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TreeAdapter;
import org.eclipse.swt.events.TreeEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Application Root
 */
public class IRMExplorer {

	// ---
	// Class Constants
	// ---

	private static final String IRM_EXPLORER_TITLE = "IBM Records Manager Explorer";
	private static final String ABOUT_DIALOG_TITLE = "About " + IRM_EXPLORER_TITLE;

	// ---
	// GUI Members
	// ---

	Shell shell;
	private Tree tree;
	protected static Cursor waitCursor;

	private ClientSession session;
	/**
	 * This default is prefilled into the server configuration dialog and replaced when the dialog
	 * returns a name.
	 */
	private IRMServer server = new IRMServer("localhost", "2809");
	private LoginDialog loginDialog;

	private Label tableContentsOfLabel;

	// ---
	// Tree item data keys
	// ---

	private interface TreeItemDataKeys {
		String IS_POPULATED = "TreeItem.IsPopulated";
		String IMAGE_EXPANDED = "TreeItem.imageExpanded";
		String IMAGE_COLLAPSED = "TreeItem.imageCollapsed";
		String PROVIDER = "TreeItem.provider";
		String LOCATION = "TreeItem.location";
	}

	private Table table;

	/**
	 * Constructor.
	 * 
	 * @throws Exception
	 */
	public IRMExplorer() throws Exception {
	}

	/**
	 * Startup the explorer.
	 * 
	 * @param args
	 *            -
	 */
	public static void main(String[] args) throws Exception {

		Display display = new Display();
		IRMExplorer application = new IRMExplorer();
		Shell shell = application.open(display);
		if (shell == null)
			return;
		// This is the standard SWT event loop. The display is disposed only after the shell is
		// gone.
		while ( !shell.isDisposed()) {
			if ( !display.readAndDispatch())
				display.sleep();
		}
		display.dispose();
	}
	
	/**
	 * Opens the application.
	 * 
	 * @param display
	 *            -The display
	 * @return the shell, or null if the application is closing
	 */
	public Shell open(Display display) {
		
		try {
			createShell(display);
			createShellContents();
			createLoginDialog();

			// The cursor is freed by the shell's dispose listener, not here.
			waitCursor = new Cursor(shell.getDisplay(), SWT.CURSOR_WAIT);

			// Open Explorer
			shell.open();

			// Configure the server
			IRMServer newServer = configureServer();
			// A null server means the configuration dialog gave no server name. The explorer then
			// stays open without a login.
			if(newServer != null) {
				server = newServer;
				// Open Login Dialog
				login();
			}

		} catch (Exception e) {
			// Any failure during setup or login is shown, and the shell is still returned so main
			// runs its event loop.
			handleException(e);
		}

		return shell;
	}

	/**
	 * The login method, called by the login dialog listener
	 * 
	 * @return True if the login was successful, false otherwise
	 */
	boolean doLogin() {
		try {
			String userName = loginDialog.getUserName();
			String password = loginDialog.getPasswordString();
			// The dialog's data source index is used against the JNDI name list. This relies on
			// getDataSourceJNDINames returning the same order as the names shown by
			// setDataSourceNames.
			String dataSource = (String) server.getDataSourceJNDINames().get(
					loginDialog.getSelectedDatasource());
			String hostName = loginDialog.getHostName();
			// The language index is used against getLanguageCodes, which is parallel to the
			// getLanguageList array given to the dialog.
			String languageCode = server.getLanguageCodes()[loginDialog.getSelectedLanguage()];
			session = server.login(userName, password, dataSource, hostName, languageCode);

			// Providers are built only after the session is set, because they take it in their
			// constructors.
			treeRefresh(getContentProviders());

			return true;
		} catch (Exception e) {
			handleException(e);
		}
		return false;
	}

	/**
	 * Login.
	 * 
	 * @throws Exception
	 */
	private void login() throws Exception {

		// A wait cursor shows while the data source list is fetched from the server. It is reset
		// before the dialog opens.
		shell.setCursor(waitCursor);

		// Populate the data source selector
		loginDialog.setDataSourceNames(server.getDataSourceNames());

		shell.setCursor(null);
		// prompt for login info
		loginDialog.open();
	}

	/**
	 * Opens a dialog to collect the server configuration.
	 */
	private IRMServer configureServer() {
		shell.setCursor(waitCursor);
		ServerConfigurationDialog dialog = new ServerConfigurationDialog(shell);
		dialog.setServerName(server.getServerName());
		dialog.setServerPort(server.getServerPort());
		dialog.open();
		String serverName = dialog.getServerName();
		String serverPort = dialog.getServerPort();
		shell.setCursor(null);
		// A null server name is taken as cancel, and no server is built.
		if(serverName == null) {
			return null;
		}
		return new IRMServer(serverName, serverPort);
		
	}

	/**
	 * Perform cleanup and exit.
	 */
	final void close() {
		// Closing disposes the shell, which fires the dispose listener and ends the loop in main.
		shell.close();
	}

	/**
	 * Performs a refresh of the explorer's entire tree. Use this method
	 * with care.
	 */
	private void treeRefresh(ExplorerContentProvider[] providers) {
		// The reset after the catch restores the cursor even when a provider throws.
		shell.setCursor(waitCursor);
		try {
			for (int i = 0; i < providers.length; ++i) {
				ExplorerContentProvider provider = providers[i];
				// Roots are appended to the tree as it stands; nothing is cleared first.
				TreeItem rootItem = new TreeItem(tree, SWT.NULL);
				treeInitRoot(rootItem, provider);
				Object[] children = provider.getElements();
				for (int j = 0; j < children.length; ++j) {
					Object child = children[j];
					TreeItem childItem = new TreeItem(rootItem, SWT.NULL);
					treeInitComponent(childItem, child, provider);
				}
				// Roots are filled eagerly, so they are marked populated and treeExpandItem never
				// reloads them.
				rootItem.setData(TreeItemDataKeys.IS_POPULATED, Boolean.TRUE);
			}
		} catch (Exception e) {
			handleException(e);
		}
		shell.setCursor(null);
	}

	/**
	 * Handles the given exception.
	 */
	final void handleException(Exception e) {
		// The box is modal, so the error must be acknowledged before the window takes input again.
		MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK | SWT.APPLICATION_MODAL);
		box.setText(shell.getText());
		box.setMessage(e.toString());
		box.open();
	}

	/**
	 * Initializes the content providers
	 * 
	 * @return The content provider array
	 */
	private ExplorerContentProvider[] getContentProviders() {
		FilePlanContentProvider filePlan = new FilePlanContentProvider(session);
		HostContentProvider recordHost = new HostContentProvider(session);
		return new ExplorerContentProvider[] { filePlan, recordHost };
	}

	// ---
	// Creates the user interface
	// ---

	/**
	 * Creates the main application window.
	 */
	private void createShell(Display display) {

		shell = new Shell(display);

		// Create a two column grid layout with no spaces
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		shell.setLayout(gridLayout);

		// Set the title and the application icon
		shell.setText(IRM_EXPLORER_TITLE);
		IconCache.getInstance().initResources(shell.getDisplay());
		shell.setImage(IconCache.getInstance().getImage(IconCache.EXPLORER));

		// Dispose of the icon cache and the wait cursor
		shell.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				IconCache.getInstance().freeResources();
				waitCursor.dispose();
			}
		});
	}

	/**
	 * Creates the contents (menu's and widgets) for this shell
	 */
	private void createShellContents() {

		// create the menubar
		Menu bar = new Menu(shell, SWT.BAR);
		shell.setMenuBar(bar);

		// create the menu items
		createFileMenu(bar);
		createHelpMenu(bar);

		// create the UI
		SashForm sashForm = new SashForm(shell, SWT.NONE);
		sashForm.setOrientation(SWT.HORIZONTAL);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The sash spans both columns of the shell's two-column layout.
		gridData.horizontalSpan = 2;
		sashForm.setLayoutData(gridData);
		createTreeView(sashForm);
		createTableView(sashForm);

		// Weight the widgets inside the screen
		sashForm.setWeights(new int[] { 1, 1 });
	}

	/**
	 * Creates the File menu.
	 * 
	 * @param parent
	 *            -
	 */
	private void createFileMenu(Menu parent) {

		// Create menu
		Menu menu = new Menu(parent);

		// Header
		MenuItem header = new MenuItem(parent, SWT.CASCADE);
		header.setText("File");
		header.setMenu(menu);

		// Exit
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText("Exit");
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				close();
			}
		});
	}

	/**
	 * Creates the Help menu.
	 * 
	 * @param parent
	 *            -
	 */
	private void createHelpMenu(Menu parent) {

		// Create the menu
		Menu menu = new Menu(parent);

		// Header
		MenuItem header = new MenuItem(parent, SWT.CASCADE);
		header.setText("Help");
		header.setMenu(menu);

		// About
		MenuItem item = new MenuItem(menu, SWT.PUSH);
		item.setText(ABOUT_DIALOG_TITLE);
		item.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				MessageBox box = new MessageBox(shell, SWT.ICON_INFORMATION
						| SWT.OK);
				box.setText("About IBM Records Manager Navigator");
				box.setMessage(MessageFormat.format("IBM Records Manager Navigator + \n Copyright (c) 2003",
								new Object[] { System.getProperty("os.name") }));
				box.open();
			}
		});
	}

	/**
	 * Creates the tree-view.
	 * 
	 * @param parent
	 *            -
	 */
	private void createTreeView(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);

		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData.horizontalSpan = 2;
		composite.setLayoutData(gridData);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);

		Label treeScopeLabel = new Label(composite, SWT.BORDER);
		treeScopeLabel.setText("Components");
		GridData labelGridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		treeScopeLabel.setLayoutData(labelGridData);

		tree = new Tree(composite, SWT.SINGLE | SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		tree.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent event) {
				// The tree is single-select, so only the first entry can exist.
				TreeItem[] selection = tree.getSelection();
				if (selection != null && selection.length != 0) {
					TreeItem item = selection[0];
					shell.setCursor(waitCursor);
					try {
						updateTable(item);
					} catch (Exception exception) {
						handleException(exception);
					}
					shell.setCursor(null);
				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent event) {
				TreeItem[] selection = tree.getSelection();
				if (selection != null && selection.length != 0) {
					TreeItem item = selection[0];
					// Setting expansion from code does not send a treeExpanded event in SWT, so
					// the item is loaded explicitly here.
					item.setExpanded(true);
					shell.setCursor(waitCursor);
					try {
						treeExpandItem(item);
					} catch (Exception exception) {
						handleException(exception);
					}
					shell.setCursor(null);
				}
			}
		});
		tree.addTreeListener(new TreeAdapter() {

			public void treeExpanded(TreeEvent event) {
				TreeItem item = (TreeItem) event.item;
				// Images are stored per item at init. An item without them keeps its current
				// image.
				Image image = (Image) item.getData(TreeItemDataKeys.IMAGE_EXPANDED);
				if (image != null) {
					item.setImage(image);
				}
				try {
					// This loads children on first expansion. Later expansions only swap the image
					// because the flag is then TRUE.
					treeExpandItem(item);
				} catch (Exception e) {
					handleException(e);
				}
			}

			public void treeCollapsed(TreeEvent event) {
				TreeItem item = (TreeItem) event.item;
				Image image = (Image) item.getData(TreeItemDataKeys.IMAGE_COLLAPSED);
				if (image != null) {
					item.setImage(image);
				}
			}
		});
	}

	/**
	 * Creates the table-view.
	 * 
	 * @param parent
	 *            -
	 */
	private void createTableView(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 1;
		gridLayout.marginWidth = 2;
		gridLayout.marginHeight = 2;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		composite.setLayout(gridLayout);

		tableContentsOfLabel = new Label(composite, SWT.BORDER);
		GridData gridData = new GridData(SWT.FILL, SWT.FILL, true, false);
		tableContentsOfLabel.setLayoutData(gridData);

		table = new Table(composite, SWT.MULTI | SWT.FULL_SELECTION
				| SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		table.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// There are two columns, matching the two strings set per row in updateTable.
		String[] tableTitles = { "Name", "ID" };
		for (int i = 0; i < tableTitles.length; i++) {
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(tableTitles[i]);
			column.setWidth(100);
		}
		table.setHeaderVisible(true);
	}

	/**
	 * Creates the login dialog.
	 * 
	 * @throws Exception
	 * @throws CreateException
	 */
	private void createLoginDialog() throws CreateException, Exception {
		loginDialog = new LoginDialog(shell);
		loginDialog.setUserName("Administrator");
		loginDialog.setLanguages(server.getLanguageList());
		loginDialog.addLoginListener(new LoginListener() {
			public boolean login() {
				return doLogin();
			}
		});
	}

	// ---
	// Event handling code
	// ---

	/**
	 * Expands the given item.
	 * 
	 * @param item
	 *            -
	 */
	final void treeExpandItem(TreeItem item) throws Exception {

		// Only items holding Boolean.FALSE are loaded. Roots hold TRUE and leaves hold no flag, so
		// both are skipped. The identity test works because only the Boolean.TRUE and
		// Boolean.FALSE constants are ever stored.
		if (item.getData(TreeItemDataKeys.IS_POPULATED) == Boolean.FALSE) {
			treeRefreshItem(item, true);
		}
	}

	/**
	 * Populates the item if forced or expanded, otherwise only refreshes it.
	 * 
	 * @param item
	 *            -
	 * @param force
	 *            -
	 */
	private void treeRefreshItem(TreeItem item, boolean force)
			throws Exception {
		if (force || item.getExpanded()) {
			treeRefreshAndPopulateItem(item);
		} else {
			treeRefreshItem(item);
		}
	}

	/**
	 * Syncs the provider's components with the tree-item content.
	 * 
	 * @param item
	 *            -
	 */
	private void treeRefreshAndPopulateItem(TreeItem item) throws RemoteException, RecordManagerException, Exception {
		// The flag is set before the provider is asked, so it stays TRUE even if getChildren
		// throws.
		item.setData(TreeItemDataKeys.IS_POPULATED, Boolean.TRUE);

		Object component = item.getData();
		ExplorerContentProvider provider = (ExplorerContentProvider) item.getData(TreeItemDataKeys.PROVIDER);

		// get the subcomponents
		Object[] subComponents = provider.getChildren(component);
		// With no children, the placeholder and any stale items are dropped and the item is
		// collapsed, so it loses its expand control.
		if (subComponents.length == 0) {
			treeItemRemoveAll(item);
			item.setExpanded(false);
			return;
		}

		// set up master and slave indices
		TreeItem[] subItems = item.getItems();
		// This walk assumes the provider's children and the existing items are both ordered by
		// name as String.compareTo orders them. The provider index advances only once the current
		// provider component is used; itemIndex advances only on a match or an insert.
		Object[] masterComponents = subComponents;
		int masterIndex = 0;
		int itemIndex = 0;
		Object masterComponent = null;

		// compare with exsisting children
		for (int i = 0; i < subItems.length; i++) {

			// get the next master component
			if (masterComponent == null && masterIndex < masterComponents.length) {
				masterComponent = masterComponents[masterIndex++];
			}

			// get the next slave item
			TreeItem subItem = subItems[i];

			// items past the last master component are stale
			if (masterComponent == null) {
				subItem.dispose();
				continue;
			}

			// get the name of the slave
			String itemText = subItem.getText();
			if (itemText == null) {
				subItem.dispose();
				continue;
			}

			// compare names (returns < 0 if the master needs to be added)
			String masterText = provider.getName(masterComponent);
			// Below zero, the provider component sorts before the current item, so it is missing
			// and is inserted at itemIndex. Above zero, the item has no provider counterpart and
			// is disposed.
			int compare = masterText.compareTo(itemText);
			if (compare == 0) {
				// A matched item is not rebuilt. It is repopulated if expanded, otherwise reset to
				// a placeholder.
				treeRefreshItem(subItem, false);
				masterComponent = null; // clear the master and move both
										// indexes one space
				itemIndex++;
			} else if (compare < 0) {
				// add a tree item at the current item index and move to the
				// next
				TreeItem newItem = new TreeItem(item, SWT.NULL, itemIndex);
				treeInitComponent(newItem, masterComponent, provider);
				masterComponent = null; // clear the master and move the
										// item-index one space
				itemIndex++;
				// Together with the loop's i++, this compares the same existing item against the
				// next provider component.
				i--; // revisit the current item
			} else {
				// remove the item and move to the next item
				subItem.dispose();
			}
		}

		// any master components left?
		while ((masterComponent != null) || (masterIndex < masterComponents.length)) {
			if (masterComponent != null) {
				// add a tree item at the end and move to the next
				TreeItem newItem = new TreeItem(item, SWT.NULL);
				treeInitComponent(newItem, masterComponent, provider);
				if (masterIndex == masterComponents.length) {
					break;
				}
			}
			masterComponent = masterComponents[masterIndex++];
		}
	}

	/**
	 * Refreshes the given tree item (doesn't update)
	 * 
	 * @param item
	 *            -
	 */
	private void treeRefreshItem(TreeItem item) {
		// Only populated items are reset. One empty child is put back so the expand control stays,
		// and FALSE makes the next expansion reload it.
		if (item.getData(TreeItemDataKeys.IS_POPULATED) == Boolean.TRUE) {
			treeItemRemoveAll(item);
			new TreeItem(item, SWT.NULL);
			item.setData(TreeItemDataKeys.IS_POPULATED, Boolean.FALSE);
		}
	}

	/**
	 * Remove ALL subtree items
	 * 
	 * @param treeItem
	 *            -
	 */
	private static void treeItemRemoveAll(TreeItem treeItem) {
		TreeItem[] children = treeItem.getItems();
		for (int i = 0; i < children.length; ++i) {
			children[i].dispose();
		}
	}

	/**
	 * Initializes a tree item.
	 * 
	 * @param item
	 *            -
	 * @param component
	 *            -
	 * @param provider
	 *            -
	 * @throws Exception
	 */
	private void treeInitComponent(TreeItem item, Object component,
			ExplorerContentProvider provider) throws Exception {
		item.setData(component);
		item.setData(TreeItemDataKeys.PROVIDER, provider);
		item.setData(TreeItemDataKeys.LOCATION, provider.getLocation(component));
		item.setImage(provider.getImageCollapsed(component));
		item.setText(provider.getName(component));
		item.setData(TreeItemDataKeys.IMAGE_EXPANDED, provider
				.getImageExpanded(component));
		item.setData(TreeItemDataKeys.IMAGE_COLLAPSED, provider
				.getImageCollapsed(component));

		// check if the item has children
		if (provider.hasChildren(component)) {
			// add a placeholder
			new TreeItem(item, SWT.NULL);
			// The placeholder child makes SWT show an expand control before any children are
			// fetched. FALSE tells treeExpandItem to replace it on first expansion.
			item.setData(TreeItemDataKeys.IS_POPULATED, Boolean.FALSE);
		}
	}

	/**
	 * Initializes a root tree item.
	 * 
	 * @param item
	 *            -
	 * @param provider
	 *            -
	 * @throws Exception
	 */
	private void treeInitRoot(TreeItem item, ExplorerContentProvider provider)
			throws Exception {
		// A root carries null as its component, so every provider call made for a root passes
		// null.
		item.setData(null);
		item.setData(TreeItemDataKeys.PROVIDER, provider);
		item.setData(TreeItemDataKeys.LOCATION, provider.getLocation(null));
		item.setImage(provider.getImageCollapsed(null));
		item.setText(provider.getName(null));
		item.setData(TreeItemDataKeys.IMAGE_EXPANDED, provider.getImageExpanded(null));
		item.setData(TreeItemDataKeys.IMAGE_COLLAPSED, provider.getImageCollapsed(null));
	}

	/**
	 * Updates the table from the tree.
	 * 
	 * @param treeItem
	 * @throws Exception
	 */
	private void updateTable(TreeItem treeItem) throws Exception {
		// The location stored at init is shown as the table heading.
		tableContentsOfLabel.setText("Contents of '" + (String) treeItem.getData(TreeItemDataKeys.LOCATION) + "'");
		// The table is cleared before refilling, so rows never accumulate across selections.
		table.removeAll();
		ExplorerContentProvider provider = (ExplorerContentProvider) treeItem.getData(TreeItemDataKeys.PROVIDER);
		Object component = treeItem.getData();
		Object[] contents = provider.getContents(component);
		for (int i = 0; i < contents.length; ++i) {
			Object content = contents[i];
			TableItem tableItem = new TableItem(table, SWT.NONE);
			String[] strings = { provider.getName(content), provider.getId(content) };
			tableItem.setText(strings);
			tableItem.setImage(provider.getImageCollapsed(content));
		}
	}

}
