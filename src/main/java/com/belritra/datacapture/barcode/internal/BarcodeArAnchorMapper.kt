/*
 * Maps each public info annotation anchor to the internal anchor for the same side, one to one.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor

internal object BarcodeArAnchorMapper : (BarcodeArInfoAnnotationAnchor) -> AnnotationAnchor {

    override fun invoke(
        anchor: BarcodeArInfoAnnotationAnchor,
    ): AnnotationAnchor = when (anchor) {
        BarcodeArInfoAnnotationAnchor.TOP -> AnnotationAnchor.TOP
        BarcodeArInfoAnnotationAnchor.BOTTOM -> AnnotationAnchor.BOTTOM
        BarcodeArInfoAnnotationAnchor.LEFT -> AnnotationAnchor.LEFT
        BarcodeArInfoAnnotationAnchor.RIGHT -> AnnotationAnchor.RIGHT
    }
}
