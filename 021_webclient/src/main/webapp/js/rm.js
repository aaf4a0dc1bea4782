// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// Each screen group adds its functions under its own heading.
// group security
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
