package com.belritra.datacapture.barcode.internal

/**
 * Rebinds all of the given annotation view; shared through the single instance.
 */
internal class EnableAllCaptureFlagsAction : Function1<InfoAnnotationView, Unit> {

    override fun invoke(view: InfoAnnotationView) {
        view.refresh()
    }

    companion object {
        val instance = EnableAllCaptureFlagsAction()
    }
}
