/*
 * Loads a fixed set of GIF icons and hands them out by index. Each public constant indexes into
 * imageLocations, so getImage(HOST), with HOST being 7, yields the image from "HOST.gif". The
 * single shared instance holds the images from initResources until freeResources. getImage works
 * only between those two calls, because the array is null outside them.
 */
package com.ibm.gre.samples.explorer.util;

import java.io.InputStream;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class IconCache {
    /**
     * Both variants share index 0 and so the same image; VIEW and RECORD_HOST pairs likewise share
     * 1 and 6.
     */
    public static final int FILE_PLAN_OPEN = 0;
    public static final int FILE_PLAN_CLOSED = 0;
    public static final int VIEW_OPEN = 1;
    public static final int VIEW_CLOSED = 1;
    public static final int COMPONENT_OPEN = 2;
    public static final int COMPONENT_CLOSED = 3;
    public static final int RECORD_OPEN = 4;
    public static final int RECORD_CLOSED = 5;
    public static final int RECORD_HOST_OPEN = 6;
    public static final int RECORD_HOST_CLOSED = 6;
    public static final int HOST = 7;
    public static final int USER = 8;
    public static final int GROUP = 9;
    public static final int CONTENTS = 10;
    public static final int EXPLORER = 11;
    
    
    private static IconCache theInstance;
    
    public static IconCache getInstance() {
        if (theInstance == null)
            theInstance = new IconCache();
        return theInstance;
    }
    
    private String[] imageLocations = {
            "FILE_PLAN.gif",
            "HIERARCHICAL_VIEW.gif",
            "COMPONENT_OPEN.gif",
            "COMPONENT_CLOSED.gif",
            "RECORD_OPEN.gif",
            "RECORD_CLOSED.gif",
            "HOSTS.gif",
            "HOST.gif",
            "USER.gif",
            "GROUP.gif",
            "CONTENTS.gif",
            "EXPLORER.gif"
    };
    
    private Image[] images;
    
    private IconCache() {
    }
    
    /**
     * A second call does nothing until freeResources clears the array; an icon that fails to load
     * is stored as null.
     */
    public void initResources(Display display) {
        if (images == null) {
            images = new Image[imageLocations.length];
            for (int i = 0; i < imageLocations.length; i++) {
                Image image = createImage(display, imageLocations[i]);
                images[i] = image;
            }
        } else
            return;
    }
    
    public Image getImage(int imageIndex) {
        return images[imageIndex];
    }
    
    public void freeResources() {
        if (images != null) {
            for (int i = 0; i < images.length; i++) {
                Image image = images[i];
                // Null slots from failed loads are skipped; setting images to null afterwards lets
                // initResources load them again.
                if (image != null)
                    image.dispose();
            }
            images = null;
        } else
            return;
    }

    static Class iconCacheClass;
    
    private Image createImage(Display display, String path) {
        try {
            Class cls = iconCacheClass;
            if (cls == null) {
                try {
                    // Looked up once and kept in the static field so later icons reuse it.
                    cls = Class.forName("com.ibm.gre.samples.explorer.util.IconCache");
                } catch (ClassNotFoundException e) {
                  throw new NoClassDefFoundError(e.getMessage());
                }
                iconCacheClass = cls;
              }        
            // A relative path resolves against this class's package, so the GIFs must sit beside
            // the class on the classpath.
            InputStream stream = cls.getResourceAsStream(path);
            if (stream != null) {
                try {
                    ImageData imageData = new ImageData(stream);
                    if (imageData != null) {
                        // Pixels marked transparent in the image data become see-through through
                        // this mask.
                        ImageData mask = imageData.getTransparencyMask();
                        return new Image(display, imageData, mask);
                    }
                } finally {
                    try {
                        stream.close();
                    } catch (Exception e) {
                    }
                }
            }
        } catch (Exception e) {
        }
        // Reached when the resource is missing or any exception occurs, leaving a null slot in the
        // array.
        return null;    
    }

}
