package com.belritra.datacapture.barcode.find.ui

/**
 * Follows the resolution of the camera preview as its aspect ratio, long side over short side.
 */
interface PreviewResolutionRatioHandler {

    /**
     * Long side over short side, so at least 1. For example, 1920x1080 gives about 1.78.
     */
    val ratio: Float

    /**
     * Called with the ratio at each resolution change.
     */
    var listener: ((Float) -> Unit)?

    val closeToFourByThree: Boolean

    fun onResolutionChanged(width: Int, height: Int)
}
