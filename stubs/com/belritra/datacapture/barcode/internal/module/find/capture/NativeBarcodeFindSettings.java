// Stand-in for the native engine's barcode find settings: the recognition settings it shares with
// the other barcode modes.
package com.belritra.datacapture.barcode.internal.module.find.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;

public final class NativeBarcodeFindSettings extends NativeRecognitionSettings {

    public static NativeBarcodeFindSettings create() {
        return new NativeBarcodeFindSettings();
    }
}
