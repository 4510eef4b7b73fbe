/*
 * Wraps a popover annotation listener in an adapter bound to this annotation. A null listener
 * yields null, so no adapter is created.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArPopoverAnnotation
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationListener

internal class PopoverListenerFactory(
    private val annotation: BarcodeArPopoverAnnotation
) : (BarcodeArPopoverAnnotationListener?) -> Any? {
    override fun invoke(listener: BarcodeArPopoverAnnotationListener?): Any? {
        return listener?.let {
            PopoverAnnotationListenerAdapter(it, annotation)
        }
    }
}
