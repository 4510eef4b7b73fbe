package com.belritra.datacapture.barcode.internal

import android.view.View
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * The ids of the views that others are placed beside (the finish button sits by the shutter), the
 * id of the mini preview's preview container and the corner radius of its rounded layouts.
 */
internal object ViewIds {
    val anchorViewId: Int
        get() = ShutterButtonIds.shutterButtonId.value
    /**
     * Generated once, when the object is first used.
     */
    val rootView: Int = View.generateViewId()
    /**
     * 16 dp, converted to pixels once.
     */
    val dialogCornerRadiusPx: Int = 16.pxFromDp()
}
