// Plain stand-in of the installer framework's file service, working on the local file system.
package com.installshield.wizard.service.file;

import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Acts on the local file system; a missing file's delete does nothing, and failures throw
 * ServiceException.
 */
public class FileService
{
    public String createFileName(String folder, String name) throws ServiceException
    {
        return new File(folder, name).getPath();
    }

    public boolean fileExists(String name) throws ServiceException
    {
        return new File(name).exists();
    }

    public void createAsciiFile(String name, String[] lines) throws ServiceException
    {
        try {
            Files.write(new File(name).toPath(), Arrays.asList(lines));
        }
        catch (IOException e) {
            throw new ServiceException(e);
        }
    }

    public void deleteFile(String name) throws ServiceException
    {
        File file = new File(name);
        if (file.exists() && !file.delete())
            throw new ServiceException("cannot delete " + name);
    }
}
