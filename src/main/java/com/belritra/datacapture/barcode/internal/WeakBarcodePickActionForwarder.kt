/*
 * Forwards pick and unpick actions to every listener in the owner's pickActionListeners. The owner
 * is held only weakly, so this forwarder does not keep it alive. Once the owner is collected, both
 * calls do nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionCallback
import com.belritra.datacapture.barcode.pick.capture.BarcodePickActionListener
import java.lang.ref.WeakReference

internal class WeakBarcodePickActionForwarder(
    owner: BarcodePickInternal
) : BarcodePickActionListener {

    private val ownerRef = WeakReference(owner)

    override fun onPick(itemData: String, callback: BarcodePickActionCallback) {
        // The item data and callback are passed to each listener unchanged, in list order.
        ownerRef.get()?.pickActionListeners?.forEach { listener ->
            listener.onPick(itemData, callback)
        }
    }

    override fun onUnpick(itemData: String, callback: BarcodePickActionCallback) {
        ownerRef.get()?.pickActionListeners?.forEach { listener ->
            listener.onUnpick(itemData, callback)
        }
    }

}
