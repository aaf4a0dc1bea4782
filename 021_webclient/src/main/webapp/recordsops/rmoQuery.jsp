<%@ page contentType="text/html;charset=UTF-8" %>
<%-- The records-operations query (ChargeOutRMOQueryAction, ReservationRMOQueryAction): the lists of the group,
     then the advanced query. --%>
<%@ include file="rmo.jsp" %>
<jsp:include page="/search/advancedQuery.jsp"/>
