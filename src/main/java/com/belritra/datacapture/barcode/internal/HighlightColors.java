/*
 * Holds one highlight color whose alpha is 77 of 255, roughly 30 percent opaque.
 */
package com.belritra.datacapture.barcode.internal;

import android.graphics.Color;

public abstract class HighlightColors {
    public static final int highlightColor = Color.argb(77, 46, 193, 194);
}
