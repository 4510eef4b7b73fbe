// Stand-in for the native engine's barcode capture session: the barcodes recognized in the last
// frame.
package com.belritra.datacapture.barcode.internal.module.capture;

import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode;

import java.util.ArrayList;

public final class NativeBarcodeCaptureSession {

    private ArrayList<NativeBarcode> newlyRecognized = new ArrayList<>();

    synchronized void update(ArrayList<NativeBarcode> newlyRecognized) {
        this.newlyRecognized = newlyRecognized;
    }

    public synchronized ArrayList<NativeBarcode> getNewlyRecognizedBarcodes() {
        return new ArrayList<>(newlyRecognized);
    }
}
