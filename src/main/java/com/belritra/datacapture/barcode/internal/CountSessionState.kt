package com.belritra.datacapture.barcode.internal

/**
 * What the count's last session update said: the index of the current scan group
 * ([count]) and how many barcodes that group holds ([sequenceId]).
 */
internal class CountSessionState {
    /**
     * Both values start at zero, before any session update is stored.
     */
    var count: Int = 0
    var sequenceId: Int = 0
}
