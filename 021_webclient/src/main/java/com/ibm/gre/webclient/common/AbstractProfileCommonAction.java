package com.ibm.gre.webclient.common;

/**
 * An abstract implementation of a common profile action. This action handles most
 * needed operations. 
 */
public abstract class AbstractProfileCommonAction extends CommonAction {

}
