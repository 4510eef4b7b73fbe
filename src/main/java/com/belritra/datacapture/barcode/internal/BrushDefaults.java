/*
 * Shared drawing defaults: one brush instance and two colour ints, all fixed when the class loads.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.core.ui.style.Brush;

public abstract class BrushDefaults {
    public static final Brush defaultBrush = new Brush(1929445375, -16711681, 2.0f);
    /**
     * Refers to the very same Brush object as defaultBrush rather than to a separate copy.
     */
    public static final Brush defaultBrushCopy = defaultBrush;
    public static final int accentColor;
    public static final int whiteColor;

    static {
        accentColor = -16751873;
        whiteColor = -1;
    }
}
