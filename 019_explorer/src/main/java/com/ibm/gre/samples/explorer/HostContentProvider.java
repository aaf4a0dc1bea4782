/*
 * Supplies an explorer tree of record hosts, their groups and their users, built from XML lists
 * that the session's configuration and user controllers return and parsed into DOM nodes. Each
 * node's kind comes only from its attributes: a UsrID attribute marks a user, a GrpID attribute a
 * group, and anything else is a host. getElements lists the hosts at the root, getChildren lists a
 * host's groups, and getContents lists a host's users or a group's members. Every non-root node
 * carries RecHsID, which the lookups use to scope their controller calls.
 */
package com.ibm.gre.samples.explorer;

import com.ibm.gre.engine.ejb.facade.UserControllerEJB;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;
import com.ibm.gre.samples.explorer.util.IconCache;
import com.ibm.gre.samples.explorer.util.XMLHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.graphics.Image;
import org.w3c.dom.Node;

public class HostContentProvider extends ExplorerContentProvider {

    /**
     * Constructor.
     * 
     * @param session
     *            - ClientSession
     */
    public HostContentProvider(ClientSession session) {
        super(session);
    }

    /**
     * The RecHsID value is read from whatever node is passed, so for any node this fetches the
     * groups of the host that the node belongs to.
     */
    public Object[] getChildren(Object component) throws Exception {
        Node node = (Node) component;
        long hostId = XMLUtil.getLongValueFromXMLAttribute(node, "RecHsID");
                
        return getGroups(hostId);
    }

    public Object[] getElements() throws Exception {
        return getHosts();
    }

    public Image getImageCollapsed(Object component) throws Exception {
        IconCache cache = IconCache.getInstance();

        // The root alone switches between closed and open icons; hosts, groups and users show the
        // same icon in both states, matching getImageExpanded.
        if (isRoot(component))
            return cache.getImage(IconCache.RECORD_HOST_CLOSED);

        Node node = (Node) component;

        // Because isHost excludes users and groups, the final branch is reached only for nodes
        // that carry UsrID.
        if (isHost(node))
            return cache.getImage(IconCache.HOST);
        else if (isGroup(node))
            return cache.getImage(IconCache.GROUP);
        else
            return cache.getImage(IconCache.USER);
    }

    public Image getImageExpanded(Object component) throws Exception {
        IconCache cache = IconCache.getInstance();

        if (isRoot(component))
            return cache.getImage(IconCache.RECORD_HOST_OPEN);

        Node node = (Node) component;

        if (isHost(node))
            return cache.getImage(IconCache.HOST);
        else if (isGroup(node))
            return cache.getImage(IconCache.GROUP);
        else
            return cache.getImage(IconCache.USER);
    }

    public String getLocation(Object component) throws Exception {
        if (isRoot(component))
            return "Record Host";

        Node node = (Node) component;
        // The host name is read up front because both the user and group paths are prefixed with
        // it; for example, host "H1" and user "alice" give "H1/alice".
        String hostName = XMLUtil.getStringValueFromXMLAttribute(node, "RecHsNm");

        // Users are tested before groups, so a node carrying both UsrID and GrpID is named and
        // located as a user here and in getName and getId.
        if (isUser(node))
            return new StringBuffer(String.valueOf(hostName)).append("/").append(XMLUtil.getStringValueFromXMLAttribute(node, "UsrNm")).toString();
        if (isGroup(node))
            return new StringBuffer(String.valueOf(hostName)).append("/").append(XMLUtil.getStringValueFromXMLAttribute(node, "GrpNm")).toString();

        // Its a host.
        return hostName;
    }

    public String getName(Object component) throws Exception {
        if (isRoot(component))
            return "Record Host";

        Node node = (Node) component;
        String hostName = XMLUtil.getStringValueFromXMLAttribute(node, "RecHsNm");
        if (isUser(node))
            return XMLUtil.getStringValueFromXMLAttribute(node, "UsrNm");
        if (isGroup(node))
            return XMLUtil.getStringValueFromXMLAttribute(node, "GrpNm");

        // It is a host, so return its name.
        return hostName;
    }

    public String getId(Object component) throws Exception {
        // Unlike the other accessors, this tests for null rather than calling isRoot.
        if (component == null)
            return "0";

        Node node = (Node) component;

        if (isUser(node))
            return XMLUtil.getStringValueFromXMLAttribute(node, "UsrID");
        if (isGroup(node))
            return XMLUtil.getStringValueFromXMLAttribute(node, "GrpID");

        // If is not a user or group, then it is a record host.
        return XMLUtil.getStringValueFromXMLAttribute(node, "RecHsID");
    }

    /**
     * Method hasChildren.
     * 
     * @param component
     *            - Object
     * @return boolean
     * @throws Exception
     */
    public boolean hasChildren(Object component) throws Exception {
        // Only host nodes have children.
        if (isHost((Node) component))
            return true;
        // Groups report no children even though getContents on a group returns its members.
        return false;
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
        // This differs from getChildren: a host yields its users rather than its groups, a group
        // yields its members, and a user node falls through to getChildren, which returns its
        // host's groups.
        if (isRoot(component))
            return getElements();

        Node node = (Node) component;

        // Read before branching because both the host and the group lookups need the host id.
        long hostId = XMLUtil.getLongValueFromXMLAttribute(node, "RecHsID");

        if (isHost(node))
            return getUsers(hostId);

        if (isGroup(node)) {
            long groupId = XMLUtil.getLongValueFromXMLAttribute(node, "GrpID");
            return getMembers(hostId, groupId);
        }

        return getChildren(component);
    }

    /**
     * Method getHosts.
     * 
     * @return Object[]
     * @throws RecordManagerException
     * @throws RemoteException
     */
    private Object[] getHosts() throws RecordManagerException, RemoteException {
        // The host list XML comes from the configuration controller and is converted straight into
        // a node array.
        return XMLHelper.listXMLToNodeArray(getSession().getConfigurationController().getHostList());
    }

    /**
     * Method getGroups.
     * 
     * @param hostId
     *            - long
     * @return Object[]
     * @throws RecordManagerException
     * @throws RemoteException
     */
    private Object[] getGroups(long hostId) throws RecordManagerException, RemoteException {
        // create filter xml for host Id.
        String strFilter = new StringBuffer("<Filter><IRMFilter FlPlnCmpntAttrDefColNm=\"RecHsID\">").append(hostId).append(
                "</IRMFilter></Filter>").toString();

        // Passes the host id followed by the fixed arguments 0, 0, 1, the same trailing arguments
        // used for getUserList.
        return XMLHelper.listXMLToNodeArray(getSession().getUserController().getGroupList(hostId, 0, 0,
                1));
    }

    /**
     * Method getUsers.
     * 
     * @param hostId
     *            - long
     * @return Object[]
     * @throws RecordManagerException
     * @throws RemoteException
     */
    private Object[] getUsers(long hostId) throws RecordManagerException, RemoteException {
        System.out.println(new StringBuffer("getUsers hostId = ").append(hostId).toString());

        // create filter xml for host Id.
        String strFilter = new StringBuffer("<Filter><IRMFilter FlPlnCmpntAttrDefColNm=\"RecHsID\">").append(hostId).append(
                "</IRMFilter></Filter>").toString();

        // The result covers all users of the host with no group filtering; group membership is
        // worked out in getMembers.
        return XMLHelper.listXMLToNodeArray(getSession().getUserController().getUserList(hostId, 0, 0, 1));
    }

    /**
     * Method getMembers.
     * 
     * @param hostId
     *            - long
     * @param groupId
     *            - long
     * @return Object[]
     * @throws Exception
     */
    private Object[] getMembers(long hostId, long groupId) throws Exception {
        // Members are found by intersecting two lists: every user of the host, and the ids of
        // every user in the group.
        UserControllerEJB controller = getSession().getUserController();

        System.out.println(new StringBuffer("getMembers hostId = ").append(hostId).toString());

        // create filter xml for host Id.
        String strFilter = new StringBuffer("<Filter><IRMFilter FlPlnCmpntAttrDefColNm=\"RecHsID\">").append(hostId).append(
                "</IRMFilter></Filter>").toString();

        String userListXML = controller.getUserList(hostId, 0, 0, 1);
        String memberListXML = controller.getUserListByGroupId(groupId);

        Object[] hostUsers = XMLHelper.listXMLToNodeArray(userListXML);
        // The test below boxes each host user's id as a Long, so it matches only if this list
        // holds Long values equal to those ids.
        List members = XMLHelper.getNumericAttributeValues(memberListXML, "UsrID");
        List hostMembers = new ArrayList();

        // Check all the host users and select only the ones that are members of
        // the group.
        for (int i = 0; i < hostUsers.length; i++) {
            Node user = (Node) hostUsers[i];
            Long userId = new Long(XMLUtil.getLongValueFromXMLAttribute(user, "UsrID"));
            if (members.contains(userId))
                hostMembers.add(user);
        }

        // The array holds the original user Nodes, so the other accessors can classify them as
        // users.
        return hostMembers.toArray();
    }

    /*****************************************************************************************************************
     * Method isGroup
     * 
     * @param node
     *            - Node
     * @return boolean
     ****************************************************************************************************************/
    private boolean isGroup(Node node) {
        // Only the presence of GrpID matters; its value is not checked.
        Node groupID = XMLUtil.getAttribute(node, "GrpID");
        if (groupID == null)
            return false;
        return true;
    }

    /**
     * Method isHost.
     * 
     * @param node
     *            - Node
     * @return boolean
     */
    private boolean isHost(Node node) {
        // A host is defined by elimination, so any node without UsrID or GrpID, including an
        // unexpected one, is treated as a host.
        if (isUser(node))
            return false;
        if (isGroup(node))
            return false;
        return true;
    }

    /**
     * Method isUser.
     * 
     * @param node
     *            - Node
     * @return boolean
     */
    private boolean isUser(Node node) {
        // Only the presence of UsrID matters, so a group member list entry that carried UsrID
        // would also count as a user.
        Node userID = XMLUtil.getAttribute(node, "UsrID");
        if (userID == null)
            return false;
        return true;
    }
}
