package com.belritra.datacapture.barcode.internal;

public final class FrameRateLookup {

    /**
     * Only the lazily computed limit is returned; baseLimit is read but not used.
     */
    public static final int getLimit() {
        int baseLimit = PickActionView.baseLimit;
        return ((Number) PickActionView.lazyLimit.getValue()).intValue();
    }
}
