/*
 * Exposes the profile operations of ProfileEJBBean to local callers by running each call through
 * the container's invocation sequence. Every business method takes an EJSDeployedSupport from
 * container and calls preInvoke with the method's own fixed index to obtain the bean. It then
 * forwards the arguments unchanged and keeps the bean's return value. Finally it calls postInvoke
 * with the same index and hands the support object back. Exceptions fall into two groups: the
 * declared RecordManagerException, which is recorded and rethrown, and everything else, which is
 * only recorded on the support object. The class keeps no state of its own; container is inherited
 * from EJSLocalWrapper.
 */
package com.ibm.gre.engine.ejb.business;

import com.ibm.ejs.container.EJSDeployedSupport;

/* ------------------------------------------------------------ */
/* Local interface for Enterprise Bean: ProfileEJB */
/* ------------------------------------------------------------ */
public class EJSLocalStatelessProfileEJB_c46652aa extends com.ibm.ejs.container.EJSLocalWrapper implements ProfileEJBLocal {
   /* ------------------------------------------------------------ */
   /* Business methods */
   /* ------------------------------------------------------------ */

    public String getById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      // s is taken before the try so that it exists on every later path, including the finally
      // blocks that pass it to postInvoke and then give it back with putEJSDeployedSupport.
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      // Stays null unless the bean call completes; if an exception other than
      // RecordManagerException is caught, the method falls through and returns this null.
      String result = null;

      try
      {
         // Index 0 stands for getById in both preInvoke and postInvoke, so the two numbers must
         // match. preInvoke hands back the bean untyped, which is why the cast to ProfileEJBBean
         // is needed before the business method can be called.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 0, s);

         // The arguments go through as given; the wrapper checks nothing, so a null dbConfig or
         // user reaches the bean unchanged.
         result = 
         beanRef.getById(dbConfig, user, profileId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         // The declared exception is marked as checked on s before it is rethrown, and the finally
         // block's postInvoke runs before the exception leaves, so postInvoke can see which kind
         // of failure occurred.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         // A RemoteException from preInvoke or the bean is recorded as an unchecked local
         // exception and is not rethrown here; what the caller sees afterwards depends on
         // postInvoke.
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         // Runtime exceptions, errors and any other Throwable get the same handling as
         // RemoteException: they are recorded on s, and this method does not rethrow them.
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // Runs on every path, whether the call succeeded, failed with the declared exception,
            // or failed with something else.
            container.postInvoke(this, 0, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            // A RemoteException from postInvoke itself is also only recorded, not rethrown.
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            // This finally is nested so that s goes back to the container even when postInvoke
            // throws something that the catch above does not handle; s is not touched after this.
            container.putEJSDeployedSupport(s);
         }
      }

      // Returns either the bean's string or the null it started with when a failure was only
      // recorded.
      return result;
    }

    public String getByName(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, String definitionName, String profileName)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 1 belongs to getByName; apart from the index and the two name strings, this call
         // follows the same sequence as getById.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 1, s);

         // definitionName and profileName are forwarded in that order, and the wrapper does not
         // test either one for null or emptiness.
         result = 
         beanRef.getByName(dbConfig, user, definitionName, profileName
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            // The index here must stay 1 to match the preInvoke above.
            container.postInvoke(this, 1, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public String getEmptyProfile(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long filePlanCompDefID)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 2; a single long, filePlanCompDefID, is the only argument besides dbConfig and
         // user.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 2, s);

         result = 
         beanRef.getEmptyProfile(dbConfig, user, filePlanCompDefID
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         // As in every method here, this is the only exception type that leaves the method
         // directly from a catch block.
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 2, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public String getImageById(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 3; the same signature as getById, but it is routed to getImageById under its own
         // index.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 3, s);

         result = 
         beanRef.getImageById(dbConfig, user, profileId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 3, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public String getImageByName(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, String definitionName, String profileName)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 4; this is the image counterpart of getByName and takes the same two name
         // strings.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 4, s);

         result = 
         beanRef.getImageByName(dbConfig, user, definitionName, profileName
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 4, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      // null here means either that the bean returned null or that a failure was only recorded on
      // s.
      return result;
    }

    public String getList(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 5; getList passes only dbConfig and user, with no id or name.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 5, s);

         result = 
         beanRef.getList(dbConfig, user
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 5, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public String getListByComponentDefinitionId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long definitonId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 6; definitonId is forwarded under the parameter's own spelling.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 6, s);

         result = 
         beanRef.getListByComponentDefinitionId(dbConfig, user, definitonId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 6, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public String getListForUserGroup(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userId, long definitionId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 7; both the User object and a separate userId are passed, and the wrapper does
         // not relate the two to each other.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 7, s);

         result = 
         beanRef.getListForUserGroup(dbConfig, user, userId, definitionId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 7, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            // As elsewhere, s is given back in the inner finally after postInvoke.
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public String getUserGroupListByProfileId(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      String result = null;

      try
      {
         // Index 8; the profileId selects the profile whose user group list the bean returns.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 8, s);

         result = 
         beanRef.getUserGroupListByProfileId(dbConfig, user, profileId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 8, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public long add(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, String xml)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      // A long cannot be null, so 0 is what the caller receives when the bean call fails with
      // anything other than RecordManagerException and nothing is thrown afterwards.
      long result = 0;

      try
      {
         // The two add overloads share a name, but they use different indexes, 9 here and 10
         // below, so the index, not the name, tells them apart in preInvoke and postInvoke.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 9, s);

         result = 
         beanRef.add(dbConfig, user, xml
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 9, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public long add(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, String name, long definitionId, String profile)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      long result = 0;

      try
      {
         // Index 10 marks the five-argument add; name, definitionId and profile are passed in the
         // order the bean's overload declares them.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 10, s);

         result = 
         beanRef.add(dbConfig, user, name, definitionId, profile
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 10, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      // As in the other add, 0 is returned when a recorded failure leaves result untouched.
      return result;
    }

    public org.w3c.dom.Document getListForUserGroupAsDocument(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long userId, long definitionId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      // This is the only method here whose result is an org.w3c.dom.Document rather than a String
      // or long; it defaults to null in the same way.
      org.w3c.dom.Document result = null;

      try
      {
         // Index 11; it takes the same arguments as getListForUserGroup at index 7 but has its own
         // index.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 11, s);

         result = 
         beanRef.getListForUserGroupAsDocument(dbConfig, user, userId, definitionId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 11, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }

      return result;
    }

    public void addListForUserGroup(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId, String xml)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Index 12; void methods keep no result, so when a failure is only recorded, the caller
         // gets no value that could reveal it.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 12, s);

         // The xml string is forwarded as is; any parsing or validation of it is left to the bean.
         beanRef.addListForUserGroup(dbConfig, user, profileId, xml
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 12, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
    }

    public void delete(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Index 13 belongs to delete, which is keyed only by profileId.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 13, s);

         beanRef.delete(dbConfig, user, profileId
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 13, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
    }

    public void deleteListForUserGroup(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId, String xml)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Index 14; this method takes the same arguments as addListForUserGroup at index 12, and
         // the index is what separates the two calls.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 14, s);

         beanRef.deleteListForUserGroup(dbConfig, user, profileId, xml
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 14, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
    }

    public void update(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId, String profile)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Index 15; the profile string replaces whatever the bean keeps for profileId.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 15, s);

         beanRef.update(dbConfig, user, profileId, profile
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 15, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            container.putEJSDeployedSupport(s);
         }
      }
    }

    public void updateImage(com.ibm.gre.engine.value.DBConfig dbConfig, com.ibm.gre.engine.value.User user, long profileId, String profileImage)
     throws com.ibm.gre.engine.util.RecordManagerException
   {
      EJSDeployedSupport s = container.getEJSDeployedSupport(this);

      try
      {
         // Index 16; this is the highest index used in this class, and each business method has
         // its own index from 0 to 16.
         ProfileEJBBean beanRef = (ProfileEJBBean) container.preInvoke(this, 16, s);

         beanRef.updateImage(dbConfig, user, profileId, profileImage
            );
      }
      catch (com.ibm.gre.engine.util.RecordManagerException ex)
      {
         s.setCheckedException(ex);
         throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
         s.setUncheckedLocalException(ex);
      }
      catch (Throwable ex)
      {
         s.setUncheckedLocalException(ex);
      }
      finally
      {
         try
         {
            container.postInvoke(this, 16, s);
         }
         catch (java.rmi.RemoteException ex)
         {
            s.setUncheckedLocalException(ex);
         }
         finally
         {
            // The last method also gives s back here, so every method returns the support object
            // it borrowed.
            container.putEJSDeployedSupport(s);
         }
      }
    }
}
