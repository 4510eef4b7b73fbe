package com.belritra.datacapture.barcode.count.capture

/**
 * What a barcode count is doing: waiting for a scan, or scanning the frame after a shutter press.
 */
enum class BarcodeCountState {
    /**
     * Waiting for the next shutter press.
     */
    IDLE,
    /**
     * Scanning the frame a shutter press asked for.
     */
    SCANNING,
}
