// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// Each screen group adds its functions under its own heading.

// group lifecycle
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
