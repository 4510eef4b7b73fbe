/*
 * Refreshes whichever info annotation view it is given; one stateless shared instance is kept.
 */
package com.belritra.datacapture.barcode.internal

internal class ViewResetAction : Function1<InfoAnnotationView, Unit> {
    override fun invoke(view: InfoAnnotationView) {
        view.refresh()
    }

    companion object {
        val instance = ViewResetAction()
    }
}
