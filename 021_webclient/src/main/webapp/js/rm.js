// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// Each screen group adds its functions under its own heading.

// group design
// Pick list (PicklistViewAction's rename button): saves the pick list under the name typed.
function onRename() {
  document.forms['picklistForm'].submit();
}
