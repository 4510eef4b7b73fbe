// Stand-in for the native engine's kinds of pick view highlight styles.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public enum NativeBarcodePickViewHighlightType {
    RECTANGULAR,
    RECTANGULAR_WITH_ICONS,
    DOT,
    DOT_WITH_ICONS,
    CUSTOM_VIEW,
}
