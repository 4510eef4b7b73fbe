// Stand-in for the native engine's count overlay styles: a dot or an icon on each counted barcode.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountBasicOverlayStyle {
    ICON,
    DOT,
}
