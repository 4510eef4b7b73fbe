/*
 * Translates each of the four label positions, one to one, into the status icon anchor with the
 * same name.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.statusicon.BarcodeArStatusIconAnnotationAnchor

/**
 * Maps a label position to the matching status icon annotation anchor.
 */
internal object StatusIconAnchorMapFunction : (LabelPosition) -> BarcodeArStatusIconAnnotationAnchor {

    /**
     * This when has no else branch, so adding a LabelPosition value stops this from compiling
     * until a mapping for it is added here.
     */
    override fun invoke(p0: LabelPosition): BarcodeArStatusIconAnnotationAnchor =
        when (p0) {
            LabelPosition.TOP -> BarcodeArStatusIconAnnotationAnchor.TOP
            LabelPosition.BOTTOM -> BarcodeArStatusIconAnnotationAnchor.BOTTOM
            LabelPosition.LEFT -> BarcodeArStatusIconAnnotationAnchor.LEFT
            LabelPosition.RIGHT -> BarcodeArStatusIconAnnotationAnchor.RIGHT
        }
}
