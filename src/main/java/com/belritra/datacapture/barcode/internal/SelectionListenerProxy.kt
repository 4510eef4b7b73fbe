/*
 * Listener that forwards selection and session updates to each listener registered on a
 * BarcodeSelection. It holds that owner only through a weak reference, so the proxy does not keep
 * it alive.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionListener
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSession
import com.belritra.datacapture.core.data.FrameData
import java.lang.ref.WeakReference

internal class SelectionListenerProxy(owner: BarcodeSelection) : BarcodeSelectionListener {
    val ownerRef = WeakReference(owner)

    override fun onSelectionUpdated(
        barcodeSelection: BarcodeSelection,
        session: BarcodeSelectionSession,
        data: FrameData?
    ) {
        // If the owner has been collected or its listeners are null, the update is dropped. The
        // received barcodeSelection, session and data are passed on unchanged.
        ownerRef.get()?.run {
            listeners?.forEach { it.onSelectionUpdated(barcodeSelection, session, data) }
        }
    }

    override fun onSessionUpdated(
        barcodeSelection: BarcodeSelection,
        session: BarcodeSelectionSession,
        data: FrameData?
    ) {
        ownerRef.get()?.run {
            listeners?.forEach { it.onSessionUpdated(barcodeSelection, session, data) }
        }
    }
}
