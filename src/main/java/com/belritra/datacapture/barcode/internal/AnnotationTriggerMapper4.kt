package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger

/**
 * Exposes AnnotationTriggerMapper2.map as a function value so it can be passed where a mapper
 * lambda is expected.
 */
internal object AnnotationTriggerMapper4 : (BarcodeArAnnotationTrigger) -> AnnotationTrigger {
    override fun invoke(p0: BarcodeArAnnotationTrigger): AnnotationTrigger {
        return AnnotationTriggerMapper2.map(p0)
    }
}
