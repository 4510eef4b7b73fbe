package com.belritra.datacapture.barcode.internal

import com.belritra.datacapture.barcode.internal.module.sequence.ui.NativeBarcodeSequenceView
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.extensions.defaultOffset
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.CameraSwitchControl
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl

/**
 * The controls of the sequence view on its data capture view: the torch switch, shown at its
 * position when the view asks for it; no camera switch, since sequencing keeps the world-facing
 * camera; and a zoom switch, which takes the place of the pinch to zoom.
 */
internal class SequenceTorchControl(
    private val nativeView: NativeBarcodeSequenceView,
    private val dataCaptureView: DataCaptureView
) {

    /**
     * Each control is made once, so removing and adding again always refer to the same instance.
     */
    private val torchControl = TorchSwitchControl(dataCaptureView.context)

    private val zoomControl = ZoomSwitchControl(dataCaptureView.context)

    var shouldShowTorchControl: Boolean
        get() = nativeView.shouldShowTorchControl
        set(value) {
            // The native view holds the value. The setter adds only the update of the shown
            // control.
            nativeView.shouldShowTorchControl = value
            updateTorchControl()
        }

    var torchControlPosition: Anchor
        get() = nativeView.torchControlPosition
        set(value) {
            nativeView.torchControlPosition = value
            updateTorchControl()
        }

    /** Shows the torch switch at its position, or removes it. */
    fun updateTorchControl() {
        // Removed first so repeated updates never add it twice and a new position takes effect.
        dataCaptureView.removeControl(torchControl)
        if (shouldShowTorchControl) {
            // Placed with the anchor's default offset.
            dataCaptureView.addControl(torchControl, torchControlPosition, torchControlPosition.defaultOffset)
        }
    }

    /** Removes any camera switch from the data capture view. */
    fun updateCameraSwitchControl() {
        // Removes every camera switch present, not just one.
        dataCaptureView.controls.filterIsInstance<CameraSwitchControl>().forEach(dataCaptureView::removeControl)
    }

    fun updateZoomControl() {
        // Added only when missing, so repeated calls leave exactly one zoom switch, placed where
        // the view puts controls by default.
        if (zoomControl !in dataCaptureView.controls) {
            dataCaptureView.addControl(zoomControl)
        }
    }
}
