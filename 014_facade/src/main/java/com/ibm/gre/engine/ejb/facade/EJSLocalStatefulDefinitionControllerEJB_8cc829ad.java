/*
 * Local business wrapper for the definition controller. Each of the thirteen methods obtains an
 * EJSDeployedSupport, asks the container through preInvoke for the DefinitionControllerEJBBean
 * under that method's own index (0 to 12 in declaration order), forwards its arguments unchanged
 * and returns the bean's result. Methods that declare RecordManagerException mark it checked and
 * rethrow it, while any other throwable is only recorded on the support object, leaving the result
 * at its initial null or 0. postInvoke runs with the same index, and the support object is handed
 * back in an inner finally whether or not postInvoke throws.
 */
package com.ibm.gre.engine.ejb.facade;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSLocalWrapper;
import com.ibm.gre.engine.util.RecordManagerException;

import java.rmi.RemoteException;

public class EJSLocalStatefulDefinitionControllerEJB_8cc829ad extends EJSLocalWrapper
   implements DefinitionControllerEJBLocal {

/**
 * Index 0 declares no checked exception, so every failure goes to setUncheckedLocalException. The
 * method then returns null unless postInvoke throws.
 */
public com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB getRemoteObject()
   {
	 // s is created before the try so that postInvoke always receives it, even when preInvoke
	 // fails.
	 EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	 com.ibm.gre.engine.ejb.facade.DefinitionControllerEJB result = null;
	 try
	 {
	   DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
		 (this, 0, s);
	   result = beanRef.getRemoteObject();
	 }
	 catch (RemoteException ex)
	 {
	   // RemoteException takes the same path as Throwable; this method rethrows neither.
	   s.setUncheckedLocalException(ex);
	 }
	 catch (Throwable ex1)
	 {
	   s.setUncheckedLocalException(ex1);
	 }
	 finally
	 {
	   try
	   {
		 container.postInvoke(this, 0, s);
	   }
	   catch (RemoteException ex2)
	   {
	   s.setUncheckedLocalException(ex2);
	   }
	   finally
	   {
		 // The inner finally returns s even if postInvoke throws RemoteException.
		 container.putEJSDeployedSupport(s);
	   }
	 }
	 return result;
   }

/**
 * Index 1: the id goes to the bean unchanged, and the returned String is passed straight back.
 */
public java.lang.String getAttributeDefinitionByCompDefID(long componentDefinitionDefID) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       java.lang.String result = null;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 1, s);
         result = beanRef.getAttributeDefinitionByCompDefID( componentDefinitionDefID );
           }
       catch (RecordManagerException ex) {
         // This catch precedes RemoteException and Throwable, so this exception reaches the caller
         // as a checked failure rather than being swallowed by the broader branches.
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         // Once this branch runs, result stays null and the method returns null if postInvoke
         // returns normally.
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 1, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 2, the same bracket as index 1, with a lookup by attribute definition id.
 */
public java.lang.String getAttributeDefinitionByID(long attributeDefID) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       java.lang.String result = null;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 2, s);
         result = beanRef.getAttributeDefinitionByID( attributeDefID );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           // The index here must stay equal to the one given to preInvoke above.
           container.postInvoke(this, 2, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 3 takes no arguments and returns the bean's String, or null after a recorded unchecked
 * failure.
 */
public java.lang.String getAttributeDefinitionList() 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       java.lang.String result = null;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 3, s);
         result = beanRef.getAttributeDefinitionList();
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 3, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 4: a lookup by id whose outcome depends on the same catch order, checked first, then
 * RemoteException, then Throwable.
 */
public java.lang.String getComponentDefinitionById(long filePlanCompDefId) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       java.lang.String result = null;
     try
	 {
		   DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
		 (this, 4, s);
		   result = beanRef.getComponentDefinitionById( filePlanCompDefId );
	 }
	 catch (RecordManagerException ex)
	 {
		   s.setCheckedException(ex);
		 throw ex;
	 }
	 catch (RemoteException ex1)
	 {
		   s.setUncheckedLocalException(ex1);
	 }
	 catch (Throwable ex2)
	 {
		   s.setUncheckedLocalException(ex2);
	 }
	 finally
	 {
	    try
		 {
		   container.postInvoke(this, 4, s);
		   }
		   catch (RemoteException ex3)
		 {
		   s.setUncheckedLocalException(ex3);
	   }
	   finally
	   {
		 // Reached after postInvoke in every case, including when postInvoke throws.
		 container.putEJSDeployedSupport(s);
	   }
	 }
	 return result;
   }
    


    
/**
 * Index 5: the name, including a null one, is forwarded to the bean without any check in this
 * wrapper.
 */
public java.lang.String getComponentDefinitionByName(String definitionName) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       java.lang.String result = null;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 5, s);
         result = beanRef.getComponentDefinitionByName( definitionName );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 5, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 6 has no arguments; for example, a RuntimeException from the bean is recorded by the
 * Throwable branch and the caller gets null.
 */
public java.lang.String getComponentDefinitionList() 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       java.lang.String result = null;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 6, s);
         result = beanRef.getComponentDefinitionList();
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 6, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 7 returns the long produced by the bean.
 */
public long addAttributeDefinition( String attributeDefinition ) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       // Starts at 0, so after a recorded unchecked failure the caller receives 0 if postInvoke
       // returns normally.
       long result = 0;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 7, s);
         result = beanRef.addAttributeDefinition( attributeDefinition );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 7, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 8: the three arguments are forwarded in the same order, and the long result starts at 0 as
 * in addAttributeDefinition.
 */
public long addComponentDefinition( String compDefName,
                                       int compDefType,
                                       long prmViewID ) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       long result = 0;
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 8, s);
         result = beanRef.addComponentDefinition( compDefName, compDefType, prmViewID );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 8, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
       return result;
   }
    


    
/**
 * Index 9 returns nothing, so an unchecked failure recorded here only shows through postInvoke.
 */
public void deleteAttributeDefinition( long attrDefID ) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 9, s);
         beanRef.deleteAttributeDefinition( attrDefID );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 9, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
   }
    


    
/**
 * Index 10 is used in both preInvoke and postInvoke; changing one without the other would pair
 * this call with a different method's index.
 */
public void deleteComponentDefinition( long definitionId ) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this,10, s);
         beanRef.deleteComponentDefinition( definitionId );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 10, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           container.putEJSDeployedSupport(s);
         }
       }
   }
    


    
/**
 * Index 11 forwards the id and the XML string as given.
 */
public void updateAttributeDefinition( long attrDefID, String strXML ) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 11, s);
         beanRef.updateAttributeDefinition( attrDefID, strXML );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 11, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           // s is returned to the container after postInvoke, on every exit path.
           container.putEJSDeployedSupport(s);
         }
       }
   }
    


    
/**
 * Index 12, the last index here; the id and the name are forwarded unchanged.
 */
public void updateComponentDefinition( long definitionId, String definitionName ) 
     throws RecordManagerException
     {
       EJSDeployedSupport s = container.getEJSDeployedSupport(this);
       try {
         DefinitionControllerEJBBean beanRef = (DefinitionControllerEJBBean) container.preInvoke
           (this, 12, s);
         beanRef.updateComponentDefinition( definitionId, definitionName );
           }
       catch (RecordManagerException ex) {
         s.setCheckedException(ex);
         throw ex;
       }
       catch (RemoteException ex1) {
         s.setUncheckedLocalException(ex1);
       }
       catch (Throwable ex2) {
         s.setUncheckedLocalException(ex2);
       }
       finally {
         try {
           container.postInvoke(this, 12, s);
         }
         catch (RemoteException ex3) {
         s.setUncheckedLocalException(ex3);
         }
         finally {
           // The inner finally guarantees this runs even when postInvoke throws RemoteException.
           container.putEJSDeployedSupport(s);
         }
       }
   }
    
}
