// Stand-in for the native engine's barcode capture settings: the recognition settings it shares
// with the other barcode modes.
package com.belritra.datacapture.barcode.internal.module.capture;

public final class NativeBarcodeCaptureSettings extends NativeRecognitionSettings {

    public static NativeBarcodeCaptureSettings create() {
        return new NativeBarcodeCaptureSettings();
    }
}
