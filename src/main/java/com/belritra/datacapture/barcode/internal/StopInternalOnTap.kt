package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * The tapped view argument is ignored; the view captured at construction is always the one
 * stopped.
 */
internal class StopInternalOnTap(private val view: BarcodePickView) : Lambda<Unit>(1), (BarcodePickView) -> Unit {
    override fun invoke(p1: BarcodePickView) {
        view.stopInternal()
    }
}
