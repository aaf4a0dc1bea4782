package com.ibm.gre.engine.util;

import java.util.HashMap;
import java.util.Locale;

/**
 * Creates <code>MessageResources</code>.  Because bundles are retrieved through
 * this class, there will only be one instance of any bundle in the JVM.
 */
public class MessageResourcesFactory {
  /**
   * Is the combination of Bundle and Locale.
   */
  static class Bundle {
    private String name;
    private Locale locale;

    /**
     * Construct <code>Bundle</code>.
     * @param _name bundles name
     * @param _locale bundle's locale
     */
    public Bundle(final String _name, final Locale _locale) {
      name = _name;
      locale = _locale;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(final Object obj) {
      // Keys match only when both name and locale are equal, so the same bundle name under another
      // locale gets its own cache entry.
      Bundle b = (Bundle) obj;
      if (name.equals(b.name) && locale.equals(b.locale)) {
        return true;
      } else {
        return false;
      }
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    public int hashCode() {
      // Sums both hashes so that keys equal under equals hash alike; name and locale must both be
      // non-null.
      return name.hashCode() + locale.hashCode();
    }
  }
  /** All Bundles by Bundle key. */
  private static HashMap bundleMap = new HashMap();
  /** Default message bundle. */
  private static final String BUNDLE =
    "com.ibm.gre.engine.messages.IRMMessages";

  /** Constructor. */
  private MessageResourcesFactory() {
    super();
  }

  /**
   * Get <code>MessageResources</code>.
   * @param bundle name of bundle to return
   * @param locale locale of MessageResources to return
   * @return <code>MessageResources</code>
   */
  public static synchronized MessageResources getMessageResources(
      final String bundle,
      final Locale locale) {
    MessageResources resourceBundle = null;
    Bundle b = new Bundle(bundle, locale);
    // A bundle is loaded only on the first request for its name and locale. If getBundle returns
    // null, the stored null looks like a miss, so loading is tried again on the next call.
    if (bundleMap.get(b) == null) {
      resourceBundle = MessageResources.getBundle(bundle, locale);
      bundleMap.put(b, resourceBundle);
    }
    // Returns null when loading failed.
    return (MessageResources) bundleMap.get(b);
  }

  /**
   * Get <code>MessageResources</code>.  Locale is set as the
   * default.
   * @param bundle name of bundle to return
   * @return <code>MessageResources</code>
   */
  public static MessageResources getMessageResources(final String bundle) {
    return getMessageResources(bundle, Locale.getDefault());
  }

  /**
   * Get <code>MessageResources</code>.
   * @param locale locale of MessageResources to return
   * @return <code>MessageResources</code>
   */
  public static MessageResources getMessageResources(final Locale locale) {
    return getMessageResources(BUNDLE, locale);
  }

  /**
   * Get <code>MessageResources</code>.  Locale is set as the
   * default.
   * @return <code>MessageResources</code>
   */
  public static MessageResources getMessageResources() {
    return getMessageResources(BUNDLE, Locale.getDefault());
  }
}
