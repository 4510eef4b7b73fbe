/*
 * Forwards each BarcodePick callback to every listener of a BarcodePickInternal that is held only
 * through a WeakReference, so registering this listener does not keep the owner reachable.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.pick.capture.BarcodePickInternal
import com.belritra.datacapture.barcode.pick.capture.BarcodePick
import com.belritra.datacapture.barcode.pick.capture.BarcodePickListener
import com.belritra.datacapture.barcode.pick.capture.BarcodePickSession

import java.lang.ref.WeakReference

internal class WeakBarcodePickListener(owner: BarcodePickInternal) : BarcodePickListener {

    /**
     * The reference is read again in each callback. Once the owner has been collected, or if its
     * listeners is null, that callback does nothing.
     */
    private val ownerRef = WeakReference(owner)

    override fun onObservationStarted(barcodePick: BarcodePick) {
        // Listeners are called in the order the owner's collection iterates them.
        ownerRef.get()?.listeners?.forEach { listener ->
            listener.onObservationStarted(barcodePick)
        }
    }

    override fun onObservationStopped(barcodePick: BarcodePick) {
        ownerRef.get()?.listeners?.forEach { listener ->
            listener.onObservationStopped(barcodePick)
        }
    }

    override fun onSessionUpdated(barcodePick: BarcodePick, session: BarcodePickSession) {
        ownerRef.get()?.listeners?.forEach { listener ->
            listener.onSessionUpdated(barcodePick, session)
        }
    }
}
