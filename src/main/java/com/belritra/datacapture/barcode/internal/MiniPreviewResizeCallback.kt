package com.belritra.datacapture.barcode.internal

/**
 * Runs when the mini preview has been resized: its controls are bound to the new size.
 */
internal class MiniPreviewResizeCallback(private val toolbar: ToolbarContainer) : () -> Unit {
    override fun invoke() {
        // After a resize the toolbar always goes back to collapsed.
        toolbar.collapse()
    }
}
