package com.obnelia;

import static org.junit.Assert.*;

import com.obnelia.value.Group;
import com.obnelia.value.User;
import java.util.ArrayList;
import org.junit.Test;

/** The XML-file host's user and group services answering from the shipped Users/Groups XML files. */
public class XmlFileHostTest {

    private static String filter(int start, int size, String name) {
        return "<Filter><BlockStart>" + start + "</BlockStart><BlockSize>" + size + "</BlockSize>"
                + (name == null ? "" : "<IRMFilter FlPlnCmpntAttrDefColNm=\"UsrNm\">" + name + "</IRMFilter>")
                + "</Filter>";
    }

    @Test
    public void userListIsFilteredPagedAndHidesPasswords() throws Exception {
        UserServiceEJBBean users = new UserServiceEJBBean();
        users.ejbCreate();
        String byName = users.getUsers(filter(0, 10, "B"));
        assertTrue(byName, byName.contains("XtUsrID=\"U002\""));
        assertFalse(byName, byName.contains("U001") || byName.contains("U003"));
        assertFalse(byName, byName.contains("Password"));
        String page = users.getUsers(filter(1, 1, null));
        assertTrue(page, page.contains("U002"));
        assertFalse(page, page.contains("U001") || page.contains("U003"));
    }

    @Test
    public void userIsValidatedByNameAndPassword() throws Exception {
        UserServiceEJBBean users = new UserServiceEJBBean();
        users.ejbCreate();
        User bob = users.getUserByUsNamePassword("bob", "bob");
        assertEquals("U002", bob.getXtrUserID());
        assertNull(users.getUserByUsNamePassword("bob", "wrong"));
    }

    @Test
    public void groupsAndMembershipComeFromTheGroupFiles() throws Exception {
        UserServiceEJBBean users = new UserServiceEJBBean();
        users.ejbCreate();
        ArrayList groups = users.getGroupsForUser("U002");
        assertEquals(2, groups.size());
        assertEquals("Archivists", ((Group) groups.get(0)).getGroupName());

        GroupServiceEJBBean groupService = new GroupServiceEJBBean();
        groupService.ejbCreate();
        String list = groupService.getGroups(null);
        assertTrue(list, list.contains("G001") && list.contains("G002"));
        ArrayList members = groupService.getUsersForGroup("G001");
        assertEquals(2, members.size());
        assertEquals("alice", ((User) members.get(0)).getUserName());
    }
}
