/*
 * Runs an IRMQuery as a background batch task and polls its progress. For the eligibility query
 * type, Initialize first registers extra editable fields chosen by the OptionalFields mask and
 * then runs the inherited setup. The first runQuery call starts a task on the session's batch
 * controller and keeps its key. That call and every later one read the newest status entry for the
 * task. Only when the status is 100 do they fetch the result count and one block of results, so
 * callers poll by calling runQuery again.
 */
package com.ibm.gre.samples.collectionhelpers;

import com.ibm.gre.engine.util.ConversionUtil;
import com.ibm.gre.engine.util.RecordManagerException;
import com.ibm.gre.engine.util.XMLUtil;

import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.Date;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class IRMBatchQuery extends IRMQuery
{
    public IRMBatchQuery(String queryXML,ClientSession session, String strScope,boolean addDisplayInfo, int optionalFieldsMask ) throws RecordManagerException, Exception
    {
        super(queryXML, session, strScope, addDisplayInfo);
        m_optionalFields = new OptionalFields(optionalFieldsMask);
        // -2 is what runQuery returns until a status entry has been read for the task.
        m_nStatus = -2;
    }
    public void Initialize() throws Exception
    {
        // query type 2: eligibility template
        if (m_nQueryType == 2 ) 
        {
            Element parentElement = (Element)XMLUtil.getNodeByXPath(m_rootReportTemplate, "GetEligibleFilePlanComponents" );
            // Each mask flag adds one field; the numbers passed are the data type and the control
            // type handed to Line.
            if (m_optionalFields.editReferenceDateFrom())
                AddOptionalField(parentElement, 3, "ReferenceDateFrom", "ReferenceDate is From", 1);
            if (m_optionalFields.editReferenceDateTo())
            {
                String caption = "To";
                // With both dates editable, the second caption reads "To" beside "ReferenceDate is
                // From". When it stands alone, it reads "ReferenceDate Is".
                if ( ! m_optionalFields.editReferenceDateFrom() )
                    caption =  "ReferenceDate Is";
                AddOptionalField(parentElement, 3, "ReferenceDateTo", caption, 1);
            }
            if (m_optionalFields.editDisposalAuthority())
                AddOptionalField(parentElement, 1, "IncludeDisposalAuthority", "IncludeDisposalAuthority", 1);
            if (m_optionalFields.editEligibleForCutOff())
                AddOptionalField(parentElement, 1, "EligibleForCutoff", "EligibleForCutoff", 1);
            if (m_optionalFields.editEligibleForClose())
                AddOptionalField(parentElement, 1, "EligibleForClose", "EligibleForClose", 1);
            if (m_optionalFields.editEligibleForTransition())
                AddOptionalField(parentElement, 1, "EligibleForTransition", "EligibleForTransition", 1);
            if (m_optionalFields.editPhaseId())
                AddOptionalField(parentElement, 5, "PhaseId", "PhaseId", 1);
            if (m_optionalFields.editLifeCycleQueryType())
                AddOptionalField(parentElement, 5, "LifeCycleQueryType", "LifeCycleQueryType", 1);
        }
        // The optional fields are registered before the inherited Initialize runs, so they are
        // already in m_fieldvalues and the display list at that point.
        super.Initialize();
    }
    
    /**
     * Finds the child element named by key under parentElement and wraps it in a Line. It stores
     * the Line in m_fieldvalues under the same key and, only when display info was requested, also
     * adds it to the display list.
     */
    private void AddOptionalField(Element parentElement, int dataType, String key, String caption, int nControlType)
    {
        Element fieldElement = (Element)XMLUtil.getNodeByXPath(parentElement, key);
        Line line = new Line(fieldElement, dataType, key,  caption, 0, 0,nControlType, m_tab);        
        m_fieldvalues.put(key, line);
        if (m_addDisplayInfo)
            m_DisplayItems.add(line);
    }


	public int runQuery(int nBlockStart, int nBlockSize) throws Exception
	{	
        super.setBlockStart(nBlockStart);
        super.setBlockSize(nBlockSize);
        // The task is begun only once. Later calls reuse m_strTaskKey and just poll, so changing
        // the query after the first run does not start a new task.
        if (m_strTaskKey == null)
        {
            // For a component definition name of Folder, this gives "Get Elegible Folders "
            // followed by the current timestamp.
            m_strTaskName = new StringBuffer("Get Elegible ").append(super.getFlPlnCmpntDefName()).append("s ").append(now()).toString();
            m_strTaskKey = m_session.getBatchController().beginTask(-1, super.getModifiedQuery(), m_strTaskName, "");
        }
        reLoad();
        return m_nStatus;
	}

    public String getTaskId()
    {
        return m_strTaskKey;
    }

    public String getTaskName()
    {
        return m_strTaskName;
    }

    private void reLoad() throws RemoteException, RecordManagerException
    {
        String xml = m_session.getBatchController().getStatusListByTaskId(m_strTaskKey);
        Document doc = XMLUtil.getDocument(xml);;
        Element root = doc.getDocumentElement();
        NodeList list = root.getElementsByTagName("Item");

        if (list.getLength() > 0)
        {
            // Only the last Item in the status list is used. With no items, every status field,
            // including m_nStatus, keeps its previous value.
            Element item = (Element)list.item(list.getLength() - 1);
            m_strStartTime = item.getAttributes().getNamedItem("StartTime").getNodeValue();
            m_nStatus = Integer.parseInt(item.getAttributes().getNamedItem("Status").getNodeValue());
            m_strStatusTime = item.getAttributes().getNamedItem("StatusTime").getNodeValue();
            m_strTaskID = item.getAttributes().getNamedItem("TaskID").getNodeValue();
            m_strTaskName = item.getAttributes().getNamedItem("TaskName").getNodeValue();
            m_nType = Integer.parseInt(item.getAttributes().getNamedItem("Type").getNodeValue());
            m_nUserID = Long.parseLong(item.getAttributes().getNamedItem("UserID").getNodeValue());
            // Reset on each poll, so a task not yet at status 100 reports no results.
            m_totalResults = 0;
            if (m_nStatus == 100)
            {
                m_totalResults = Integer.parseInt(item.getAttributes().getNamedItem("ResultCount").getNodeValue());
                // Fetches only the window set by the block start and size last passed to runQuery.
                m_strResultList =  m_session.getBatchController().getTaskResultsByID(m_strTaskID, 3, super.getBlockStart(), super.getBlockSize());
            }
        }
    }


    private String now()
    {
        Date date = new java.util.Date();
        Timestamp ts = new Timestamp(date.getTime());
        return ConversionUtil.timestampToString(ts);
    }

    private OptionalFields m_optionalFields;
    private String m_strTaskKey = null;

    private String m_strStartTime;
    private int m_nStatus;
    private String m_strStatusTime;
    private String m_strTaskID;
    private String m_strTaskName;
    private int m_nType;
    private long m_nUserID;
}
