package com.ibm.gre.engine.ejb.business.util;

import com.ibm.gre.engine.util.RecordManagerException;

import java.util.EventListener;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import com.ibm.gre.engine.util.BusinessLayerError;

public class LogicExtensionsFactory
{
	
	/** 
	 * Map that stores previously created instances of extensions.
	 * key - class name
	 * value - class instance (current one)
	 */
	private static Map logicExtensionsMap = new HashMap();


	/** 
	 * Logger category 
	 */
	private static Logger log = Logger.getLogger("BLL");


	/**
	 * getLogicExtensionInstance - creates an instance of an extension class whose name is define by the className parameter.
	 * Created instances are cached and reused for later calls with the same class name.
     * @param       className	the full name of the class extension.
     * @exception   RecordManagerException is thrown if an error happened during instantiation.
     */

	public static synchronized EventListener getLogicExtensionInstance(String className)
			throws RecordManagerException
	{
		// check if instance is created already
		EventListener logicExtensionInstance = (EventListener) logicExtensionsMap.get(className);
		
		if (logicExtensionInstance == null)
		{
			try
			{
				// create the logic extension instance
				log.debug(	"creating new instance for a class " + className);
				logicExtensionInstance = (EventListener) Class.forName(className).newInstance();
				logicExtensionsMap.put(className, logicExtensionInstance);
			}
			catch (Exception e)
			{
				  String message = e.getMessage();
				throw new RecordManagerException(
						BusinessLayerError.EXTENSION_CAN_NOT_BE_INSTANTIATED,
						message,
						LogicExtensionsFactory.class.getName(),
						1,
						e);

			}
		}
		else
		{
			log.debug(	"using existing instance for a class " + className);
		}
		return logicExtensionInstance;
	}
}
