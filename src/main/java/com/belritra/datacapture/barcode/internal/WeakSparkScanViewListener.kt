/*
 * Forwards native spark scan UI events to a weakly held presenter, turning each event into an
 * action dispatched on it. Once the presenter has been collected, events are dropped.
 */
package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewPresenter
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanScanningMode
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScanViewUiListener
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewState

import java.lang.ref.WeakReference

internal class WeakSparkScanViewListener(owner: SparkScanViewPresenter) :
    NativeSparkScanViewUiListener() {

    /**
     * The weak reference lets this listener stay registered without keeping the presenter
     * reachable.
     */
    private val presenterRef = WeakReference(owner)

    override fun onScanningModeChanged(
        previousMode: NativeSparkScanScanningMode,
        newMode: NativeSparkScanScanningMode
    ) {
        val presenter = presenterRef.get() ?: return
        presenter.dispatch(ScanningModeChangeAction(presenter, newMode))
    }

    override fun onViewStateChanged(newState: SparkScanViewState) {
        presenterRef.get()?.let { it.dispatch(ViewStateNotifier(it, newState)) }
    }
}
