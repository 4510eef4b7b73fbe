package com.belritra.datacapture.barcode.pick.capture

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePickScanningSession

/**
 * What a pick has scanned so far. Each read asks the engine's session.
 */
class BarcodePickScanningSession internal constructor(
    private val nativeSession: () -> NativeBarcodePickScanningSession
) {

    /**
     * The data of every item scanned.
     */
    val scannedItems: Set<String>
        get() = nativeSession().scannedItems

    /**
     * The data of the picked items.
     */
    val pickedItems: Set<String>
        get() = nativeSession().pickedItems
}
