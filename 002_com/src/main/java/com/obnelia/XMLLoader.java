package com.obnelia;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

public class XMLLoader
{
    /**
     * Static cache of parsed documents keyed by resolving class and resource name, shared by all callers.
     */
    private static Map map = new HashMap();

    public static Document getXMLAsDoc(String filename, Object object)
    {
        String key = object.getClass().getName() + "|" + filename;
        Document doc = (Document)map.get(key);
        if (doc == null)
        {
            try
            {
                // The resource is resolved relative to the class of object, and the cache key is
                // that class together with the name. A missing resource makes InputStreamReader throw, which is caught
                // below and yields null.
                InputStreamReader inStream = new InputStreamReader(object.getClass().getResourceAsStream(filename), "UTF-8");
                doc = loadFromStream(inStream);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // A failed load stores null, which the next call treats as absent, so loading is tried
            // again.
            map.put(key, doc);
        }
        return doc;
    }

    private static Document loadFromStream(final Reader streamReader)
            throws Exception
    {
        Document loadedDoc = null;
        try
        {
            DocumentBuilder builder;
            DocumentBuilderFactory factory;
            factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(false);
            factory.setValidating(false);
            builder = factory.newDocumentBuilder();
            builder.getDOMImplementation();
            loadedDoc = builder.parse(new InputSource(streamReader));
        }
        catch (IOException e)
        {
            throw new RuntimeException("[XMLLoader.loadFromFile]: Failed " +
                                       "loading the InputStream. Root cause: " +
                                       "\n" + e);
        }
        catch (Exception e)
        {
            throw new RuntimeException("[XMLLoader.loadFromFile]: Failed to " +
                                       "initialize DOM factory. Root cause: " +
                                       "\n" + e);
        }
        finally
        {
            // Closes the reader on success and on failure.
            streamReader.close();
        }
        return loadedDoc;
    }
}
