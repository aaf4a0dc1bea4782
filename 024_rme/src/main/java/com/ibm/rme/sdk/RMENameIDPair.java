/*
 * Holds a name paired with a numeric id, where an id of -1 means no id was set. The two static
 * helpers split an array of pairs into parallel arrays of names or ids. compareTo orders pairs by
 * name, then by id, so that sorted collections of pairs can use it.
 */
package com.ibm.rme.sdk;

public class RMENameIDPair implements Comparable
{
       public String name;
      public long id;

      public RMENameIDPair()
      {
            name = null;
            // -1 is the value compareTo treats as "no id".
            id = -1;
      }

      public RMENameIDPair(String name, long id)
      {
            this.name = name;
            this.id = id;
      }

      /**
       * The result keeps the input order, so ret[i] lines up with getIDs(rmeNP)[i]; a null array
       * or a null element throws NullPointerException.
       */
      public static String[] getNames(RMENameIDPair rmeNP[])
      {
            int size = rmeNP.length;
            String[] ret = new String[size];
            for (int i = 0; i < size; i++)
            {
                  ret[i] = (rmeNP[i].name);
            }



            return ret;
      }


      public static long[] getIDs(RMENameIDPair rmeNP[])
      {
            int size = rmeNP.length;
            long[] ret = new long[size];
            for (int i = 0; i < size; i++)
            {
                  ret[i] = (rmeNP[i].id);
            }



            return ret;
      }

      /**
       * Example: {"a",5} vs {"a",7} gives names equal, then 5 < 7, so -1; {"b",-1} vs {"a",3}
       * compares names only and gives a positive result.
       */
      public int compareTo(RMENameIDPair other)
      {
            // When either pair has no id, only the names decide the order.
            if (other.id == -1 || id == -1)
            {
                  return (name == null || other.name == null) ? 0 : name.compareTo(other.name);
            }
           int result = 0;
            // A null name on either side counts as equal, so the ids decide.
            if (name == null || other.name == null)
                  result = 0;
            else
                  result = name.compareTo(other.name);

            if (result == 0)
            {
                  if (id < other.id)
                        return -1;
                  else if (id == other.id)
                        return 0;
                  else
                        return 1;
            }
            return result;
      }

      /**
       * Passing an object that is not an RMENameIDPair throws ClassCastException from this cast.
       */
      public int compareTo(Object x)
      {
            return compareTo( (RMENameIDPair) x);
      }

      public String toString()
      {
            StringBuffer sb = new StringBuffer();
            sb.append("{name=").append(name).append(",id=").append(id).append("}");
            return sb.toString();
      }
}
