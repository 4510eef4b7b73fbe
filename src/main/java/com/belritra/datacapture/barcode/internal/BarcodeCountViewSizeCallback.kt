/*
 * Holds the count view only weakly, so it neither keeps the view alive nor acts after it is gone;
 * cleanUpOverlayViews does nothing.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlayCallback
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import com.belritra.datacapture.barcode.internal.module.count.capture.InternalBarcodeCountSession
import java.lang.ref.WeakReference

/**
 * Refreshes the session-based UI of the count view when the data capture view changes size.
 */
internal class BarcodeCountViewSizeCallback(
    owner: BarcodeCountView,
) : BarcodeCountBasicOverlayCallback {

    private val viewRef: WeakReference<BarcodeCountView> = WeakReference(owner)

    override fun cleanUpOverlayViews() = Unit

    override fun onDataCaptureViewSizeChanged() {
        // Any null link, whether the view, the BarcodeCount behind countRef or its session, or a
        // disposed session dropped by takeIf, ends the chain without a layout change; the view is
        // read again at the end, so the update only runs if it is still reachable then.
        viewRef.get()?.let { view ->
            view.countRef?.get()
                ?.let(BarcodeCount::_impl)
                ?.session
                ?.let(::NativeCountSessionProvider)
                ?.let(::InternalBarcodeCountSession)
                ?.takeIf { !it.isDisposed }
                ?.let { session ->
                    viewRef.get()?.let { currentView ->
                        currentView.countUiHelper.updateListButtonPositionAndSize(
                            currentView.dataCaptureContext,
                            (session.recognizedBarcodes),
                            session.additionalBarcodes,
                            session.correctBarcodes,
                            session.wrongBarcodes
                        )
                    }
                }
        }
    }
}
