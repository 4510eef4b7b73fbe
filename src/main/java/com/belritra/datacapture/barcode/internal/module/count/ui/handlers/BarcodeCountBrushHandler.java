/*
 * Declares per-barcode brush setters for four states, namely normal, highlighted, selected and
 * disabled, where each call binds one brush to one tracked barcode.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.batch.data.TrackedBarcode;
import com.belritra.datacapture.core.ui.style.Brush;

public interface BarcodeCountBrushHandler {
    void setNormalBrush(TrackedBarcode trackedBarcode, Brush brush);

    void setHighlightBrush(TrackedBarcode trackedBarcode, Brush brush);

    void setSelectedBrush(TrackedBarcode trackedBarcode, Brush brush);

    void setDisabledBrush(TrackedBarcode trackedBarcode, Brush brush);
}
