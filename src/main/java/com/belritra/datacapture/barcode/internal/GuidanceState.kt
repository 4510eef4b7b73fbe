package com.belritra.datacapture.barcode.internal

/**
 * The guidance of a find search that is showing: the first hint, move closer, or the hints to tap
 * the shutter to pause or to resume.
 */
internal enum class GuidanceState {
    INITIAL,
    MOVE_CLOSER,
    TAP_TO_PAUSE,
    TAP_TO_RESUME
}
