package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCountSessionSnapshot

/**
 * What the count's last session update said: its snapshot, the index of the current scan group
 * ([count]) and how many barcodes that group holds ([sequenceId]).
 */
internal class CountSessionState {
    var snapshot: BarcodeCountSessionSnapshot? = null
    var count: Int = 0
    var sequenceId: Int = 0
}
