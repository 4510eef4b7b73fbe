/*
 * Turns a BarcodePickView into a function that runs any given block through the view's
 * runOnMainThread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class MainThreadRunner(
    private val pickView: BarcodePickView
) : (() -> Unit) -> Unit {

    override fun invoke(block: () -> Unit) {
        pickView.runOnMainThread { block.invoke() }
    }
}
