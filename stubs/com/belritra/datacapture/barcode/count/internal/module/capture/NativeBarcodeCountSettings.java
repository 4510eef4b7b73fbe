// Stand-in for the native engine's barcode count settings: the recognition settings it shares
// with the other barcode modes.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;

public final class NativeBarcodeCountSettings extends NativeRecognitionSettings {

    public static NativeBarcodeCountSettings create() {
        return new NativeBarcodeCountSettings();
    }
}
