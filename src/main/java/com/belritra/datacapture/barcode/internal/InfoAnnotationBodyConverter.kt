package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent

/**
 * Wraps each internal body component in its public type and keeps the list order; an empty list
 * gives an empty list.
 */
private val InfoAnnotationBodyConverter = { body: List<InfoAnnotationBodyComponent> ->
    body.map { BarcodeArInfoAnnotationBodyComponent(it) }
}
