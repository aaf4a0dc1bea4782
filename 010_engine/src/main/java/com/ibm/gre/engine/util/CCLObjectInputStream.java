/*
 * Deserializes objects from a stream, resolving each class named in the stream through one fixed
 * class loader, by default the calling thread's context loader at construction time.
 */
package com.ibm.gre.engine.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;

/**
 * Subclass of ObjectInputStream that uses specified clasloader.
 */
public class CCLObjectInputStream extends ObjectInputStream {
	protected ClassLoader classloader;

	public CCLObjectInputStream(InputStream is) throws IOException {
		this(is, Thread.currentThread().getContextClassLoader());
	}

	public CCLObjectInputStream(
		InputStream is,
		ClassLoader classloader)
		throws IOException {
		super(is);
		this.classloader = classloader;
	}

	protected Class resolveClass(ObjectStreamClass osc)
		throws IOException, ClassNotFoundException {
		// Passing false defers static initialization until the class is first used.
		return Class.forName(osc.getName(), false, classloader);

	}
	}
