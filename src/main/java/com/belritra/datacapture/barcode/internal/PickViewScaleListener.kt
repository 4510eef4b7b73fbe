/*
 * Receives a scale value and passes a PickViewScaleAction carrying that value and the view to the
 * view's runOnMainThread.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.pick.ui.BarcodePickView
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

internal class PickViewScaleListener(private val view: BarcodePickView) : (Float) -> Unit {
    override operator fun invoke(scale: Float) {
        scale.let {
            view.runOnMainThread(PickViewScaleAction(view, it))
        }
    }
}
