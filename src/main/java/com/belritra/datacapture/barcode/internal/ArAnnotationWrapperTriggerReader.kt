package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger

/**
 * Exposes AnnotationTriggerMapper.map as a function value so it can be passed where a mapper
 * lambda is expected.
 */
internal object ArAnnotationWrapperTriggerReader : (BarcodeArAnnotationTrigger) -> AnnotationTrigger {
    /**
     * The argument type selects the public-to-internal overload of map.
     */
    override fun invoke(p0: BarcodeArAnnotationTrigger): AnnotationTrigger {
        return AnnotationTriggerMapper.map(p0)
    }
}
