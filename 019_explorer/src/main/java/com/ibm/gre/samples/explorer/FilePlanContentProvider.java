package com.ibm.gre.samples.explorer;

import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.samples.explorer.util.IconCache;
import com.ibm.gre.samples.explorer.util.XMLHelper;

import java.rmi.RemoteException;

import org.eclipse.swt.graphics.Image;
import org.w3c.dom.Node;

/**
 * Tree content provider over file plan XML nodes. The root is null and shows as "File Plan", views
 * sit under it, and view or component nodes expand into target lists from the navigation
 * controller.
 */
public class FilePlanContentProvider extends ExplorerContentProvider {

    /**
     * Constructor.
     * 
     * @param session
     *            - ClientSession
     */
    public FilePlanContentProvider(ClientSession session) {
        super(session);
    }

    /**
     * Method getElements.
     * 
     * @return Object[]
     * @throws RemoteException
     * @throws RecordManagerException
     */
    public Object[] getElements() throws RemoteException, RecordManagerException {
        return getViews();
    }

    /**
     * Method getChildren.
     * 
     * @param component
     *            - Object
     * @return Object[]
     * @throws Exception
     */
    public Object[] getChildren(Object component) throws Exception {
        Node node = (Node) component;
        // Exactly one of viewId and componentId is set from the node, and the other stays 0. The
        // partition ID is always 0 here.
        long viewId = 0, componentId = 0, partitionID = 0;

        // A view lists its targets with component ID 0, and a component lists its targets with
        // view ID 0.
        if (isView(node))
            viewId = XMLUtil.getLongValueFromXMLAttribute(node, "FlPlnViewID");
        else
            componentId = XMLUtil.getLongValueFromXMLAttribute(node, "FlPlnCmpntID");

        return getTargets(viewId, componentId, partitionID);
    }

    /**
     * Method hasChildren.
     * 
     * @param component
     *            - Object
     * @return boolean
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public boolean hasChildren(Object component) throws RecordManagerException, RemoteException {
        // A null component is the root. It is expandable only if the server returns at least one
        // view, so every call fetches the view list.
        if (component == null) {
            if (getViews().length > 0)
                return true;
            else
                return false;
        }

        Node node = (Node) component;

        // Views are always reported as expandable, even when their target list turns out empty.
        if (isView(node))
            return true;

        // If the component has any targets, then the hasTgt
        // flag will be checked. Otherwise, it doesn't.
        int hasTgt = (int) XMLUtil.getLongValueFromXMLAttribute(node, "HasTgt");
        // Any positive HasTgt value counts as having children. A value of 0 or below makes the
        // node a leaf.
        if (hasTgt > 0)
            return true;

        return false;
    }

    /**
     * Method getName.
     * 
     * @param component
     *            - Object
     * @return String
     * @throws RecordManagerException
     */
    public String getName(Object component) throws RecordManagerException {
        if (component == null) {
            return "File Plan";
        }
        Node node = (Node) component;

        if (isView(node))
            return XMLUtil.getStringValueFromXMLAttribute(node, "FlPlnViewNm");

        return XMLUtil.getStringValueFromXMLAttribute(node, "FlPlnCmpntNm");
    }

    /**
     * Method getId.
     * 
     * @param component
     *            - Object
     * @return String
     * @throws Exception
     */
    public String getId(Object component) throws Exception {
        if (component == null) {
            return "0";
        }

        Node node = (Node) component;

        if (isView(node))
            return XMLUtil.getStringValueFromXMLAttribute(node, "FlPlnViewID");

        return XMLUtil.getStringValueFromXMLAttribute(node, "FlPlnCmpntID");
    }

    /**
     * Method getLocation.
     * 
     * @param component
     *            - Object
     * @return String
     * @throws RecordManagerException
     * @throws RemoteException
     */
    public String getLocation(Object component) throws RecordManagerException, RemoteException {
        if (component == null) {
            return "//";
        }
        Node node = (Node) component;
        // The view ID stays -1 for components, because only the component ID drives the path
        // lookup.
        long componentId, viewId = -1;

        // A view's location is built locally rather than from the server. For example, a view
        // named "Main" gives "//Main".
        if (isView(node))
            return new StringBuffer("//").append(getName(component)).toString();

        // Get the full file plan path from the navigation controller.
        componentId = XMLUtil.getLongValueFromXMLAttribute(node, "FlPlnCmpntID");
        return getSession().getFilePlanComponentController().getFullPathById(componentId, viewId);
    }

    /**
     * Method getImageCollapsed.
     * 
     * @param component
     *            - Object
     * @return Image
     * @throws Exception
     */
    public Image getImageCollapsed(Object component) throws Exception {
        IconCache cache = IconCache.getInstance();

        if (component == null) {
            // The root and views use the same icon whether collapsed or expanded. Records and
            // other components switch between their closed and open icons.
            return cache.getImage(IconCache.FILE_PLAN_CLOSED);
        }
        Node node = (Node) component;

        if (isView(node))
            return cache.getImage(IconCache.VIEW_CLOSED);
        else if (isRecord(node))
            return cache.getImage(IconCache.RECORD_CLOSED);
        else
            return cache.getImage(IconCache.COMPONENT_CLOSED);
    }

    /**
     * Method getImageExpanded.
     * 
     * @param component
     *            - Object
     * @return Image
     * @throws Exception
     */
    public Image getImageExpanded(Object component) throws Exception {
        IconCache cache = IconCache.getInstance();

        if (component == null) {
            return cache.getImage(IconCache.FILE_PLAN_OPEN);
        }
        Node node = (Node) component;

        if (isView(node))
            return cache.getImage(IconCache.VIEW_OPEN);
        else if (isRecord(node))
            return cache.getImage(IconCache.RECORD_OPEN);
        else
            return cache.getImage(IconCache.COMPONENT_OPEN);
    }

    /**
     * Method getContents.
     * 
     * @param component
     *            - Object
     * @return Object[]
     * @throws Exception
     */
    public Object[] getContents(Object component) throws Exception {
        // Records list their contents through the content controller. Views and other components
        // list their targets instead.
        if (isRoot(component)) {
            return getElements();
        }
        Node node = (Node) component;

        if (isRecord(node)) {
            return getContents(XMLUtil.getLongValueFromXMLAttribute(node, "FlPlnCmpntID"));
        }
        return getChildren(component);
    }

    /**
     * Method isView.
     * 
     * @param node
     *            - Node
     * @return boolean
     */
    private boolean isView(final Node node) {
        // A node counts as a view only because the FlPlnViewTyp attribute is present. Every other
        // node is treated as a component.
        Node viewType = XMLUtil.getAttribute(node, "FlPlnViewTyp");
        if (viewType == null)
            return false;
        return true;
    }

    /**
     * Method isComponent.
     * 
     * @param node
     *            - Node
     * @return boolean
     */
    private boolean isComponent(final Node node) {
        if (isView(node))
            return false;
        return true;
    }

    /**
     * Method isRecord.
     * 
     * @param node
     *            - Node
     * @return boolean
     * @throws RecordManagerException
     */
    private boolean isRecord(final Node node) throws RecordManagerException {
        // Null is checked first so that the attribute lookups below never receive a null node.
        if (node == null)
            return false;
        if (!isComponent(node))
            return false;

        // A missing or non-numeric type is handled however XMLUtil handles it, and the result is
        // cast to int before the comparison.
        int componentType = (int) XMLUtil.getLongValueFromXMLAttribute(node, "FlPlnCmpntDefTyp");

        // Component definition type 2 denotes a record.
        if (componentType != 2)
            return false;

        return true;
    }

    /**
     * Method getViews.
     * 
     * @return Object[]
     * @throws RecordManagerException
     * @throws RemoteException
     */
    private Object[] getViews() throws RecordManagerException, RemoteException {
        FilePlanDesignControllerEJB filePlanDesign = getSession().getFilePlanDesignController();
        // Every call goes to the server, and nothing is cached between tree expansions.
        String viewListXML = filePlanDesign.getFilePlanViewList(true);
        return XMLHelper.listXMLToNodeArray(viewListXML);
    }

    /**
     * Method getTargets.
     * 
     * @param viewId
     *            - long
     * @param componentId
     *            - long
     * @param partitionID
     *            - long
     * @return Object[]
     * @throws RecordManagerException
     * @throws RemoteException
     */
    private Object[] getTargets(long viewId, long componentId, long partitionID) throws RecordManagerException, RemoteException {
        FilePlanComponentControllerEJB nav = getSession().getFilePlanComponentController();

        String targetListXML = nav.getTargetList(viewId, componentId, 0, 0);

        return XMLHelper.listXMLToNodeArray(targetListXML);
    }

    /**
     * Method getContents.
     * 
     * @param componentId
     *            - long
     * @return Object[]
     * @throws RemoteException
     * @throws RecordManagerException
     */
    private Object[] getContents(long componentId) throws RemoteException, RecordManagerException {
        FilePlanComponentControllerEJB cont = getSession().getFilePlanComponentController();
        String contentListXML = cont.getContentList(componentId);
        return XMLHelper.listXMLToNodeArray(contentListXML);
    }
}
