/*
 * Tracks the long-side-to-short-side ratio of the preview resolution and tells an optional
 * listener whenever it changes. Until the first resolution arrives, the ratio holds the sentinel
 * -1. The four-by-three check treats that sentinel as false.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.find.ui.PreviewResolutionRatioHandler;

import kotlin.jvm.functions.Function1;

public final class RatioHandlerImpl implements PreviewResolutionRatioHandler {

    public Function1 listener;
    /**
     * The sentinel -1 means that no resolution has been reported yet.
     */
    public float ratio = -1f;

    public RatioHandlerImpl() {
        super();
    }

    @Override
    public final float getRatio() {
        return this.ratio;
    }

    @Override
    public final void onResolutionChanged(final int width, final int height) {
        // Taking max over min makes orientation irrelevant: 1920x1080 and 1080x1920 both give
        // 1.7777778. A zero side makes the float division yield Infinity, or NaN when both sides
        // are zero.
        this.ratio = (float) Math.max(width, height) / (float) Math.min(width, height);
        // The listener is optional and is called after the field has been updated, so a getRatio
        // call from inside the listener sees the new value.
        if (listener != null) {
            listener.invoke(this.ratio);
        }
    }

    @Override
    public final Function1 getListener() {
        return this.listener;
    }

    @Override
    public final void setListener(final Function1 function1) {
        this.listener = function1;
    }

    @Override
    public final boolean getCloseToFourByThree() {
        // The tolerance is 0.1 around 4/3. For 640x480 the ratio is 1.3333334, so this returns
        // true; for 1920x1080 the gap is about 0.44, so it returns false.
        return ratio != -1.0F && Math.abs(ratio - 1.3333334F) < 0.1F;
    }
}
