// Stand-in for the native engine's capture-list session: how the counted barcodes compare with the
// list. Barcodes in the list are correct; a barcode not in the list is accepted or rejected once
// the user says so.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

import java.util.ArrayList;

public final class NativeBarcodeCountCaptureListSession {

    private final ArrayList<NativeTrackedBarcode> correctBarcodes;
    private final ArrayList<NativeTrackedBarcode> acceptedBarcodes;
    private final ArrayList<NativeTrackedBarcode> rejectedBarcodes;

    NativeBarcodeCountCaptureListSession(ArrayList<NativeTrackedBarcode> correctBarcodes,
                                         ArrayList<NativeTrackedBarcode> acceptedBarcodes,
                                         ArrayList<NativeTrackedBarcode> rejectedBarcodes) {
        this.correctBarcodes = correctBarcodes;
        this.acceptedBarcodes = acceptedBarcodes;
        this.rejectedBarcodes = rejectedBarcodes;
    }

    public ArrayList<NativeTrackedBarcode> getCorrectBarcodes() {
        return new ArrayList<>(correctBarcodes);
    }

    public ArrayList<NativeTrackedBarcode> getAcceptedBarcodes() {
        return new ArrayList<>(acceptedBarcodes);
    }

    public ArrayList<NativeTrackedBarcode> getRejectedBarcodes() {
        return new ArrayList<>(rejectedBarcodes);
    }
}
