/*
 * Relays capture list events to a BarcodeCountView that is held only weakly, and each callback
 * returns early once the view has been collected. Starting or stopping observation turns the
 * view's list UI on or off, but only when its state differs. Session updates also enable the list
 * UI and pass the session to the indicator presenter. Completion is reported after a short delay.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureList
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListListener
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import java.lang.ref.WeakReference

internal class WeakCaptureListListener(
    owner: BarcodeCountView
) : BarcodeCountCaptureListListener {
    private val viewRef = WeakReference(owner)

    fun notifyCaptureListCompleted() {
        // Read before posting, and false when either the view or its count reference is gone.
        val shouldDisableModeWhenCompleted =
            viewRef.get()?.barcodeCountRef?.get()?._shouldDisableModeWhenCaptureListCompleted() ?: false
        // The posted block captures the view strongly, so the view stays reachable until the delay
        // ends.
        val view = viewRef.get() ?: return
        // After 300 ms the completion listener runs first, and only then is scanning disabled, if
        // requested.
        view.mainHandler.postDelayed({
            view.listener?.onCaptureListCompleted(view)
            if (shouldDisableModeWhenCompleted) {
                view.disableScanningAndResetBarcodeIndicators()
            }
        }, 300)
    }

    override fun onCaptureListCompleted(
        list: BarcodeCountCaptureList,
        session: BarcodeCountCaptureListSession
    ) {
        notifyCaptureListCompleted()
    }

    override fun onObservationStarted(list: BarcodeCountCaptureList) {
        val v = viewRef.get() ?: return
        if (!v.isListUiEnabled) {
            v.setListUiEnabled(true, list.targetBarcodesQuantity)
        }
    }

    override fun onObservationStopped(list: BarcodeCountCaptureList) {
        val v = viewRef.get() ?: return
        if (v.isListUiEnabled) {
            v.setListUiEnabled(false, list.targetBarcodesQuantity)
        }
    }

    override fun onCaptureListSessionUpdated(
        list: BarcodeCountCaptureList,
        session: BarcodeCountCaptureListSession
    ) {
        // Reuses onObservationStarted, so a session update also switches the list UI on if it is
        // off.
        onObservationStarted(list)
        viewRef.get()?.barcodeIndicatorPresenter?.setCaptureListSession(session)
    }
}
