package com.belritra.datacapture.barcode.internal;

import android.content.Context;

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView$requestHighlight$1;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.TrackedBarcodeItem;

public interface AnnotationHighlighter {

    void highlight(Context context, TrackedBarcodeItem item, BarcodeArView$requestHighlight$1 requestCallback);
}
