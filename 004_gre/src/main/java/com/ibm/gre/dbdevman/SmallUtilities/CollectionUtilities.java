package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;
import com.ibm.gre.dbdevman.UtilityClasses.AppOutput;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * contains utilities for managing of collections in which there is some sort
 * of key for accessing elements.<br>
 * <br>
 * 'dict' is the term commonly used in the literature to designate such kinds of
 * data structures. The terminology used here tries to stick to the concept of 
 * java.util.Map, but with a difference: Map just unifies WHICH methods are to
 * be used to access the data structure. In here, however, the term 'dict' is
 * used in the broader way commonly used in the literature.
 */
public class CollectionUtilities
{

    // logging stuff
	private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.CollectionUtilities");


    /**
     * returns an alphabetic ordering of all keys in a certain dict.
     * Sorting is ascending in fact.
     * @param map the data structure whose keys are ordered, a
     *            java.util.Map is used as a representation
     * @return an array with all keys sorted in order of their content
     * @see orderMapKeysAD
     */
     public static String[] orderMapKeys(Map map)
     {
		_lg.logCall("orderMapKeys", "<map>");

         // Every key must be a String, else the cast below fails; an empty map yields an empty
         // array.
         String[] keys = new String[map.size()];
         Iterator keysIter = map.keySet().iterator();
         int i = 0;
         while (keysIter.hasNext())
         {
             keys[i++] = (String) keysIter.next();
         }
         // Natural String order compares UTF-16 code units, so it is case-sensitive: "B" sorts
         // before "a".
         Arrays.sort(keys);

         return keys;

     }


    /**
     * returns an alphabetic ordering of all keys in a certain dict.
     * @param dict the data structure whose keys are ordered, a
     *             java.util.Map is used as a representation
     * @param ascOrder if true ascending order is generated, if false
     *        descending order is generated
     * @return a linked list with all keys sorted in ascending or descending order
     *         of their content, depending on ascOrder
     * @see orderMapKeys
     */
    public static LinkedList orderMapKeysAD(Map dict, boolean ascOrder)
    {
        _lg.logCall("orderMapKeysAD", new Object[] {"<dict>", new Boolean(ascOrder)});

        LinkedList keysList = new LinkedList();

        String[] keys = orderMapKeys(dict);
        if (ascOrder)
        {
            for (int i = 0; i < keys.length; i++)
            {
                keysList.add(keys[i]);
            }
            return keysList;
        }
        else
        {
            // Descending order is the ascending array read back to front.
            for (int i = keys.length - 1; i >= 0; i--)
            {
                keysList.add(keys[i]);
            }
            return keysList;
        }
    }


    public static void printOrderedMap(Map map, String title)
    {
        _lg.logCall("printOrderedMap", "<dict>");

        AppOutput.println(_lg.lineSep + "*" + title + ":");
        String keys[] = orderMapKeys(map);
        for (int i = 0; i < keys.length; i++)
        {
            // Values are cast to String, so a map with other value types throws here; the title
            // goes to normal output, the entries only to debug output.
            AppOutput.printlnDebug(keys[i] + ": " + (String) map.get(keys[i]));
        }
    }


}
