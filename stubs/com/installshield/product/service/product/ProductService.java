// Plain stand-in of the installer framework's product service; the program that plays the wizard
// hands in an implementation under the name "productService".
package com.installshield.product.service.product;

import com.installshield.wizard.service.ServiceException;

import java.util.Properties;

public interface ProductService
{
    Properties getProductSummary(String productURL, int type, String format) throws ServiceException;
}
