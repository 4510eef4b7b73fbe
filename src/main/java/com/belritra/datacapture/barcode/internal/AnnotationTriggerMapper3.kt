/*
 * Wraps AnnotationTriggerMapper.map as a function object, so it can be passed wherever a
 * trigger-mapping lambda is expected.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger

object AnnotationTriggerMapper3 : (NativeAnnotationTrigger) -> BarcodeArAnnotationTrigger {

    override fun invoke(
        p0: NativeAnnotationTrigger
    ): BarcodeArAnnotationTrigger {
        return AnnotationTriggerMapper.map(p0)
    }
}
