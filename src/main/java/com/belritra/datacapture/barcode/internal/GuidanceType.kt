package com.belritra.datacapture.barcode.internal

/**
 * What a guidance view shows: nothing, a loading indicator, arrows telling the user to move away or
 * closer, or a text alone.
 */
internal enum class GuidanceType {
    /**
     * Hidden shows nothing; the other types each show something.
     */
    Hidden,
    Loading,
    MoveAway,
    MoveCloser,
    TextOnly,
    TooClose,
    TooFar,
}
