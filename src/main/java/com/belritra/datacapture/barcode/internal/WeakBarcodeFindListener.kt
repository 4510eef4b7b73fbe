/*
 * Relays BarcodeFind session events to a BarcodeFindViewPresenter reached only through a weak
 * reference, so once the presenter is collected each callback does nothing. Both processed frames
 * and view size changes push the session's found and tracked barcodes to the presenter. A
 * TransformedDataMapper built from this listener and that session goes along with them. Added
 * barcodes are forwarded and a clear empties the presenter, while attach, detach and removal
 * events are ignored.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.find.capture.BarcodeFind
import com.belritra.datacapture.barcode.internal.module.find.capture.InternalBarcodeFindListener
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSession
import com.belritra.datacapture.barcode.internal.module.find.data.NativeBarcodeFindItem
import com.belritra.datacapture.barcode.internal.module.find.ui.BarcodeFindViewPresenter
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.DataCaptureViewSizeListener
import java.lang.ref.WeakReference

internal class WeakBarcodeFindListener(
    internal val mode: BarcodeFind,
    presenter: BarcodeFindViewPresenter
) : InternalBarcodeFindListener, DataCaptureViewSizeListener {

    /**
     * Being weak, this reference does not keep the presenter alive, so every use goes through
     * get() and skips a null result.
     */
    private val presenterRef = WeakReference(presenter)

    override fun onSearchStarted() {
        presenterRef.get()?.onSearchStarted()
    }

    override fun onFindModeAttached(mode: BarcodeFind) = Unit
    override fun onFindModeDetached(mode: BarcodeFind) = Unit

    override fun onSizeChanged(view: DataCaptureView, width: Int, height: Int, screenRotation: Int) {
        // Size changes carry no session, so it is read from the mode; if none exists yet, nothing
        // is pushed.
        mode._impl().session?.let { session ->
            presenterRef.get()?.updateTrackedBarcodes(
                session.foundTrackedBarcodes.values,
                session.trackedBarcodes.values,
                TransformedDataMapper(this, session)
            )
        }
    }

    override fun onFrameProcessed(
        mode: BarcodeFind,
        session: NativeBarcodeFindSession,
        data: FrameData
    ) {
        presenterRef.get()?.updateTrackedBarcodes(
            session.foundTrackedBarcodes.values,
            session.trackedBarcodes.values,
            TransformedDataMapper(this, session)
        )
    }

    override fun onBarcodesCleared(barcodesRef: HashSet<NativeBarcodeFindItem>) {
        presenterRef.get()?.clearBarcodes()
    }

    override fun onBarcodesAdded(barcodesRef: HashSet<NativeBarcodeFindItem>) {
        presenterRef.get()?.addBarcodes(barcodesRef)
    }

    override fun onBarcodesRemoved(barcodesRef: HashSet<NativeBarcodeFindItem>) = Unit
}
