package com.ibm.gre.engine.options;

/**
 * <p>Provides the constants necessary to shift the favorite's order.
 */

public final class FavoritesOptions {
    /**
     * Signed steps of one position: up is negative, down positive.
     */
    public static final int SHIFT_UP = -1;
    public static final int SHIFT_DOWN = 1;
}
