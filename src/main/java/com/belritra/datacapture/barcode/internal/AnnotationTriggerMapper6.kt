package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unbound reference to AnnotationTriggerMapper2.map taking one argument.
 */
internal class AnnotationTriggerMapper6 :
    FunctionReferenceImpl(
        1,
        AnnotationTriggerMapper2::class.java,
        "map",
        "map(Lcom/belritra/datacapture/barcode/internal/module/ui/augmentations/annotations/AnnotationTrigger;)Lcom/belritra/datacapture/barcode/ar/ui/annotations/BarcodeArAnnotationTrigger;",
        1
    ), (AnnotationTrigger) -> BarcodeArAnnotationTrigger {
    /**
     * Maps an internal AnnotationTrigger to the public BarcodeArAnnotationTrigger.
     */
    override fun invoke(p0: AnnotationTrigger): BarcodeArAnnotationTrigger =
        AnnotationTriggerMapper2.map(p0)

    companion object {
        @JvmField
        val INSTANCE = AnnotationTriggerMapper6()
    }
}
