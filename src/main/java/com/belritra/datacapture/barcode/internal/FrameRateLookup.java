/*
 * Exposes PickActionView's lazily computed padding value as an int.
 */
package com.belritra.datacapture.barcode.internal;

public final class FrameRateLookup {

    public static final int getLimit() {
        PickActionView.Companion baseLimit = PickActionView.Companion;
        return ((Number) PickActionView.paddingLazy.getValue()).intValue();
    }
}
