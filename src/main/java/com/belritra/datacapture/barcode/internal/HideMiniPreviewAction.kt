package com.belritra.datacapture.barcode.internal

import android.view.View

internal class HideMiniPreviewAction(
    private val host: ToolbarContainer
) : () -> Unit {
    /**
     * Hides the toolbar and its mini preview; the next show builds a new preview.
     */
    override fun invoke() {
        host.visibility = View.INVISIBLE
    }
}
