/*
 * Hands out the engine facade controller that matches a requested Class object, taking each one
 * from the ClientControllerEJB set through setClientController, and also carries a login string.
 * getController locks the instance and delegates to getNewController, which compares the key with
 * twelve controller classes in a fixed order. Each Class is loaded on first need into a static
 * field shared by every instance. A match returns the controller the client controller gives for
 * that class, and no match returns null.
 */
package com.ibm.gre.webclient.security;

import com.ibm.gre.engine.ejb.facade.BatchControllerEJB;
import com.ibm.gre.engine.ejb.facade.ClientControllerEJB;
import com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB;
import com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB;
import com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB;
import com.ibm.gre.engine.ejb.facade.QueryControllerEJB;
import com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB;
import com.ibm.gre.engine.ejb.facade.TemplateControllerEJB;
import com.ibm.gre.engine.ejb.facade.ToolsControllerEJB;
import com.ibm.gre.engine.ejb.facade.UserControllerEJB;

public class CallDataBean {
	
	/**
	 * Only getLoginObject and setLoginObject touch this value; the controller lookup never reads
	 * it.
	 */
	private String loginObject;
	
	public static final String CALL_DATA_BEAN_ATTRIBUTE_NAME = "c";
	
	/**
	 * Every controller returned by getNewController comes from this field. While it is null, a key
	 * that matches any of the twelve classes ends in a NullPointerException, but a key that
	 * matches none still returns null.
	 */
	private ClientControllerEJB clientController;

	
	/**
	 * These twelve caches are static, so one load serves every CallDataBean. A field stays null
	 * until some lookup reaches its step, and once set it is never cleared.
	 */
	static Class filePlanDesignControllerClass = null;
	static Class componentDesignControllerClass =  null;
	static Class configurationControllerClass = null;
	static Class filePlanComponentControllerClass = null;
	static Class toolsControllerClass = null;
	static Class templateControllerClass = null;
	static Class definitionControllerClass = null;
	static Class userControllerClass = null;
	static Class queryControllerClass = null;
	static Class lifeCycleDesignControllerClass = null;
	static Class recordsOperationsControllerClass = null;
	static Class batchControllerClass = null;
	
	
	/**
	 * This method gets the controller object for GRE. 
	 * @param key An instance of java.lang.Class representing the controller being requested.
	 * @return An instance of an object that represents the controller being requested,
	 * or null if the key matches no known controller.
	 * @throws NoClassDefFoundError
	 */
	public synchronized Object getController(Object key) throws Exception{
		Object controller = null;
		// The lock on this instance covers the whole lookup, so a concurrent setClientController
		// waits until the branch taken has finished using the client controller.
		controller = getNewController(key);
		
		return (controller);
		
	}
	
	// Controller classes are loaded lazily, each one only once the previous ones did not match
	private Object getNewController(Object key) throws Exception {
		
		Object controller = null;
        
		// Each step has the same shape: load the Class if its field is still null, compare it with
		// the key, then either ask clientController for that controller or fall into the next
		// step. For a key of QueryControllerEJB.class, the first nine classes are loaded if they
		// were not already, and the result comes from getQueryController.
		if ( filePlanDesignControllerClass == null )
		{
			try {
				// Class.forName resolves the name through the loader of CallDataBean, so a key
				// loaded by a different class loader will not match.
				filePlanDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanDesignControllerEJB");
			} catch (ClassNotFoundException e) {

				// The checked ClassNotFoundException becomes a NoClassDefFoundError carrying its
				// message. That is an Error, not an Exception, so a caller catching Exception
				// around getController does not stop it.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		// Class does not override equals, so this is an identity test. The key must be the Class
		// object itself; a String holding the class name, or a null key, never matches.
		if ( filePlanDesignControllerClass.equals(key) )
		{
			// Nothing is cached here, so each matching call asks clientController again and this
			// bean holds no controller of its own.
			FilePlanDesignControllerEJB fpdc = clientController.getFilePlanDesignController();
		
			controller = fpdc;

		}
		else
		{
			if ( componentDesignControllerClass == null )
			{
				try {
					componentDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ComponentDesignControllerEJB");
				} catch (ClassNotFoundException e) {

					throw new NoClassDefFoundError(e.getMessage());
				}
			}
			if ( componentDesignControllerClass.equals(key) ) {
			
				ComponentDesignControllerEJB cdce = clientController.getComponentDesignController();
				
				controller = cdce;
			}
			else
			{
				if ( configurationControllerClass == null )
				{
					try {
						configurationControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ConfigurationControllerEJB");
					} catch (ClassNotFoundException e) {

						throw new NoClassDefFoundError(e.getMessage());
					}
				}
				if ( configurationControllerClass.equals(key) )
				{
					ConfigurationControllerEJB ccgc = clientController.getConfigurationController();
					
					controller = ccgc;

				}
				else
				{
					if ( filePlanComponentControllerClass == null )
					{
						try {
							filePlanComponentControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.FilePlanComponentControllerEJB");
						} catch (ClassNotFoundException e) {

							throw new NoClassDefFoundError(e.getMessage());
						}
					}
					if ( filePlanComponentControllerClass.equals(key) )
					{
						FilePlanComponentControllerEJB fpcc = clientController.getFilePlanComponentController();
					
						controller = fpcc;
						 
					}
					else
					{
						if ( toolsControllerClass == null )
						{
							try {
								toolsControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.ToolsControllerEJB");
							} catch (ClassNotFoundException e) {

								throw new NoClassDefFoundError(e.getMessage());
							}
						}
						if ( toolsControllerClass.equals(key) )
						{
							ToolsControllerEJB tcc = clientController.getToolsController();

							controller = tcc;
							
						}
						else
						{
							if ( templateControllerClass == null )
							{
								try {
									templateControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.TemplateControllerEJB");
								} catch (ClassNotFoundException e) {

									throw new NoClassDefFoundError(e.getMessage());
								}
							}
							if ( templateControllerClass.equals(key) )
							{
								TemplateControllerEJB lmcc = clientController.getTemplateController();
								
								controller = lmcc;
								
							}
							else
							{
								if ( definitionControllerClass == null )
								{
									try {
										definitionControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB");
									} catch (ClassNotFoundException e) {

										throw new NoClassDefFoundError(e.getMessage());
									}
								}
								if ( definitionControllerClass.equals(key) )
								{
									DefinitionControllerEJB lmgc = clientController.getDefinitionController();
												
									controller = lmgc;
									
								}
								else
								{
									if ( userControllerClass == null )
									{
										try {
											userControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.UserControllerEJB");
										} catch (ClassNotFoundException e) {

											throw new NoClassDefFoundError(e.getMessage());
										}
									}
									if ( userControllerClass.equals(key) )
									{
										UserControllerEJB secc = clientController.getUserController();
													
										controller = secc;
										
									}
									else
									{
										if ( queryControllerClass == null )
										{
											try {
												queryControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.QueryControllerEJB");
											} catch (ClassNotFoundException e) {

												throw new NoClassDefFoundError(e.getMessage());
											}
										}
										if ( queryControllerClass.equals(key) )
										{
											QueryControllerEJB qcc = clientController.getQueryController();
									
											controller = qcc;
											
										}
										else
										{
											if ( lifeCycleDesignControllerClass == null )
											{
												try {
													lifeCycleDesignControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.LifeCycleDesignControllerEJB");
												} catch (ClassNotFoundException e) {

													throw new NoClassDefFoundError(e.getMessage());
												}
											}
											if ( lifeCycleDesignControllerClass.equals(key))
											{
												LifeCycleDesignControllerEJB lcdc = clientController.getLifeCycleDesignController();
												
												controller = lcdc;
												
											}
											else
											{
												if ( recordsOperationsControllerClass == null )
												{
													try {
														recordsOperationsControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.RecordsOperationsControllerEJB");
													} catch (ClassNotFoundException e) {

														throw new NoClassDefFoundError(e.getMessage());
													}
												}
												if ( recordsOperationsControllerClass.equals(key))
												{
													RecordsOperationsControllerEJB rocc=clientController.getRecordsOperationsController();
													
													controller = rocc;
													
												}
												else
												{
													// This is the last of the twelve steps. A key that
													// reaches it and is not BatchControllerEJB's Class
													// leaves controller null.
													if ( batchControllerClass ==  null )
													{
														try {
															batchControllerClass = Class.forName("com.ibm.gre.engine.ejb.facade.BatchControllerEJB");
														} catch (ClassNotFoundException e) {

															throw new NoClassDefFoundError(e.getMessage());
														}
													}
													if ( batchControllerClass.equals(key))
													{
														BatchControllerEJB bc=clientController.getBatchController();
														
														controller = bc;
														
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		
		
		// This is null when the key matched none of the twelve classes, and by then every static
		// Class field has been loaded.
		return(controller);
		
	}

	
	/**
	 * Gets the login object from this call data bean
	 * @return	A string representing the login object.
	 */
	public String getLoginObject() {
		return loginObject;
	}

	/**
	 * Sets the login object for this call data bean
	 * @param loginObject	A string representing the login object
	 */
	public void setLoginObject(String loginObject) {
		this.loginObject = loginObject;
	}

	/**
	 * Gets the ClientControllerEJB for this CallDataBean
	 * @return	ClientControllerEJB
	 */
	public synchronized ClientControllerEJB getClientController() {
		// It shares the instance lock with getController and setClientController.
		return clientController;
	}

	
	/**
	 * Sets the ClientControllerEJB for this CallDataBean
	 */
	public synchronized void setClientController(
			ClientControllerEJB clientController) {
		// A replacement takes effect from the next lookup. A lookup already running holds the same
		// lock, so it finishes with the old reference before this assignment runs.
		this.clientController = clientController;
	}
	
}
