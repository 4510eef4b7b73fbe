package com.belritra.datacapture.barcode.internal

/**
 * What a guidance view shows: nothing, arrows telling the user to move away or closer, or a text.
 */
internal enum class GuidanceType {
    Hidden,
    TooClose,
    TooFar,
    Loading,
    MoveCloser
}
