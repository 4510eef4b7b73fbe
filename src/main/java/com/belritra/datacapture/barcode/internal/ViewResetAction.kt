package com.belritra.datacapture.barcode.internal

internal class ViewResetAction : Function1<AnnotationView, Unit> {
    override fun invoke(view: AnnotationView) {
        // 11 is the default-argument mask: only the third flag is passed explicitly
        AnnotationView.setState(view, false, false, true, false, 11)
    }

    companion object {
        val instance = ViewResetAction()
    }
}
