package com.belritra.datacapture.barcode.internal

/**
 * Turns on all four capture flags of the given annotation view; shared through the single
 * instance.
 */
internal class EnableAllCaptureFlagsAction : Function1<AnnotationView, Unit> {

    override fun invoke(view: AnnotationView) {
        view.setCaptureFlags(true, true, true, true)
    }

    companion object {
        val instance = EnableAllCaptureFlagsAction()
    }
}
