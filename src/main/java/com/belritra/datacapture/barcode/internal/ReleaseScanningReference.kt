/*
 * When invoked, tells the barcode pick view to run its internal release.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

class ReleaseScanningReference(
    val view: BarcodePickView
) : Function0<Unit> {
    override fun invoke() {
        view.releaseInternal()
    }
}
