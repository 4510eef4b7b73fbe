/*
 * Forwards sequence events to the listeners of a BarcodeSequenceInternal while holding that owner
 * only through a weak reference. Each callback first resolves the owner and returns silently if it
 * has been garbage collected, so any later events are dropped. State changes and shelf-module
 * updates go only to internal listeners. Session updates go to public listeners first, then to
 * internal ones.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.BarcodeSequenceListenerInternal
import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSession
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule
import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference

/**
 * A weak barcode sequence listener for BarcodeSequenceInternal to keep the listeners from leaking
 *
 * @param owner the BarcodeSequenceInternal whose listeners are notified
 */
internal class WeakBarcodeSequenceListener(owner: BarcodeSequenceInternal) :
    BarcodeSequenceListenerInternal {

    /**
     * Kept weak so that this listener, once registered, does not keep its owner alive.
     */
    private val ownerRef: WeakReference<BarcodeSequenceInternal> = WeakReference(owner)

    override fun onBarcodeSequenceStateChanged(
        barcodeSequence: BarcodeSequence,
        state: NativeBarcodeSequenceState,
    ) {
        // Read once into a local, so the owner stays reachable for the whole dispatch loop.
        val owner = ownerRef.get() ?: return
        owner.getInternalListeners().forEach {
            it.onBarcodeSequenceStateChanged(barcodeSequence, state)
        }
    }

    override fun onSessionUpdated(
        barcodeSequence: BarcodeSequence,
        session: BarcodeSequenceSession,
        frameData: FrameData,
    ) {
        // Public listeners are notified before internal ones for each session update.
        val owner = ownerRef.get() ?: return
        owner.getListeners().forEach {
            it.onSessionUpdated(barcodeSequence, session, frameData)
        }
        owner.getInternalListeners().forEach {
            it.onSessionUpdated(barcodeSequence, session, frameData)
        }
    }

    override fun onShelfSequencedModuleUpdated(
        module: SequencedShelfModule?
    ) {
        // A null module is forwarded unchanged to every internal listener.
        val owner = ownerRef.get() ?: return
        owner.getInternalListeners().forEach {
            it.onShelfSequencedModuleUpdated(module)
        }
    }
}
