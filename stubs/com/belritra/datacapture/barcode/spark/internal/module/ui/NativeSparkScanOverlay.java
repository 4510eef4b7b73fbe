// Stand-in for the native engine's spark scan overlay, which draws the recognized barcodes of its
// spark scan over the preview. It keeps the brushes and flags it is given; it draws nothing.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public class NativeSparkScanOverlay {

    private final NativeDataCaptureOverlay overlay = new NativeDataCaptureOverlay() {
    };
    private volatile NativeBrush brushForRecognizedItems;
    private volatile NativeBrush brushForErrorItems;
    private volatile boolean singleScanMode;
    private volatile boolean errorFeedbackEmitted;
    private volatile boolean shouldDrawViewFinder;

    public static NativeSparkScanOverlay create(NativeSparkScan sparkScan, NativeSparkScanOverlayStyle style) {
        return new NativeSparkScanOverlay();
    }

    public NativeDataCaptureOverlay asDataCaptureOverlay() {
        return overlay;
    }

    public void setBrushForRecognizedItems(NativeBrush brush) {
        brushForRecognizedItems = brush;
    }

    public void setBrushForErrorItems(NativeBrush brush) {
        brushForErrorItems = brush;
    }

    public void enableSingleScanMode(boolean enabled) {
        singleScanMode = enabled;
    }

    public void onErrorFeedbackEmitted(boolean emitted) {
        errorFeedbackEmitted = emitted;
    }

    public void setShouldDrawViewFinder(boolean shouldDraw) {
        shouldDrawViewFinder = shouldDraw;
    }
}
