// Stand-in for the native engine's pick view rectangular highlight style. No caller reads a field of it,
// so it has none.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class NativeBarcodePickViewHighlightStyleRectangular {

    public static NativeBarcodePickViewHighlightStyleRectangular create() {
        return new NativeBarcodePickViewHighlightStyleRectangular();
    }
}
