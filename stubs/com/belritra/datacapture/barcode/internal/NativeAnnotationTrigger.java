// Stand-in for the native engine: the engine's enum of what makes an annotation show.
package com.belritra.datacapture.barcode.internal;

public enum NativeAnnotationTrigger {
    HIGHLIGHT_TAP,
    HIGHLIGHT_TAP_AND_BARCODE_SCAN,
    BARCODE_SCAN,
}
