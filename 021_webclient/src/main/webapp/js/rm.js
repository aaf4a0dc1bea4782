// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// Each screen group adds its functions under its own heading.

// group tools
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
// Assign users or groups: move the chosen entries between the two lists; on save, post both lists.
function membersMove(from, to) {
  for (var i = from.options.length - 1; i >= 0; i--) {
    if (from.options[i].selected) to.appendChild(from.options[i]);
  }
}
function membersList(select) {
  var ids = "";
  for (var i = 0; i < select.options.length; i++) ids += (ids ? "," : "") + select.options[i].value;
  return ids;
}
function membersSubmit(form) {
  form.newMembers.value = membersList(form.selected);
  form.deleteMembers.value = membersList(form.available);
  return true;
}
