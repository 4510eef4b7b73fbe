/*
 * Maps each public info-annotation width preset to the internal preset with the same name, one to
 * one.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset

internal object InfoAnnotationWidthPresetMapper : (BarcodeArInfoAnnotationWidthPreset) -> InfoAnnotationWidthPreset {
    override operator fun invoke(value: BarcodeArInfoAnnotationWidthPreset): InfoAnnotationWidthPreset {
        // The when is the return value and has no else branch, so adding a public preset stops
        // compilation here until it is mapped.
        return when (value) {

            BarcodeArInfoAnnotationWidthPreset.SMALL ->
                InfoAnnotationWidthPreset.SMALL

            BarcodeArInfoAnnotationWidthPreset.MEDIUM ->
                InfoAnnotationWidthPreset.MEDIUM

            BarcodeArInfoAnnotationWidthPreset.LARGE ->
                InfoAnnotationWidthPreset.LARGE
        }
    }
}
