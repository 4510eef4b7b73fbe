// Stand-in for the native engine's count overlay colour schemes.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayColorScheme {
    DEFAULT,
    ACCESSIBLE,
}
