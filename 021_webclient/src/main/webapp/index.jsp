<%-- The start page: the login page of the web client. --%>
<jsp:forward page="/doLogin.do"/>
