/*
 * Holds one color int, parsed once from its hex string when the class loads.
 */
package com.belritra.datacapture.barcode.internal;

import android.graphics.Color;

public abstract class BackgroundColors {

    public static final int DARK_BACKGROUND = Color.parseColor("#121619");
}
