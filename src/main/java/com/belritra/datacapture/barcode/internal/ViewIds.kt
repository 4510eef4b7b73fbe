package com.belritra.datacapture.barcode.internal

/**
 * The ids of the views that others are placed beside: the finish button sits by the shutter.
 */
internal object ViewIds {
    val anchorViewId: Int
        get() = ShutterButtonIds.shutterButtonId.value
}
