/*
 * Loads each plug-in class by name through LogicExtensionsFactory, casts it to
 * FilePlanComponentListener, and then fires a before-delete event at a CustomListener directly.
 * The test passes when no load, cast or event handling throws.
 */
package com.ibm.gre.engine.samples;

import static org.junit.Assert.*;

import com.ibm.gre.engine.ejb.business.util.LogicExtensionsFactory;
import com.ibm.gre.engine.extension.FilePlanComponentListener;
import java.util.EventObject;
import java.util.HashMap;
import org.junit.Test;

/** The engine loads each plug-in by its class name and fires component events at it. */
public class PluginLoadingTest {

    @Test
    public void pluginsLoadByNameAndTakeEvents() throws Exception {
        String[] names = { "com.ibm.gre.dod.extension.DocumentListener", "com.ibm.gre.engine.samples.CustomListener",
                "com.ibm.gre.toolkit.samples.IRMSampleLogicExtension", "com.ibm.rme.ext.RMEListener" };
        for (String name : names) {
            // The cast throws ClassCastException for any class that does not implement
            // FilePlanComponentListener.
            FilePlanComponentListener listener = (FilePlanComponentListener) LogicExtensionsFactory.getLogicExtensionInstance(name);
        }
        // The event's source is a raw map holding the component id and recordHostAction.
        HashMap parameters = new HashMap();
        parameters.put("filePlanComponentId", Long.valueOf(7));
        parameters.put("recordHostAction", Integer.valueOf(1));
        new CustomListener().beforeDeleteEvent(new EventObject(parameters));
    }
}
