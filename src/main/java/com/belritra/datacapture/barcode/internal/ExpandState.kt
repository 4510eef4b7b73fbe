package com.belritra.datacapture.barcode.internal

/**
 * Whether a status icon shows only its icon, or its text too.
 */
internal enum class ExpandState {
    /**
     * The state each status icon starts in.
     */
    Collapsed,
    Expanded,
}
