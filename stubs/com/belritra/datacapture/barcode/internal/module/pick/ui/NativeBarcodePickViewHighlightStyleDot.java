// Stand-in for the native engine's pick view dot highlight style. No caller reads a field of it,
// so it has none.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class NativeBarcodePickViewHighlightStyleDot {

    public static NativeBarcodePickViewHighlightStyleDot create() {
        return new NativeBarcodePickViewHighlightStyleDot();
    }
}
