// Stand-in for the native engine's record of one counted barcode's status.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;

public final class NativeBarcodeCountStatusItem {

    final NativeTrackedBarcode trackedBarcode;
    final NativeBarcodeCountStatus status;

    public NativeBarcodeCountStatusItem(NativeTrackedBarcode trackedBarcode, NativeBarcodeCountStatus status) {
        this.trackedBarcode = trackedBarcode;
        this.status = status;
    }

    public NativeTrackedBarcode getTrackedBarcode() {
        return trackedBarcode;
    }

    public NativeBarcodeCountStatus getStatus() {
        return status;
    }
}
