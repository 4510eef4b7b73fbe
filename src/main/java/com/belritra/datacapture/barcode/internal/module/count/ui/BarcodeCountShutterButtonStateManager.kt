package com.belritra.datacapture.barcode.internal.module.count.ui

import android.content.Context
import android.util.Size
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Where the floating shutter sits in its container: at the end edge, halfway down.
 */
internal class BarcodeCountShutterButtonStateManager(context: Context, private val buttonSizePx: Int) {

    private val marginPx = pxFromDp(16, context)

    var x: Float = 0f
        private set

    var y: Float = 0f
        private set

    fun updateSize(size: Size) {
        // Width 1080, button 160, margin 48 gives x 872. A container narrower than button plus
        // margin gives 0, not a position off the start edge.
        x = (size.width - buttonSizePx - marginPx).toFloat().coerceAtLeast(0f)
        // Integer halving drops an odd pixel: 1001 - 160 = 841 gives 420.
        y = ((size.height - buttonSizePx) / 2).toFloat().coerceAtLeast(0f)
    }
}
