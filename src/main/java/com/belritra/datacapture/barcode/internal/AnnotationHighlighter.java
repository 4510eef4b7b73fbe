/*
 * Contract for building a highlight for one tracked barcode item, given a Context, and passing the
 * outcome to the supplied request callback.
 */
package com.belritra.datacapture.barcode.internal;

import android.content.Context;

import com.belritra.datacapture.barcode.ar.ui.BarcodeArHighlightRequestCallback;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem;

public interface AnnotationHighlighter {

    void highlight(Context context, TrackedBarcodeItem item, BarcodeArHighlightRequestCallback requestCallback);
}
