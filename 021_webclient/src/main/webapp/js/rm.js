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
// Assigning a default or profile to users or groups: the members ticked are the new list, the others are removed.
function designMembers(form) {
  var added = [], removed = [];
  var boxes = form.elements['member'];
  if (boxes && boxes.length === undefined) boxes = [boxes];
  for (var i = 0; boxes && i < boxes.length; i++) (boxes[i].checked ? added : removed).push(boxes[i].value);
  form.elements['newMembers'].value = added.join(',');
  form.elements['deleteMembers'].value = removed.join(',');
}
// Profile designer: the properties of the field chosen open in a window of their own ...
function designFieldProperties(form) {
  var list = form.elements['selCurrent'];
  var id = list.selectedIndex < 0 ? null : list.options[list.selectedIndex].value.split(';')[0];
  if (id == null) return;
  var base = (id < 1 ? 'sys_' + Math.abs(id) : 'cus_' + id) + '_';
  var mandatory = form.elements[base + 'Mandatory'];
  window.open('profileFieldProperties.do?attrID=' + id + '&sysMan=' + (mandatory ? mandatory.value : 0), 'fieldProperties', 'width=500,height=400');
}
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
}
// A field is mandatory or read-only, not both.
function mandatoryReadOnlyCheck(box) {
  if (!box.checked) return;
  var other = box.form.elements[box.name.indexOf('Mandatory') >= 0 ? 'value(chkStyleReadOnly)' : 'value(chkStyleMandatory)'];
  if (other) other.checked = false;
}
// File-plan view (ViewEditAction's rename button): saves the view under the name typed.
function rename() {
  document.forms['viewForm'].submit();
}
