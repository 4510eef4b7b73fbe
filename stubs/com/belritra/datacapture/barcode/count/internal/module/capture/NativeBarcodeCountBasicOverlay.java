// Stand-in for the native engine's count overlay: the part the engine draws of it (nothing here),
// its style, its default brushes, the cluster editing it begins, and what the user decided for
// counted barcodes not in the capture list, which it tells the count's capture list.
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.barcode.batch.internal.module.data.NativeTrackedBarcode;
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory;
import com.belritra.datacapture.core.internal.sdk.common.graphics.NativeColor;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;

public final class NativeBarcodeCountBasicOverlay extends NativeDataCaptureOverlay {

    private final NativeBarcodeCount mode;
    private final NativeBarcodeCountBasicOverlayStyle style;

    private NativeBarcodeCountBasicOverlay(NativeBarcodeCount mode, NativeBarcodeCountBasicOverlayStyle style) {
        this.mode = mode;
        this.style = style;
    }

    public static NativeBarcodeCountBasicOverlay create(NativeBarcodeCount mode,
                                                        NativeBarcodeCountBasicOverlayStyle style) {
        return new NativeBarcodeCountBasicOverlay(mode, style);
    }

    public NativeBarcodeCountBasicOverlayStyle getStyle() {
        return style;
    }

    /** Cyan, as the engine draws recognized barcodes. */
    public static NativeBrush defaultRecognizedBrush() {
        return brush(0xFF2EC1CE);
    }

    /** Grey, for barcodes the filter left out. */
    public static NativeBrush defaultFilteredBrush() {
        return brush(0x80BFBFBF);
    }

    /** Yellow, for a cluster with another number of barcodes than expected. */
    public static NativeBrush defaultBrushForDeviatingCluster() {
        return brush(0xFFFFD300);
    }

    public void didAcceptNotInListBarcode(NativeTrackedBarcode barcode) {
        decide(barcode, true);
    }

    public void didRejectNotInListBarcode(NativeTrackedBarcode barcode) {
        decide(barcode, false);
    }

    public void didCancelNotInListBarcode(NativeTrackedBarcode barcode) {
    }

    public NativeBarcodeClusterLiveEditor beginClusterEditing() {
        return new NativeBarcodeClusterLiveEditor(mode.getClusterEditor());
    }

    /** The count's capture list hears what the user decided. */
    private void decide(NativeTrackedBarcode barcode, boolean accepted) {
        NativeBarcodeCountCaptureList list = mode.getCaptureList();
        if (list != null) {
            list.setNotInListStatus(barcode, accepted);
        }
    }

    private static NativeBrush brush(long argb) {
        NativeColor color = CoreNativeTypeFactory.convert((int) argb);
        return new NativeBrush(color, color, 0f);
    }
}
