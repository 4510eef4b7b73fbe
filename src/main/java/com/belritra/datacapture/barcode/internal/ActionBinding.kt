/*
 * Adapts a tracked-objects listener to a no-argument callback: each invoke hands the held action
 * to the listener's dispatchTrackedObjects.
 */
package com.belritra.datacapture.barcode.internal

internal class ActionBinding(
    val target: BarcodePickTrackedObjectsListener,
    val action: LazyImplHolder
) : () -> Unit {
    override fun invoke() {
        target.dispatchTrackedObjects(action)
    }
}
