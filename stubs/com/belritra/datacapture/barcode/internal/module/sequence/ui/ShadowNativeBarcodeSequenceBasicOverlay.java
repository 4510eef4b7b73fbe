// Stand-in for the native engine's overlay of a barcode sequence: a Robolectric shadow of the
// native NativeBarcodeSequenceBasicOverlay.create, which returns an engine overlay that draws
// nothing (the SDK's tray overlay draws the trays).
package com.belritra.datacapture.barcode.internal.module.sequence.ui;

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequence;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeBarcodeSequenceBasicOverlay.class)
public class ShadowNativeBarcodeSequenceBasicOverlay {

    @Implementation
    protected static NativeBarcodeSequenceBasicOverlay create(NativeBarcodeSequence sequence) {
        return new Engine();
    }

    static final class Engine extends NativeBarcodeSequenceBasicOverlay {

        private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay() { };

        @Override
        public NativeDataCaptureOverlay asDataCaptureOverlay() {
            return overlay;
        }
    }
}
