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
// group design
// Pick list (PicklistViewAction's rename button): saves the pick list under the name typed.
function onRename() {
  document.forms['picklistForm'].submit();
}
