package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

/**
 * Releases the internals of the captured view; the passed view is not used.
 */
internal class BarcodePickViewReleaser(
    private val view: BarcodePickView
) : (BarcodePickView) -> Unit {

    /**
     * The argument is ignored; the view given at construction is released.
     */
    override fun invoke(pickView: BarcodePickView) {
        view.releaseInternal()
    }
}
