// Stand-in for the content-manager API's MIME type definition; the datastore numbers it when added.
package com.ibm.mm.sdk.common;

import java.io.Serializable;

public class DKMimeTypeDefICM implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String displayName;
    private String mimeType;
    private String suffixes;
    int id;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String displayName) { this.displayName = displayName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public String getSuffixes() { return suffixes; }
    public void setSuffixes(String suffixes) { this.suffixes = suffixes; }
}
