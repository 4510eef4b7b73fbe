package com.belritra.datacapture.barcode.ar.ui.annotations.info

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation

/**
 * Hears of taps on an info annotation: on the whole of it, its header, its footer, or an icon of
 * its body row at [index].
 */
interface BarcodeArInfoAnnotationListener {

    fun onInfoAnnotationTapped(annotation: BarcodeArInfoAnnotation)

    fun onInfoAnnotationHeaderTapped(annotation: BarcodeArInfoAnnotation)

    fun onInfoAnnotationFooterTapped(annotation: BarcodeArInfoAnnotation)

    /**
     * Called for a tap on the left icon of a body row. component is that row.
     */
    fun onInfoAnnotationLeftIconTapped(
        annotation: BarcodeArInfoAnnotation,
        component: BarcodeArInfoAnnotationBodyComponent,
        index: Int
    )

    /**
     * Called for a tap on the right icon of a body row. component is that row.
     */
    fun onInfoAnnotationRightIconTapped(
        annotation: BarcodeArInfoAnnotation,
        component: BarcodeArInfoAnnotationBodyComponent,
        index: Int
    )
}
