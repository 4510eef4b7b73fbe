// Stand-in for the native engine's smart scan selection overlay, drawn with the brushes of its
// selection overlay delegate. It keeps the error flag it is given; it draws nothing.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public class NativeSmartScanSelectionOverlay {

    private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay() {
    };
    private volatile boolean errorFeedbackEmitted;

    public static NativeSmartScanSelectionOverlay create(NativeSmartScanSelectionOverlayDelegate delegate) {
        return new NativeSmartScanSelectionOverlay();
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return overlay;
    }

    public void onErrorFeedbackEmitted(boolean emitted) {
        errorFeedbackEmitted = emitted;
    }
}
