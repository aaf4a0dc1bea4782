package com.ibm.gre.dod;

import com.ibm.gre.engine.util.XMLUtil;

import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * This is the parser to parse the DoD id files, and retrieve the record ids.
 * 
 */
public class DoDExportFileParser implements ExportFileParser {

    private Logger log = Logger.getLogger("EXPUNGE_LOG");
    
    // the base directory of the export files
    private String exportDirectory = null;
    
    /**
     * Returns an iterator of record identifier strings, one per matching file, or null when the
     * export directory does not exist or is not a directory.
     */
    public Iterator parse() throws Exception {

        // check if directory exists, if not, return null
        File f = new File(this.exportDirectory);
        
        if(f.exists() && f.isDirectory()){
            // get all the files
            File[] files = f.listFiles(new FileFilter(){
                // Accepts only regular files whose names start with Record and end with .xml;
                // subdirectories are skipped.
                public boolean accept(File pathname) {
                    if (pathname.isFile()){
                        String fileName = pathname.getName();
                        if (fileName.startsWith("Record") && fileName.endsWith(".xml")) {
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            });
            
            // iterate the files
            return new DoDRecordIterator(files);
        }else{
            return null; 
        }

    }

    /**
     * Iterates the DoD record files and returns the RecordIdentifier
     * attribute of the root element of each file.
     *
     */
    class DoDRecordIterator implements Iterator{
        
        private File[] fileList;
        int index = 0;
        
        public DoDRecordIterator(File[] files){
            
            this.fileList = files;
        }
        
        public boolean hasNext() {
            
            if(index < (fileList.length)){
                return true;
            }else{
                return false;
            }
        }

        /**
         * Each call reads the next file; a file that cannot be read or parsed is logged and yields
         * null rather than stopping the iteration.
         */
        public Object next() {

            File f = this.fileList[index++];
            FileInputStream in = null;
            try {
                
                // parse the file
                in = new FileInputStream(f);
                Document doc = XMLUtil.getDocument(new InputSource(in));
                // get the root element
                
                // there is only one Record per file
                return doc.getDocumentElement().getAttribute("RecordIdentifier");
                
                } catch (Exception e) {
                String fileName = null;
                if (f != null) {
                    fileName = f.getAbsolutePath();
                }
                log.error("Exception caught during parsing the XML:" + fileName, e);
                return null;
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException ioe) {
                    }
                }
            }

        }

        /**
         * Removal is not supported and does nothing.
         */
        public void remove() {
        }
  
    }
    
    public void setup(Map map) throws Exception {
        
        this.exportDirectory = (String)map.get("EXPORT_DIR");

    }
    
}
