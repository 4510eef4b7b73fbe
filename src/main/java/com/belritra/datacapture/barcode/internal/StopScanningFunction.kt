package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.ar.ui.BarcodeArView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to _stopScanning on one BarcodeArView.
 */
internal class StopScanningFunction(view: BarcodeArView) :
    FunctionReferenceImpl(
        0,
        view,
        BarcodeArView::class.java,
        "_stopScanning",
        "_stopScanning()V",
        0
    ), Function0<Unit> {
    /**
     * Calls _stopScanning on the view captured at construction.
     */
    override fun invoke() =
        (receiver as BarcodeArView)._stopScanning()

}
