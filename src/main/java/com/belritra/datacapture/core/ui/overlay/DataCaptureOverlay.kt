package com.belritra.datacapture.core.ui.overlay

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay

/**
 * Something drawn over the camera preview of a data capture view. An overlay that is a view is
 * placed over the preview as it is.
 */
interface DataCaptureOverlay {

    /**
     * Gives the native overlay this one forwards to.
     */
    fun _dataCaptureOverlayImpl(): NativeDataCaptureOverlay
}
