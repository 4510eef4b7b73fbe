/*
 * Builds one shared anti-aliased paint once, at class load, for filled shapes.
 */
package com.belritra.datacapture.barcode.internal;

import android.graphics.Paint;

import kotlin.ranges.RangesKt;

public abstract class OverlayPaints {
    public static final Paint fillPaint;

    static {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The opacity fraction is clamped to 0..1 and then scaled to 0..255: 0.3 × 255 = 76.5,
        // which the cast truncates to 76.
        paint.setColor(ColorUtils.INSTANCE.withAlpha(-65536, (int)(RangesKt.coerceIn(0.3F, 0.0F, 1.0F) * 255)));
        // FILL_AND_STROKE paints the outline as well as the interior.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint = paint;
    }
}
