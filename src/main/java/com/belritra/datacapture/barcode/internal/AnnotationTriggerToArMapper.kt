/*
 * Wraps the shared AnnotationTriggerMapper.map overload as a function object that turns an
 * AnnotationTrigger into a BarcodeArAnnotationTrigger.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.internal.AnnotationTriggerMapper.map

internal class AnnotationTriggerToArMapper : (AnnotationTrigger) -> BarcodeArAnnotationTrigger {

    override fun invoke(trigger: AnnotationTrigger): BarcodeArAnnotationTrigger {
        return map(trigger)
    }

    companion object {
        /**
         * One shared instance; the mapper keeps no state.
         */
        val instance = AnnotationTriggerToArMapper()
    }
}
