package com.belritra.datacapture.barcode.internal

/**
 * The guidance a view shows at the moment: none, the first hint, move closer, or the hints to tap
 * the shutter to pause or to resume.
 */
internal enum class GuidanceState {
    /**
     * None means no guidance is shown at all.
     */
    None,
    Initial,
    MoveCloser,
    TapShutterToPause,
    TapToResume,
}
