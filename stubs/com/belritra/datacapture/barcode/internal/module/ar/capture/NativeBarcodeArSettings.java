// Stand-in for the native engine's barcode AR settings: the recognition settings it shares with
// the other barcode modes.
package com.belritra.datacapture.barcode.internal.module.ar.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;

public final class NativeBarcodeArSettings extends NativeRecognitionSettings {

    public static NativeBarcodeArSettings create() {
        return new NativeBarcodeArSettings();
    }
}
