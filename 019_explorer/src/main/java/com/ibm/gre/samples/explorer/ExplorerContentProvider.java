package com.ibm.gre.samples.explorer;

import org.eclipse.swt.graphics.Image;

/**
 * Base for tree content sources in the explorer. A null component stands for the tree root, and
 * every accessor may throw any Exception, so callers must handle failures from the server.
 */
public abstract class ExplorerContentProvider {

    private ClientSession session;

    public ExplorerContentProvider(ClientSession session) {
	    this.session = session;
    }

    /**
     * gets the root elements of the tree 
     */
    abstract public Object[] getElements() throws Exception;

    /**
     * gets the children of a given tree 
     */
    abstract public Object[] getChildren(Object component) throws Exception;

    /**
     * Determines whether a tree item has a children or not
     */
    abstract public boolean hasChildren(Object component) throws Exception;
    /**
     * gets the name of the component
     */
    abstract public String getName(Object component) throws Exception;
    /**
     * gets the id of the component
     */
    abstract public String getId(Object component) throws Exception;
    /**
     * gets the location
     */
    abstract public String getLocation(Object component) throws Exception;
    /**
     * gets the image of the component in an expanded state
     */
    abstract public Image getImageExpanded(Object component) throws Exception;
    /**
     * gets the image of the component in a collapsed state
     */
    abstract public Image getImageCollapsed(Object component) throws Exception;
    /**
     * gets the contents of the tree node
     */
    abstract public Object[] getContents(Object component) throws Exception;
    /**
     * gets the Client Session
     */
    protected ClientSession getSession() {
	    return session;
    }
    /**
     * Determines whether the node is the root, which is the case when it is null
     */
    protected boolean isRoot(Object component) {
	    // Null is the only root marker. Any non-null object is treated as a node below the root.
	    if (component == null)
		    return true;

	    return false;
    }
}
