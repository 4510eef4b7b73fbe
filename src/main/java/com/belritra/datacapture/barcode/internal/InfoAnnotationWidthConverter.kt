/*
 * Maps each internal width preset to the public BarcodeArInfoAnnotationWidthPreset of the same
 * name. The when has no else branch, so a new internal constant stops compilation until a branch
 * is added for it.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset

internal object InfoAnnotationWidthConverter : (InfoAnnotationWidthPreset) -> BarcodeArInfoAnnotationWidthPreset {

    override fun invoke(widthPreset: InfoAnnotationWidthPreset): BarcodeArInfoAnnotationWidthPreset {
        return when (widthPreset) {
            InfoAnnotationWidthPreset.SMALL -> BarcodeArInfoAnnotationWidthPreset.SMALL
            InfoAnnotationWidthPreset.MEDIUM -> BarcodeArInfoAnnotationWidthPreset.MEDIUM
            InfoAnnotationWidthPreset.LARGE -> BarcodeArInfoAnnotationWidthPreset.LARGE
        }
    }
}
