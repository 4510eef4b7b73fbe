// Stand-in for the native engine's spark scan session: the barcode the engine recognized last.
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

public final class NativeSparkScanSession {

    private NativeBarcode newlyRecognizedBarcode;

    synchronized void setNewlyRecognizedBarcode(NativeBarcode barcode) {
        newlyRecognizedBarcode = barcode;
    }

    /** The barcode recognized in the frame being reported, or null. */
    public synchronized NativeBarcode getNewlyRecognizedBarcode() {
        return newlyRecognizedBarcode;
    }

    public synchronized void reset() {
        newlyRecognizedBarcode = null;
    }
}
