// Stand-in for the content-manager API's content part of an item: its bytes and MIME type number.
package com.ibm.mm.sdk.common;

import com.ibm.mm.sdk.server.DKDatastoreICM;
import java.io.FileOutputStream;
import java.io.IOException;

public class DKLobICM extends DKDDO {
    private static final long serialVersionUID = 1L;

    byte[] content = new byte[0];
    int mimeType;
    transient String inputFilename;
    transient int inputContentLength;

    DKLobICM(DKDatastoreICM ds, String objectType) { super(ds, objectType); }

    public byte[] getContent() { return content; }
    public int getMimeType() { return mimeType; }
    public long size() { return content.length; }

    /** The content a new part is added with. */
    public void setContent(byte[] content) { this.content = content; }

    /** The MIME type (one the datastore defines) of a new part's content. */
    public void setMimeType(String mimeType) throws DKException {
        DKMimeTypeDefICM def = DKStoreICM.of(ds).mimeType(mimeType, -1);
        if (def == null)
            throw new DKException("MIME type " + mimeType + " not found", DKException.NOT_FOUND);
        this.mimeType = def.id;
    }

    /** The next update() of the owning item takes the content from this file. */
    public void setInputFilename(String name) { this.inputFilename = name; }

    /** Only this many bytes of the input file are taken; 0 takes the whole file. */
    public void setInputContentlength(int length) { this.inputContentLength = length; }

    public void retrieve() throws DKException { DKStoreICM.of(ds).retrievePart(this); }

    public void retrieve(int option) throws DKException { retrieve(); }

    /** Retrieves the part and writes its content to the file. */
    public void retrieve(String fileName) throws DKException {
        retrieve();
        try (FileOutputStream out = new FileOutputStream(fileName)) {
            out.write(content);
        } catch (IOException e) {
            throw new DKException("cannot write " + fileName + ": " + e.getMessage(), DKException.IO);
        }
    }
}
