/*
 * Wraps the shared AnnotationTriggerMapper.map overload as a function object that turns a
 * BarcodeArAnnotationTrigger into an AnnotationTrigger.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import com.belritra.datacapture.barcode.internal.AnnotationTriggerMapper.map

internal class ArAnnotationTriggerMapper : (BarcodeArAnnotationTrigger) -> AnnotationTrigger {

    override fun invoke(trigger: BarcodeArAnnotationTrigger): AnnotationTrigger {
        return map(trigger)
    }

    companion object {
        /**
         * One shared instance; the mapper keeps no state.
         */
        val instance = ArAnnotationTriggerMapper()
    }
}
