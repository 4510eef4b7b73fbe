package com.belritra.datacapture.barcode.internal

/**
 * Lays the controller's status icon out again, as its size changed.
 */
internal class IconLayoutRefresher(private val controller: PickStatusIconController) : () -> Unit {
    override fun invoke() {
        // Nothing happens while the controller has no status icon container.
        controller.statusIconContainer?.let { controller.layoutStatusIcon(it, it.drawData) }
    }
}
