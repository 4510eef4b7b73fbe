// Stand-in for the native engine's barcode tracking settings: the recognition settings it shares
// with the other barcode modes.
package com.belritra.datacapture.barcode.batch.internal.module.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;

public final class NativeBarcodeTrackingSettings extends NativeRecognitionSettings {

    public static NativeBarcodeTrackingSettings create() {
        return new NativeBarcodeTrackingSettings();
    }
}
