package com.ibm.gre.installation;

import com.installshield.product.service.product.ProductService;
import com.installshield.util.LocalizedStringResolver;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.WizardPanel;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.file.FileService;

import java.io.File;
import java.util.Properties;

public class IRMSummaryPanel extends WizardPanel {
    /** Summary type passed to the product service when building the summary. */
    private int type = 1;
    
    /**
     * Location of the Product XML file.
     */
    private final String productURL = "/product.xml";
    
    /** Message to be displayed while the panel produces a summary. */
    private String busyMessage = "";
    
    private String extraMessage = "";
    
    /**
     * Constructs a new instance.
     */
    public IRMSummaryPanel() {
        setDescription("$L(com.installshield.product.i18n.ProductResources, IRMSummaryPanel.description)");
    }

    /**
     * Set the type, used to fetch the product summary.
     * @param type summary type
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the type, used to fetch the product summary.
     * @return summary type
     */
    public int getType() {
        return type;
    }

    /**
     * Set the status bar text. Used to give the user some feedback while the summary is built.
     * @param busyMessage The message to display while the summary is built. 
     */
    public void setBusyMessage(String busyMessage) {
        this.busyMessage = busyMessage;
    }

    /** 
     * Returns the status bar text .
     * @return busy message
     */
    public String getBusyMessage() {
        return busyMessage;
    }

    String getSummary() {
        try {
            ProductService service = (ProductService) getService("productService");
            
            if (type == 2) {
            	if (!isLast()) {
            		type = 5;
            	}
            }
            else if (type == 4) {
            	if (!isLast()) {
            		type = 6;
            	}
            }
            
            FileService fs = (FileService) getService( "fileService" );
            String fName = fs.createFileName( resolveString( "$P(RecordsManager.installLocation)"), "IRMDBfailed.txt");
            if (fs.fileExists(fName) && !extraMessage.equals("") &&
            		(type == 2 || type == 5)) {
            	fs.deleteFile(fName);
            	// instead of the summary display a message about what just failed
            	String installDir = resolveString("$P(RecordsManager.installLocation)");
            	if ((new File(installDir + File.separator + "dbinstall_dbg.log")).exists() &&
            			(new File(installDir + File.separator + "dbinstall_out.log")).exists() &&
            			(new File(installDir + File.separator + "dbinstall_err.log")).exists()) {
            		extraMessage += "<blockquote>" + installDir + File.separator + "dbinstall_dbg.log</blockquote>";
             		extraMessage += "<blockquote>" + installDir + File.separator + "dbinstall_out.log</blockquote>";
             		extraMessage += "<blockquote>" + installDir + File.separator + "dbinstall_err.log</blockquote>";
            	}
            	else if ((new File(installDir + File.separator + "IRM31to313" + File.separator + "IRM31FP3.log")).exists()){
            		extraMessage += "<blockquote>" + installDir + File.separator + "IRM31to313" + File.separator + "IRM31FP3.log</blockquote>";
            	}
            	return extraMessage;
            }
            else {
                Properties summary = service.getProductSummary(productURL, type, "html");
                return summary.getProperty("summary.msg");
            }
        } catch (ServiceException e) {
            logEvent(this, "err", e);
            return LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources", "errorOccured") + e;
        }
    }
    
    public boolean queryEnter(WizardBeanEvent event) {
        String busy = resolveString(busyMessage);
        if (busy != null && busy.length() > 0) {
            event.getUserInterface().setBusy(resolveString(busy));
        }
        return super.queryEnter(event);
    }
    
    private boolean isLast() {
    	boolean last = true;
    	if (getWizard() != null && getWizard().getIterator() != null) {
    		if (getWizard().getCurrentBean() != null) {
    			last = getWizard().getIterator().getNext(getWizard().getCurrentBean()) == getWizard().getIterator().end();
    		}
    	}
    	return last;
    }
    
    public void build(WizardBuilderSupport support) {
        super.build(support);
        support.putRequiredService("productService");
        support.putRequiredService("fileService");
    }

	/**
	 * @return Returns the extraMessage.
	 */
	public String getExtraMessage() {
		return extraMessage;
	}

	/**
	 * @param extraMessage The extraMessage to set.
	 */
	public void setExtraMessage(String extraMessage) {
		this.extraMessage = extraMessage;
	}
}
