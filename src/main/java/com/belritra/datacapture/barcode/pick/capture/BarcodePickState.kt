package com.belritra.datacapture.barcode.pick.capture

/**
 * The state of an item in a pick: still to pick, picked, to be ignored, or not known to the pick.
 */
enum class BarcodePickState {
    TO_PICK,
    PICKED,
    IGNORE,
    UNKNOWN;

    /**
     * The state's name in JSON, e.g. "toPick".
     */
    internal fun toJsonString(): String = when (this) {
        // The when covers every state, so a new state will not compile until it gets a name here.
        TO_PICK -> "toPick"
        PICKED -> "picked"
        IGNORE -> "ignore"
        UNKNOWN -> "unknown"
    }
}
