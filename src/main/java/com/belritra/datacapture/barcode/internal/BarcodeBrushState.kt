package com.belritra.datacapture.barcode.internal

/**
 * The state a counted barcode is drawn in. The order matters: a cluster is drawn in the state of
 * its barcode that comes last, and the brush handler picks brushes by ordinal.
 */
internal enum class BarcodeBrushState {
    /**
     * Ordinal 0; inserting or moving a state shifts the brush of every later one.
     */
    Recognized,
    NotInList,
    Accepted,
    Rejected,
    FilteredOut,
}
