package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotation
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

/**
 * Hears of taps on an info annotation: on the whole of it, its header, its footer, or an icon of
 * the body row at a position.
 */
internal interface InfoAnnotationTapListener {

    fun onTapped(annotation: InfoAnnotation)

    /**
     * position is the row's index in the annotation's body.
     */
    fun onLeftIconTapped(position: Int, annotation: InfoAnnotation, component: InfoAnnotationBodyComponent)

    fun onRightIconTapped(position: Int, annotation: InfoAnnotation, component: InfoAnnotationBodyComponent)

    /**
     * Header and footer taps are reported apart from taps on the whole annotation.
     */
    fun onHeaderTapped(annotation: InfoAnnotation)

    fun onFooterTapped(annotation: InfoAnnotation)
}
