/*
 * Placeholder pick brush shared through one instance. It serializes to an empty string and
 * converts to no Brush at all, because asBrush returns null.
 */
package com.belritra.datacapture.barcode.internal;

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.BarcodePickBrush;
import com.belritra.datacapture.core.ui.style.Brush;

public final class EmptyPickBrush implements BarcodePickBrush {
    public static final EmptyPickBrush instance = new EmptyPickBrush();

    @Override
    public final String toJson() {
        return "";
    }

    @Override
    public final Brush asBrush() {
        return null;
    }
}
