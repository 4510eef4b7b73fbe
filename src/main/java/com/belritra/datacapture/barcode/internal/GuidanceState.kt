package com.belritra.datacapture.barcode.internal

/**
 * The guidance a pick view shows at the moment.
 */
internal enum class GuidanceState {
    None,
    Initial,
    TapShutterToPause,
    MoveCloser,
}
