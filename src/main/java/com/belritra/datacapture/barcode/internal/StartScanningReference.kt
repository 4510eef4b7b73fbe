package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound zero-argument reference to _startScanning. The name and signature strings must match that
 * method.
 */
internal class StartScanningReference(
    view: BarcodePickView
) : FunctionReferenceImpl(
    0,
    view,
    BarcodePickView::class.java,
    "_startScanning",
    "_startScanning()V",
    0
), () -> Unit {

    override fun invoke() {
        (receiver as BarcodePickView)._startScanning()
    }
}
