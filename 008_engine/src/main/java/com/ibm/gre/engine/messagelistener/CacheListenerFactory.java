/*
 * The first create() call starts one CacheListener thread; later calls do nothing because the
 * instance field is already set.
 */
package com.ibm.gre.engine.messagelistener;

public class CacheListenerFactory {

	private static CacheListenerFactory cacheListenerFactory = null;
	
	
	private CacheListenerFactory() {
		Thread CacheListenerThread = new Thread(new CacheListener());
		CacheListenerThread.start();
	}
	
	
	public static void create() {
		if (cacheListenerFactory == null) {
			cacheListenerFactory = new CacheListenerFactory();
		}
	}

	
}
