// Stand-in for the native engine's status of a counted barcode, as a status provider gives it.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountStatus {
    NONE,
    NOT_AVAILABLE,
}
