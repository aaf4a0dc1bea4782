package com.ibm.gre.engine.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;

import javax.ejb.EJBObject;
import javax.ejb.Handle;

import org.apache.soap.encoding.soapenc.Base64;

/**
 * Thread Safe Class to serialize an EJBObject into a string key & to reconstitute an EJBObject
 * from supplied key ...the Handle() mechanism is used for this
 *
 */
public class EJBObjectSerializer {

	public static EJBObject deSerialize(String ejbKey) {
		EJBObject ejbObject = null;
		
		try{
			byte[] ejbKeyBytes = Base64.decode(ejbKey);
						
			ByteArrayInputStream byteStream=new ByteArrayInputStream(ejbKeyBytes);
           
            CCLObjectInputStream objStream = new CCLObjectInputStream(byteStream);
                    
            Handle ejbHandle = (Handle) objStream.readObject();
            objStream.close();
            ejbObject = ejbHandle.getEJBObject();             
		}
		 catch (Exception e) {
		 	e.printStackTrace();                        
        }
		return ejbObject;
	}
	
	/**
	 * Serializes the handle of the supplied EJBObject to a base 64 string
	 * @param remoteObjRef the EJB object whose handle is serialized
	 * @return the base 64 key, or null if serialization failed
	 * @throws Exception
	 */
	public static String serialize(EJBObject remoteObjRef) throws Exception {
		String ejbKey = null;
		try {
            ByteArrayOutputStream biteStream = new ByteArrayOutputStream();
            ObjectOutputStream objector = new ObjectOutputStream(biteStream);
            objector.writeObject(remoteObjRef.getHandle());
            objector.flush();
            objector.close ();
            ejbKey=Base64.encode(biteStream.toByteArray());         
		}
		catch (Exception e) {	
				e.printStackTrace();
        }
		return ejbKey;
	}	
}
