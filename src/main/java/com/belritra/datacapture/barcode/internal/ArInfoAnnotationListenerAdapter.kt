/*
 * Bridges internal info-annotation tap callbacks to a public BarcodeArInfoAnnotationListener.
 * Every callback ignores the internal annotation it receives and reports the stored arAnnotation
 * instead, so the public listener only ever sees the public annotation. Icon taps also wrap the
 * internal body component in a new BarcodeArInfoAnnotationBodyComponent and move the position
 * argument from first to last.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

internal class ArInfoAnnotationListenerAdapter(
    val listener: BarcodeArInfoAnnotationListener,
    val arAnnotation: BarcodeArInfoAnnotation,
) : InfoAnnotationTapListener {

    override fun onTapped(annotation: InfoAnnotation) {
        listener.onInfoAnnotationTapped(arAnnotation)
    }

    override fun onLeftIconTapped(
        position: Int,
        annotation: InfoAnnotation,
        component: InfoAnnotationBodyComponent
    ) {
        // A new wrapper is built on every tap, so a listener cannot rely on receiving the same
        // component instance twice.
        listener.onInfoAnnotationLeftIconTapped(
            arAnnotation,
            BarcodeArInfoAnnotationBodyComponent(component),
            position
        )
    }

    override fun onRightIconTapped(
        position: Int,
        annotation: InfoAnnotation,
        component: InfoAnnotationBodyComponent
    ) {
        listener.onInfoAnnotationRightIconTapped(
            arAnnotation,
            BarcodeArInfoAnnotationBodyComponent(component),
            position
        )
    }

    override fun onHeaderTapped(annotation: InfoAnnotation) {
        listener.onInfoAnnotationHeaderTapped(arAnnotation)
    }

    override fun onFooterTapped(annotation: InfoAnnotation) {
        listener.onInfoAnnotationFooterTapped(arAnnotation)
    }
}
