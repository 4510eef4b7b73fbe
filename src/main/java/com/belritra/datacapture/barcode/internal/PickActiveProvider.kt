/*
 * Reports whether the pick view's state manager holds an active state, read fresh on each call.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView

internal class PickActiveProvider(private val view: BarcodePickView) : () -> Boolean {
    override fun invoke(): Boolean {
        return view.stateManager.state.isActive
    }
}
