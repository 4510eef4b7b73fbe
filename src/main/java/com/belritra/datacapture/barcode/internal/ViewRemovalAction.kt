/*
 * Removes the container's loading view only while it is shown and then clears the flag, so
 * repeated calls do nothing.
 */
package com.belritra.datacapture.barcode.internal

internal class ViewRemovalAction(private val container: PickGuidanceView) : (PickGuidanceView) -> Unit {
    override fun invoke(view: PickGuidanceView) {
        if (container.loadingShown) {
            container.removeView(container.loadingView.value)
            container.loadingShown = false
        }
    }
}
