package com.belritra.datacapture.barcode.internal

/**
 * What the count view's parts share: the frame its highlights were last updated for.
 */
internal class CountSharedState {
    /**
     * Starts at -1, before the highlights of any frame are updated.
     */
    var frameId: Long = -1
}
