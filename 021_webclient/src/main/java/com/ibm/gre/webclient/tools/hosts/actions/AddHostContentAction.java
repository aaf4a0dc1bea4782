package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.security.CallDataBean;
import com.ibm.gre.webclient.tools.hosts.forms.UploadHostContentForm;

import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.soap.encoding.soapenc.Base64;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

/**
 * The <code>AddHostContentAction</code> class handles the uploading of host content.
 */

public class AddHostContentAction extends CommonAction 
{
    /**
     * This overload does nothing. The upload runs in the overload that takes a CommonActionHelper.
     */
    public void greExecute(
		ActionMapping mapping,
		ActionForm form,
		HttpServletRequest request,
		HttpServletResponse response)
		throws Exception {
    	
    }
    
    /**
     * This method reads from the uploaded file and writes it, Base64 encoded in chunks,
     * to a host content stream.
     * @param mapping - The ActionMapping used to select this instance
     * @param form - The optional ActionForm bean for this request (if any) 
     * @param request - The HTTP request we are processing
     * @param response - The HTTP response we are creating
     * @param caHelper - The common action helper class
     */
    public void greExecute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response,
        CommonActionHelper caHelper)
        throws Exception {

        CallDataBean callDataBean = getCallDataBean(request);
        UploadHostContentForm uploadForm = (UploadHostContentForm) form;
        FormFile formFile = uploadForm.getUploadFile();
        String displayName = formFile.getFileName();
        // Non-numeric IDs throw NumberFormatException before any stream is opened.
        long componentID = Long.parseLong(uploadForm.getComponentID());
        long pulsarFileID = Long.parseLong(uploadForm.getHostID());
        
        LOGGER.debug("Uploading: " + formFile.getFileName() 
                + "(size: " + formFile.getFileSize() + ")"
                + " for component:" + componentID);
        // These attributes are set before the empty-file check, so the next page has them even
        // when nothing is uploaded.
        request.setAttribute("componentID", uploadForm.getComponentID());
        request.setAttribute("FlPlnCmpntDefID", uploadForm.getFlPlnCmpntDefID());

        // An empty upload returns without opening a content stream. This also keeps the buffer
        // size below at 1 or more.
        if (formFile.getFileSize() <= 0) {
            return;
        }
        long streamID = BusinessLayerFactory.getAdapter().hostOpenContentStreamForWrite(
                callDataBean,
                componentID,
                pulsarFileID,
                displayName);
        LOGGER.debug("Stream id: " + streamID);        
        int numOfBytesRead = 0;;
        
        InputStream myInputStream = null;

        try {
            // allocate the byte array to the minimum of chunkSize or the file size, which ever is lower.
            myInputStream = formFile.getInputStream();
            int chunkSize = 100000;
            // A 250000-byte file is read through a 100000-byte buffer. A 4000-byte file gets a
            // 4000-byte buffer.
            chunkSize = Math.min(chunkSize, formFile.getFileSize());
            byte[] readBuf = new byte[chunkSize];
            // Reads until end of stream (-1). Each non-empty read is Base64 encoded and written on
            // its own, using only the bytes actually read.
            while (numOfBytesRead != -1) {
                 numOfBytesRead = myInputStream.read(readBuf);
                if (numOfBytesRead > 0) {
                    String encodedData = Base64.encode(readBuf, 0, numOfBytesRead);
                    if (encodedData.length() > 0) {
                        BusinessLayerFactory.getAdapter().hostWriteContentStream(callDataBean, streamID, encodedData);
                    }
                }
            }
        }
         finally {
        	 // The content stream is closed even when reading or writing fails. A close error is
        	 // only logged, so it does not replace the original exception.
        	 try {
             	 BusinessLayerFactory.getAdapter().hostCloseContentStream(
                         callDataBean,
                         streamID);
             }
             catch(Exception e) {
                 LOGGER.error("Error closing host content stream", e);
             }
             // Errors closing the upload stream are ignored.
             try {
            	 myInputStream.close();
             }
             catch(Exception e) {
                 
             }
         }
             
    }
    
    /**
     * @return Upload documents function
     */
    protected long getFunctionAccessRights() {
        // Value 16 is the upload documents right.
        return 16L;
    }
}
