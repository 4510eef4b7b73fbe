/*
 * A one-shot layout listener. It waits for the first layout change that gives the view a non-zero
 * size, passes the view to the callback and then unregisters itself. Zero-size layouts are
 * ignored, so the listener stays registered.
 */
package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.core.internal.sdk.common.geometry.SIZE_2_ZERO
import com.belritra.datacapture.core.internal.sdk.utils.size

class SizeReadyListener(
    val callback: Function1<View, Unit>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        if (view.size != SIZE_2_ZERO) {
            callback.invoke(view)
            // Removed after the callback, so for a single registration the callback runs at most
            // once.
            view.removeOnLayoutChangeListener(this)
        }
    }
}
