/*
 * Supplies a shared, stateless function object that converts an internal AnnotationTrigger into
 * its BarcodeArAnnotationTrigger form.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger

/**
 * Unbound reference to AnnotationTriggerMapper.map taking one argument.
 */
internal class ArAnnotationWrapperTriggerWriter : (AnnotationTrigger) -> BarcodeArAnnotationTrigger {
    override fun invoke(p0: AnnotationTrigger): BarcodeArAnnotationTrigger =
        AnnotationTriggerMapper.map(p0)

    /**
     * INSTANCE is the one shared object; since it holds no state, a single copy serves every
     * caller.
     */
    companion object {
        @JvmField
        val INSTANCE = ArAnnotationWrapperTriggerWriter()
    }
}
