// Stand-in for the native engine's pick view highlight style of the app's own views. No caller reads a field of it,
// so it has none.
package com.belritra.datacapture.barcode.internal.module.pick.ui;

public final class NativeBarcodePickViewHighlightStyleCustomView {

    public static NativeBarcodePickViewHighlightStyleCustomView create() {
        return new NativeBarcodePickViewHighlightStyleCustomView();
    }
}
