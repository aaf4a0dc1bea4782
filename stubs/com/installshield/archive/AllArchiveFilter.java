// Plain stand-in of the installer framework's archive filter: accepts every entry of an archive
// that a bean bundles at build time.
package com.installshield.archive;

public class AllArchiveFilter
{
    public boolean accept(String entryName)
    {
        return true;
    }
}
