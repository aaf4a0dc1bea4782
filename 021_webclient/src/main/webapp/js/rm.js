// The JavaScript functions that the web client's tags, renderers and actions emit, defined once.
// Each screen group adds its functions under its own heading.
