package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger

/**
 * Adapts AnnotationTriggerMapper.map to a function type, so it can be passed wherever a mapping
 * function is expected.
 */
internal object ArAnnotationTriggerMapper2 : (BarcodeArAnnotationTrigger) -> AnnotationTrigger {

    override fun invoke(trigger: BarcodeArAnnotationTrigger): AnnotationTrigger =
        AnnotationTriggerMapper.map(trigger)

}
