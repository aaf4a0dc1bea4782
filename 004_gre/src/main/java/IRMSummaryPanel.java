/*
 * Produces the HTML text for the final summary screen. getSummary maps type 2 to 5, or 4 to 6,
 * when more wizard beans follow this one. It then checks for the IRMDBfailed.txt marker that
 * UpgradeDatabase writes on failure. If the marker exists and an extra message is set, it returns
 * that message with three database log paths. Otherwise it asks productService for the product
 * summary of the chosen type.
 */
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
  /**
   * Holds the summary type passed to getProductSummary. getSummary may overwrite it.
   */
  private int type = 1;
  private final String productURL = "/product.xml";

  //busy text shown while the panel is entered
  private String busyMessage = "";
  //message shown when the database installation failed
  private String extraMessage = "";

  //Default constructor
  public IRMSummaryPanel() {
    setDescription("$L(com.installshield.product.i18n.ProductResources, "
                   + "IRMSummaryPanel.description)");
  }


  public void setType(int type) {
    this.type = type;
  }


  public int getType() {
    return type;
  }

  public void setBusyMessage( String busyMessage ) {
    this.busyMessage = busyMessage;
  }

  public String getBusyMessage() {
    return busyMessage;
  }


  String getSummary() {
    try {
      ProductService service =
        (ProductService)getService("productService");

      // The field itself is overwritten. Once 2 becomes 5, later calls see 5 and skip this branch.
      if (type == 2) {
        if (!isLast()) {
          type = 5;
        }
      } else if (type == 4) {
        if (!isLast()) {
          type = 6;
        }
      }

      //Determine what message to return
      FileService fs = (FileService)getService("fileService");
      // The marker is looked up in the install location. The alternate text is used only for types
      // 2 and 5 and only when extraMessage is non-empty.
      String fName = fs.createFileName(resolveString("$P(RecordsManager.installLocation)"),
                                       "IRMDBfailed.txt");

      //If the IRM database installation failed, display the alternative message containing
      //         the database issues
      if(fs.fileExists(fName) &&
         !extraMessage.equals("") &&
         (type == 2 || type == 5)) {
        //Delete the file reporting that the error occurred
        fs.deleteFile(fName);

        //Output the alternate message
        String installDir = resolveString("$P(RecordsManager.installLocation)");
        // The marker is deleted before this return, so only the first call after a failure shows
        // this text. Later calls fall through to the product summary.
        return extraMessage + "<blockquote>" +
          installDir + File.separator +
          "dbinstall_dbg.log</blockquote>" +
          "<blockquote>" +
          installDir + File.separator +
          "dbinstall_out.log</blockquote>" +
          "<blockquote>" +
          installDir + File.separator +
          "dbinstall_err.log" +
          "</blockquote>";
      }


      Properties summary = service.getProductSummary(productURL,
                                                     type, "html");

      // The summary text is read from the summary.msg property of the returned Properties.
      return summary.getProperty("summary.msg");

    } catch(ServiceException e) {

      logEvent(this, "err", e);
      // On a service failure, the localized errorOccured text with the exception appended is shown
      // instead of a summary.
      return LocalizedStringResolver.resolve("com.installshield.product.i18n.ProductResources",
                                             "errorOccured") + e;
    }

  }


  public boolean queryEnter(WizardBeanEvent event) {
    //has the user specified some busy message text?
    String busy = resolveString(busyMessage);

    //yes: so set it
    if(busy != null && busy.length() > 0) {
      event.getUserInterface().setBusy(resolveString(busy));
    }

    return super.queryEnter(event);
  }

  /**
   * The panel counts as last when the wizard, its iterator or its current bean is missing.
   * Otherwise it is last when the iterator's next bean after the current one is the end marker.
   */
  private boolean isLast()

  {
    boolean last = true;
    if (getWizard() != null && getWizard().getIterator() != null &&
        getWizard().getCurrentBean() != null) {
      last = getWizard().getIterator().getNext(getWizard().getCurrentBean()) == getWizard().getIterator().end();
    }
    return last;
  }


  /**
   * Registers the two services that getSummary looks up.
   */
  public void build(WizardBuilderSupport support) {
    super.build(support);
    support.putRequiredService("productService");
    support.putRequiredService("fileService");
  }
  
  public String getExtraMessage() {
    return extraMessage;
  }
  
  public void setExtraMessage(String extraMessage) {
    this.extraMessage = extraMessage;
  }
}
