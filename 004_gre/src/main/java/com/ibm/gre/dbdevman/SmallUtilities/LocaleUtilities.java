package com.ibm.gre.dbdevman.SmallUtilities;

import com.ibm.gre.dbdevman.UtilityClasses.AppLogManager;
import com.ibm.gre.dbdevman.UtilityClasses.AppLogger;

import java.util.Locale;

/**
 *
 * facilitates the use of Locale instances in DBDM
 *
 */
public class LocaleUtilities
{

    // Logging
    private static AppLogger _lg = AppLogManager.getAppLogger("com.ibm.gre.dbdevman.SmallUtilities.LocaleUtilities");

    /**
     * returns a Java locale instance corresponding to a given locale
     * designation.
     * @param localeCode a locale designation (often referred to as
     *        a 'locale code') in the most general format containing
     *        lanuage, country and variant, e.g. "de_AT_foo"
     * @return a corresponding Java locale instance - important: the
     *         Locale.toString() method is not invoked for that
     */
    public static Locale getLocale(String localeCode)
    {
        String languageCode = null;
        String countryCode = null;
        String variantCode = null;
        Locale locale;
        _lg.logCall("getLocale", localeCode);
        // Text before the first underscore is the language; a null localeCode throws here.
        int underscoreIdx = localeCode.indexOf('_');
        if (underscoreIdx < 0)
        {
            languageCode = localeCode;
        }
        else
        {
            languageCode = localeCode.substring(0, underscoreIdx);
            // From here localeCode holds only the part after the first underscore.
            localeCode = localeCode.substring(underscoreIdx + 1);
        }
        if (underscoreIdx >= 0)
        {
            int secondUnderscoreIdx = localeCode.indexOf('_');
            if (secondUnderscoreIdx < 0)
            {
                countryCode = localeCode;
            }
            else
            {
                countryCode = localeCode.substring(0, secondUnderscoreIdx);
                // Everything after the second underscore is the variant, so "de_AT_foo_bar" gives
                // variant "foo_bar".
                variantCode = localeCode.substring(secondUnderscoreIdx + 1);
            }
        }
        if (countryCode == null)
        {
            // Without an underscore the country is empty, e.g. "de" yields a language-only locale.
            locale = new Locale(languageCode, "");
        }
        else if (variantCode == null)
        {
            locale = new Locale(languageCode, countryCode);
        }
        else
        {
            locale = new Locale(languageCode, countryCode, variantCode);
        }
        return locale;
    }

    // constructor is private, static methods only
    private LocaleUtilities()
    {
    }
}
