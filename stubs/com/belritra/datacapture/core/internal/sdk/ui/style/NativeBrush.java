// Stand-in for the native engine's brush record: the fill and stroke colours of a shape and the
// stroke's width.
package com.belritra.datacapture.core.internal.sdk.ui.style;

import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;

public final class NativeBrush {

    final NativeColor fillColor;
    final NativeColor strokeColor;
    final float strokeWidth;

    public NativeBrush(NativeColor fillColor, NativeColor strokeColor, float strokeWidth) {
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public NativeColor getFillColor() {
        return fillColor;
    }

    public NativeColor getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }
}
