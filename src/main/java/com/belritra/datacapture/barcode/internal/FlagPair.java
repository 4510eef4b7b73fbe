/*
 * Immutable pair of two booleans, enabled and visible, fixed at construction.
 */
package com.belritra.datacapture.barcode.internal;

public final class FlagPair {
    public final boolean enabled;
    public final boolean visible;

    public FlagPair(final boolean enabled, final boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
    }
}
