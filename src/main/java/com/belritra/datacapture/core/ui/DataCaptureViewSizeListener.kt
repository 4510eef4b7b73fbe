package com.belritra.datacapture.core.ui

/**
 * Receives the size of a data capture view whenever it changes, with the display's rotation in
 * degrees.
 */
interface DataCaptureViewSizeListener {

    /**
     * screenRotation is 0, 90, 180 or 270; it is 0 while the view has no display.
     */
    fun onSizeChanged(view: DataCaptureView, width: Int, height: Int, screenRotation: Int)
}
