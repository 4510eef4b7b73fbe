/*
 * Relays pick status events (started, stopped, paused and resumed) to the owning BarcodePick's
 * internal status listeners. It holds that owner only weakly. Every callback does nothing if the
 * owner has been collected or its listener collection is null.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickStatusListenerInternal
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import java.lang.ref.WeakReference

internal class WeakPickStatusListener(owner: BarcodePick) : BarcodePickStatusListenerInternal {

    /**
     * Holding the pick weakly keeps this listener from keeping it alive; once the pick is
     * collected, each callback becomes a no-op.
     */
    private val pickReference = WeakReference<BarcodePick>(owner)

    override fun onStarted() {
        pickReference.get()?.let {
            // Listeners are notified in the collection's iteration order.
            it.internalStatusListeners?.forEach(BarcodePickStatusListenerInternal::onStarted)
        }
    }

    override fun onStopped() {
        pickReference.get()?.let {
            it.internalStatusListeners?.forEach(BarcodePickStatusListenerInternal::onStopped)
        }
    }

    override fun onPaused() {
        pickReference.get()?.let {
            it.internalStatusListeners?.forEach(BarcodePickStatusListenerInternal::onPaused)
        }
    }

    override fun onResumed() {
        pickReference.get()?.let {
            it.internalStatusListeners?.forEach(BarcodePickStatusListenerInternal::onResumed)
        }
    }
}
