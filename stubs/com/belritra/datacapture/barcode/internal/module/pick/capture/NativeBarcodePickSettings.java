// Stand-in for the native engine's barcode pick settings: the recognition settings it shares with
// the other barcode modes.
package com.belritra.datacapture.barcode.internal.module.pick.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;

public final class NativeBarcodePickSettings extends NativeRecognitionSettings {

    public static NativeBarcodePickSettings create() {
        return new NativeBarcodePickSettings();
    }
}
