/*
 * Linear interpolation between a fixed start and end float value.
 */
package com.belritra.datacapture.barcode.internal;

public final class FloatInterpolator {

    public final float end;
    public final float start;

    public FloatInterpolator(final float start, final float end) {
        this.start = start;
        this.end = end;
    }

    /**
     * A fraction of 0 gives start and 1 gives end; from 10 to 20, a fraction of 0.5 gives 15.
     * Fractions outside 0..1 extrapolate past the ends.
     */
    public final float interpolate(final float fraction) {
        return (start * (1 - fraction)) + (end * fraction);
    }
}
