package com.ibm.gre.dod;

import java.util.Iterator;
import java.util.Map;

/**
 * This is the parser to parse the export files, and retrieve the record ids.
 * 
 */
public interface ExportFileParser {
    
    
    /**
     * Must be called before parse.
     */
    public void setup(Map map) throws Exception;
    
    /**
     * Items are record identifier strings; null items mark files that could not be read.
     */
    public Iterator parse() throws Exception;


    
}
