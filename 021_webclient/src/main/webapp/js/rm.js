// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// Each screen group adds its functions under its own heading.

// group fileplan: browsing the file plan (views, navigation, the component's actions) and adding components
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
function onBtnAutoClassify() {
    var form = document.forms[0];
    form.action = "autoClassifyComponent.do";
    form.submit();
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

// group design
// Pick list (PicklistViewAction's rename button): saves the pick list under the name typed.
function onRename() {
  document.forms['picklistForm'].submit();
}
