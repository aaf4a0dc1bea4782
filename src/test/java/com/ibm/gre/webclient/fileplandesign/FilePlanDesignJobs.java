/*
 * Drives file-plan design actions through a logged-in WebServer session: component and attribute
 * definitions, pick lists and their entries, views, relationship definitions, defaults and
 * profiles. The id helper pulls each new record's generated id out of the page that the save
 * returns, and the tests pass those ids on to the next requests. Along with creates, renames and
 * edits, the tests check the refusal messages for duplicate names, missing mandatory fields and
 * deleting something still in use. Most tests clean up in dependency order, removing attributes
 * before pick lists, relationships before views and components before their definition.
 */
package com.ibm.gre.webclient.fileplandesign;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

import com.ibm.gre.webclient.WebServer;

/**
 * File-plan design through the web client's actions against the real engine: component and attribute
 * definitions, pick lists, views and relationship definitions, defaults and profiles.
 */
public class FilePlanDesignJobs
{
    /** The first number the pattern's group finds in the page after the text given. */
    private static String id(String page, String after, String pattern)
    {
        // The anchor is quoted literally, and the reluctant .*? with DOTALL finds the first match
        // of the pattern anywhere after the anchor's first occurrence, across line breaks. For
        // example, anchor "Bin</td>" and pattern "componentID=(\d+)" on "Bin</td>\n<a
        // href=\"e?componentID=42\"" give "42". An empty anchor searches from the start of the
        // page.
        Matcher m = Pattern.compile(Pattern.quote(after) + ".*?" + pattern, Pattern.DOTALL).matcher(page);
        assertTrue(page, m.find());
        return m.group(1);
    }

    @Test
    public void definesAComponentWithAttributesOnAPickList() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.post("/picklistSave.do", "value(PckLstNm)", "Box colours", "value(PckLstDatTyp)", "6");
        String list = id(page, "value(PckLstID)", "value=\"(\\d+)\"");
        // The view used is the first option in the definition list's view selector.
        page = web.post("/saveNewComponentDefinition.do", "value(name)", "Design box", "value(type)", "1", "value(view)",
            id(web.get("/componentDefinitionList.do"), "name=\"value(view)\"", "<option value=\"(\\d+)\""));
        String definition = id(page, "Design box</td>", "componentID=(\\d+)");
        // The same name sent with view "0" must be refused as a duplicate.
        page = web.post("/saveNewComponentDefinition.do", "value(name)", "Design box", "value(type)", "1", "value(view)", "0");
        assertTrue(page, page.contains("A component definition with this name already exists."));

        // The Colour attribute is bound to the pick list when it is created.
        web.post("/saveNewAttributeDefinition.do", "componentID", definition, "value(FlPlnCmpntDefID)", definition,
            "value(FlPlnCmpntAttrDefColNm)", "Colour", "value(FlPlnCmpntAttrDefCapt)", "Colour", "value(FlPlnCmpntAttrDefDatTyp)", "6",
            "value(DatTypMaxLngth)", "40", "value(PckLstID)", list);
        page = web.post("/saveNewAttributeDefinition.do", "componentID", definition, "value(FlPlnCmpntDefID)", definition,
            "value(FlPlnCmpntAttrDefColNm)", "Weight", "value(FlPlnCmpntAttrDefCapt)", "Weight", "value(FlPlnCmpntAttrDefDatTyp)", "5",
            "value(DatTypMaxLngth)", "0", "value(PckLstID)", "0");
        // The attribute list must show both new columns, with their TS_ prefix, and the Name row.
        assertTrue(page, page.contains("TS_Colour") && page.contains("TS_Weight") && page.contains("Name</td>"));
        String colour = id(page, "TS_Colour", "FlPlnCmpntAttrDefID=(\\d+)");
        // Renames Colour's caption and limits its values to the pick list.
        page = web.post("/saveAttributeDefinition.do", "componentID", definition, "value(FlPlnCmpntAttrDefID)", colour,
            "value(AttrCntrlMsk)", "0", "value(FlPlnCmpntAttrDefCapt)", "Box colour", "value(PckLstID)", list, "value(AttrLimitToList)", "true");
        assertTrue(page, page.contains("Box colour"));

        // The pick list cannot be deleted while the Colour attribute uses it.
        page = web.get("/picklistDelete.do?componentID=" + list + "&name=Box+colours");
        assertTrue(page, page.contains("is used by an attribute definition and cannot be deleted."));
        // Deletes in dependency order: first the attribute, then the definition, and last the pick
        // list that is now unused.
        page = web.get("/deleteAttributeDefinition.do?FlPlnCmpntAttrDefID=" + colour + "&componentID=" + definition);
        assertFalse(page, page.contains("TS_Colour"));
        page = web.get("/deleteComponentDefinition.do?FlPlnCmpntDefID=" + definition);
        assertFalse(page, page.contains("Design box"));
        web.get("/picklistDelete.do?componentID=" + list + "&name=Box+colours");
    }

    @Test
    public void keepsPickListEntries() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.post("/picklistSave.do", "value(PckLstNm)", "Shelves", "value(PckLstDatTyp)", "6");
        String list = id(page, "value(PckLstID)", "value=\"(\\d+)\"");
        // An empty PckLstEntId makes the save add a new entry.
        web.post("/picklistSaveEntry.do", "value(PckLstID)", list, "value(PckLstDatTyp)", "6", "value(PckLstEntVal)", "Top", "value(PckLstEntId)", "");
        page = web.post("/picklistSaveEntry.do", "value(PckLstID)", list, "value(PckLstDatTyp)", "6", "value(PckLstEntVal)", "Bottom",
            "value(PckLstEntId)", "");
        String entry = id(page, "Bottom", "gre_entry_id=(\\d+)");
        // Sending Bottom's id with the value "Middle" replaces Bottom instead of adding an entry.
        page = web.post("/picklistSaveEntry.do", "value(PckLstID)", list, "value(PckLstDatTyp)", "6", "value(PckLstEntVal)", "Middle",
            "value(PckLstEntId)", entry);
        assertTrue(page, page.contains("Top") && page.contains("Middle") && !page.contains("Bottom"));
        page = web.get("/picklistDeleteEntry.do?componentID=" + list + "&gre_entry_id=" + entry);
        assertTrue(page, page.contains("Top") && !page.contains("Middle"));

        // The list still exists at this point, so a second list with the same name is refused.
        page = web.post("/picklistSave.do", "value(PckLstNm)", "Shelves", "value(PckLstDatTyp)", "6");
        assertTrue(page, page.contains("A pick list with this name already exists."));
        page = web.get("/picklistDelete.do?componentID=" + list + "&name=Shelves");
        assertFalse(page, page.contains("Shelves"));
    }

    @Test
    public void relatesDefinitionsInAView() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.post("/viewSave.do", "value(FlPlnViewNm)", "Storage", "value(FlPlnViewTyp)", "2");
        String view = id(page, "name=\"value(FlPlnViewID)\"", "value=\"(\\d+)\"");
        page = web.get("/relationshipAdd.do?componentID=" + view);
        // Takes the Folder definition's id from the relationship form's target selector.
        String folder = id(page, "name=\"value(FlPlnCmpntDefTgtID)\"", "<option value=\"(\\d+)\">Folder");
        // FlPlnRelDefID "0" creates a relationship, here from source definition 0 to Folder.
        page = web.post("/relationshipSave.do", "componentID", view, "value(FlPlnRelDefID)", "0", "value(FlPlnRelDefNm)", "Root to folder",
            "value(FlPlnViewID)", view, "value(FlPlnCmpntDefSrcID)", "0", "value(FlPlnCmpntDefTgtID)", folder, "value(FlPlnRelDefCpcty)", "0");
        String relationship = id(page, "Root to folder", "relationshipEdit.do\\?componentID=(\\d+)");
        page = web.get("/relationshipEdit.do?componentID=" + relationship);
        // Sending the existing relationship's id renames it instead of creating another one.
        page = web.post("/relationshipSave.do", "componentID", view, "value(FlPlnRelDefID)", relationship, "value(FlPlnRelDefNm)",
            "Root to folders", "value(FlPlnViewID)", view, "value(FlPlnCmpntDefSrcID)", "0", "value(FlPlnCmpntDefTgtID)", folder,
            "value(FlPlnRelDefCpcty)", "0");
        assertTrue(page, page.contains("Root to folders"));
        // The relationship is deleted before its view, the order the view's delete check requires.
        page = web.get("/relationshipDelete.do?viewID=" + view + "&componentID=" + relationship);
        assertFalse(page, page.contains("Root to folders"));
        page = web.get("/viewDelete.do?componentID=" + view + "&viewName=Storage");
        assertFalse(page, page.contains("Storage"));
    }

    @Test
    public void refusesARelationshipWithoutAName() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String view = id(web.post("/viewSave.do", "value(FlPlnViewNm)", "Unnamed", "value(FlPlnViewTyp)", "2"), "name=\"value(FlPlnViewID)\"",
            "value=\"(\\d+)\"");
        String folder = id(web.get("/relationshipAdd.do?componentID=" + view), "name=\"value(FlPlnCmpntDefTgtID)\"", "<option value=\"(\\d+)\">Folder");
        // form[5] holds the relationship name, first sent empty and then filled in at the step
        // below.
        String[] form = {"componentID", view, "value(FlPlnRelDefID)", "0", "value(FlPlnRelDefNm)", "", "value(FlPlnViewID)", view,
            "value(FlPlnCmpntDefSrcID)", "0", "value(FlPlnCmpntDefTgtID)", folder, "value(FlPlnRelDefCpcty)", "0"};
        String page = web.post("/relationshipSave.do", form);
        assertTrue(page, page.contains("Missing mandatory field: FlPlnRelDefNm"));
        // The view's page has no relationship edit link, which shows that the refused save created
        // nothing.
        assertFalse(web.get("/viewEdit.do?componentID=" + view).contains("relationshipEdit.do"));
        form[5] = "Root to folder";
        String relationship = id(web.post("/relationshipSave.do", form), "Root to folder", "relationshipEdit.do\\?componentID=(\\d+)");
        web.get("/relationshipDelete.do?viewID=" + view + "&componentID=" + relationship);
        assertFalse(web.get("/viewDelete.do?componentID=" + view + "&viewName=Unnamed").contains("Unnamed"));
    }

    @Test
    public void keepsADefinitionWithComponentsAndAViewWithRelationships() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String plan = id(web.get("/componentDefinitionList.do"), "name=\"value(view)\"", "<option value=\"(\\d+)\"");
        String bin = id(web.post("/saveNewComponentDefinition.do", "value(name)", "Bin", "value(type)", "1", "value(view)", plan), "Bin</td>",
            "componentID=(\\d+)");
        String view = id(web.post("/viewSave.do", "value(FlPlnViewNm)", "Bin store", "value(FlPlnViewTyp)", "1"), "name=\"value(FlPlnViewID)\"",
            "value=\"(\\d+)\"");
        String page = null;
        // The same relationship is saved in both views; only the page for the new view is kept and
        // searched below.
        for (String v : new String[] {plan, view})
            page = web.post("/relationshipSave.do", "componentID", v, "value(FlPlnRelDefID)", "0", "value(FlPlnRelDefNm)", "Root to bin",
                "value(FlPlnViewID)", v, "value(FlPlnCmpntDefSrcID)", "0", "value(FlPlnCmpntDefTgtID)", bin, "value(FlPlnRelDefCpcty)", "0");
        String relationship = id(page, "Root to bin", "relationshipEdit.do\\?componentID=(\\d+)");
        // the edit page's form leads back to the view's page
        page = web.get("/relationshipEdit.do?componentID=" + relationship);
        // The componentID that goes back is read from the edit page's hidden field; \d* also
        // accepts an empty value.
        page = web.post("/relationshipSave.do", "componentID", id(page, "name=\"componentID\"", "value=\"(\\d*)\""), "value(FlPlnRelDefID)",
            relationship, "value(FlPlnRelDefNm)", "Root to bins", "value(FlPlnViewID)", view, "value(FlPlnCmpntDefSrcID)", "0",
            "value(FlPlnCmpntDefTgtID)", bin, "value(FlPlnRelDefCpcty)", "0");
        assertTrue(page, page.contains("Root to bins") && page.contains("relationshipAdd.do?componentID=" + view));
        // The view cannot be deleted while a relationship definition uses it.
        page = web.get("/viewDelete.do?componentID=" + view + "&viewName=Bin+store");
        assertTrue(page, page.contains("Relationship definitions use this view; delete them first."));

        // The Root to bin relationship in the plan view lets a Bin be created at that view's root.
        web.post("/filePlanComponentSave.do", "value(CmpntDefID)", bin, "value(SrcCmpntID)", "0", "value(ViewID)", plan, "value(componentID)",
            "0", "value(action)", "new", "value(FlPlnCmpntNm)", "Bin 1");
        // The empty anchor searches the whole root listing for the link that carries both the plan
        // view and the Bin definition.
        String component = id(web.get("/filePlanAdminNavigate.do?FlPlnViewID=" + plan + "&componentID=0&FlPlnCmpntDefID=0"), "",
            "onNavigate\\(" + plan + ",(\\d+)," + bin + "\\)");
        // The definition cannot be deleted while a component of it exists.
        page = web.get("/deleteComponentDefinition.do?FlPlnCmpntDefID=" + bin);
        assertTrue(page, page.contains("The component definition has components in the file plan: delete them first."));
        assertTrue(web.post("/deleteComponent.do", "value(cmpntID)", component, "radioNotifyAction", "3").contains("Done."));
        assertFalse(web.get("/deleteComponentDefinition.do?FlPlnCmpntDefID=" + bin).contains("Bin</td>"));
        assertFalse(web.get("/viewDelete.do?componentID=" + view + "&viewName=Bin+store").contains("Bin store"));
    }

    @Test
    public void defaultsAndProfilesAreAssignedToAUser() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        // Creates a defaults set for definition -15 and then renames it.
        String page = web.post("/saveNewDefaults.do", "value(selectedComponent)", "-15", "value(name)", "Standard authority");
        String dflt = id(page, "Standard authority", "CmpntDfltID=(\\d+)");
        page = web.post("/saveDefaults.do", "value(CmpntDefID)", "-15", "value(FlPlnCmpntDfltID)", dflt, "value(FlPlnCmpntDfltNm)",
            "Standard authorities");
        assertTrue(page, page.contains("Standard authorities"));
        // Adds member 1 with no removals; the assignment page must then list 1 as an original
        // member.
        web.post("/saveDefaultsForUsers.do", "componentID", dflt, "hostID", "0", "newMembers", "1", "deleteMembers", "", "originalMembers", "");
        page = web.get("/assignDefaultsToUsers.do?componentID=" + dflt);
        assertTrue(page, page.contains("name=\"originalMembers\" value=\"1\""));

        page = web.get("/addProfile.do?cmpntDefID=-15");
        // Reads the column name of system field 2 from the profile form.
        String column = id(page, "name=\"sys_2_ColName\"", "value=\"(\\w+)\"");
        // The profile selects field -2 with control type 2; the edit page must show that option
        // selected together with the column.
        page = web.post("/saveNewProfile.do", "cmpntDefID", "-15", "prflDefID", "0", "profileName", "Authority entry", "profileCaption",
            "Authority", "selCurrent", "-2", "sys_2_CtrlType", "2", "sys_2_Caption", "Text", "sys_2_ColName", column);
        String profile = id(page, "Authority entry", "prflDefID=(\\d+)");
        web.post("/saveProfileForUsers.do", "componentID", profile, "hostID", "0", "newMembers", "1", "deleteMembers", "", "originalMembers", "");
        page = web.get("/editProfile.do?prflDefID=" + profile + "&cmpntDefID=-15");
        assertTrue(page, page.contains("<option value=\"-2\" selected>Text (" + column));
        page = web.get("/assignProfileToUsers.do?componentID=" + profile);
        assertTrue(page, page.contains("name=\"originalMembers\" value=\"1\""));

        // The profile is deleted first, then the defaults set.
        page = web.get("/deleteProfile.do?FlPlnCmpntPrflDefID=" + profile + "&profileName=Authority+entry");
        assertFalse(page, page.contains("Authority entry"));
        page = web.get("/deleteDefaults.do?FlPlnCmpntDfltID=" + dflt + "&defaultName=Standard+authorities");
        assertFalse(page, page.contains("Standard authorities"));
    }

    @Test
    public void aComponentOfANewDefinitionGetsItsDefaultAndProfileInTheFilePlan() throws Exception
    {
        WebServer web = WebServer.login("admin", "admin");
        String page = web.get("/componentDefinitionList.do");
        String view = id(page, "name=\"value(view)\"", "<option value=\"(\\d+)\"");
        page = web.post("/saveNewComponentDefinition.do", "value(name)", "Crate", "value(type)", "1", "value(view)", view);
        String crate = id(page, "Crate</td>", "componentID=(\\d+)");
        // The Shelf attribute gives the column TS_Shelf, which the default and the profile below
        // refer to.
        web.post("/saveNewAttributeDefinition.do", "componentID", crate, "value(FlPlnCmpntDefID)", crate,
            "value(FlPlnCmpntAttrDefColNm)", "Shelf", "value(FlPlnCmpntAttrDefCapt)", "Shelf", "value(FlPlnCmpntAttrDefDatTyp)", "6",
            "value(DatTypMaxLngth)", "20", "value(PckLstID)", "0");
        // Relates the root to Crate in the view, so a crate can be added at the root.
        web.post("/relationshipSave.do", "componentID", view, "value(FlPlnRelDefID)", "0", "value(FlPlnRelDefNm)", "Root to crate",
            "value(FlPlnViewID)", view, "value(FlPlnCmpntDefSrcID)", "0", "value(FlPlnCmpntDefTgtID)", crate, "value(FlPlnRelDefCpcty)", "0");
        page = web.post("/saveNewDefaults.do", "value(selectedComponent)", crate, "value(name)", "Top shelf");
        String dflt = id(page, "Top shelf", "CmpntDfltID=(\\d+)");
        // Sets the default value A1 for TS_Shelf, then assigns the defaults to member 1.
        web.post("/saveDefaults.do", "value(CmpntDefID)", crate, "value(FlPlnCmpntDfltID)", dflt, "value(FlPlnCmpntDfltNm)", "Top shelf",
            "value(TS_Shelf)", "A1");
        web.post("/saveDefaultsForUsers.do", "componentID", dflt, "hostID", "0", "newMembers", "1", "deleteMembers", "", "originalMembers", "");
        // The profile's only field is custom field 1, mapped to TS_Shelf.
        page = web.post("/saveNewProfile.do", "cmpntDefID", crate, "prflDefID", "0", "profileName", "Crate entry", "profileCaption", "Crate",
            "selCurrent", "1", "cus_1_CtrlType", "1", "cus_1_Caption", "Shelf", "cus_1_ColName", "TS_Shelf");
        web.post("/saveProfileForUsers.do", "componentID", id(page, "Crate entry", "prflDefID=(\\d+)"), "hostID", "0", "newMembers", "1",
            "deleteMembers", "", "originalMembers", "");

        page = web.get("/addNewComponent.do?CmpntDefID=" + crate + "&SrcCmpntID=0&SrcCmpntDefID=0&ViewID=" + view + "&records=false");
        // The new-component form must show the Shelf field filled with A1 from the default.
        assertTrue(page, page.contains("name=\"value(TS_Shelf)\"") && page.contains("value=\"A1\""));
        // the profile shows the shelf alone, not the core fields a component without a profile shows
        assertFalse(page, page.contains("name=\"value(BarCode)\""));
        // Only the Crate definition is deleted here.
        web.get("/deleteComponentDefinition.do?FlPlnCmpntDefID=" + crate);
    }
}
