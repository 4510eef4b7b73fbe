// Stand-in for the native engine's part of a barcode overlay that the SDK draws itself (the
// augmentations, the batch and selection overlays): the engine draws nothing of it.
package com.belritra.datacapture.barcode.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public final class NativeBarcodeOverlay extends NativeDataCaptureOverlay {

    private NativeBarcodeOverlay() {
    }

    public static NativeBarcodeOverlay create() {
        return new NativeBarcodeOverlay();
    }
}
