/*
 * Sends one item of host content back to the browser as a file download. It opens a read stream on
 * the business layer for the component and content ID, reads Base64 text in chunks until a null or
 * short chunk arrives, and closes the stream in a finally block. It then decodes each chunk and
 * writes the bytes to the response under an attachment Content-Disposition header.
 * PresentationExceptions from opening or closing the stream are rethrown with a localized message
 * and route to the error forward.
 */
package com.ibm.gre.webclient.tools.hosts.actions;

import com.ibm.gre.webclient.businesslayer.BusinessLayerFactory;
import com.ibm.gre.webclient.common.CommonAction;
import com.ibm.gre.webclient.common.CommonActionHelper;
import com.ibm.gre.webclient.exceptions.PresentationException;
import com.ibm.gre.webclient.security.CallDataBean;

import java.util.ArrayList;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.soap.encoding.soapenc.Base64;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

public class RetrieveHostContentAction extends CommonAction
{
	public void greExecute( ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response, CommonActionHelper caHelper) 
		throws Exception
		{
			CallDataBean cdb = CommonAction.getCallDataBean(request);

			// No success forward is set, because this method writes the response body itself.
			caHelper.setSuccessForward(null);
			long primaryViewParticipantID = Long.parseLong(request.getParameter("componentID"));
			String contentID = request.getParameter("ContentID");
			String contentName = request.getParameter("ContentName");
			
			long streamID = 0;
			
			try
			{
				streamID = BusinessLayerFactory.getAdapter().hostOpenContentStreamForRead(
							cdb, primaryViewParticipantID, contentID);
			}
			catch(PresentationException pe)
			{
				caHelper.setFailureForward("error");
				MessageResources resources = getResources(request);
				// Error key 2021013 gets the hosts-specific message key and every other key gets
				// the generic one. The original exception and its key are kept on the new
				// exception.
				int errorKey = pe.getErrorKey();
				if(errorKey == 2021013){
					throw new PresentationException(
							resources.getMessage(this.getLocale(request), "hosts.error.default"), pe, errorKey);
				}
				throw new PresentationException(
						resources.getMessage(this.getLocale(request), "error.default"),
						pe, errorKey);
			}
			
			// read the content in chunks
			ArrayList contentCollection = new ArrayList(); 
			
			try
			{
				// A chunk shorter than this ends the loop. If each read returns up to this many
				// characters, a 250000-character stream comes back as 100000, 100000 and 50000,
				// and the loop stops after the third read.
				int BUFFER_SIZE = 100000;
				boolean done = false;
				while (!done)
				{
					String intraBuffer = BusinessLayerFactory.getAdapter().hostReadContentStream(cdb, streamID, BUFFER_SIZE);
					// Chunks of one character or fewer are not kept, but only a null or short
					// chunk stops the loop.
					if (intraBuffer != null && intraBuffer.length() > 1)
					{
						contentCollection.add(intraBuffer);
					}					
					if (intraBuffer == null || intraBuffer.length() < BUFFER_SIZE)
						done = true;
				}
			}
			finally
			{
				// Closing runs even when a read throws. A PresentationException from the close is
				// rethrown in localized form, while any other close failure is only logged.
				try
				{
					BusinessLayerFactory.getAdapter().hostCloseContentStream(cdb, streamID);		
				}	
				catch(PresentationException pe)
				{
					caHelper.setFailureForward("error");
					MessageResources resources = getResources(request);
					int errorKey = pe.getErrorKey();
					if(errorKey == 2021013){
						throw new PresentationException(
								resources.getMessage(this.getLocale(request), "hosts.error.default"), pe, errorKey);
					}
					throw new PresentationException(
							resources.getMessage(this.getLocale(request), "error.default"),
							pe, errorKey);
				}
				catch (Exception e)
				{
					LOGGER.error("Error closing host content stream", e);
				}
			}
			
			// keep line breaks out of the response header
			if (contentName != null)
				contentName = contentName.replaceAll("[\\r\\n]", "");
			response.setContentType("application/unknown");
			response.setHeader("Content-Disposition", new StringBuffer("attachment;filename=").append(contentName).toString());
			Iterator it = contentCollection.iterator();
			while (it.hasNext())
			{
				byte[] decodedOut = null;
				String encodedIn = (String) it.next();
				
				// Each stored chunk is decoded on its own, and the bytes are written in the order
				// the chunks were read.
				decodedOut = Base64.decode(encodedIn);
				response.getOutputStream().write(decodedOut);
			}
		}
		
		public void greExecute( ActionMapping mapping, ActionForm form, 
				HttpServletRequest request,
				HttpServletResponse response) 
			throws Exception {}
	
		protected long getFunctionAccessRights()
		{
			return 16L;
		}		
}
