// Stand-in for the native engine's pick view rectangular highlight style with icons. No caller reads a field of it,
// so it has none.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class NativeBarcodePickViewHighlightStyleRectangularWithIcons {

    public static NativeBarcodePickViewHighlightStyleRectangularWithIcons create() {
        return new NativeBarcodePickViewHighlightStyleRectangularWithIcons();
    }
}
