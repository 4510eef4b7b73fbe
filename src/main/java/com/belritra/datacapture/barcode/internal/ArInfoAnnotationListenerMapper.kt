/*
 * Wraps a nullable info-annotation listener in an adapter tied to the annotation given at
 * construction; a null listener maps to null instead of an adapter.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArInfoAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationListener

internal class ArInfoAnnotationListenerMapper(
    private val annotation: BarcodeArInfoAnnotation,
) : (BarcodeArInfoAnnotationListener?) -> ArInfoAnnotationListenerAdapter? {
    override operator fun invoke(listener: BarcodeArInfoAnnotationListener?): ArInfoAnnotationListenerAdapter? =
        listener?.let { listener ->
            ArInfoAnnotationListenerAdapter(listener, annotation)
        }
}
