// Stand-in for the native engine's decision on a counted barcode that is not in the capture list.
package com.belritra.datacapture.barcode.count.internal.module.capture;

public enum NativeBarcodeCountNotInListStatus {
    NONE,
    ACCEPTED,
    REJECTED,
}
