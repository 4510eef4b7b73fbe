package com.belritra.datacapture.barcode.ar.ui

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight

/**
 * Receives the highlight a barcode AR view asked for one of its barcodes.
 */
internal fun interface BarcodeArHighlightRequestCallback {
    /**
     * Null is passed on unchanged to the requester in BarcodeArView.requestHighlight.
     */
    fun onData(highlight: Highlight?)
}

/**
 * Receives the annotation a barcode AR view asked for one of its barcodes.
 */
internal fun interface BarcodeArAnnotationRequestCallback {
    /**
     * Never null here; requestAnnotation checks it for ResponsiveAnnotation before passing it on.
     */
    fun onData(annotation: Annotation)
}
