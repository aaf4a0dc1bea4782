// Plain stand-in of the installer framework's file helpers: copies a bundled resource to a new
// temporary folder and splits paths.
package com.installshield.util;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class FileUtils
{
    public static String createTempFile(URL url, String name) throws IOException
    {
        File file = new File(Files.createTempDirectory("install").toFile(), name);
        try (InputStream in = url.openStream()) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file.getPath();
    }

    public static String getParent(String path)
    {
        return new File(path).getParent();
    }
}
