// Stand-in for the native engine's smart scan selection overlay delegate: a Robolectric shadow of
// the native NativeSparkScanSmartScanSelectionOverlayDelegate.create, which returns an engine
// object that keeps the candidate, error and selected brushes it is given.
package com.belritra.datacapture.barcode.spark.internal.module.ui;

import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(NativeSparkScanSmartScanSelectionOverlayDelegate.class)
public class ShadowNativeSparkScanSmartScanSelectionOverlayDelegate {

    @Implementation
    protected static NativeSparkScanSmartScanSelectionOverlayDelegate create(NativeSparkScan sparkScan) {
        return new NativeSparkScanSmartScanSelectionOverlayDelegate() {
            private final NativeSmartScanSelectionOverlayDelegate base = new NativeSmartScanSelectionOverlayDelegate() {
            };
            private volatile NativeBrush candidateBrush;
            private volatile NativeBrush errorBrush;
            private volatile NativeBrush selectedBrush;

            @Override
            public NativeSmartScanSelectionOverlayDelegate asBase() {
                return base;
            }

            @Override
            public void setCandidateBrush(NativeBrush candidateBrush) {
                this.candidateBrush = candidateBrush;
            }

            @Override
            public void setErrorBrush(NativeBrush errorBrush) {
                this.errorBrush = errorBrush;
            }

            @Override
            public void setSelectedBrush(NativeBrush selectedBrush) {
                this.selectedBrush = selectedBrush;
            }
        };
    }
}
