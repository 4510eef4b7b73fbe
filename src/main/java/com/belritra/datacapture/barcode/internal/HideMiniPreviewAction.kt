package com.belritra.datacapture.barcode.internal

import android.view.View

internal class HideMiniPreviewAction(
    private val host: ToolbarContainer
) : () -> Unit {
    /**
     * Hides the toolbar and mini preview, then restarts scanning only if it is not already
     * running.
     */
    override fun invoke() {
        with(host) {
            visibility = View.INVISIBLE
            rootContainer.removeView(miniPreview)
            previewHost.delegate.view.hideMiniPreview()
            if (!scanner.isScanning()) {
                scanner.startScanning()
            }
        }
    }
}
