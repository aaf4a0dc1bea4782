/*
 * Prepares the form for entering a new auto-classify rule. It reads the required component
 * definition ID from the form, then fills in the localized group box title and that definition's
 * field list from the business layer. It also seeds the pattern list with one blank option. The
 * form's action path is set to "/saveNewRule" before anything else.
 */
package com.ibm.gre.webclient.tools.autoclassify.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.businesslayer.CallAdapter;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.control.OptionItemBase;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.autoclassify.forms.AutoClassifyForm;
import com.ibm.gre.webclient.util.FilePlanComponentDefinitionUtil;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

/**
 * Action to handle adding a new AutoClassify Rule.
 */
public class AddRuleAction extends CommonAction
{

    /**
     * The ID must parse before any business call, because the group box title, the structure fetch
     * and the field list all depend on it.
     */
    public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response )
        throws Exception
    {

        CallDataBean callDataBean = getCallDataBean( request );
        CallAdapter callAdapter = BusinessLayerFactory.getAdapter();

        Logger logger = Logger.getLogger( this.getClass() );

        AutoClassifyForm autoClassifyForm = (AutoClassifyForm) form;
        autoClassifyForm.setAction( "/saveNewRule" );

        long cmpntDefID = 0;
        try
        {
            // A null, empty or non-numeric value such as "abc" throws here. The catch turns it
            // into a localized missing-mandatory-field message naming the component definition
            // filter label, so no business call is made with a bad ID.
            cmpntDefID = Long.parseLong( autoClassifyForm.getCmpntDefID() );
        }
        catch( Exception e )
        {
            // For a new Auto Classify rule there must be a component defintion ID
            LOGGER.error( e );
            String fldLabel = getResources( request ).getMessage( getLocale( request ),
                    "common.componentdefinition.filter" );
            String errorMsg = getResources( request ).getMessage( getLocale( request ),
                    "error.missing_mandatory_field", fldLabel );
            throw new PresentationException( errorMsg, e, PresentationException.TODO_ASSOCIATE_A_GOOD_ERROR_CODE );
        }

        logger.debug( "\n cmpntDefID = " + Long.toString( cmpntDefID ) );
        
        // The definition's name goes into the group box heading shown above the fields.
        String grpBoxProperties = getGroupboxProperties(request, callDataBean, cmpntDefID);
        autoClassifyForm.setGrpBoxProperties(grpBoxProperties);

        // The definition's structure XML is turned by the form into the list of fields offered for
        // the new rule.
        String definitionXml = callAdapter.filePlanComponentFetchStructure( callDataBean, cmpntDefID );
        ArrayList componentField = autoClassifyForm.getComponentDefinitionFields( definitionXml );
        autoClassifyForm.setComponentFields( componentField );

        // The pattern list therefore starts with exactly one entry rather than none.
        ArrayList emptyList = getEmptyList();

        autoClassifyForm.setSelPatternEntries( emptyList );

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.gre.webclient.common.CommonAction#getHeader()
     */
    protected String getHeader()
    {
        return "auto_classify_rule.headernew";

    }
/**
 * 
 * @param request
 * @param callDataBean
 * @param cmpntDefID
 * @return Composite String of compDefName and 'Properties'
 * @throws Exception
 */
    private String getGroupboxProperties(HttpServletRequest request, CallDataBean callDataBean, long cmpntDefID) throws Exception
    {
        // The definition name is looked up by ID and passed as the first argument of the
        // "common.groupbox.properties_0" message in the request's locale.
        String cmpntDefName = FilePlanComponentDefinitionUtil.getName(callDataBean, cmpntDefID);
        MessageResources res = getResources(request);
        return res.getMessage(getLocale(request),"common.groupbox.properties_0",cmpntDefName);
    }
    
    /**
     * 
     * @return An OptionItemBase List containing a single empty OptionItemBase
     * @throws Exception
     */
    private ArrayList getEmptyList()throws Exception{
        ArrayList patternList = new ArrayList();
        OptionItemBase anOptionItem;
       
        // Both constructor arguments are empty strings, so the single entry carries no value and
        // no text.
        anOptionItem = new OptionItemBase("", "");
        
        patternList.add( anOptionItem );
        return patternList;
    }

    /**
     * Returns the necessary component access right
     */
    protected long getFunctionAccessRights()
    {
        // This is the same right value that the list, delete and edit rule actions return.
        return 16384L;
    }
}
