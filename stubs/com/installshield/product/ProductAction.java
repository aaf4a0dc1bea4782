// Plain stand-in of the installer framework's product action: a wizard bean that installs part
// of the product; the program that plays the wizard calls install, replace or uninstall.
package com.installshield.product;

import com.installshield.wizard.WizardBean;

public class ProductAction extends WizardBean
{
    public void install(ProductActionSupport support) throws ProductException
    {
    }

    public void build(ProductBuilderSupport support)
    {
    }
}
