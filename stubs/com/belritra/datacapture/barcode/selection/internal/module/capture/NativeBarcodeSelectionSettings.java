// Stand-in for the native engine's barcode selection settings: the recognition settings it shares
// with the other barcode modes.
package com.belritra.datacapture.barcode.selection.internal.module.capture;

import com.belritra.datacapture.barcode.internal.module.capture.NativeRecognitionSettings;

public final class NativeBarcodeSelectionSettings extends NativeRecognitionSettings {

    public static NativeBarcodeSelectionSettings create() {
        return new NativeBarcodeSelectionSettings();
    }
}
