// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// They stand under a heading for each group of screens.
// Security screens
// The member pages: the boxes ticked under "add" and "remove" go as the comma lists newMembers and deleteMembers.
function securityMembers(form) {
    var lists = {add: [], remove: []};
    for (var i = 0; i < form.elements.length; i++) {
        var e = form.elements[i];
        if (e.type == "checkbox" && e.checked && lists[e.name]) {
            lists[e.name].push(e.value);
        }
    }
    form.newMembers.value = lists.add.join(",");
    form.deleteMembers.value = lists.remove.join(",");
    return true;
}
// The permission page: a role ticks the actions it allows (value(FlPlnCmpntActnMsk_<bit>)).
function securityRole(select) {
    var mask = parseInt(select.value, 10) || 0;
    var form = select.form;
    for (var i = 0; i < form.elements.length; i++) {
        var m = /^value\(FlPlnCmpntActnMsk_(\d+)\)$/.exec(form.elements[i].name);
        if (m) {
            form.elements[i].checked = (mask & parseInt(m[1], 10)) != 0;
        }
    }
}

// Life-cycle administration screens
// The phase of a code: its cut-off period is chosen only with the cut-off flag set; the start of the cut-off
// is chosen in a window of its own (selectCutoffStartDate.do), which puts it back into the form.
function setCutoffDisabled(checkbox) {
    var period = document.getElementById("CoffPrd");
    if (period != null) {
        period.disabled = !checkbox.checked;
    }
}
function onCutoffStart() {
    var period = document.getElementById("CoffPrd");
    var url = "selectCutoffStartDate.do?componentID=" + document.getElementById("codePhaseID").value;
    if (period != null && period.value != "") {
        url += "&period=" + period.value;
    }
    window.open(url, "cutoffStart", "width=400,height=400");
}
function setCutoffStart(value) {
    opener.document.getElementById("CoffPrdCclDt").value = value;
    window.close();
}
// The edit links a result list gives life-cycle codes, phases, the phases of a code, suspensions and disposal
// authorities (XMLResultListActionsTag: id, definition id).
function editLifeCycleCode(id) {
    location.href = "lifeCycleCodeEdit.do?componentID=" + id;
}
function editLifeCyclePhase(id) {
    location.href = "lifeCyclePhaseEdit.do?componentID=" + id;
}
function editLifeCycleCodePhase(id) {
    location.href = "lifeCycleCodePhaseEdit.do?componentID=" + id;
}
function editSuspension(id) {
    location.href = "suspensionEdit.do?componentID=" + id;
}
function editDisposalAuthority(id) {
    location.href = "disposalAuthorityEdit.do?componentID=" + id;
}
// File plan screens: browsing the file plan (views, navigation, the component's actions) and adding components
function onNavigate(viewID, componentID, definitionID) {
    location.href = "filePlanAdminNavigate.do?FlPlnViewID=" + viewID + "&componentID=" + componentID + "&FlPlnCmpntDefID=" + definitionID;
}
function showAction(viewID, componentID, definitionID) {
    location.href = "filePlanComponentShowActions.do?viewID=" + viewID + "&componentID=" + componentID + "&definitionID=" + definitionID;
}
function onAddComponentFromView(viewID) {
    onAddHere(viewID, 0, 0);
}
function onAddHere(viewID, componentID, definitionID) {
    location.href = "preAddComponent.do?ViewID=" + viewID + "&SrcCmpntID=" + componentID + "&SrcCmpntDefID=" + definitionID;
}
function onAddComponent(viewID, sourceID, definitionID) {
    location.href = "addNewComponent.do?ViewID=" + viewID + "&SrcCmpntID=" + sourceID + "&CmpntDefID=" + definitionID;
}
function onSelectView(viewID) {
    onSelectComponent(viewID, 0, 0);
}
function onSelectComponent(viewID, componentID, definitionID) {
    location.href = "filePlanSelect.do?FlPlnViewID=" + viewID + "&componentID=" + componentID + "&FlPlnCmpntDefID=" + definitionID;
}
// the component form: the error's details, vital-record fields, the profile chosen, the pickers
function onShowErrorDetails() {
    document.getElementById("errorDetailsArea").style.display = "";
    document.getElementById("btnShowErrorDetails").style.display = "none";
    document.getElementById("btnHideErrorDetails").style.display = "";
}
function onHideErrorDetails() {
    document.getElementById("errorDetailsArea").style.display = "none";
    document.getElementById("btnShowErrorDetails").style.display = "";
    document.getElementById("btnHideErrorDetails").style.display = "none";
}
function setVitalRecordsDisabled(box) {
    var ids = ["VtlRecRvwPrdUnt", "VtlRecRvwPrdAmnt", "LastVtlRecRvwDt", "NextVtlRecRvwDt"];
    for (var i = 0; i < ids.length; i++) {
        var field = document.getElementById(ids[i]);
        if (field) field.disabled = !box.checked;
    }
}
function changeProfile() {
    var form = document.forms[0];
    form.action = location.pathname.indexOf("filePlanComponentEdit") >= 0 ? "filePlanComponentEdit.do" : "addNewComponent.do";
    form.submit();
}
function onScope() {
    window.open("filePlanAdminList.do?list_option=1", "scope", "width=600,height=500,scrollbars=yes");
}
// the places the auto-classify rules find for the record being filed, in a window of their own; the form saves as before
function onBtnAutoClassify() {
    var form = document.forms[0], action = form.action;
    window.open("", "classify", "width=600,height=400,scrollbars=yes");
    form.action = "autoClassifyComponent.do";
    form.target = "classify";
    form.submit();
    form.action = action;
    form.target = "";
}
function pickerField(fieldID, value) {
    var field = window.opener ? window.opener.document.getElementById(fieldID) : null;
    if (field) field.value = value;
    window.close();
}
function getDate(fieldID) {
    var field = document.getElementById(fieldID);
    window.open("datePicker.do?field=" + fieldID + "&dateStr=" + encodeURIComponent(field ? field.value : ""), "picker", "width=320,height=260");
}
function getDateTime(fieldID) {
    var field = document.getElementById(fieldID);
    window.open("createDateTimePicker.do?field=" + fieldID + "&dateTimeStr=" + encodeURIComponent(field ? field.value : ""), "picker", "width=360,height=300");
}
function onClearDateTime(fieldID) {
    var field = document.getElementById(fieldID);
    if (field) field.value = "";
}
function MultiValue_OnClicked(listCtrlID, quickPickList, mandatory, pickListID, maxDataLen, dataType) {
    window.open("multivalueSelector.do?listCtrlID=" + listCtrlID + "&quickPickList=" + quickPickList + "&mandatory=" + mandatory
        + "&pickListID=" + pickListID + "&maxDataLen=" + maxDataLen + "&dataType=" + dataType, "picker", "width=400,height=400");
}
function onMultiValueChanged(list) {
}
function onComboDroplistChanged(list) {
    var text = document.getElementById(list.id + "_text");
    if (text) text.value = list.value;
}

// File-plan design screens
// Pick list (PicklistViewAction's rename button): saves the pick list under the name typed.
function onRename() {
  document.forms['picklistForm'].submit();
}  // end of onRename
// Profile designer: the properties of the field chosen open in a window of their own ...
function designFieldProperties(form) {
  var list = form.elements['selCurrent'];
  var id = list.selectedIndex < 0 ? null : list.options[list.selectedIndex].value.split(';')[0];
  if (id == null) return;
  var base = (id < 1 ? 'sys_' + Math.abs(id) : 'cus_' + id) + '_';
  var mandatory = form.elements[base + 'Mandatory'];
  window.open('profileFieldProperties.do?attrID=' + id + '&sysMan=' + (mandatory ? mandatory.value : 0), 'fieldProperties', 'width=500,height=400');
}  // end of designFieldProperties
// ... and are written back to the designer's hidden fields of that field.
function designApplyFieldProperties(form) {
  var id = form.elements['attrID'].value;
  var base = (id < 1 ? 'sys_' + Math.abs(id) : 'cus_' + id) + '_';
  var designer = window.opener.document.forms['profileForm'];
  designer.elements[base + 'Caption'].value = form.elements['value(txtCaption)'].value;
  if (form.elements['value(selCtrlType)']) designer.elements[base + 'CtrlType'].value = form.elements['value(selCtrlType)'].value;
  var style = 0;
  if (form.elements['value(chkStyleMandatory)'] && form.elements['value(chkStyleMandatory)'].checked) style = 1;
  if (form.elements['value(chkStyleReadOnly)'] && form.elements['value(chkStyleReadOnly)'].checked) style = 2;
  designer.elements[base + 'Style'].value = style;
  window.close();
}  // end of designApplyFieldProperties
// A field is mandatory or read-only, not both.
function mandatoryReadOnlyCheck(box) {
  if (!box.checked) return;
  var other = box.form.elements[box.name.indexOf('Mandatory') >= 0 ? 'value(chkStyleReadOnly)' : 'value(chkStyleMandatory)'];
  if (other) other.checked = false;
}  // end of mandatoryReadOnlyCheck
// File-plan view (ViewEditAction's rename button): saves the view under the name typed.
function rename() {
  document.forms['viewForm'].submit();
}  // end of rename
// Result lists (XMLResultListActionsTag) open file-plan design items by their id.
function editComponentDefinition(id, definitionID) {
  location.href = 'editComponentDefinition.do?componentID=' + id;
}  // end of editComponentDefinition
function editAttributeDefinition(id, definitionID) {
  location.href = 'editAttributeDefinition.do?componentID=' + id;
}  // end of editAttributeDefinition
function editView(id, definitionID) {
  location.href = 'viewEdit.do?componentID=' + id;
}  // end of editView
function editRelationship(id, definitionID) {
  location.href = 'relationshipEdit.do?componentID=' + id;
}  // end of editRelationship
// Tools screens
// Extensions list: each row's values as the lists UpdateExtensionAction reads ("value_ID;...").
function extensionsUpdate(form) {
  var rows = document.getElementsByTagName("tr"), ids = "", names = "", enabled = "", orders = "", defs = "";
  for (var i = 0; i < rows.length; i++) {
    if (rows[i].className != "clsExtension") continue;
    var id = rows[i].id.substring(4), inputs = rows[i].getElementsByTagName("input"), v = {};
    for (var j = 0; j < inputs.length; j++) v[inputs[j].name] = inputs[j].type == "checkbox" ? (inputs[j].checked ? "1" : "0") : inputs[j].value;
    ids += (ids ? ";" : "") + id; names += v.name + "_" + id + ";"; enabled += v.enabled + "_" + id + ";";
    orders += v.order + "_" + id + ";"; defs += v.defID + "_" + id + ";";
  }
  form.extensionIDList.value = ids; form.extensionNameList.value = names; form.extensionEnableList.value = enabled;
  form.extensionExecOrderList.value = orders; form.componentDefIDList.value = defs;
  return ids != "";
}
// Batch processing screens
function resultListSelected() {
  var ids = "";
  var boxes = document.getElementsByName("selectedRow");
  for (var i = 0; i < boxes.length; i++) {
    if (boxes[i].checked) ids += (ids == "" ? "" : ",") + boxes[i].value;
  }
  return ids;
}
function onBulkUpdate(definitionID) {
  location.href = "bulkUpdateEdit.do?value(FlPlnCmpntDefID)=" + definitionID + "&value(selectedIDs)=" + resultListSelected();
}
function onTransition() {
  location.href = "transitionPreSave.do?selectedIDs=" + resultListSelected();
}
function onTransitionAndMigrate() {
  var path = prompt(document.getElementById("migrationPathLabel").innerHTML, "/");
  if (path == null) return;
  location.href = "transitionAndMigratePreSave.do?value(cmpntIDList)=" + resultListSelected()
    + "&value(selectedFullPath)=true&value(migrationViewID)=0&migrationCmpntFullPath=" + encodeURIComponent(path);
}
function onMigration() {
  onTransitionAndMigrate();
}
function onPurge(definitionID) {
  location.href = "purgeResultListComponents.do?FlPlnCmpntDefID=" + definitionID + "&selectedIDs=" + resultListSelected();
}
function showActions(componentID, definitionID) {
  location.href = "resultListShowActions.do?componentID=" + componentID + "&definitionID=" + definitionID;
}
function deleteComponent(componentID, definitionID) {
  location.href = "deleteResultListComponent.do?componentID=" + componentID + "&FlPlnCmpntDefID=" + definitionID;
}
// Search screens
// The advanced query page: criteria and sort lists are select boxes whose options are all posted; pop-ups fill its fields.
function queryAddOption(list, value) {
    list.options[list.options.length] = new Option(value, value);
}  // end of queryAddOption
function queryAddCondition(form) {
    var op = form.queryOperator.value;
    var field = form.queryField.value.split(';')[0];
    queryAddOption(form.queryList, field + ';' + op + (op.indexOf('NULL') >= 0 ? '' : ';' + form.queryValue.value));
}  // end of queryAddCondition
function queryRemoveSelected(list) {
    for (var i = list.options.length - 1; i >= 0; i--) {
        if (list.options[i].selected) list.options[i] = null;
    }
}  // end of queryRemoveSelected
function querySelectAll(list) {
    for (var i = 0; i < list.options.length; i++) list.options[i].selected = true;
}  // end of querySelectAll
function queryFormSubmit(form) {
    querySelectAll(form.queryList);
    querySelectAll(form.sortList);
    return true;
}  // end of queryFormSubmit
function queryLookup(form) {
    var field = form.queryField.value.split(';');
    window.open('reportLookup.do?componentDefinitionID=' + form.componentDefinitionID.value + '&queryType=' + form.queryType.value
        + '&columnName=' + encodeURIComponent(field[0]) + '&dataType=' + field[1] + '&pickListID=' + field[2], 'lookup', 'width=400,height=400,scrollbars=yes');
}  // end of queryLookup
function queryLookupPick(value) {
    if (window.opener && window.opener.document.forms.length > 1) window.opener.document.forms[1].queryValue.value = value;
    window.close();
}  // end of queryLookupPick
function queryOutputFields(form) {
    window.open('selectOutputFields.do?componentDefinitionID=' + form.componentDefinitionID.value + '&queryType=' + form.queryType.value
        + '&hiddenOutputFields=' + encodeURIComponent(form.hiddenOutputFields.value), 'outputFields', 'width=400,height=400,scrollbars=yes');
}  // end of queryOutputFields
function queryOutputFieldsPick(form) {
    var ids = [];
    for (var i = 0; i < form.fields.options.length; i++) if (form.fields.options[i].selected) ids.push(form.fields.options[i].value.split(';')[0]);
    if (window.opener && window.opener.document.forms.length > 1) window.opener.document.forms[1].hiddenOutputFields.value = ids.join(',');
    window.close();
    return false;
}  // end of queryOutputFieldsPick
// Records operations screens
// The actions of a charge-out and of a reservation in a result list (XMLResultListActionsTag): their edit pages.
function chargeOutActions(componentID, definitionID) {
    location.href = 'addChargeout.do?chargeOutID=' + componentID;
}
function reservationActions(componentID, definitionID) {
    location.href = 'addReservation.do?reservID=' + componentID;
}
// A new charge-out or reservation without its component: find the component by its full path (or bar code) and
// charge it out or reserve it from its actions.
function onBtnBrowse() {
    location.href = 'resolveComponentIDFromFullPath.do';
}
