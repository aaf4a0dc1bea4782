// Plain stand-in of the installer framework's build step for product actions.
package com.installshield.product;

import com.installshield.wizard.WizardBuilderSupport;

public class ProductBuilderSupport extends WizardBuilderSupport
{
}
